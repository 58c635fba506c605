/*
 * Starts a WeChat in-app payment for a VIP purchase and reports the outcome to a caller-supplied
 * Handler. The shared singleton must first get its goods id, coupon, activity and handler from
 * initWxPay; getWxUnifiedOrder then posts the order to the backend and passes the signed fields it
 * returns to the WeChat SDK. The order id from that response is kept in out_trade_no. When the
 * payment result arrives through WXammApi_receiver, a success flag triggers CheckWxOrder, which
 * asks the server for that order's status and posts 9520 only when the status is "2". Cancel,
 * error and request failures post 9521, and a missing WeChat app posts 9522.
 */
package com.bravatro.driver.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bravatro.driver.R;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.constant.AppConfig;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.pay.bean.PayStatusBean;
import com.bravatro.driver.pay.bean.WxUnifiedOrderBean;
import com.bravatro.driver.view.LoadingUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @des 微信支付
 */
public class WxPay {

    private Activity activity;
    private Handler payhandler;
    private String id;
    private String paytype;
    private IWXAPI api;
    private Dialog wxDialog;
    private static final String wechat = "wechat";
    /**
     * Set only when the unified order succeeds and read by the receiver and CheckWxOrder, so it
     * stays null if a result broadcast arrives before any order was created.
     */
    private String out_trade_no;
    /**
     * Only used to build "price:payment" strings such as "30:3" in the result maps.
     */
    private String mPayPrice = "";
    private String mCouponId = "0";

    /**
     * 单例模式
     */
    private WxPay() {

    }

    /**
     * Created eagerly when the class loads, so every caller shares one set of fields and each
     * initWxPay call replaces the previous payment's activity and handler.
     */
    private static WxPay instance = new WxPay();

    //饿汉模式
    public static WxPay newInstance() {
        return instance;
    }


    /**
     * Must run before getWxUnifiedOrder. The IWXAPI is created here without an app id; the id is
     * registered just before the request is sent.
     */
    public void initWxPay(String id, String paytype, Activity activity, Handler payhandler, String mPayPrice, String mCouponId) {
        this.id = id;
        this.paytype = paytype;
        this.activity = activity;
        this.payhandler = payhandler;
        this.mPayPrice = mPayPrice;
        this.mCouponId = mCouponId;
        //微信SDK
        api = WXAPIFactory.createWXAPI(activity, null);

    }


    //获取微信统一下单订单
    public void getWxUnifiedOrder() {
        //验证是否有微信
        if (Utils.isAvilible(activity, "com.tencent.mm")) {
            // The request body carries the goods id, the fixed "wechat" source and the coupon id,
            // serialized to JSON below.
            Map map = new HashMap();
            map.put("goods_id", id);
            map.put("pay_source", wechat);
            map.put("coupon_id", mCouponId);
            // The loading indicator is dismissed in both callbacks, so every server reply removes
            // it.
            LoadingUtils.show(activity, "");
            Gson gson = new Gson();
            String jsonParams = gson.toJson(map);
            OkGoUtils.httpPostUpString(activity, "vip/buy_vip", true, jsonParams, new GsonResponseHandler<WxUnifiedOrderBean>() {
                @Override
                public void onFailure(int statusCode, String error_msg) {
                    LoadingUtils.dismiss();
                    payhandler.sendEmptyMessage(9521);
                    Utils.showToast("微信异常，请稍后重试");
                }

                @Override
                public void onSuccess(int statusCode, WxUnifiedOrderBean wxUnifiedOrderBean) {
                    LoadingUtils.dismiss();
                    // Code 0 means the server created the prepay order; its data holds the signed
                    // fields that PayReq needs.
                    if (wxUnifiedOrderBean.getCode() == 0) {
                        String partnerid = wxUnifiedOrderBean.getData().getPartnerid();
                        String nonceStr = wxUnifiedOrderBean.getData().getNonceStr();
                        String paySign = wxUnifiedOrderBean.getData().getPaySign();
                        String prepayid = wxUnifiedOrderBean.getData().getPrepayid();
                        String timeStamp = wxUnifiedOrderBean.getData().getTimeStamp();
                        String appId = wxUnifiedOrderBean.getData().getAppid();
                        // Kept so the result receiver and CheckWxOrder can query this order later.
                        out_trade_no = wxUnifiedOrderBean.getData().getId();
                        PayReq request = new PayReq();
                        request.appId = appId;
                        request.partnerId = partnerid;
                        request.prepayId = prepayid;
                        request.nonceStr = nonceStr;
                        request.timeStamp = timeStamp;
                        // The WeChat SDK expects this fixed package value for app payments.
                        request.packageValue = "Sign=WXPay";
                        request.sign = paySign;
                        Utils.showToast(activity.getResources().getString(R.string.WX_open_weixin));
                        // Registration comes before sendReq so the SDK knows the app id. sendReq
                        // only opens WeChat, and the payment result comes back later through the
                        // broadcast receiver.
                        api.registerApp(AppConfig.WECHAT_ID);
                        api.sendReq(request);
                    } else {
                        // The server message is shown when present; otherwise a generic error
                        // string is shown.
                        if (!TextUtils.isEmpty(wxUnifiedOrderBean.getMsg())) {
                            Utils.showToastLong(wxUnifiedOrderBean.getMsg());
                        } else {
                            Utils.showToastLong(activity.getResources().getString(R.string.serverError3));
                        }
                        payhandler.sendEmptyMessage(9521);
                    }
                }
            });
        } else {
            // A separate code lets the caller tell "WeChat not installed" apart from a failed
            // payment.
            payhandler.sendEmptyMessage(9522);
            Utils.showToast(activity.getResources().getString(R.string.WX_no_install));
        }
    }


    //支付结果回调
    public BroadcastReceiver WXammApi_receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A wait dialog is shown before the result flag is checked, and each of the three
            // handled branches dismisses it.
            wxDialog = Utils.showWaitDialog(context);
            wxDialog.show();
            String key = intent.getStringExtra("payflag");
            // For "0" the client result is not taken as final: CheckWxOrder asks the server
            // whether the order is actually paid.
            if (key.equals("0")) {//成功
                CheckWxOrder();
                wxDialog.dismiss();
            } else if (key.equals("-2")) {
                Map payresultmap = new HashMap();
                payresultmap.put("tradeno", out_trade_no);
                payresultmap.put("price", mPayPrice + ":3");
                payresultmap.put("payment", "3");
                payhandler.sendEmptyMessage(9521);
                Utils.showToast(activity.getResources().getString(R.string.pay_state_03));
                wxDialog.dismiss();
            } else if (key.equals("-1")) {
                Map payresultmap = new HashMap();
                payresultmap.put("tradeno", out_trade_no);
                payresultmap.put("price", mPayPrice + ":4");
                payresultmap.put("payment", "4");
                payhandler.sendEmptyMessage(9521);
                Utils.showToast(activity.getResources().getString(R.string.WX_weixin_error));
                wxDialog.dismiss();
            }
        }
    };
    /**
     * Sends a GET to indent/status with id set to out_trade_no. The request is asynchronous, so
     * the dialog dismissal at the end runs right after the request is queued, before any answer
     * arrives.
     */
    private void CheckWxOrder() {
        Message msg = new Message();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", out_trade_no);
        Map payresultmap = new HashMap();
        payresultmap.put("tradeno", out_trade_no);
        OkGoUtils.httpGetRequest(activity, "indent/status", true, map, new GsonResponseHandler<PayStatusBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToastLong("异常，请联系客服，请勿重复支付");
            }

            @Override
            public void onSuccess(int statusCode, PayStatusBean payStatusBean) {
                if (payStatusBean.isSuccess()) {
                    // Status "2" is the only status this code treats as paid: the handler gets
                    // 9520, and any other status gets 9521.
                    if (payStatusBean.getData().getStatus().equals("2")) {
                        payresultmap.put("payment", "1");
                        msg.what = 9520;
                        payhandler.sendMessage(msg);
                    }else {
                        payresultmap.put("payment", "2");
                        Utils.showToast(activity.getResources().getString(R.string.serverError3));
                        payhandler.sendEmptyMessage(9521);
                    }
                } else {
                    payresultmap.put("payment", "2");
                    // If the server call itself reports failure, its message is shown when
                    // present; otherwise the user is warned not to pay again.
                    if (!TextUtils.isEmpty(payStatusBean.getMsg())) {
                        Utils.showToastLong(payStatusBean.getMsg());
                    } else {
                        Utils.showToastLong("异常，请联系客服，请勿重复支付");
                    }
                    payhandler.sendEmptyMessage(9521);
                }
                payresultmap.put("price", mPayPrice + ":" + String.valueOf(payresultmap.get("payment")));
            }
        });
        if (wxDialog != null) {
            wxDialog.dismiss();
        }
    }


    public void prepare_pay() {

    }

}
