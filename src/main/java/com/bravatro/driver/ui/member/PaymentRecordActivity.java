/*
 * Lists the driver's membership payment records. initView prepares the toolbar and a vertical
 * RecyclerView backed by PaymentRecordAdapter, and initData starts a GET to vip/order whose
 * response picks the page state. A response code of 0 with a non-empty list fills the adapter, and
 * a code of 0 with a null or empty list shows the empty state. Any other code, or a transport
 * failure, shows the failure state with the returned message.
 */
package com.bravatro.driver.ui.member;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.driver.base.BaseNoModelActivity;
import com.bravatro.driver.bean.PaymentRecordBean;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.ActivityPaymentRecordBinding;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;

import java.util.HashMap;
import java.util.List;

public class PaymentRecordActivity extends BaseNoModelActivity<ActivityPaymentRecordBinding> {


    private PaymentRecordAdapter paymentRecordAdapter;

    @Override
    protected void onCreate(@Nullable View savedInstanceState, @Nullable Bundle savedInstanceState2) {

    }

    @Override
    protected void initView() {
        setLoadSir(binding.flContent);
        // The status bar spacer takes the stored height and falls back to 75 when that key has
        // never been saved.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight",75);
        binding.toolBar.toolbarTitle.setText("会员支付记录");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);

        paymentRecordAdapter = new PaymentRecordAdapter(context);
        binding.rcPaymentrecordList.setLayoutManager(new LinearLayoutManager(this));
        binding.rcPaymentrecordList.setAdapter(paymentRecordAdapter);

    }

    @Override
    protected void initData() {

        getData();
    }

    @Override
    protected void initlister() {

        binding.toolBar.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
    }

    public void getData() {

        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.httpGetRequest(context, "vip/order", true, map, new GsonResponseHandler<PaymentRecordBean>() {
            @Override
            public void onSuccess(int statusCode, PaymentRecordBean info) {

                if (info.getCode() == 0){

                    showContent();
                    List<PaymentRecordBean.DataDTO> list =  info.getData();
                    // When the list is empty the adapter keeps whatever rows it already had, and
                    // showEmpty replaces the content state set just above.
                    if (list != null && list.size() > 0){

                        paymentRecordAdapter.setList(list);
                    }else showEmpty();
                }else {

                    showFailure(info.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

                // A transport failure both toasts the message and puts the same text on the
                // failure page.
                Utils.showToast(error_msg);
                showFailure(error_msg);
            }
        });
    }

}
