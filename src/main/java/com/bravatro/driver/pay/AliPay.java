/*
 * Runs a purchase through the Alipay SDK. initAliPay stores the order parameters, the activity and
 * the caller's handler in the shared singleton. getAliUnifiedOrder sends them to "vip/buy_vip"; on
 * success it runs PayTask on a new thread with the returned prepay string. The SDK's result string
 * reaches mHandler, which parses it with AliPayResult and reports to the caller's handler with
 * code 9521 for the two statuses it checks. All state sits in one instance, so a later initAliPay
 * overwrites the fields that pending callbacks still read.
 */
package com.bravatro.driver.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.bravatro.driver.R;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.pay.bean.AlipayUnifiedOrderBean;
import com.bravatro.driver.pay.bean.PayStatusBean;
import com.bravatro.driver.view.LoadingUtils;

import java.util.HashMap;
import java.util.Map;

public class AliPay {
    /**
     * 商品id
     */
    private String id;
    private String out_trade_no;
    private String order_id;
    private String paytype;
    private String mPayPrice = "";

    private Activity activity;
    private Handler payhandler;
    private String mCouponId = "0";

    /**
     * Created eagerly; newInstance returns this same object on every call.
     */
    private static AliPay instance = new AliPay();

    private AliPay() {

    }

    public static AliPay newInstance() {
        return instance;
    }


    /**
     * 初始化支付参数
     *
     * @param order_id
     * @param activity
     */
    public void initAliPay(Activity activity, String order_id, Handler payhandler) {
        this.order_id = order_id;
        this.activity = activity;
        this.payhandler = payhandler;
    }

    /**
     * 初始化支付参数
     *
     * @param activity
     */
    public void initAliPay(String id, String paytype, Activity activity, Handler payhandler, String price, String mCouponId) {
        this.id = id;
        this.paytype = paytype;
        this.activity = activity;
        this.payhandler = payhandler;
        this.mPayPrice = price;
        this.mCouponId = mCouponId;
    }

    /**
     * 获取统一下单id
     */
    public void getAliUnifiedOrder() {
        // Serialized to JSON with Gson and sent as the raw POST body.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("goods_id", id);
        params.put("pay_source", "alipay");
        params.put("coupon_id", mCouponId);
        // The loading view shown here is dismissed first thing in both the failure and success
        // callbacks.
        LoadingUtils.show(activity,"");
        Gson gson = new Gson();
        String requestBeanjson = gson.toJson(params);
        OkGoUtils.httpPostUpString(activity, "vip/buy_vip", true, requestBeanjson, new GsonResponseHandler<AlipayUnifiedOrderBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                Utils.showToast("支付宝异常，请稍后重试");
                // Tells the caller the attempt ended, so it can reset its UI.
                payhandler.sendEmptyMessage(9521);
            }
            @Override
            public void onSuccess(int statusCode, AlipayUnifiedOrderBean response) {
                LoadingUtils.dismiss();
                if (response.getCode() == 0) {
                    //获取订单id
                    final String aliresbody = response.getData().getPrepayid();
                    out_trade_no = response.getData().getId();
                    final Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // PayTask.pay blocks until the Alipay flow finishes, which is why it
                            // runs on a new thread rather than inside this callback. Passing true
                            // lets the SDK show its own loading view.
                            PayTask alipay = new PayTask(activity);
                            String result = alipay.pay(aliresbody, true);
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            // what is set to 1, so the result is handled by case 1 below.
                            mHandler.sendMessage(msg);
                        }
                    };
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("tradeno", out_trade_no);
                    params.put("type", "AL");
                    params.put("price", mPayPrice);

                    new Thread(payRunnable).start();
                } else {
                    if (!TextUtils.isEmpty(response.getMsg())) {
                        Utils.showToastLong(response.getMsg());
                    } else {
                        Utils.showToastLong(activity.getResources().getString(R.string.serverError3));
                    }
                    payhandler.sendEmptyMessage(9521);
                }
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Parsed before the switch, so msg.obj must always be the SDK result string.
            AliPayResult payResult = new AliPayResult((String) msg.obj);
            String resultInfo = payResult.getResultStatus();
            switch (msg.what) {
                case 1:
                    // Only these two statuses are reported to payhandler. Any other status,
                    // success included, sends nothing from this branch.
                    if (TextUtils.equals(resultInfo, "6001")) {
                        // 用户取消
                        Map<String, String> params5 = new HashMap<String, String>();
                        params5.put("tradeno", out_trade_no);
                        params5.put("payment", "3");
                        params5.put("price", mPayPrice + ":" + "3");

                        payhandler.sendEmptyMessage(9521);
                        Utils.showToast(activity.getResources().getString(R.string.pay_state_03));
                    } else if (TextUtils.equals(resultInfo, "6002")) {
                        // 用户网络异常
                        Map<String, String> params5 = new HashMap<String, String>();
                        params5.put("tradeno", out_trade_no);
                        params5.put("price", mPayPrice + ":" + "4");
                        params5.put("payment", "4");

                        payhandler.sendEmptyMessage(9521);
                    }

                    break;
                // Same checks as case 1, plus a toast for the network-error status.
                case 2:
                    if (TextUtils.equals(resultInfo, "6001")) {
                        // 用户取消
                        Map<String, String> params5 = new HashMap<String, String>();
                        params5.put("tradeno", out_trade_no);
                        params5.put("payment", "3");
                        params5.put("price", mPayPrice + ":" + "3");

                        payhandler.sendEmptyMessage(9521);
                        Utils.showToast(activity.getResources().getString(R.string.pay_state_03));

                    } else if (TextUtils.equals(resultInfo, "6002")) {
                        // 用户网络异常
                        Map<String, String> params5 = new HashMap<String, String>();
                        params5.put("tradeno", out_trade_no);
                        params5.put("price", mPayPrice + ":" + "4");
                        params5.put("payment", "4");

                        payhandler.sendEmptyMessage(9521);
                        Utils.showToast(activity.getResources().getString(R.string.Ali_error_6002));
                    }
                    break;
                default:
                    break;
            }

        }
    };

    /**
     * 查询网络支付宝支付结果
     */
    @SuppressWarnings("unused")
    private void CheckAliOrder() {
        // Created outside the callbacks and sent only in the status "2" branch.
        final Message msg = new Message();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("id", out_trade_no);
        OkGoUtils.httpGetRequest(activity, "indent/status", true, params, new GsonResponseHandler<PayStatusBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToastLong("异常，请联系客服，请勿重复支付");
                activity.finish();
            }
            @Override
            public void onSuccess(int statusCode, PayStatusBean response) {
                if (response.isSuccess()) {
                    if (response.getData().getStatus().equals("2")) {//充值成功
                        msg.what = 9520;
                        payhandler.sendMessage(msg);
                    } else {//充值失败
                        Utils.showToast(activity.getResources().getString(R.string.Ali_error_PAYERROR));

                        payhandler.sendEmptyMessage(9521);
                    }
                } else {
                    if (!TextUtils.isEmpty(response.getMsg())) {
                        Utils.showToastLong(response.getMsg());
                    } else {
                        Utils.showToastLong("异常，请联系客服，请勿重复支付");
                    }
                    payhandler.sendEmptyMessage(9521);
                }

            }
        });
    }

}
