/*
 * Popup attached to an anchor view with two on/off switches for supply notifications:
 * subscribed-supply orders and nearby supplies. The caller passes each current state as an int,
 * where 1 means on and any other value means off. onCreate draws each radio icon from these
 * values, and each tap asks the server to flip that one setting. Each toggle posts a single-key
 * body to supply/set_notice_attr. Only a zero result code updates the held state, the icon and the
 * copy kept in SpUtil, so a failed or rejected request leaves the switch as it was.
 */
package com.bravatro.driver.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.lxj.xpopup.core.AttachPopupView;
import com.bravatro.driver.R;
import com.bravatro.driver.bean.CommmenBean;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.ui.listener.CustomClickListener;

import java.util.HashMap;

public class NoticeDialog extends AttachPopupView {


    private Context mContext;
    /**
     * 1 means on; any other value is drawn as off, and the next tap sends 1.
     */
    private int mNearby;
    private int mSubscrib;
    private ImageView iv_nearby_radio_button;
    private ImageView iv_subscribe_radio_button;

    public NoticeDialog(Context context, int Nearby, int Subscrib) {
        super(context);
        mContext = context;
        mNearby = Nearby;
        mSubscrib = Subscrib;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout ll_subscribe = findViewById(R.id.ll_subscribe);
        LinearLayout ll_nearby = findViewById(R.id.ll_nearby);
        iv_nearby_radio_button = findViewById(R.id.iv_nearby_radio_button);
        iv_subscribe_radio_button = findViewById(R.id.iv_subscribe_radio_button);
        ll_subscribe.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The tap sends the opposite of the last confirmed state: mSubscrib 1 sends 0,
                // while 0 or 2 sends 1. Because the field changes only on success, several taps
                // before a reply all send the same value.
                if (mSubscrib == 1) {
                    setOrder(0);
                } else {
                    setOrder(1);
                }
            }
        });
        ll_nearby.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (mNearby == 1) {
                    setNearby(0);
                } else {
                    setNearby(1);
                }
            }
        });
        // Draws the initial icons from the constructor values; these must come after the image
        // views are looked up above.
        if (mNearby == 1) {
            iv_nearby_radio_button.setImageResource(R.mipmap.public_radio_button_select);
        } else {
            iv_nearby_radio_button.setImageResource(R.mipmap.public_radio_button);
        }
        if (mSubscrib == 1) {
            iv_subscribe_radio_button.setImageResource(R.mipmap.public_radio_button_select);
        } else {
            iv_subscribe_radio_button.setImageResource(R.mipmap.public_radio_button);
        }
    }


    /**
     * Posts {"order_supply": order}. On code 0 it stores order as the new state, redraws the
     * subscribe icon and saves it under "order_supply_switch". A non-zero code or a failed request
     * only shows the message.
     */
    public void setOrder(int order) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("order_supply", order);
        OkGoUtils.httpPostUpString(mContext, "supply/set_notice_attr", true, new Gson().toJson(hashMap), new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int errNo, String msg) {
                Utils.showToast(msg);
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean commmenBean) {
                if (commmenBean.getCode() == 0) {
                    mSubscrib = order;
                    if (order == 1) {
                        iv_subscribe_radio_button.setImageResource(R.mipmap.public_radio_button_select);
                    } else {
                        iv_subscribe_radio_button.setImageResource(R.mipmap.public_radio_button);
                    }
                    // Saved after the field is updated, so the stored value is the one the server
                    // just accepted.
                    SpUtil.getInstance().putInt("order_supply_switch",mSubscrib);
                } else {
                    Utils.showToast(commmenBean.getMsg());
                }
            }
        });

    }

    /**
     * Mirror of setOrder for the nearby switch: posts {"near_supply": near}, and only on code 0
     * updates mNearby, the nearby icon and the "near_supply_switch" value in SpUtil.
     */
    public void setNearby(int near) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("near_supply", near);
        OkGoUtils.httpPostUpString(mContext, "supply/set_notice_attr", true, new Gson().toJson(hashMap), new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int errNo, String msg) {
                Utils.showToast(msg);
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean commmenBean) {
                if (commmenBean.getCode() == 0) {
                    mNearby = near;
                    if (near == 1) {
                        iv_nearby_radio_button.setImageResource(R.mipmap.public_radio_button_select);
                    } else {
                        iv_nearby_radio_button.setImageResource(R.mipmap.public_radio_button);
                    }

                    SpUtil.getInstance().putInt("near_supply_switch",mNearby);
                } else {
                    Utils.showToast(commmenBean.getMsg());
                }

            }
        });
    }


    @Override
    protected int getImplLayoutId() {

        return R.layout.layout_notice_dialog;
    }
}
