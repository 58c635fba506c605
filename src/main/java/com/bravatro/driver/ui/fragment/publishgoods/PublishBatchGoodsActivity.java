/*
 * Lists the rows parsed from a batch of supply text, which arrive as a Serializable
 * SupplyBatchBean, and lets the user edit or publish each row. Publishing runs as a chain of view
 * model results. A tap builds mPublishGoodsBean and checks its phone. The phone result, after an
 * optional confirm dialog that lists doubtful numbers, calls supplyAdd. The add result then posts
 * "GoodsStatus", whose observer removes the row. When the publish error result arrives, a dialog
 * offers supplyRefresh instead. Rows are tracked by their index in mRows, and the screen closes
 * once the list is empty.
 */
package com.bravatro.driver.ui.fragment.publishgoods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseActivity;
import com.bravatro.driver.bean.CheckPhoneBean;
import com.bravatro.driver.bean.PublishGoodsBean;
import com.bravatro.driver.bean.SupplyBatchBean;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.TimeUtil;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.common.utils.RecyclerViewNoBugLinearLayoutManager;
import com.bravatro.driver.databinding.LayoutBatchGoodsListBinding;
import com.bravatro.driver.ui.PublishBatchEditActivity;
import com.bravatro.driver.ui.adapter.BatchGoodsListAdapter;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.ui.viewmodel.PublishBatchViewModel;
import com.bravatro.driver.view.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class PublishBatchGoodsActivity extends BaseActivity<PublishBatchViewModel, LayoutBatchGoodsListBinding> {
    private BatchGoodsListAdapter mPublishBatchGoodsAdapter;
    /**
     * Intent extra key shared by actionStartActivity and initData.
     */
    public static final String SUPPLYLISTBEAN = "supplyListBean";
    /**
     * Number of parsed rows whose status is "0". It is reset in initData before counting so
     * repeated calls do not accumulate.
     */
    private int count = 0;
    private PublishGoodsBean mPublishGoodsBean;
    /**
     * Index in mRows of the row to remove on "GoodsStatus": the row whose edit screen was opened,
     * or the row a publish or refresh just went through for.
     */
    private int mPostion;
    /**
     * Index in mRows of the row whose publish was tapped last. mPublishGoodsBean is built from it.
     */
    private int mPublishPostion;
    /**
     * The parsed rows as first listed. Removing rows from the adapter leaves it unchanged, so an
     * index in it still names the same row after other rows are gone.
     */
    private List<SupplyBatchBean.DataDTO> mRows = new ArrayList<>();

    /**
     * Puts the bean into the intent as a Serializable extra, so SupplyBatchBean and its rows must
     * be Serializable. initData reads it back under the same key.
     */
    public static void actionStartActivity(Context mContext, SupplyBatchBean supplyListBean) {
        Intent intent = new Intent(mContext, PublishBatchGoodsActivity.class);
        intent.putExtra(SUPPLYLISTBEAN, supplyListBean);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(View inflate, Bundle savedInstanceState) {
        // The status bar spacer height comes from the stored "statusbarhight" value, or 75 when
        // nothing is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarTitle.setText("批量发货");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView() {
        mPublishBatchGoodsAdapter = new BatchGoodsListAdapter(this);
        RecyclerViewNoBugLinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(this);
        binding.rcBatchGoods.setLayoutManager(linearLayoutManager);
        binding.rcBatchGoods.setAdapter(mPublishBatchGoodsAdapter);
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            count = 0;
            SupplyBatchBean mSupplyBatchBean = (SupplyBatchBean) getIntent().getSerializableExtra(SUPPLYLISTBEAN);
            // With no rows, nothing is listed, both counters keep their layout text and mRows
            // stays empty.
            if (mSupplyBatchBean.getData() != null && mSupplyBatchBean.getData().size() > 0) {
                //计算一下数据完整的条数
                for (SupplyBatchBean.DataDTO asBean : mSupplyBatchBean.getData()) {
                    if (asBean.getStatus().equals("0")) {
                        count = count + 1;
                    }
                }
                // Shows the total and the complete count. For example, statuses "0", "1", "0", "2"
                // display 4 and 2.
                binding.tvCount.setText(mSupplyBatchBean.getData().size() + "");
                binding.tvPerfectNum.setText(count + "");
                mRows = mSupplyBatchBean.getData();
                mPublishBatchGoodsAdapter.setList(mSupplyBatchBean.getData());
            }
        }
        // The view model emits the published row's index in mRows. "GoodsStatus" is posted so the
        // published-goods counts reload; its observer below removes that row (mPostion).
        viewModel.getPublishSupply().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Stored before posting, because setValue delivers to active observers immediately
                // on the main thread and the "GoodsStatus" observer reads mPostion while it runs.
                mPostion = integer;
                LiveDataBus.get().with("GoodsStatus").setValue("刷新");
            }
        });

        LiveDataBus.get().with("GoodsStatus", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        //混单发了成功,删除当前数据
                        mPublishBatchGoodsAdapter.remove(mRows.get(mPostion));
                        // Once the last row is gone, "goods_switch_page" is posted before the
                        // screen closes.
                        if (mPublishBatchGoodsAdapter.getData().size()==0){
                            LiveDataBus.get().with("goods_switch_page").setValue("刷新");
                            finish();
                        }
                    }
                });

        viewModel.getmCheckPhoneBean().observe(this, new Observer<CheckPhoneBean>() {
            @Override
            public void onChanged(CheckPhoneBean checkPhoneBean) {
                // A non-empty doubtful-phone list asks for confirmation before publishing, and
                // cancelling publishes nothing. A null or empty list publishes at once.
                if (checkPhoneBean.getData().getDoubt_phone() != null && checkPhoneBean.getData().getDoubt_phone().size() != 0) {
                    // The stored "phone_origin" value is shown in the dialog next to the joined
                    // doubtful numbers.
                    String phone = SpUtil.getInstance().getString("phone_origin");
                    List<String> mDoubt_phone = checkPhoneBean.getData().getDoubt_phone();
                    StringBuilder numberStr = new StringBuilder();
                    for (String number : mDoubt_phone) {
                        numberStr.append(number).append(",");
                    }
                    // Drops the trailing comma. The list is non-empty here, so one is always
                    // present; for example, numbers a and b give "a,b," and then "a,b".
                    numberStr.setLength(numberStr.length() - 1);
                    DialogUtils.showCommonPhoneDialog(PublishBatchGoodsActivity.this, phone, numberStr.toString(), new DialogUtils.OnDialogClick() {
                        @Override
                        public void dialogInnerBack() {

                        }

                        @Override
                        public void dialogInnerSure() {
                            viewModel.supplyAdd(PublishBatchGoodsActivity.this, mPublishGoodsBean, mPublishPostion);
                        }
                    });

                } else {
                    viewModel.supplyAdd(PublishBatchGoodsActivity.this, mPublishGoodsBean, mPublishPostion);
                }
            }
        });

        viewModel.getPublishSupplyErroy().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The current time, formatted by TimeUtil, is handed to the dialog for display.
                String currentHHmmss = TimeUtil.currentHHmmss();
                DialogUtils.showCommonTimeDialog(PublishBatchGoodsActivity.this, "该货源发布未满30分钟,是否刷新到当前时间", currentHHmmss, new DialogUtils.OnDialogClick() {
                    @Override
                    public void dialogInnerBack() {
                    }

                    @Override
                    public void dialogInnerSure() {
                        // The string from the error result goes back unchanged to supplyRefresh,
                        // along with mPublishPostion, the row whose publish was just attempted.
                        viewModel.supplyRefresh(PublishBatchGoodsActivity.this, s, mPublishPostion);
                    }
                });
            }
        });
    }


    @Override
    protected void initlister() {
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mPublishBatchGoodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Edit and publish each keep their own row, as an index in mRows, so tapping
                // another row before a request returns does not retarget it.
                SupplyBatchBean.DataDTO mBaseQuickAdapter = (SupplyBatchBean.DataDTO) adapter.getItem(position);
                // Edit only records the row and opens its edit screen. The list itself is not
                // changed here.
                if (view.getId() == R.id.ll_bt_edit) {
                    mPostion = mRows.indexOf(mBaseQuickAdapter);
                    PublishBatchEditActivity.actionstartActivity(PublishBatchGoodsActivity.this, mBaseQuickAdapter);

                } else if (view.getId() == R.id.ll_publish) {
                    // indexOf matches by equals, so if two rows are equal it returns the first.
                    mPublishPostion = mRows.indexOf(mBaseQuickAdapter);
                    mPublishGoodsBean = new PublishGoodsBean();
                    // Phone and destination are wrapped in single-element lists because
                    // PublishGoodsBean takes lists for both.
                    List<String> callPhone = new ArrayList<>();
                    callPhone.add(mBaseQuickAdapter.getPhone());
                    mPublishGoodsBean.setPhone(callPhone);
                    mPublishGoodsBean.setFrom_address(mBaseQuickAdapter.getFrom_address());
                    List<String> toAddress = new ArrayList<>();
                    toAddress.add(mBaseQuickAdapter.getTo_address());
                    mPublishGoodsBean.setTo_address(toAddress);
                    mPublishGoodsBean.setGoods_name(mBaseQuickAdapter.getGoods_name());
                    // Goods type, money and payment method are turned into strings by
                    // concatenation; for example, 3 becomes "3".
                    mPublishGoodsBean.setGoods_type(mBaseQuickAdapter.getGoods_type() + "");
                    mPublishGoodsBean.setDo_date(mBaseQuickAdapter.getDo_date());
                    mPublishGoodsBean.setDo_time(mBaseQuickAdapter.getDo_time());
                    mPublishGoodsBean.setDescription(mBaseQuickAdapter.getDescription());
                    mPublishGoodsBean.setCar_num(mBaseQuickAdapter.getCar_num());
                    mPublishGoodsBean.setCar_type(mBaseQuickAdapter.getCar_type());
                    mPublishGoodsBean.setAsk(mBaseQuickAdapter.getAsk());
                    mPublishGoodsBean.setMoney(mBaseQuickAdapter.getMoney() + "");
                    mPublishGoodsBean.setMoney_type(mBaseQuickAdapter.getMoney_type());
                    mPublishGoodsBean.setSize(mBaseQuickAdapter.getSize());
                    mPublishGoodsBean.setSize_type(mBaseQuickAdapter.getSize_type());
                    mPublishGoodsBean.setPayment_methods(mBaseQuickAdapter.getPayment_methods() + "");
                    // Set to "1" for every row published from this screen.
                    mPublishGoodsBean.setIsRecognized("1");
                    mPublishGoodsBean.setCar_length(mBaseQuickAdapter.getCar_length());
                    mPublishGoodsBean.setGoods_name_name(mBaseQuickAdapter.getGoods_name_name());
                    // This only checks the phone. The getmCheckPhoneBean observer then publishes
                    // using mPublishGoodsBean and mPublishPostion.
                    viewModel.supplyCheckPhone(PublishBatchGoodsActivity.this, callPhone);

                }
            }
        });
    }
}
