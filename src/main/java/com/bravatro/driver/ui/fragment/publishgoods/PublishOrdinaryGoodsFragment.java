/*
 * Collects the fields of a goods listing and fills a PublishGoodsBean as each choice arrives. The
 * fields are a loading address, one or more unloading rows, goods type, vehicle requirements,
 * freight price, size and contact phones. After each change, showPrivewText rebuilds a one-line
 * preview in tvDescribe from the mPrivew* fields and the two adapters. Dialog results come back
 * through the LiveDataBus channels "GoodsBigType" and "GoodsBigChildSelectType", and only events
 * for page 1 are handled. Confirm checks the form and asks the view model to check the phones; the
 * observer for that check then either submits or first shows a warning dialog.
 */
package com.bravatro.driver.ui.fragment.publishgoods;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseLazyFragment;
import com.bravatro.driver.bean.BigTypeBean;
import com.bravatro.driver.bean.ChieldDTO;
import com.bravatro.driver.bean.ContactPersonBean;
import com.bravatro.driver.bean.DictionaryBean;
import com.bravatro.driver.bean.DictionaryTypeBean;
import com.bravatro.driver.bean.LiveDataBean;
import com.bravatro.driver.bean.PublishGoodsBean;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.TimeUtil;
import com.bravatro.driver.common.ToastUtil;
import com.bravatro.driver.common.cartime.SupplyGoodsTimeBean;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.constant.Constants;
import com.bravatro.driver.databinding.FragmnetPublishOrdinaryGoodsBinding;
import com.bravatro.driver.ui.fragment.publishgoods.adapter.CarAddPhoneAdepater;
import com.bravatro.driver.ui.fragment.publishgoods.adapter.PublishGoodsAddressAdapter;
import com.bravatro.driver.ui.fragment.publishgoods.dialog.GoodsBigChildSelectDialog;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.ui.viewmodel.PublishOrdinaryGoodsViewModel;
import com.bravatro.driver.view.adresss.AddressSelectView;
import com.bravatro.driver.view.adresss.OnAddressSelectItemClickListener;
import com.bravatro.driver.view.adresss.bean.AddressNewSelectBean;
import com.bravatro.driver.view.dialog.CommonTypeDownDialog;
import com.bravatro.driver.view.dialog.DialogUtils;
import com.bravatro.driver.view.dialog.GoodsBigChildTypeDictionaryDialog;
import com.bravatro.driver.view.dialog.GoodsBigTypeDictionaryDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A lazily loaded fragment bound to FragmnetPublishOrdinaryGoodsBinding, with
 * PublishOrdinaryGoodsViewModel doing the network calls whose LiveData results are observed in
 * getData.
 */
public class PublishOrdinaryGoodsFragment extends BaseLazyFragment<PublishOrdinaryGoodsViewModel, FragmnetPublishOrdinaryGoodsBinding> {
    private AddressSelectView mAddressSelectView;
    private GoodsBigChildSelectDialog mGoodsBigChildSelectDialog;
    private CommonTypeDownDialog mSizeTypeDialog;
    /**
     * Backing list handed to the contact adapter in init and reset; reset clears and refills this
     * same list, so the adapter and the field stay in step.
     */
    private ArrayList<ContactPersonBean> mContactPersonBeanData = new ArrayList<>();
    /**
     * Requirement categories of the currently chosen goods type, copied from mAllChildsData when a
     * "GoodsBigType" event arrives; while it is empty, both requirement entry points only show a
     * toast.
     */
    private List<DictionaryTypeBean.DataDTO.ChildsDTO> mChildsData = new ArrayList<>();
    /**
     * Every goods type together with its requirement categories, replaced as a whole whenever
     * getSmartReconBean emits.
     */
    private List<DictionaryTypeBean.DataDTO> mAllChildsData = new ArrayList<>();
    private PublishGoodsAddressAdapter mPublishGoodsAddressAdapter;
    private CommonTypeDownDialog goodsTypeDialog;
    private int mGoodtype = 1;
    /**
     * Last loading-to-unloading distance received from the view model, kept as the string it
     * arrived as.
     */
    private String dist;
    /**
     * Request object filled piece by piece and finally sent by supplyAdd; reset overwrites only
     * its money and size fields, and to_address and phone are set again on each confirm.
     */
    private PublishGoodsBean mPublishGoodsBean = new PublishGoodsBean();
    private GoodsBigTypeDictionaryDialog mCommonBottomNearbySupplyDialog;
    private CarAddPhoneAdepater mContactPersonAdepater;
    private GoodsBigChildTypeDictionaryDialog mGoodsBigChildTypeDictionaryDialog;
    /**
     * Page tag passed to the requirement dialog; both bus observers drop events whose page is not
     * 1.
     */
    private static final int pageType = 1;
    /**
     * Preview fragments read by showPrivewText; each is set by its own listener or observer, and
     * all are cleared in reset.
     */
    private String mPrivewGoodsTypeText,mPrivewNeed,mPrivewTimeText,mPrivewPhoneText,mPrivewMoneyType;
    private String mPrivewAddressStartText="";
    private String  mPrivewMoney = "",mPrivewSize = "",mPrivewSizeType = "";
    /**
     * Ids string of the chosen loading address, from the address selector; null until chosen and
     * again after reset.
     */
    private String mSendId;
    /**
     * Ids of the unloading row most recently picked, used with mSendId to request the distance.
     */
    private String endId;
    /**
     * 存储发货地址
     */
    private List<AddressNewSelectBean> mStartAddressSelectBeanList = new ArrayList<>();

    @Override
    protected void initView(View view) {

        // One selector view is reused for the loading address; its click listener is attached in
        // initListener.
        mAddressSelectView = new AddressSelectView(requireActivity());
        //收货地址
        mPublishGoodsAddressAdapter = new PublishGoodsAddressAdapter(requireActivity());
        binding.rlAddressEnd.setAdapter(mPublishGoodsAddressAdapter);
        binding.rlAddressEnd.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // A single blank row gives the user one unloading slot to fill; confirm skips rows whose
        // ids are empty.
        mPublishGoodsAddressAdapter.addData(new AddressNewSelectBean());

        //联系人列表
        mContactPersonAdepater = new CarAddPhoneAdepater();
        binding.rvContacts.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rvContacts.setAdapter(mContactPersonAdepater);
    }

    /**
     * Seeds the contact list with the phone stored under "phone_origin" and puts the price into
     * its default money type 0 state, with the input disabled and empty. It relies on the adapters
     * created in initView and is called from lazyLoad.
     */
    public void init() {
        String phone_origin = SpUtil.getInstance().getString("phone_origin");
        //一开始就添加一个
        ContactPersonBean contactPersonBean = new ContactPersonBean();
        contactPersonBean.setPhone(phone_origin);
        mContactPersonBeanData.add(contactPersonBean);
        mContactPersonAdepater.setList(mContactPersonBeanData);

        //初始化显示
        mPrivewPhoneText = SpUtil.getInstance().getString("phone_origin");

        //默认电议 金额不可用
        binding.edtMoney.setEnabled(false);
        // Money type 0 carries no amount, so the text, hint and bean money are all emptied
        // together.
        binding.edtMoney.setText("");
        binding.edtMoney.setHint("");
        mPublishGoodsBean.setMoney("");
        mPublishGoodsBean.setMoney_type(0);
        binding.tvMoneyType.setText("电议");
        //初始化
        mPrivewMoneyType = binding.tvMoneyType.getText().toString();
        showPrivewText();

    }

    @Override
    protected void initData() {
        // Each distance result is stored and shown as "装卸里程约：" plus the value plus "km"; for
        // example "12.5" gives "装卸里程约：12.5km".
        viewModel.getSupplyDistance().observe(this, dist -> {
                    this.dist = dist;
                    binding.tvDescr.setText("装卸里程约：" + dist + "km");
                }
        );
        // Registers the remaining observers after the distance observer.
        getData();
    }

    @Override
    protected void initListener() {
        // Opens the selector in page type 0 and passes the previous selection list so it can start
        // from it; the result comes back to itemClick below.
        binding.llItemAddressZh.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {

                //发货地
                mAddressSelectView.showBottom(0, mStartAddressSelectBeanList, 1);
            }
        });
        binding.llGoodsType.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Created with an empty list only if the dictionary has not arrived yet; the
                // getmAllBigBean observer replaces it with a populated one.
                if (mGoodsBigChildSelectDialog == null) {
                    mGoodsBigChildSelectDialog = new GoodsBigChildSelectDialog(requireActivity(), new ArrayList<>(), 1);
                }
                new XPopup.Builder(requireActivity())
                        .moveUpToKeyboard(false)
                        .autoFocusEditText(false)
                        .asCustom(mGoodsBigChildSelectDialog).show();

            }
        });
        mAddressSelectView.setOnAddressSelectItemClickListener(new OnAddressSelectItemClickListener() {
            @Override
            public void itemClick(Context context, String ids, String str, int pagetype, List<AddressNewSelectBean> list) {
                // Only page type 0, the loading address, is handled here.
                if (pagetype == 0) {
                    // 发货地址
                    mSendId = ids;
                    mStartAddressSelectBeanList.clear();
                    // The first entry supplies the labels, so the list is expected to be
                    // non-empty.
                    AddressNewSelectBean addressNewSelectBean = list.get(0);
                    mStartAddressSelectBeanList.addAll(list);
                    if (!TextUtils.isEmpty(str)) {
                        if (!TextUtils.isEmpty(addressNewSelectBean.getFlag())) {
                            // Flag "1" shows province-city, any other non-empty flag adds the
                            // area; for labels A, B, C flag "1" shows "A-B", otherwise "A-B-C".
                            if (addressNewSelectBean.getFlag().equals("1")) {
                                binding.tvItemAddressZh.setText(addressNewSelectBean.getProvinceLabel() + "-" + addressNewSelectBean.getCityLabel());
                            } else {
                                binding.tvItemAddressZh.setText(addressNewSelectBean.getProvinceLabel() + "-" + addressNewSelectBean.getCityLabel() + "-" + addressNewSelectBean.getAreaLabel());
                            }
                            // The preview joins all three labels without separators whatever the
                            // flag, so the same example gives "ABC".
                            mPrivewAddressStartText = addressNewSelectBean.getProvinceLabel() + addressNewSelectBean.getCityLabel() + addressNewSelectBean.getAreaLabel();
                        } else {
                            // Without a flag the selector text is shown as given, and the preview
                            // start text keeps its previous value.
                            binding.tvItemAddressZh.setText(str);
                        }
                    }
                    showPrivewText();
                    mPublishGoodsBean.setFrom_address(mSendId);
                    // The distance is only requested when an unloading id exists and there are
                    // fewer than two unloading rows, since with several rows the description reads
                    // "多个可能卸货地" instead.
                    if (!TextUtils.isEmpty(endId)) {
                        if (mPublishGoodsAddressAdapter.getData().size() < 2) {
                            viewModel.getSupplyDistance(requireActivity(), mSendId, endId);
                        }
                    }

                }
            }
        });
        mPublishGoodsAddressAdapter.setOnAddClickListener(new PublishGoodsAddressAdapter.OnitemAddListtener() {
            @Override
            public void onitemClick(int postion) {
                // Appends a blank row so the new slot starts unfilled.
                List<AddressNewSelectBean> data = mPublishGoodsAddressAdapter.getData();
                data.add(new AddressNewSelectBean());
                mPublishGoodsAddressAdapter.setList(data);
                mPublishGoodsAddressAdapter.notifyDataSetChanged();
                // With more than one row the distance text is replaced by the
                // multiple-destinations notice.
                if (mPublishGoodsAddressAdapter.getData().size() > 1) {
                    binding.tvDescr.setText("多个可能卸货地");
                } else {
                    binding.tvDescr.setText("");
                }
            }
        });
        mPublishGoodsAddressAdapter.setOneClickListener(new PublishGoodsAddressAdapter.OnitemOneListtener() {
            @Override
            public void onitemClick(int postion) {
                // The picked row's ids become endId, and the distance is requested once a loading
                // address is also set.
                AddressNewSelectBean item = mPublishGoodsAddressAdapter.getItem(postion);
                endId = item.getIds();
                if (!TextUtils.isEmpty(mSendId)) {
                    viewModel.getSupplyDistance(requireActivity(), mSendId, endId);
                }
            }
        });
        // Runs for every child click on a row, but only the delete icon removes it; the
        // description is then recomputed from the rows that remain.
        mPublishGoodsAddressAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                adapter.removeAt(position);
                adapter.notifyDataSetChanged();
            }
            // With two or more rows left, the notice replaces any distance.
            if (adapter.getData().size() > 1) {
                binding.tvDescr.setText("多个可能卸货地");
            } else {
                if (!TextUtils.isEmpty(mSendId)) {
                    // Row 0 is used rather than endId, because endId may belong to the row just
                    // deleted; a blank row 0 only clears the text.
                    AddressNewSelectBean itemone = mPublishGoodsAddressAdapter.getItem(0);
                    if (TextUtils.isEmpty(itemone.getIds())) {
                        binding.tvDescr.setText("");
                    } else {
                        binding.tvDescr.setText("");
                        viewModel.getSupplyDistance(requireActivity(), mSendId, itemone.getIds());
                    }

                } else {
                    binding.tvDescr.setText("");
                }
            }
            showPrivewText();
        });
        mPublishGoodsAddressAdapter.setOnitemPrivewListtener(new PublishGoodsAddressAdapter.OnitemPrivewListtener() {
            @Override
            public void onitemClick(int postion) {

                // Called when a row's text changes, so the preview follows the unloading list.
                showPrivewText();
            }
        });
        //联系人电话
        mContactPersonAdepater.setOnAddClickListener(postion -> {
            // A blank contact row is appended; the user types the phone into it.
            ContactPersonBean contactPersonBean = new ContactPersonBean();
            mContactPersonAdepater.addData(contactPersonBean);
            // Posting waits until the RecyclerView has laid out the new row, so that getChildAt
            // can see it.
            binding.rvContacts.post(new Runnable() {
                @Override
                public void run() {
                    // 获取最后一个子View
                    View lastChild = binding.rvContacts.getChildAt(binding.rvContacts.getChildCount() - 1);

                    // 滚动到最后一个子View的位置
                    if (lastChild != null) {
                        // The target scroll is the row's screen y, minus the scroll view's screen
                        // y, plus the current scroll; for example a row at 900, the view at 200
                        // and a scroll of 300 give 1000.
                        int[] location = new int[2];
                        lastChild.getLocationOnScreen(location);
                        int[] parentLocation = new int[2];
                        binding.nsContent.getLocationOnScreen(parentLocation);
                        // Scrolls the outer scroll view to the new row's position within its
                        // content.
                        binding.nsContent.smoothScrollTo(0, location[1] - parentLocation[1] + binding.nsContent.getScrollY());
                    }
                }
            });
        });
        // Only the delete icon removes a contact; any child click then refreshes the preview,
        // whose phone list is rebuilt from the adapter.
        mContactPersonAdepater.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                adapter.removeAt(position);
            }
            showPrivewText();
        });
        // Each edit of a phone refreshes the preview.
        mContactPersonAdepater.setmOnitemEditListtener(new CarAddPhoneAdepater.OnitemEditListtener() {
            @Override
            public void onitemClick(String phone) {
                showPrivewText();
            }
        });
        binding.rrSelect.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // The dropdown is rebuilt from Constants.getMoneyTypeList() on every click and
                // anchored under ivSelect.
                goodsTypeDialog = new CommonTypeDownDialog(requireActivity(), Constants.getMoneyTypeList());
                new XPopup.Builder(requireActivity())
                        .isViewMode(true)
                        .atView(binding.ivSelect)
                        .hasStatusBarShadow(false)
                        .hasShadowBg(false)
                        .asCustom(goodsTypeDialog)
                        .show();

                // The chosen item sets the label, the preview wording and the bean's money_type at
                // the same time; confirm later reads the label to decide whether a price is
                // required.
                goodsTypeDialog.setOnClick(value -> {
                    mPrivewMoneyType = value.getName();
                    binding.tvMoneyType.setText(value.getName());
                    mPublishGoodsBean.setMoney_type(value.getValue());
                    // Value 0 is the same default state set in init, so the input is disabled and
                    // the money is emptied.
                    if (value.getValue() == 0) {
                        binding.edtMoney.setEnabled(false);
                        binding.edtMoney.setText("");
                        binding.edtMoney.setHint("");
                        mPublishGoodsBean.setMoney("");
                        mPrivewMoney = "";
                    } else {
                        // Other types enable the input; the preview amount is cleared until the
                        // next text change.
                        binding.edtMoney.setEnabled(true);
                        binding.edtMoney.setHint("请输入");
                        mPrivewMoney = "";
                    }

                    Log.e("onSingleClick", value.toString());
                    showPrivewText();

                });
            }
        });
        binding.rrSize.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Size units come from Constants.getModels(); picking one sets the label, the
                // bean's size_type and the preview unit.
                mSizeTypeDialog = new CommonTypeDownDialog(requireActivity(), Constants.getModels());
                new XPopup.Builder(requireActivity())
                        .atView(binding.ivSizeType)
                        .hasStatusBarShadow(false)
                        .hasShadowBg(false)
                        .asCustom(mSizeTypeDialog)
                        .show();

                mSizeTypeDialog.setOnClick(new CommonTypeDownDialog.OnClickListener() {
                    @Override
                    public void onClick(DictionaryBean value) {
                        binding.tvSizeType.setText(value.getName());
                        mPublishGoodsBean.setSize_type(value.getValue());
                        mPrivewSizeType = value.getName();
                        showPrivewText();
                    }
                });
            }
        });
        binding.llNeed.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // A goods type must be chosen first, because mChildsData is only filled by the
                // "GoodsBigType" observer.
                if (mChildsData != null && mChildsData.size() > 0) {
                    if (mGoodsBigChildTypeDictionaryDialog == null) {
                        // The dialog is created here only if no goods type event has built it;
                        // that observer replaces it with one built from mChildsData.
                        mGoodsBigChildTypeDictionaryDialog = new GoodsBigChildTypeDictionaryDialog(requireActivity(), new ArrayList<>(), pageType);
                    }
                    new XPopup.Builder(requireActivity()).enableDrag(false).asCustom(mGoodsBigChildTypeDictionaryDialog).show();
                } else ToastUtil.showCenterToast("请先添加发货类型");
            }
        });
        binding.tvDescribe.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Same entry as llNeed, so tapping the preview text also opens the requirement
                // dialog.
                if (mChildsData != null && mChildsData.size() > 0) {
                    if (mGoodsBigChildTypeDictionaryDialog == null) {
                        mGoodsBigChildTypeDictionaryDialog = new GoodsBigChildTypeDictionaryDialog(requireActivity(), new ArrayList<>(), pageType);
                    }
                    new XPopup.Builder(requireActivity()).enableDrag(false).asCustom(mGoodsBigChildTypeDictionaryDialog).show();
                } else ToastUtil.showCenterToast("请先添加发货类型");
            }
        });
        binding.edtMoney.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("Textbefore", s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("TextChangedafter", s.toString());
                // The typed amount is mirrored into the preview; empty text becomes "".
                if (TextUtils.isEmpty(s)) {
                    mPrivewMoney = "";
                } else {
                    mPrivewMoney = s.toString();
                }
                showPrivewText();
            }
        });
        binding.edtSize.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same mirroring for the size amount; the bean gets the number only on confirm.
                if (TextUtils.isEmpty(s)) {
                    mPrivewSize = "";
                } else {
                    mPrivewSize = s.toString();
                }

                showPrivewText();
            }
        });
        binding.tvClear.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Clears the whole form back to its first-load state.
                reset();
            }
        });
        binding.tvConfirm.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                //校验
                if (!isAudit()) return;
                // The checks run in order, and the first one that fails shows its toast and stops;
                // after isAudit come goods type, loading address, unloading rows, requirements,
                // price and phones.
                if (TextUtils.isEmpty(binding.tvGoodsType.getText().toString().trim())) {
                    ToastUtil.showCenterToast("请选择发货类型");
                    return;
                }
                if (TextUtils.isEmpty(binding.tvItemAddressZh.getText().toString().trim())) {
                    ToastUtil.showCenterToast("请选择装货地 ");
                    return;
                }
                // Only rows with non-empty ids are sent; rows with ids "x", "" and "y" give ["x",
                // "y"].
                List<String> list_address = new ArrayList<>();

                list_address.clear();
                List<AddressNewSelectBean> data = mPublishGoodsAddressAdapter.getData();
                for (AddressNewSelectBean addressNewSelectBean :
                        data) {
                    String ids = addressNewSelectBean.getIds();
                    if (!TextUtils.isEmpty(ids)) {
                        list_address.add(ids);
                    }
                }
                if (list_address.size() == 0) {
                    ToastUtil.showCenterToast("请选择卸货地 ");
                    return;
                }
                mPublishGoodsBean.setTo_address(list_address);

                if (TextUtils.isEmpty(binding.tvNeed.getText().toString().trim())) {
                    ToastUtil.showCenterToast("请选择车辆要求");
                    return;
                }
                String money_type_name = binding.tvMoneyType.getText().toString();
                if (TextUtils.isEmpty(money_type_name)) {
                    ToastUtil.showCenterToast("请选择运费方式");
                    return;
                }
                // The price is required for every money type except the one labelled "电议"; for
                // that one the bean money stays as the empty value set by init, reset or the
                // dropdown.
                if (!money_type_name.equals("电议")) {
                    String money = binding.edtMoney.getText().toString().trim();
                    if (TextUtils.isEmpty(money)) {
                        ToastUtil.showCenterToast("请输入价格");
                        return;
                    }
                    mPublishGoodsBean.setMoney(money);
                }
                String size_type_name = binding.tvSizeType.getText().toString();
                String size = binding.edtSize.getText().toString();
                // An empty size leaves the bean's size as it was, which is 0 after reset or after
                // choosing goods type 1.
                if (!StringUtils.isEmpty(size)) {
                    mPublishGoodsBean.setSize(Integer.parseInt(size));
                }
                List<ContactPersonBean> data1 = mContactPersonAdepater.getData();
                List<String> list_phone = new ArrayList<>();
                list_phone.clear();
                // Blank phone rows are skipped, so at least one filled row is needed.
                for (int i = 0; i < data1.size(); i++) {
                    ContactPersonBean contactPersonBean = data1.get(i);
                    String phone = contactPersonBean.getPhone();
                    if (!TextUtils.isEmpty(phone)) {
                        list_phone.add(phone);
                    }
                }
                if (list_phone.size() == 0) {
                    ToastUtil.showCenterToast("请输入手机号");
                    return;
                }
                //预检查
                mPublishGoodsBean.setPhone(list_phone);
                // Submission does not happen here; the check result reaches the getmCheckPhoneBean
                // observer, which calls supplyAdd.
                viewModel.supplyCheckPhone(requireActivity(),list_phone);
            }
        });
    }

    /**
     * 预览文字
     */
    public void showPrivewText() {
        // Builds the preview in a fixed order and appends each part only when its inputs are set.
        // The order is loading address, "到" with the unloading texts, "有" with the goods type, "需"
        // with need and time, size with unit, "价格" with amount and type, then "联系电话:" with the
        // phones.
        StringBuilder goodsTypePreviewText = new StringBuilder();
        //发货地址
        if (!TextUtils.isEmpty(mPrivewAddressStartText)) {
            goodsTypePreviewText.append(mPrivewAddressStartText);
        }
        //卸货地
        List<AddressNewSelectBean> data1 = mPublishGoodsAddressAdapter.getData();
        StringBuilder stringBuilder = new StringBuilder();
        if (!data1.isEmpty()) {
            // Rows with empty text are skipped; each of the others gets a trailing comma.
            for (AddressNewSelectBean m_address_bean : data1) {
                if (!TextUtils.isEmpty(m_address_bean.getStr())) {
                    stringBuilder.append(m_address_bean.getStr());
                    stringBuilder.append(",");
                }
            }
            if (stringBuilder.length() > 0) {
                // Drops the final comma, so "D,E," becomes "D,E".
                String result = stringBuilder.substring(0, stringBuilder.length() - 1);
                goodsTypePreviewText.append("到").append(result);
            }
        }
        //发货类型
        if (!TextUtils.isEmpty(mPrivewGoodsTypeText)) {
            goodsTypePreviewText.append("有" + mPrivewGoodsTypeText + ",");
        }
        //车辆要求
        if (!StringUtils.isEmpty(mPrivewNeed) || !StringUtils.isEmpty(mPrivewTimeText)) {
            // If only one of need and time is set, the other is inserted as it stands; need "N"
            // with time "" gives "需N,,".
            goodsTypePreviewText.append("需" + mPrivewNeed + "," + mPrivewTimeText + ",");
        }
        //重量方数
        if (!TextUtils.isEmpty(mPrivewSizeType) || !TextUtils.isEmpty(mPrivewSize)) {
            goodsTypePreviewText.append(mPrivewSize + mPrivewSizeType + ",");
        }
        //价格类型
        if (!TextUtils.isEmpty(mPrivewMoneyType)) {
            // The money type is set from init onward, so this part is normally present; amount
            // "500" gives "价格500" followed by the type and a comma.
            goodsTypePreviewText.append("价格" + mPrivewMoney + mPrivewMoneyType + ",");
        }
        List<ContactPersonBean> data = mContactPersonAdepater.getData();
        StringBuilder stringBuilder1 = new StringBuilder();
        for (ContactPersonBean contactPersonBean : data
        ) {
            if (!TextUtils.isEmpty(contactPersonBean.getPhone())) {
                stringBuilder1.append(contactPersonBean.getPhone() + ",");
            } else {
                stringBuilder1.append("");
            }
        }
        // Recomputes the phone text from the adapter; phones "a", "" and "b" build "a,b," and are
        // trimmed to "a,b", while no phones give "".
        mPrivewPhoneText = stringBuilder1.length() > 1 ? stringBuilder1.substring(0, stringBuilder1.length() - 1) : "";
        goodsTypePreviewText.append("联系电话:" + mPrivewPhoneText);
        binding.tvDescribe.setText(goodsTypePreviewText);
    }

    @Override
    protected void lazyLoad() {
        // Asks the view model for the goods-type dictionaries that the getData observers receive.
        viewModel.getSmartReconGnition(requireActivity());
        viewModel.getSmartRecognitionAllTypeSub(requireActivity());
        // The size row starts hidden and is shown only for goods types other than 1.
        binding.llSize.setVisibility(View.GONE);
        init();
    }

    public void getData() {
        // Each emitted code opens a confirmation dialog showing the current time; confirming asks
        // the view model to refresh that code, and going back does nothing.
        viewModel.getPublishSupplyErroy().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String out_bill_code) {
                String currentHHmmss = TimeUtil.currentHHmmss();
                DialogUtils.showCommonTimeDialog(requireActivity(), "是否将货源发布时间刷新到当前", currentHHmmss,
                        new DialogUtils.OnDialogClick() {

                            @Override
                            public void dialogInnerSure() {
                                viewModel.supplyRefresh(requireActivity(), out_bill_code);
                            }

                            @Override
                            public void dialogInnerBack() {

                            }
                        });
            }
        });
        LiveDataBus.get().with("GoodsBigType", BigTypeBean.class).observe(this, new Observer<BigTypeBean>() {
            @Override
            public void onChanged(BigTypeBean bigTypeBean) {

                //只有当前页面需要 剔除其他页面
                if (bigTypeBean.getPage() != 1) return;
                // The label is "type/name", using the secondary name when it is set and the name
                // string when it is not.
                if (!TextUtils.isEmpty(bigTypeBean.getGoods_name_name())) {
                    //发货类型多选 有二级分类
                    binding.tvGoodsType.setText(bigTypeBean.getGoods_type_namme() + "/" + bigTypeBean.getGoods_name_name());
                } else {
                    //发货类型多选 没有二级分类
                    binding.tvGoodsType.setText(bigTypeBean.getGoods_type_namme() + "/" + bigTypeBean.getGoods_name_string());
                }
                mPublishGoodsBean.setGoods_type(bigTypeBean.getGoods_type() + "");
                // With no secondary name, the numeric goods_name is sent and goods_name_name is
                // ""; otherwise goods_name is 0 and the text is sent in goods_name_name.
                if (TextUtils.isEmpty(bigTypeBean.getGoods_name_name())) {
                    mPublishGoodsBean.setGoods_name(bigTypeBean.getGoods_name());
                    mPublishGoodsBean.setGoods_name_name("");
                    mPrivewGoodsTypeText = bigTypeBean.getGoods_name_string();
                } else {
                    mPublishGoodsBean.setGoods_name(0);
                    mPublishGoodsBean.setGoods_name_name(bigTypeBean.getGoods_name_name());
                    mPrivewGoodsTypeText = bigTypeBean.getGoods_name_name();
                }
                //类型为1时隐藏并重置重量方数
                if (bigTypeBean.getGoods_type() == 1) {

                    //重置为零
                    binding.llSize.setVisibility(View.GONE);
                    binding.edtSize.setText("");
                    mPrivewSize = "";
                    mPrivewSizeType = "";
                    binding.tvSizeType.setText("");
                    mPublishGoodsBean.setSize_type(0);
                    mPublishGoodsBean.setSize(0);
                } else {
                    binding.llSize.setVisibility(View.VISIBLE);
                }
                // Only the first dictionary entry whose value equals the chosen goods type
                // supplies its children, and the requirement dialog is rebuilt around them.
                mChildsData.clear();
                if (mAllChildsData != null && mAllChildsData.size() > 0) {
                    for (DictionaryTypeBean.DataDTO dataDTO : mAllChildsData
                    ) {
                        if (dataDTO.getValue() == bigTypeBean.getGoods_type()) {
                            mChildsData.addAll(dataDTO.getChilds());
                            break;
                        }
                    }
                    mGoodsBigChildTypeDictionaryDialog = new GoodsBigChildTypeDictionaryDialog(requireActivity(), mChildsData, pageType);
                } else
                    ToastUtil.showCenterToast("获取发货需求异常！");


                // The earlier requirement text belonged to the previous goods type, so the label
                // and both preview parts are cleared.
                binding.tvNeed.setText("");
                binding.tvNeed.setHint("点击选择");
                mPrivewNeed = "";
                mPrivewTimeText = "";
                showPrivewText();
            }
        });
        viewModel.getSmartReconBean().observe(this, allbigbean -> {
            mAllChildsData.clear();
            // The list is replaced rather than merged, so later goods-type events match against
            // the latest dictionary.
            mAllChildsData.addAll(allbigbean);
        });

        viewModel.getmAllBigBean().observe(this, new Observer<List<DictionaryTypeBean.DataDTO>>() {
            @Override
            public void onChanged(List<DictionaryTypeBean.DataDTO> allbigbean) {
                // Replaces any empty placeholder dialog created by the llGoodsType click.
                mGoodsBigChildSelectDialog = new GoodsBigChildSelectDialog(requireActivity(), allbigbean, 1);
            }
        });
        LiveDataBus.get().with("GoodsBigChildSelectType", LiveDataBean.class).observe(this, new Observer<LiveDataBean>() {
            @Override
            public void onChanged(LiveDataBean liveDataBean) {
                // Only page 1 selections are applied here.
                if (liveDataBean.getPage() != 1) return;
                StringBuilder stringBuilder_type_name = new StringBuilder();
                StringBuilder stringBuilder_time = new StringBuilder();

                //车辆需求
                if (liveDataBean.getData() != null) {
                    for (DictionaryTypeBean.DataDTO.ChildsDTO dto : liveDataBean.getData()) {
                        // The "do_time" category adds "timeName-hourTimeName" followed by "、" to
                        // the requirement text.
                        if (dto.getCode().equals("do_time")) {
                            SupplyGoodsTimeBean timeBean = dto.getTimeBean();
                            stringBuilder_type_name.append(timeBean.getTimeName() + "-" + timeBean.getHourTimeName()).append("、");
                            continue;
                        }
                        // The "loading_time" category feeds only the time text; if it is missing
                        // from this event, mPrivewTimeText keeps its previous value.
                        if (dto.getCode().equals("loading_time")) {
                            //装车时间
                            for (ChieldDTO chieldDTO : dto.getChilds()) {
                                if (chieldDTO.isSelect()) {
                                    stringBuilder_time.append(chieldDTO.getName()).append(",");
                                }
                            }
                            // Drops the trailing comma and keeps the selected loading times for
                            // the preview. With none selected the time text is empty.
                            String substring_time_name = stringBuilder_time.length() > 0 ? stringBuilder_time.toString().substring(0, stringBuilder_time.length() - 1) : "";
                            mPrivewTimeText = substring_time_name;
                            continue;
                        }

                        // Every other category adds each selected child name followed by "/"; for
                        // example A and B give "A/B/".
                        for (ChieldDTO chieldDTO : dto.getChilds()) {
                            if (chieldDTO.isSelect()) {
                                stringBuilder_type_name.append(chieldDTO.getName()).append("/");
                            }
                        }

                    }
                    // Removes the last separator, whichever kind it is; "A/B/T-H、" becomes
                    // "A/B/T-H".
                    String substring_type_name = stringBuilder_type_name.length() > 0 ? stringBuilder_type_name.toString().substring(0, stringBuilder_type_name.length() - 1) : "";
                    // The label shows the requirement text and the loading times joined by a
                    // comma.
                    binding.tvNeed.setText(substring_type_name + "," + mPrivewTimeText);
                    mPrivewNeed = substring_type_name;
                    showPrivewText();
                }

                HashMap<String, Object> parms = liveDataBean.getParms();
                // Requirement fields are reset to empty first, so keys missing from this selection
                // do not keep earlier values; car_num is not reset here.
                mPublishGoodsBean.setCar_layer(null);
                mPublishGoodsBean.setCar_type(null);
                mPublishGoodsBean.setAsk(new ArrayList<>());
                mPublishGoodsBean.setPayment_methods(null);
                mPublishGoodsBean.setDo_time("");
                mPublishGoodsBean.setDo_date("");
                mPublishGoodsBean.setLoading_time(new ArrayList<>());
                mPublishGoodsBean.setCar_length(new ArrayList<>());
                // Known keys are copied into the bean and others are ignored. Number fields are
                // parsed from their string form, lists are cast to List<Integer>, and payment and
                // date fields are turned into strings.
                Iterator<Map.Entry<String, Object>> iterator = parms.entrySet().iterator();
                Map.Entry<String, Object> next;
                while (iterator.hasNext()) {
                    next = iterator.next();
                    if (next.getKey().equals("car_num")) {
                        mPublishGoodsBean.setCar_num(Integer.parseInt(next.getValue().toString()));
                    } else if (next.getKey().equals("car_type")) {
                        mPublishGoodsBean.setCar_type(Integer.parseInt(next.getValue().toString()));
                    } else if (next.getKey().equals("ask")) {
                        List<Integer> ask = (List<Integer>) next.getValue();
                        mPublishGoodsBean.setAsk(ask);
                    } else if (next.getKey().equals("payment_methods")) {
                        mPublishGoodsBean.setPayment_methods(next.getValue() + "");
                    } else if (next.getKey().equals("do_time")) {
                        mPublishGoodsBean.setDo_time(next.getValue() + "");
                    } else if (next.getKey().equals("do_date")) {
                        mPublishGoodsBean.setDo_date(next.getValue() + "");
                    } else if (next.getKey().equals("car_length")) {
                        List<Integer> car_length = (List<Integer>) next.getValue();
                        mPublishGoodsBean.setCar_length(car_length);
                    } else if (next.getKey().equals("loading_time")) {
                        List<Integer> loading_time = (List<Integer>) next.getValue();
                        mPublishGoodsBean.setLoading_time(loading_time);
                    } else if (next.getKey().equals("car_layer")) {
                            mPublishGoodsBean.setCar_layer(Integer.parseInt(next.getValue().toString()));
                    }
                }
            }
        });
        viewModel.getmCheckPhoneBean().observe(this, checkPhoneBean -> {
            // A non-empty doubt_phone list means some phones were flagged, and the user must
            // confirm before the listing is submitted.
            if (null!=checkPhoneBean.getData().getDoubt_phone()&&checkPhoneBean.getData().getDoubt_phone().size()!=0) {
                String phone_origin = SpUtil.getInstance().getString("phone_origin");
                List<String> doubt_phone = checkPhoneBean.getData().getDoubt_phone();
                StringBuilder stringBuilder = new StringBuilder();
                for (String phone:
                     doubt_phone) {
                    stringBuilder.append(phone+",");
                }
                // Drops the trailing comma from the joined phones, so "p1,p2," becomes "p1,p2".
                stringBuilder.setLength(stringBuilder.length() - 1);
                DialogUtils.showCommonPhoneDialog(requireActivity(), phone_origin,stringBuilder.toString(),
                        new DialogUtils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                // Submits the bean as confirm last filled it; going back leaves it
                                // unsent.
                                viewModel.supplyAdd(requireActivity(), mPublishGoodsBean);
                            }

                            @Override
                            public void dialogInnerBack() {

                            }
                        });

            }else {
                // With no flagged phones the listing is submitted straight away.
                viewModel.supplyAdd(requireActivity(), mPublishGoodsBean);
            }


        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this fragment's observers from both bus channels when it is destroyed.
        LiveDataBus.get().with("GoodsBigChildSelectType", LiveDataBean.class).removeObservers(this);
        LiveDataBus.get().with("GoodsBigType", BigTypeBean.class).removeObservers(this);
    }


    /**
     * 重置
     */
    public void reset() {
        binding.tvGoodsType.setText("");
        binding.tvGoodsType.setHint("点击选择");

        binding.tvItemAddressZh.setText("");
        binding.tvItemAddressZh.setHint("点击选择");

        // Replaces the unloading rows with one blank row.
        mPublishGoodsAddressAdapter.setList(new ArrayList<>());
        mPublishGoodsAddressAdapter.addData(new AddressNewSelectBean());

        // Emptying mChildsData blocks the requirement dialog until a new goods type is chosen.
        mChildsData.clear();
        binding.tvNeed.setText("");
        binding.tvNeed.setHint("点击选择");

        // Restores money type 0, the same default as init.
        binding.edtMoney.setEnabled(false);
        binding.edtMoney.setText("");
        binding.edtMoney.setHint("");
        mPublishGoodsBean.setMoney("");
        mPublishGoodsBean.setMoney_type(0);
        binding.tvMoneyType.setText("电议");
        mPrivewMoneyType = binding.tvMoneyType.getText().toString();
        binding.llSize.setVisibility(View.GONE);
        binding.edtSize.setText("");
        mPrivewSize = "";
        binding.tvSizeType.setText("");
        mPublishGoodsBean.setSize_type(0);
        mPublishGoodsBean.setSize(0);
        // The contact list is rebuilt around a fresh stored-phone entry, reusing
        // mContactPersonBeanData.
        mContactPersonAdepater.setList(new ArrayList<>());
        String phone_origin = SpUtil.getInstance().getString("phone_origin");

        //一开始就添加一个
        ContactPersonBean contactPersonBean = new ContactPersonBean();
        contactPersonBean.setPhone(phone_origin);
        mContactPersonBeanData.clear();
        mContactPersonBeanData.add(contactPersonBean);
        mContactPersonAdepater.setList(mContactPersonBeanData);

        binding.tvDescr.setText("");
        // Nulling both ids stops distance requests until new addresses are picked.
        mSendId = null;
        endId = null;
        mStartAddressSelectBeanList.clear();

        //预览文字
        mPrivewGoodsTypeText = "";
        mPrivewAddressStartText = "";
        mPrivewMoney = "";
        mPrivewNeed = "";
        mPrivewSizeType = "";
        mPrivewSize = "";
        mPrivewTimeText="";
        // Rebuilds the preview from the cleared fields, leaving only the money-type part and the
        // stored phone.
        showPrivewText();
    }

}
