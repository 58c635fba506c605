/*
 * Watches the device call state and opens SupplyFeedbackActivity for the supply given to
 * startListening once a call that went off-hook returns to idle. startListening registers the
 * inner PhoneStateListener and stopListening removes it. The callback keeps the off-hook time in
 * startTime and reads mSupplyId, both of which are set outside it.
 */
package com.bravatro.driver.common.callphone;

import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.bravatro.driver.ui.SupplyFeedbackActivity;

import java.util.Date;

/**
 * 电话状态监听类
 * <p>
 * 这里没有主动调用电话，所以无需校验打电话的权限；
 * 这里只监听打电话时来电的状态
 */
public class CallStateListener {
    private TelephonyManager telephonyManager;
    private PhoneStateListener phoneStateListener;
    private Context mContext;
    private Date startTime;
    private String mPhone;
    private String mSupplyId;

    public CallStateListener(Context context) {
        mContext = context;
        // Resolved once here; the listener is registered only in startListening.
        telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE:
                        // 电话挂断
                        if (startTime != null) {
                            Date endTime = new Date();
                            // 通话时长
                            long differenceTime = endTime.getTime() - startTime.getTime();
                            // Started from the application context, which has no task of its own,
                            // so FLAG_ACTIVITY_NEW_TASK is added.
                            Intent intent = new Intent(mContext.getApplicationContext(), SupplyFeedbackActivity.class);
                            intent.putExtra("id", mSupplyId);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.getApplicationContext().startActivity(intent);
                        }
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        // 通话开始，记录开始时间
                        startTime = new Date();
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        // 电话响铃
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onCallDisconnectCauseChanged(int disconnectCause, int preciseDisconnectCause) {
                super.onCallDisconnectCauseChanged(disconnectCause, preciseDisconnectCause);
            }
        };
    }

    /**
     * Stores the supply id that the feedback screen will receive, then subscribes to call-state
     * changes only.
     */
    public void startListening(String phone, String supplyId) {
        mPhone = phone;
        mSupplyId = supplyId;
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    public void stopListening() {
        // LISTEN_NONE unsubscribes this listener from every event.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
    }
}
