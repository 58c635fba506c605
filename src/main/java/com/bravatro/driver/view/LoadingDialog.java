/*
 * Builds a fixed-size loading dialog from R.layout.dialog_loading whose message text can be
 * replaced after construction.
 */
package com.bravatro.driver.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bravatro.driver.R;
import com.bravatro.driver.common.DensityUtils;

public class LoadingDialog extends Dialog {
    private final TextView tvMsg;

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);
        // A touch outside the dialog does not dismiss it.
        setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null, false);
        tvMsg = view.findViewById(R.id.tv_msg);
        setContentView(view);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window is a centered 120 dp by 120 dp square, whatever the message length.
        lp.width = DensityUtils.dip2px(context, 120);
        lp.height = DensityUtils.dip2px(context, 120);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    public void setLoadingMsg(String msg) {
        // A null or empty message leaves the current text unchanged rather than clearing it.
        if (TextUtils.isEmpty(msg)) return;
        tvMsg.setText(msg);
    }
}
