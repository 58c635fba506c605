/*
 * Loads an existing supply listing from a serialized SupplyBatchBean.DataDTO extra, prefills an
 * edit form with it, and resubmits it. onCreate reads the extra, and initView and initData
 * dereference it, so the extra has to be read first. initView also creates mAddressSelectView,
 * which initlister attaches its listener to. Each field change is written into the shared
 * mPublishGoodsBean request body and copied into the mPrivew* strings that showPrivewText joins
 * into the summary in tvDescribe. Dictionary data arrives through view-model LiveData and
 * LiveDataBus events, which pre-select stored choices and rebuild the selection dialogs.
 * Submitting validates the form and asks for a phone check, and the check's observer then calls
 * supplyAdd.
 */
package com.bravatro.driver.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.bravatro.driver.IApp;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseActivity;
import com.bravatro.driver.bean.BigTypeBean;
import com.bravatro.driver.bean.ChieldDTO;
import com.bravatro.driver.bean.ContactPersonBean;
import com.bravatro.driver.bean.DictionaryBean;
import com.bravatro.driver.bean.DictionaryTypeBean;
import com.bravatro.driver.bean.LiveDataBean;
import com.bravatro.driver.bean.PublishGoodsBean;
import com.bravatro.driver.bean.SupplyBatchBean;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.TimeUtil;
import com.bravatro.driver.common.ToastUtil;
import com.bravatro.driver.common.cartime.CarTimeUtils;
import com.bravatro.driver.common.cartime.SupplyGoodsTimeBean;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.common.utils.AndroidBug5497Workaround;
import com.bravatro.driver.constant.Constants;
import com.bravatro.driver.databinding.ActivityPublishBatchEditBinding;
import com.bravatro.driver.ui.fragment.publishgoods.adapter.CarAddPhoneAdepater;
import com.bravatro.driver.ui.fragment.publishgoods.adapter.PublishGoodsEditAddressAdapter;
import com.bravatro.driver.ui.fragment.publishgoods.dialog.GoodsBigChildSelectDialog;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.ui.viewmodel.PublishOrdinaryGoodsViewModel;
import com.bravatro.driver.view.adresss.AddressSelectView;
import com.bravatro.driver.view.adresss.OnAddressSelectItemClickListener;
import com.bravatro.driver.view.adresss.bean.AddressNewBean;
import com.bravatro.driver.view.adresss.bean.AddressNewSelectBean;
import com.bravatro.driver.view.dialog.CommonTypeDownDialog;
import com.bravatro.driver.view.dialog.DialogUtils;
import com.bravatro.driver.view.dialog.GoodsBigChildTypeDictionaryDialog;
import com.bravatro.driver.view.dialog.GoodsBigTypeDictionaryDialog;
import com.bravatro.driver.view.itemdecoration.LinearItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishBatchEditActivity extends BaseActivity<PublishOrdinaryGoodsViewModel, ActivityPublishBatchEditBinding> {
    /**
     * Intent extra key written by actionstartActivity and read in onCreate. Both must use this
     * same constant or the listing arrives as null.
     */
    private static final String SUPPLYLISTBEAN_DATADTO = "SupplyListBeanDataDTO";
    /**
     * The listing being edited. It is read once in onCreate and then used without null checks in
     * initView, initData and the goods-type observer, so a launch without the extra stops at the
     * first of those.
     */
    private SupplyBatchBean.DataDTO mDataDTO;
    /**
     * Page tag passed to every selection dialog and compared with the page field of LiveDataBus
     * events. Events carrying any other value are ignored, so dialogs opened from other pages do
     * not change this form.
     */
    private static final int pageType = 2;
    private PublishGoodsEditAddressAdapter mPublishGoodsEditAddressAdapter;
    private List<DictionaryBean> mSizeTypeList;
    private List<DictionaryBean> mMoneyTypeList;
    private CommonTypeDownDialog mSizeTypeDialog;
    private ArrayList<ContactPersonBean> mContactPersonBeanData = new ArrayList<>();
    private CarAddPhoneAdepater mContactPersonAdepater;

    private List<DictionaryTypeBean.DataDTO.ChildsDTO> mchildsData = new ArrayList<>();
    private List<AddressNewSelectBean> mStartAddressSelectBeanList = new ArrayList<>();
    /**
     * Request body filled in piece by piece from the listing and the user's edits. It is sent by
     * viewModel.supplyAdd, which is only called from the phone-check observer in initData.
     */
    private PublishGoodsBean mPublishGoodsBean = new PublishGoodsBean();
    /**
     * Id of the loading address. It starts as the listing's from_address and is replaced when a
     * start address is picked. Together with endId it drives distance requests.
     */
    private String mSendId;
    /**
     * Id of the destination that the latest distance request was made for.
     */
    private String endId;
    /**
     * Last distance value delivered by the view model. It is kept so that deleting destinations
     * back down to one can show the distance again without a new request.
     */
    private String dist;
    /**
     * Requirement groups (car type, car count, times and so on) of the current goods type. While
     * this list is empty, both need-dialog click handlers refuse to open.
     */
    private List<DictionaryTypeBean.DataDTO.ChildsDTO> mChildsData = new ArrayList<>();
    /**
     * Every goods type together with its requirement groups, stored by the getSmartReconBean
     * observer. The GoodsBigType handler searches it when the user picks another goods type.
     */
    private List<DictionaryTypeBean.DataDTO> mAllChildsData = new ArrayList<>();
    private AddressSelectView mAddressSelectView;
    private CommonTypeDownDialog goodsTypeDialog;
    private GoodsBigChildTypeDictionaryDialog mGoodsBigChildTypeDictionaryDialog;
    private GoodsBigTypeDictionaryDialog mCommonBottomNearbySupplyDialog;
    private GoodsBigChildSelectDialog mGoodsBigChildSelectDialog;

    /**
     * Pieces of the preview summary. Each change handler sets its piece and then calls
     * showPrivewText, which rebuilds the whole text from all of them.
     */
    private String mPrivewAddressStartText;
    private String mPrivewGoodsTypeText;
    private String mPrivewNeed;
    private String mPrivewMoney = "";
    private String mPrivewMoneyType;
    private String mPrivewSizeType = "";
    private String mPrivewSize = "";
    private String mPrivewPhoneText;
    private String mPrivewTimeText = "";
    /**
     * Holds at most one entry, because every writer clears it before adding. The entry is a JSON
     * snapshot of the requirement groups with their selection flags, from which the need dialog is
     * rebuilt on the next tap.
     */
    private List<String> mDataFiltTag = new ArrayList<>();
    /**
     * Same scheme as mDataFiltTag, but holding the goods-type list that the goods-type dialog is
     * rebuilt from.
     */
    private List<String> mDataBigFiltTag = new ArrayList<>();

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        // Attached to the content view so the layout follows the soft keyboard, which keeps the
        // price and size fields reachable while typing.
        AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content));
        // The status bar spacer takes its height from the saved "statusbarhight" preference,
        // falling back to 75 when nothing is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarTitle.setText("编辑货源");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        if (getIntent() != null) {
            // getSerializableExtra returns null when the extra is absent, which leaves mDataDTO
            // null.
            mDataDTO = (SupplyBatchBean.DataDTO) getIntent().getSerializableExtra(SUPPLYLISTBEAN_DATADTO);
        }
    }

    @Override
    protected void initView() {
        // Created here rather than in initlister because initlister registers its item listener on
        // it, so it has to exist by then.
        mAddressSelectView = new AddressSelectView(this);
        mPublishGoodsEditAddressAdapter = new PublishGoodsEditAddressAdapter(this);
        // Destination rows. initData adds the listing's single destination as the first row.
        binding.rlAddressEnd.setAdapter(mPublishGoodsEditAddressAdapter);
        binding.rlAddressEnd.setLayoutManager(new LinearLayoutManager(this));

        mContactPersonAdepater = new CarAddPhoneAdepater();
        binding.rvContacts.setLayoutManager(new LinearLayoutManager(this));
        // Divider between contact rows, with a span of 2 and no line under the last row.
        LinearItemDecoration decoration = new LinearItemDecoration.Builder(this)
                .setSpan(2)
                .setColorResource(R.color.color_E7E7E7)
                .setShowLastLine(false)
                .build();
        binding.rvContacts.addItemDecoration(decoration);
        binding.rvContacts.setAdapter(mContactPersonAdepater);
        // Exactly one contact row is added here. It carries the listing's phone when there is one
        // and otherwise starts blank for input. The one-element phone list set on the bean is
        // replaced at submit by the phones of all non-empty rows.
        ContactPersonBean contactPersonBean = new ContactPersonBean();
        if (!TextUtils.isEmpty(mDataDTO.getPhone())) {
            contactPersonBean.setPhone(mDataDTO.getPhone());
            List<String> phonlist = new ArrayList<>();
            phonlist.add(mDataDTO.getPhone());
            contactPersonBean.setPhone(mDataDTO.getPhone());
            mPublishGoodsBean.setPhone(phonlist);

        }
        mContactPersonBeanData.add(contactPersonBean);
        mContactPersonAdepater.setList(mContactPersonBeanData);
    }

    @Override
    protected void initData() {
        // A stored money_type of 0 clears and disables the price field and sends an empty money
        // value. Any other type copies the amount as text, so a stored money of 1500 becomes
        // "1500". The label for non-zero types is set by the loop further down.
        if (mDataDTO.getMoney_type() == 0) {
            binding.edtMoney.setText("");
            binding.edtMoney.setEnabled(false);
            binding.edtMoney.setHint("");
            mPublishGoodsBean.setMoney("");
            mPublishGoodsBean.setMoney_type(0);
            binding.tvMoneyType.setText("电议");
        }else {
            binding.edtMoney.setText(""+mDataDTO.getMoney());
            binding.edtMoney.setEnabled(true);
            mPublishGoodsBean.setMoney(""+mDataDTO.getMoney());
            mPublishGoodsBean.setMoney_type(mDataDTO.getMoney_type());

        }
        // Result of supplyCheckPhone. When doubt_phone is non-empty, the numbers are joined with
        // commas (for example ["a","b"] becomes "a,b") and shown in a dialog next to the saved
        // "phone_origin" number. Confirming submits and going back does nothing. A null or empty
        // list submits straight away.
        viewModel.getmCheckPhoneBean().observe(this, checkPhoneBean -> {
            if (checkPhoneBean.getData().getDoubt_phone() != null && checkPhoneBean.getData().getDoubt_phone().size() != 0) {
                String mPhone = SpUtil.getInstance().getString("phone_origin");
                List<String> doubtPhone = checkPhoneBean.getData().getDoubt_phone();
                StringBuilder sb = new StringBuilder();
                for (String s : doubtPhone) {
                    sb.append(s + ",");
                }
                // The list is non-empty in this branch, so at least one trailing comma exists to
                // remove.
                sb.setLength(sb.length() - 1);
                DialogUtils.showCommonPhoneDialog(PublishBatchEditActivity.this, mPhone, sb.toString(), new DialogUtils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        viewModel.supplyAdd(PublishBatchEditActivity.this, mPublishGoodsBean);
                    }

                    @Override
                    public void dialogInnerBack() {
                    }
                });
            } else {
                viewModel.supplyAdd(PublishBatchEditActivity.this, mPublishGoodsBean);
            }
        });
        /* 金额弹窗初始数据*/
        List<DictionaryBean> moneyTypeList = Constants.getMoneyTypeList();
        // Marks the listing's money type in the fresh list and shows its name. mMoneyTypeList is
        // assigned only when some entry matches.
        for (DictionaryBean dictionaryBean : moneyTypeList) {
            if (mDataDTO.getMoney_type() == dictionaryBean.getValue()) {
                mPublishGoodsBean.setMoney_type(dictionaryBean.getValue());
                binding.tvMoneyType.setText(dictionaryBean.getName());
                dictionaryBean.setSelect(true);
                mMoneyTypeList = moneyTypeList;
            }
        }
        // The preview label is read back from the view, so it holds either the matched name or the
        // text set in the money_type 0 branch.
        mPrivewMoneyType = binding.tvMoneyType.getText().toString();
        List<DictionaryBean> models = Constants.getModels();
        // Restores the size type and size when the stored size_type matches a model. A stored size
        // of 30 gives the preview size "30". Without a match, both preview pieces stay "" and the
        // bean's size fields are left untouched.
        for (DictionaryBean model : models) {
            if (mDataDTO.getSize_type() == model.getValue()) {
                binding.tvSizeType.setText(model.getName());
                mPrivewSizeType = model.getName();
                mPrivewSize = "" + mDataDTO.getSize();
                mPublishGoodsBean.setSize_type(mDataDTO.getSize_type());
                mPublishGoodsBean.setSize(mDataDTO.getSize());
                model.setSelect(true);

            }
        }
        // First preview, built before any dictionary arrives. The dictionary observers rebuild it
        // once their data comes in.
        showPrivewText();
        // The listing holds one destination. Its text fills both display fields of the row, and
        // to_address becomes the row's id.
        AddressNewSelectBean addressNewSelectBean = new AddressNewSelectBean();
        addressNewSelectBean.setStrs(mDataDTO.getTo());
        addressNewSelectBean.setStr(mDataDTO.getTo());
        addressNewSelectBean.setIds(mDataDTO.getTo_address());
        mPublishGoodsEditAddressAdapter.addData(addressNewSelectBean);
        mSendId = mDataDTO.getFrom_address();
        binding.tvItemAddressZh.setText(mDataDTO.getFrom());
        mPrivewAddressStartText = mDataDTO.getFrom();
        mPublishGoodsBean.setFrom_address(mSendId);
        // Distance is only asked for when both ids are present. The observer that stores the
        // answer is registered later in getData during this same call, and LiveData hands the
        // latest value to an observer once it becomes active.
        if (!TextUtils.isEmpty(mDataDTO.getTo_address()) && !(TextUtils.isEmpty(mDataDTO.getFrom_address()))) {
            endId = mDataDTO.getTo_address();
            mSendId = mDataDTO.getFrom_address();
            viewModel.getSupplyDistance(this, mSendId, endId);
        }
        // The answers to these two requests are handled by observers registered in getData.
        viewModel.getSmartRecognitionAllTypeSub(this);
        viewModel.getSmartReconGnition(this);
        // Money-type dropdown anchored under ivSelect. Choosing value 0 clears and disables the
        // price and empties the sent money. Any other value re-enables the field with an input
        // hint. Both paths reset the preview price until the field is edited again.
        binding.rrSelect.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                goodsTypeDialog = new CommonTypeDownDialog(PublishBatchEditActivity.this, Constants.getMoneyTypeList());
                new XPopup.Builder(PublishBatchEditActivity.this)
                        .isViewMode(true)
                        .atView(binding.ivSelect)
                        .hasStatusBarShadow(false)
                        .hasShadowBg(false)
                        .asCustom(goodsTypeDialog)
                        .show();
                goodsTypeDialog.setOnClick(bean -> {
                    mPrivewMoneyType = bean.getName();
                    binding.tvMoneyType.setText(bean.getName());
                    mPublishGoodsBean.setMoney_type(bean.getValue());
                    if (bean.getValue() == 0) {
                        binding.edtMoney.setEnabled(false);
                        binding.edtMoney.setText("");
                        binding.edtMoney.setHint("");
                        mPublishGoodsBean.setMoney("");
                        mPrivewMoney = "";
                    } else {
                        binding.edtMoney.setEnabled(true);
                        binding.edtMoney.setHint("请输入");
                        mPrivewMoney = "";
                    }
                    showPrivewText();
                    Log.e("onSingleClick", bean.toString());
                });

            }
        });
        // Size-type dropdown. Only the label and size_type change here; the size number itself is
        // read from edtSize at submit.
        binding.rrSize.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mSizeTypeDialog = new CommonTypeDownDialog(PublishBatchEditActivity.this, Constants.getModels());
                new XPopup.Builder(PublishBatchEditActivity.this)
                        .atView(binding.ivSizeType)
                        .hasStatusBarShadow(false)
                        .hasShadowBg(false)
                        .asCustom(mSizeTypeDialog)
                        .show();
                mSizeTypeDialog.setOnClick(new CommonTypeDownDialog.OnClickListener() {
                    @Override
                    public void onClick(DictionaryBean bean) {
                        binding.tvSizeType.setText(bean.getName());
                        mPublishGoodsBean.setSize_type(bean.getValue());
                        mPrivewSizeType = bean.getName();
                        showPrivewText();
                    }
                });

            }
        });
        // Any string posted on "GoodsStatus" closes the screen, whatever its content.
        LiveDataBus.get().with("GoodsStatus", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
              finish();
            }
        });
        // Registers the remaining observers. It runs after the requests above were made, and
        // relies on LiveData delivering values that were already posted.
        getData();
    }


    @Override
    protected void initlister() {
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        binding.llItemAddressZh.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Opens the address picker seeded with the current start id.
                mAddressSelectView.showLocation(mSendId, "", 1, true, false);
            }
        });
        mAddressSelectView.setOnAddressSelectItemClickListener(new OnAddressSelectItemClickListener() {
            @Override
            public void itemClick(Context context, String adcode, String address, int position, List<AddressNewSelectBean> addressNewSelectBeanList) {
                // Only callbacks with position 0 change the start address. With flag "1" the label
                // shows province-city, with any other flag province-city-area. The preview joins
                // the same labels without separators. Without a flag the raw address is shown and
                // the preview start text is left unchanged.
                if (position == 0) {
                    mSendId = adcode;
                    mStartAddressSelectBeanList.clear();
                    // The callback list must hold at least one item, since its first entry
                    // supplies the labels.
                    AddressNewSelectBean addressNewSelectBean = addressNewSelectBeanList.get(0);
                    mStartAddressSelectBeanList.addAll(addressNewSelectBeanList);
                    // When the address text is empty, the shown label stays as it was, but mSendId
                    // and the request's from_address are still updated below.
                    if (!TextUtils.isEmpty(address)) {
                        if (!TextUtils.isEmpty(addressNewSelectBean.getFlag())) {
                            String flag = addressNewSelectBean.getFlag();
                            if (flag.equals("1")) {
                                binding.tvItemAddressZh.setText(addressNewSelectBean.getProvinceLabel() + "-" + addressNewSelectBean.getCityLabel());
                            } else {
                                binding.tvItemAddressZh.setText(addressNewSelectBean.getProvinceLabel() + "-" + addressNewSelectBean.getCityLabel() + "-" + addressNewSelectBean.getAreaLabel());
                            }
                            mPrivewAddressStartText = addressNewSelectBean.getProvinceLabel() + addressNewSelectBean.getCityLabel() + addressNewSelectBean.getAreaLabel();
                        } else {
                            binding.tvItemAddressZh.setText(address);
                        }
                    }
                    showPrivewText();
                    mPublishGoodsBean.setFrom_address(mSendId);
                    // A new distance is only requested when there is at most one destination,
                    // because with several destinations the descriptor shows the
                    // multiple-destination text instead of a distance.
                    if (!TextUtils.isEmpty(endId) && mPublishGoodsEditAddressAdapter.getData().size() < 2) {
                        viewModel.getSupplyDistance(PublishBatchEditActivity.this, mSendId, endId);
                    }
                }
            }
        });
        mPublishGoodsEditAddressAdapter.setOnAddClickListener(new PublishGoodsEditAddressAdapter.OnitemAddListtener() {
            @Override
            public void onitemClick(int position) {
                // Appends an empty destination row. Once there are two or more rows, the
                // descriptor shows the multiple-destination text in place of a distance.
                List<AddressNewSelectBean> data = mPublishGoodsEditAddressAdapter.getData();
                data.add(new AddressNewSelectBean());
                mPublishGoodsEditAddressAdapter.setList(data);
                mPublishGoodsEditAddressAdapter.notifyDataSetChanged();
                if (mPublishGoodsEditAddressAdapter.getData().size() > 1) {
                    binding.tvDescr.setText("多个可能卸货地");
                } else {
                    binding.tvDescr.setText("");
                }

            }
        });
        // Tapping a destination makes it the distance target. The request is only made once a
        // start id exists.
        mPublishGoodsEditAddressAdapter.setOneClickListener(position -> {
            AddressNewSelectBean item = mPublishGoodsEditAddressAdapter.getItem(position);
            endId = item.getIds();
            if (!TextUtils.isEmpty(mSendId)) {
                viewModel.getSupplyDistance(PublishBatchEditActivity.this, mSendId, endId);
            }

        });
        mPublishGoodsEditAddressAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the delete icon removes a row. Other child clicks fall through to the
            // descriptor update below.
            if (view.getId() == R.id.iv_delete) {
                adapter.removeAt(position);
            }
            // After a delete, a single remaining destination with an id shows the cached distance.
            // The distance is fetched when none is cached for that destination yet.
            if (mPublishGoodsEditAddressAdapter.getData().size() > 1) {
                binding.tvDescr.setText("多个可能卸货地");
            } else {
                // Without a start id no distance can be requested, so the descriptor is cleared.
                if (!TextUtils.isEmpty(mSendId)) {
                    AddressNewSelectBean item = mPublishGoodsEditAddressAdapter.getItem(0);
                    if (TextUtils.isEmpty(item.getIds())) {
                        binding.tvDescr.setText("");
                    } else {
                        // dist holds the last distance response, requested for endId, so it is
                        // reused only when endId is this destination.
                        if (TextUtils.isEmpty(dist) || !item.getIds().equals(endId)) {
                            endId = item.getIds();
                            viewModel.getSupplyDistance(PublishBatchEditActivity.this, mSendId, item.getIds());
                        } else {
                            binding.tvDescr.setText("装卸里程约：" + dist + "km");
                        }


                    }
                } else {
                    binding.tvDescr.setText("");
                }

            }

        });
        // Fired when a destination row's content changes, so the preview picks up the new
        // destination text.
        mPublishGoodsEditAddressAdapter.setOnitemPrivewListtener(new PublishGoodsEditAddressAdapter.OnitemPrivewListtener() {
            @Override
            public void onitemClick(int position) {
                showPrivewText();
            }
        });
        // Adds a blank contact row. The preview is only updated once a phone is typed or a row is
        // deleted.
        mContactPersonAdepater.setOnAddClickListener(position -> {
            ContactPersonBean contactPersonBean = new ContactPersonBean();
            mContactPersonAdepater.addData(contactPersonBean);

        });
        // After a row is deleted, the phone list in the preview is rebuilt.
        mContactPersonAdepater.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                adapter.removeAt(position);
            }
            showPrivewText();

        });
        mContactPersonAdepater.setmOnitemEditListtener(new CarAddPhoneAdepater.OnitemEditListtener() {
            @Override
            public void onitemClick(String phone) {
                showPrivewText();
            }
        });
        // If the goods-type dictionary has not arrived yet, the first tap opens an empty dialog.
        // Otherwise the dialog is rebuilt from the last JSON snapshot, so the flags the user set
        // last time are shown again.
        binding.llGoodsType.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (mGoodsBigChildSelectDialog == null) {
                    mGoodsBigChildSelectDialog = new GoodsBigChildSelectDialog(PublishBatchEditActivity.this, new ArrayList<>(), pageType);
                } else {
                    if (!mDataBigFiltTag.isEmpty()) {
                        String strAddreList = mDataBigFiltTag.get(0);
                        Gson gson1 = new Gson();
                        List<DictionaryTypeBean.DataDTO> filterDataDTO = gson1.fromJson(strAddreList, new TypeToken<List<DictionaryTypeBean.DataDTO>>() {
                        }.getType());
                        mGoodsBigChildSelectDialog = new GoodsBigChildSelectDialog(PublishBatchEditActivity.this, filterDataDTO, pageType);
                    }
                }
                new XPopup.Builder(PublishBatchEditActivity.this)
                        .moveUpToKeyboard(false)
                        .autoFocusEditText(false)
                        .asCustom(mGoodsBigChildSelectDialog)
                        .show();
            }
        });
        binding.llNeed.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Requirements depend on the goods type, so the dialog is blocked until the goods
                // type has produced requirement groups.
                if (mChildsData == null || mChildsData.size() <= 0) {
                    ToastUtil.showCenterToast("请先添加发货类型");
                    return;
                }
                if (mGoodsBigChildTypeDictionaryDialog == null) {
                    mGoodsBigChildTypeDictionaryDialog = new GoodsBigChildTypeDictionaryDialog(PublishBatchEditActivity.this, new ArrayList<>(), pageType);
                } else {
                    if (!mDataFiltTag.isEmpty()) {
                        String strAddreList = mDataFiltTag.get(0);
                        Gson gson1 = new Gson();
                        List<DictionaryTypeBean.DataDTO.ChildsDTO> filterDataDTO = gson1.fromJson(strAddreList, new TypeToken<List<DictionaryTypeBean.DataDTO.ChildsDTO>>() {
                        }.getType());
                        mGoodsBigChildTypeDictionaryDialog = new GoodsBigChildTypeDictionaryDialog(PublishBatchEditActivity.this, filterDataDTO, pageType);
                    }
                }
                new XPopup.Builder(PublishBatchEditActivity.this)
                        .enableDrag(false)
                        .asCustom(mGoodsBigChildTypeDictionaryDialog)
                        .show();
            }
        });
        // Tapping the preview text opens the same need dialog, under the same goods-type
        // precondition.
        binding.tvDescribe.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (mChildsData == null || mChildsData.size() <= 0) {
                    ToastUtil.showCenterToast("请先添加发货类型");
                    return;
                }
                if (mGoodsBigChildTypeDictionaryDialog == null) {
                    mGoodsBigChildTypeDictionaryDialog = new GoodsBigChildTypeDictionaryDialog(PublishBatchEditActivity.this, new ArrayList<>(), pageType);
                } else {
                    if (!mDataFiltTag.isEmpty()) {
                        String strAddreList = mDataFiltTag.get(0);
                        Gson gson1 = new Gson();
                        List<DictionaryTypeBean.DataDTO.ChildsDTO> filterDataDTO = gson1.fromJson(strAddreList, new TypeToken<List<DictionaryTypeBean.DataDTO.ChildsDTO>>() {
                        }.getType());
                        mGoodsBigChildTypeDictionaryDialog = new GoodsBigChildTypeDictionaryDialog(PublishBatchEditActivity.this, filterDataDTO, pageType);
                    }
                }
                new XPopup.Builder(PublishBatchEditActivity.this)
                        .enableDrag(false)
                        .asCustom(mGoodsBigChildTypeDictionaryDialog)
                        .show();
            }
        });
        // Keeps the preview price in step with the field. This also fires when code sets the text,
        // for example the setText("") in the money_type 0 path.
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
                if (!TextUtils.isEmpty(s)) {
                    mPrivewMoney = s.toString();
                } else {
                    mPrivewMoney = "";
                }
                showPrivewText();
            }
        });
        // Keeps the preview size in step with the field. The value sent is parsed only at submit.
        binding.edtSize.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    mPrivewSize = s.toString();
                } else {
                    mPrivewSize = "";
                }
                showPrivewText();
            }
        });
        // Checks in order: goods type, start address, at least one destination with an id, need
        // text, money-type label, price unless the label is 电议, and at least one phone. The first
        // failing check shows a toast and stops. When all pass, the bean is completed and only a
        // phone check is requested; the actual submit happens in the check's observer.
        binding.tvConfirm.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String toString = binding.tvGoodsType.getText().toString().trim();
                if (TextUtils.isEmpty(toString)) {
                    ToastUtil.showCenterToast("请选择发货类型");
                    return;
                }
                String item_start_address = binding.tvItemAddressZh.getText().toString().trim();
                if (TextUtils.isEmpty(item_start_address)) {
                    ToastUtil.showCenterToast("请选择装货地 ");
                    return;
                }
                // Rows without an id are skipped, so rows [A, blank, B] send [A, B].
                List<String> address_id = new ArrayList<>();
                address_id.clear();
                List<AddressNewSelectBean> data = mPublishGoodsEditAddressAdapter.getData();
                for (AddressNewSelectBean bean : data) {
                    String ids = bean.getIds();
                    if (!TextUtils.isEmpty(ids)) {
                        address_id.add(ids);
                    }
                }
                if (address_id.size() == 0) {
                    ToastUtil.showCenterToast("请选择卸货地 ");
                    return;
                }
                mPublishGoodsBean.setTo_address(address_id);
                String toString1 = binding.tvNeed.getText().toString().trim();
                if (TextUtils.isEmpty(toString1)) {
                    ToastUtil.showCenterToast("请选择车辆要求");
                    return;
                }
                String tvMoneyType = binding.tvMoneyType.getText().toString();
                if (TextUtils.isEmpty(tvMoneyType)) {
                    ToastUtil.showCenterToast("请选择运费方式");
                    return;
                }
                // The decision uses the displayed label, not the stored money_type. Non-phone
                // prices are sent exactly as typed after trimming.
                if (!tvMoneyType.equals("电议")) {
                    String edtMoney = binding.edtMoney.getText().toString().trim();
                    if (TextUtils.isEmpty(edtMoney)) {
                        ToastUtil.showCenterToast("请输入价格");
                        return;
                    }
                    mPublishGoodsBean.setMoney(edtMoney);

                }
                String tvSizeType = binding.tvSizeType.getText().toString();
                String s = binding.edtSize.getText().toString();
                // A blank size field keeps whatever size was prefilled or zeroed by the goods-type
                // handlers.
                if (!StringUtils.isEmpty(s)) {
                    mPublishGoodsBean.setSize(Integer.parseInt(s));
                }

                List<ContactPersonBean> data1 = mContactPersonAdepater.getData();
                List<String> phone = new ArrayList<>();
                phone.clear();
                // Only rows with a phone are collected. The same list is sent to the check and
                // stored on the bean.
                for (int i = 0; i < data1.size(); i++) {
                    ContactPersonBean contactPersonBean = data1.get(i);
                    if (!TextUtils.isEmpty(contactPersonBean.getPhone())) {
                        phone.add(contactPersonBean.getPhone());
                    }
                }

                if (phone.size() == 0) {
                    ToastUtil.showCenterToast("请输入手机号");
                    return;
                } else {
                    mPublishGoodsBean.setPhone(phone);
                }
                viewModel.supplyCheckPhone(PublishBatchEditActivity.this, phone);
            }
        });
    }

    /**
     * Registers the observers for view-model results and dialog events. It is called once, at the
     * end of initData.
     */
    public void getData() {
        // A publish error carries a string that is passed to supplyRefresh once the user agrees to
        // refresh the listing's publish time. The dialog shows the current time from
        // TimeUtil.currentHHmmss.
        viewModel.getPublishSupplyErroy().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                String s1 = TimeUtil.currentHHmmss();
                DialogUtils.showCommonTimeDialog(PublishBatchEditActivity.this, "是否将货源发布时间刷新到当前", s1, new DialogUtils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        viewModel.supplyRefresh(PublishBatchEditActivity.this, s);
                    }

                    @Override
                    public void dialogInnerBack() {
                    }
                });

            }
        });
        // Caches the distance for reuse after destinations are deleted, and shows it as
        // "装卸里程约：<dist>km".
        viewModel.getSupplyDistance().observe(this, dist -> {
            this.dist = dist;
            binding.tvDescr.setText("装卸里程约：" + dist + "km");
        });
        // Takes the full requirement dictionary, finds the listing's goods type, and restores the
        // stored requirement selections group by group using each group's code. Names of the
        // selected children are collected into the need text, and the request fields are set from
        // the matched values.
        viewModel.getSmartReconBean().observe(this, new Observer<List<DictionaryTypeBean.DataDTO>>() {
            @Override
            public void onChanged(List<DictionaryTypeBean.DataDTO> dataDTOS) {
                mAllChildsData.clear();
                mAllChildsData.addAll(dataDTOS);
                // The list is stored before this check, so a later goods-type change can still use
                // it even when no listing is present.
                if (mDataDTO == null) {
                    return;
                }
                int goods_type = mDataDTO.getGoods_type();
                if (mAllChildsData != null && mAllChildsData.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (DictionaryTypeBean.DataDTO dataDTO : mAllChildsData) {
                        // Only the entry whose value equals the listing's goods_type is processed,
                        // and the break at the end stops after the first match.
                        if (dataDTO.getValue() == goods_type) {
                            for (DictionaryTypeBean.DataDTO.ChildsDTO childsDTO : dataDTO.getChilds()) {
                                if (childsDTO.getCode().equals("car_type")) {
                                    int car_type = mDataDTO.getCar_type();
                                    List<ChieldDTO> car_type_childs = childsDTO.getChilds();
                                    for (ChieldDTO child : car_type_childs) {
                                        if (child.getValue() == car_type) {
                                            child.setSelect(true);
                                            sb.append(child.getName());
                                            sb.append(",");
                                            mPublishGoodsBean.setCar_type(child.getValue());
                                        } else {
                                            // A stored 0 means no value was chosen, so the flags
                                            // of non-matching children are left as the dictionary
                                            // delivered them instead of being cleared.
                                            if (car_type==0){
                                              continue;
                                            }
                                            child.setSelect(false);
                                        }
                                    }
                                } else if (childsDTO.getCode().equals("car_num")) {
                                    int car_num = mDataDTO.getCar_num();
                                    List<ChieldDTO> car_type_childs = childsDTO.getChilds();
                                    for (ChieldDTO child : car_type_childs) {
                                        if (child.getValue() == car_num) {
                                            child.setSelect(true);
                                            sb.append(child.getName());
                                            sb.append(",");
                                            mPublishGoodsBean.setCar_num(child.getValue());

                                        } else {
                                            if (car_num==0){
                                                continue;
                                            }
                                            child.setSelect(false);
                                        }
                                    }
                                } else if (childsDTO.getCode().equals("do_time")) {
                                    // The stored date and hour go into the group's time bean, and
                                    // the date is also converted to a timestamp by CarTimeUtils.
                                    SupplyGoodsTimeBean timeBean = childsDTO.getTimeBean();
                                    timeBean.setHourTimeName(mDataDTO.getDo_time());
                                    timeBean.setTimeName(mDataDTO.getDo_date());
                                    timeBean.setTime(CarTimeUtils.gettimestamp(mDataDTO.getDo_date()));
                                } else if (childsDTO.getCode().equals("payment_methods")) {
                                    int payment_methods = mDataDTO.getPayment_methods();
                                    List<ChieldDTO> payment_methods_childs = childsDTO.getChilds();
                                    for (ChieldDTO child : payment_methods_childs) {
                                        if (child.getValue() == payment_methods) {
                                            child.setSelect(true);
                                            sb.append(child.getName());
                                            sb.append(",");
                                            mPublishGoodsBean.setPayment_methods(child.getValue() + "");

                                        } else {
                                            if (payment_methods==0){
                                                continue;
                                            }
                                            child.setSelect(false);
                                        }
                                    }
                                } else if (childsDTO.getCode().equals("ask")) {
                                    // Several requirements can be chosen at once: each stored
                                    // value selects every child with an equal value, and the
                                    // request receives the stored list unchanged.
                                    List<Integer> ask = mDataDTO.getAsk();
                                    List<ChieldDTO> ask_childs = childsDTO.getChilds();
                                    mPublishGoodsBean.setAsk(ask);
                                    for (int childs : ask) {
                                        for (ChieldDTO child : ask_childs) {
                                            if (childs == child.getValue()) {
                                                sb.append(child.getName());
                                                sb.append(",");
                                                child.setSelect(true);
                                            }
                                        }
                                    }
                                } else if (childsDTO.getCode().equals("loading_time")) {
                                    List<Integer> loading_time = mDataDTO.getLoading_time();
                                    List<ChieldDTO> loading_time_childs = childsDTO.getChilds();
                                    mPublishGoodsBean.setLoading_time(loading_time);
                                    // All flags are cleared first so only the stored loading times
                                    // end up selected. Their names go into mPrivewTimeText, not
                                    // into the need text, and are appended separately below.
                                    if (loading_time != null && loading_time.size() > 0) {
                                        for (ChieldDTO child : loading_time_childs) {
                                            child.setSelect(false);
                                        }
                                        StringBuilder sb1 = new StringBuilder();
                                        for (int childs : loading_time) {
                                            for (ChieldDTO child : loading_time_childs) {
                                                if (childs == child.getValue()) {
                                                    sb1.append(child.getName());
                                                    sb1.append(",");
                                                    child.setSelect(true);
                                                }
                                            }
                                        }
                                        // Drops the trailing comma, so "a,b," becomes "a,b". A
                                        // single character cannot hold a name plus a comma, which
                                        // is why the check is > 1.
                                        if (sb1.length() > 1) {
                                            String mLoadingTime = sb1.toString().substring(0, sb1.length() - 1);
                                            mPrivewTimeText = mLoadingTime;
                                        }
                                    }
                                } else if (childsDTO.getCode().equals("car_length")) {
                                    List<Integer> car_length = mDataDTO.getCar_length();
                                    if (car_length != null && car_length.size() > 0) {
                                        List<ChieldDTO> car_length_childs = childsDTO.getChilds();
                                        mPublishGoodsBean.setCar_length(car_length);
                                        if (car_length != null && car_length.size() > 0) {
                                            for (ChieldDTO child : car_length_childs) {
                                                child.setSelect(false);
                                            }
                                            for (int childs : car_length) {
                                                for (ChieldDTO child : car_length_childs) {
                                                    if (childs == child.getValue()) {
                                                        sb.append(child.getName());
                                                        sb.append(",");
                                                        child.setSelect(true);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else if (childsDTO.getCode().equals("car_layer")) {
                                    Integer car_layer = mDataDTO.getCar_layer();
                                    if (car_layer != null) {
                                        List<ChieldDTO> childs = childsDTO.getChilds();
                                        for (ChieldDTO child : childs) {
                                            if (child.getValue() == car_layer) {
                                                child.setSelect(true);
                                                sb.append(child.getName());
                                                sb.append(",");
                                                mPublishGoodsBean.setCar_layer(child.getValue());

                                            } else {
                                                if (car_layer==0){
                                                    continue;
                                                }
                                                child.setSelect(false);
                                            }
                                        }

                                    }
                                }
                            }
                            // With the names A and B collected, "A,B," becomes the need "A,B". The
                            // label then appends the loading-time text directly with no separator.
                            if (sb.length() > 1) {
                                String need = sb.toString().substring(0, sb.length() - 1);
                                mPrivewNeed = need;
                                binding.tvNeed.setText(need + mPrivewTimeText);
                            }
                            // The matched type's groups become the live requirement data that the
                            // need dialog edits.
                            mChildsData.addAll(dataDTO.getChilds());
                            break;
                        }
                    }
                    // The snapshot is taken after selections are restored, so later rebuilds of
                    // the dialog start from the listing's choices.
                    mDataFiltTag.clear();
                    Gson gson1 = new Gson();
                    String toJsonTag = gson1.toJson(mChildsData);
                    mDataFiltTag.add(toJsonTag);
                    mGoodsBigChildTypeDictionaryDialog = new GoodsBigChildTypeDictionaryDialog(PublishBatchEditActivity.this, mChildsData, pageType);
                } else {
                    ToastUtil.showCenterToast("获取发货需求异常！");
                    binding.tvNeed.setText("");
                    binding.tvNeed.setHint("点击选择");
                    mPrivewNeed = "";
                    mPrivewTimeText = "";

                }
                showPrivewText();
            }
        });
        // Goods-type dictionary. It first copies the listing's goods type, name id and free-text
        // name into the request, then marks the matching type and child. For type T with child N
        // the label becomes "T/N". The snapshot and a new dialog are built from the marked list.
        viewModel.getmAllBigBean().observe(this, new Observer<List<DictionaryTypeBean.DataDTO>>() {
            @Override
            public void onChanged(List<DictionaryTypeBean.DataDTO> dataDTOS) {
                StringBuilder sb = new StringBuilder();
                int goods_type = mDataDTO.getGoods_type();
                int goods_name = mDataDTO.getGoods_name();
                mPublishGoodsBean.setGoods_type(goods_type+"");
                mPublishGoodsBean.setGoods_name(goods_name);
                mPublishGoodsBean.setGoods_name_name(mDataDTO.getGoods_name_name());
                for (DictionaryTypeBean.DataDTO dataDTO : dataDTOS) {
                    if (dataDTO.getValue() == goods_type) {
                        mPublishGoodsBean.setGoods_type(dataDTO.getValue() + "");
                        sb.append(dataDTO.getName());
                        dataDTO.setSelect(true);
                        // Each child group of the matched type is scanned for the stored
                        // goods_name. Matching children are selected, and all others in those
                        // groups are deselected.
                        for (DictionaryTypeBean.DataDTO.ChildsDTO childsDTO : dataDTO.getChilds()) {
                            List<ChieldDTO> childs = childsDTO.getChilds();
                            if (childs != null && childs.size() > 0) {
                                for (int i = 0; i < childs.size(); i++) {
                                    if (childs.get(i).getValue() == goods_name) {
                                        mPrivewGoodsTypeText = childs.get(i).getName();
                                        childs.get(i).setSelect(true);
                                        sb.append("/" + childs.get(i).getName());
                                    } else {
                                        childs.get(i).setSelect(false);
                                    }
                                }
                            }
                        }
                    }
                }
                binding.tvGoodsType.setText(sb.toString());
                mDataBigFiltTag.clear();
                Gson gson = new Gson();
                String toJsonTag = gson.toJson(dataDTOS);
                mDataBigFiltTag.add(toJsonTag);
                mGoodsBigChildSelectDialog = new GoodsBigChildSelectDialog(PublishBatchEditActivity.this, dataDTOS, pageType);
                // Goods types 0 and 1 hide the size row and zero the size in the request. This
                // overrides any size prefilled earlier in initData.
                if (goods_type==1||goods_type==0){
                    binding.llSize.setVisibility(View.GONE);
                    binding.edtSize.setText("");
                    mPrivewSize="";
                    mPublishGoodsBean.setSize_type(0);
                    mPublishGoodsBean.setSize(0);
                }else {
                    binding.llSize.setVisibility(View.VISIBLE);
                }
                showPrivewText();
            }
        });

        // Goods-type choice from the dialog. The label uses the free-text name when one is given
        // and the dictionary name otherwise. The request then holds either goods_name 0 plus the
        // text, or the name id plus an empty text. Type 1 hides and zeroes the size.
        LiveDataBus.get().with("GoodsBigType", BigTypeBean.class).observe(this, new Observer<BigTypeBean>() {
            @Override
            public void onChanged(BigTypeBean bigTypeBean) {
                if (bigTypeBean.getPage() != pageType) {
                    return;
                }
                Gson gson = new Gson();
                String toJsonTag = gson.toJson(bigTypeBean.getBigTypeData());
                mDataBigFiltTag.clear();
                mDataBigFiltTag.add(toJsonTag);
                if (!TextUtils.isEmpty(bigTypeBean.getGoods_name_name())) {
                    binding.tvGoodsType.setText(bigTypeBean.getGoods_type_namme() + "/" + bigTypeBean.getGoods_name_name());
                } else {
                    binding.tvGoodsType.setText(bigTypeBean.getGoods_type_namme() + "/" + bigTypeBean.getGoods_name_string());
                }
                mPublishGoodsBean.setGoods_type(bigTypeBean.getGoods_type() + "");
                if (TextUtils.isEmpty(bigTypeBean.getGoods_name_name())) {
                    mPublishGoodsBean.setGoods_name(bigTypeBean.getGoods_name());
                    mPublishGoodsBean.setGoods_name_name("");
                    mPrivewGoodsTypeText = bigTypeBean.getGoods_name_string();
                } else {
                    mPublishGoodsBean.setGoods_name(0);
                    mPublishGoodsBean.setGoods_name_name(bigTypeBean.getGoods_name_name());
                    mPrivewGoodsTypeText = bigTypeBean.getGoods_name_name();
                }
                if (bigTypeBean.getGoods_type()==1){
                    binding.llSize.setVisibility(View.GONE);
                    binding.edtSize.setText("");
                    mPrivewSize="";
                    mPrivewSizeType="";
                    mPublishGoodsBean.setSize_type(0);
                    mPublishGoodsBean.setSize(0);
                }else {
                    binding.llSize.setVisibility(View.VISIBLE);
                }
                // The requirement groups of the old type do not fit the new one, so they are
                // reloaded from mAllChildsData, the snapshot and dialog are rebuilt, and the need
                // text is cleared below.
                mChildsData.clear();
                if (mAllChildsData != null && mAllChildsData.size() > 0) {
                    for (DictionaryTypeBean.DataDTO dataDTO : mAllChildsData) {
                        if (dataDTO.getValue() == bigTypeBean.getGoods_type()) {
                            mChildsData.addAll(dataDTO.getChilds());
                            break;
                        }
                    }
                    mDataFiltTag.clear();
                    String toJsonTagChid = gson.toJson(mChildsData);
                    mDataFiltTag.add(toJsonTagChid);
                    mGoodsBigChildTypeDictionaryDialog = new GoodsBigChildTypeDictionaryDialog(PublishBatchEditActivity.this, mChildsData, pageType);
                } else {
                    ToastUtil.showCenterToast("获取发货需求异常！");
                }
                binding.tvNeed.setText("");
                binding.tvNeed.setHint("点击选择");
                mPrivewNeed = "";
                mPrivewTimeText = "";
                showPrivewText();
            }
        });
        // Requirement choice from the dialog. Selected child names of ordinary groups are joined
        // with "/", the do_time group adds "date-hour" followed by "、", and loading times go
        // separately into mPrivewTimeText. After the last separator is trimmed, "X/Y/" shows as
        // "X/Y" followed by a comma and the time text.
        LiveDataBus.get().with("GoodsBigChildSelectType", LiveDataBean.class).observe(this, liveDataBean -> {
            if (liveDataBean.getPage() != pageType) {
                return;
            }
            StringBuilder sb1 = new StringBuilder();
            StringBuilder sb2 = new StringBuilder();
            mDataFiltTag.clear();
            Gson gson = new Gson();
            String toJsonTag1 = gson.toJson(liveDataBean.getData());
            mDataFiltTag.add(toJsonTag1);
            if (liveDataBean.getData() != null) {
                for (DictionaryTypeBean.DataDTO.ChildsDTO childsDTO : liveDataBean.getData()) {
                    if (childsDTO.getCode().equals("do_time")) {
                        SupplyGoodsTimeBean timeBean = childsDTO.getTimeBean();
                        sb1.append(timeBean.getTimeName() + "-" + timeBean.getHourTimeName()).append("、");
                    } else if (childsDTO.getCode().equals("loading_time")) {
                        for (ChieldDTO chieldDTO : childsDTO.getChilds()) {
                            if (chieldDTO.isSelect()) {
                                sb2.append(chieldDTO.getName()).append(",");
                            }
                        }
                        mPrivewTimeText = sb2.length() > 0 ? sb2.toString().substring(0, sb2.length() - 1) : "";
                    } else {
                        for (ChieldDTO chieldDTO : childsDTO.getChilds()) {
                            if (chieldDTO.isSelect()) {
                                sb1.append(chieldDTO.getName()).append("/");
                            }
                        }
                    }
                }
                String need = sb1.length() > 0 ? sb1.toString().substring(0, sb1.length() - 1) : "";
                binding.tvNeed.setText(need + "," + mPrivewTimeText);
                mPrivewNeed = need;
                showPrivewText();

            }
            HashMap<String, Object> parms = liveDataBean.getParms();
            // Every field except car_num is reset first, so a group missing from parms is sent as
            // null or empty instead of keeping its older value.
            mPublishGoodsBean.setCar_layer(null);
            mPublishGoodsBean.setCar_type(null);
            mPublishGoodsBean.setAsk(new ArrayList<>());
            mPublishGoodsBean.setPayment_methods(null);
            mPublishGoodsBean.setDo_time("");
            mPublishGoodsBean.setDo_date("");
            mPublishGoodsBean.setLoading_time(new ArrayList<>());
            mPublishGoodsBean.setCar_length(new ArrayList<>());
            // Numeric values are parsed from their string form. List values are taken by unchecked
            // cast, so they must already hold integers.
            for (Map.Entry<String, Object> entry : parms.entrySet()) {
                if (entry.getKey().equals("car_num")) {
                    int car_num = Integer.parseInt(entry.getValue().toString());
                    mPublishGoodsBean.setCar_num(car_num);
                } else if (entry.getKey().equals("car_type")) {
                    int car_type = Integer.parseInt(entry.getValue().toString());
                    mPublishGoodsBean.setCar_type(car_type);
                } else if (entry.getKey().equals("ask")) {
                    List<Integer> ask = (List<Integer>) entry.getValue();
                    mPublishGoodsBean.setAsk(ask);
                } else if (entry.getKey().equals("payment_methods")) {
                    mPublishGoodsBean.setPayment_methods(entry.getValue() + "");
                } else if (entry.getKey().equals("do_time")) {
                    mPublishGoodsBean.setDo_time(entry.getValue() + "");
                } else if (entry.getKey().equals("do_date")) {
                    mPublishGoodsBean.setDo_date(entry.getValue() + "");
                } else if (entry.getKey().equals("car_length")) {
                    List<Integer> car_length = (List<Integer>) entry.getValue();
                    mPublishGoodsBean.setCar_length(car_length);
                } else if (entry.getKey().equals("loading_time")) {
                    List<Integer> loading_time = (List<Integer>) entry.getValue();
                    mPublishGoodsBean.setLoading_time(loading_time);
                } else if (entry.getKey().equals("car_layer")) {
                    int car_layer = Integer.parseInt(entry.getValue().toString());
                    mPublishGoodsBean.setCar_layer(car_layer);
                }
            }

        });

    }

    //转换条件
    private String getIncomingDataDisplay(String value) {
        // Searches the three-level region tree held by IApp for a node whose value equals the
        // argument. It returns the values along the path joined by commas, for example "p,c,a" for
        // a match at the third level. A match at the top level appends only that value and does
        // not search further down. Without any match it returns "".
        List<AddressNewBean> regionList = IApp.getInstance().getmRegionBeanList();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < regionList.size(); i++) {
            if (value.equals(regionList.get(i).getValue())) {
                sb.append(regionList.get(i).getValue());
            } else {
                for (AddressNewBean addressNewBean : (List<AddressNewBean>) (List) regionList.get(i).getChildren()) {
                    if (value.equals(addressNewBean.getValue())) {
                        sb.append(regionList.get(i).getValue());
                        sb.append(",");
                        sb.append(addressNewBean.getValue());
                    } else {
                        for (AddressNewBean cityNewBean : (List<AddressNewBean>) (List) addressNewBean.getChildren()) {
                            if (cityNewBean.getValue().equals(value)) {
                                sb.append(regionList.get(i).getValue());
                                sb.append(",");
                                sb.append(addressNewBean.getValue());
                                sb.append(",");
                                sb.append(cityNewBean.getValue());
                            }
                        }
                    }
                }
            }
        }
        return sb.toString();
    }

    /**
     * Removes this activity's observers from the two dialog bus keys as the activity is destroyed.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        LiveDataBus.get().with("GoodsBigChildSelectType").removeObservers(this);
        LiveDataBus.get().with("GoodsBigType").removeObservers(this);
    }

    /**
     * 预览展示
     */
    public void showPrivewText() {

        // Builds the summary in a fixed order: start, "到" plus the destinations, "有" plus the
        // goods, need and time, size with size type, price with money type, and then the phones.
        // For start S, destinations D1 and D2 and goods G the text begins "S到D1,D2有G,".
        StringBuilder preview = new StringBuilder();
        if (!TextUtils.isEmpty(mPrivewAddressStartText)) {
            preview.append(mPrivewAddressStartText);
        }

        List<AddressNewSelectBean> data = mPublishGoodsEditAddressAdapter.getData();
        StringBuilder sbAddress = new StringBuilder();
        if (!data.isEmpty()) {
            // Destinations with empty text are skipped. The "到" part is added only when at least
            // one destination has text.
            for (AddressNewSelectBean bean : data) {
                if (!TextUtils.isEmpty(bean.getStr())) {
                    sbAddress.append(bean.getStr());
                    sbAddress.append(",");
                }
            }
            if (sbAddress.length() > 0) {
                String endShowAddress = sbAddress.substring(0, sbAddress.length() - 1);
                preview.append("到");
                preview.append(endShowAddress);
            }

        }
        if (!TextUtils.isEmpty(mPrivewGoodsTypeText)) {
            preview.append("有" + mPrivewGoodsTypeText + ",");
        }
        // Need and time share one clause separated by a comma, and it is written when either of
        // them is set.
        if (!StringUtils.isEmpty(mPrivewNeed) || (!StringUtils.isEmpty(mPrivewTimeText))) {
            preview.append("需" + mPrivewNeed + "," + mPrivewTimeText + ",");
        }
        if (!TextUtils.isEmpty(mPrivewSizeType) || (!TextUtils.isEmpty(mPrivewSize))) {
            preview.append(mPrivewSize + mPrivewSizeType + ",");
        }
        if (!TextUtils.isEmpty(mPrivewMoneyType)) {
            preview.append("价格" + mPrivewMoney + mPrivewMoneyType + ",");
        }
        List<ContactPersonBean> data1 = mContactPersonAdepater.getData();
        // Phones of all non-empty rows are joined by commas. When rows exist but none has a phone,
        // the label is printed with nothing after it.
        if (data1 != null && data1.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (ContactPersonBean bean : data1) {
                if (!TextUtils.isEmpty(bean.getPhone())) {
                    sb.append(bean.getPhone() + ",");
                }
            }
            if (sb.length() > 0) {
                mPrivewPhoneText = sb.substring(0, sb.length() - 1).toString().trim();
                preview.append("联系电话:" + mPrivewPhoneText);
            } else {
                preview.append("联系电话:");

            }
        }
        binding.tvDescribe.setText(preview.toString().trim());
    }

    /**
     * Starts the edit screen for one listing. The bean travels as the Serializable extra that
     * onCreate reads back under the same key.
     */
    public static void actionstartActivity(Context context, SupplyBatchBean.DataDTO bean) {

        Intent intent = new Intent(context, PublishBatchEditActivity.class);
        intent.putExtra(SUPPLYLISTBEAN_DATADTO, bean);
        context.startActivity(intent);
    }
}
