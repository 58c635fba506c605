/*
 * Shows an AlertDialog with a caller-supplied layout and a message, defaulting to the
 * R.string.loading text. The message is fixed at construction and applied in onCreate, so it
 * appears when the dialog is first shown.
 */
package com.bravatro.driver.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.bravatro.driver.R;

public class LoadingTwoDialog extends AlertDialog {

    private int layoutResId;
    private String message = null;
    private TextView tips_loading_msg;

    public LoadingTwoDialog(Context context, int layoutResId) {
        super(context);
        this.layoutResId = layoutResId;
        this.message = context.getResources().getString(R.string.loading);
    }

    public LoadingTwoDialog(Context context, int theme, int resLayout, String strMessage) {
        super(context, theme);
        this.layoutResId = resLayout;
        // A null or empty message falls back to the R.string.loading text.
        if (TextUtils.isEmpty(strMessage)) {
            this.message = context.getResources().getString(R.string.loading);
        } else {
            this.message = strMessage;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The supplied layout must contain a TextView with id tips_loading_msg; otherwise
        // findViewById returns null and setText below throws when the dialog is first shown.
        setContentView(layoutResId);
        //提示内容
        tips_loading_msg = (TextView) findViewById(R.id.tips_loading_msg);
        tips_loading_msg.setText(message);
    }
}
