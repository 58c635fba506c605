/*
 * Shows a certification-result dialog with a title, status text, an image, a confirm button and an
 * optional second action, built from dialog_common_certification_layout. The constructor runs
 * init(), which binds the views and routes both buttons to one listener that receives a status
 * code: 1 for the ok button and 2 for the hurry text. Each handler notifies the listener only when
 * one is set and then dismisses. This dialog does not change the cancelable settings, so the
 * Dialog defaults apply.
 */
package com.bravatro.driver.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravatro.driver.R;
import com.bravatro.driver.ui.listener.CustomClickListener;

public class CommonDialogCertificationManager extends Dialog {
    private Context mContext;
    private TextView mTvDialogOk;
    private TextView mTvtitle;
    private TextView mTvhurry;
    private ImageView mIvimage;
    private TextView mtvStaus;

    public onDialogClickListener onDialogClickListener;

    /**
     * This holds the last code sent to the listener. It stays 0 until a button is tapped while a
     * listener is set.
     */
    private int status;


    public CommonDialogCertificationManager(Context context) {
        super(context, R.style.Translucent_NoTitle);
        this.mContext = context;
        init();
    }

    public void init() {
        setContentView(R.layout.dialog_common_certification_layout);
        mTvDialogOk = (TextView) findViewById(R.id.tv_ok);
        mIvimage = (ImageView) findViewById(R.id.iv_image);
        mTvhurry = (TextView) findViewById(R.id.tv_hurry);
        mtvStaus = (TextView) findViewById(R.id.tv_status_content);
        mTvtitle = (TextView) findViewById(R.id.tv_title);
        mTvDialogOk.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_7dp);
        mTvDialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDialogClickListener != null) {
                    // The status is written only inside the null check, so a tap with no listener
                    // leaves it unchanged.
                    status = 1;
                    onDialogClickListener.onlClick(status);
                }
                dismiss();
            }
        });
        // The hurry text uses the project's CustomClickListener, so its body goes in onSingleClick
        // instead of onClick.
        mTvhurry.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (onDialogClickListener != null) {
                    status = 2;
                    onDialogClickListener.onlClick(status);
                }
                dismiss();
            }
        });
    }

    /**
     * type == 1 shows the hurry action with the pass image. Any other value, for example 2, hides
     * the action and shows the lose image.
     */
    public void setMessage(String head, String content, String ok, int type) {
        mTvDialogOk.setText(ok);
        mtvStaus.setText(content);
        mTvtitle.setText(head);
        if (type == 1) {
            mTvhurry.setVisibility(View.VISIBLE);
            mIvimage.setImageResource(R.mipmap.authentication_pass_img);
        } else {
            mTvhurry.setVisibility(View.GONE);
            mIvimage.setImageResource(R.mipmap.authentication_lose_img);
        }
    }

    /**
     * This overload hides the hurry action but leaves the image as the layout or an earlier call
     * set it.
     */
    public void setMessage(String head, String content, String ok) {
        mTvDialogOk.setText(ok);
        mtvStaus.setText(content);
        mTvtitle.setText(head);
        mTvhurry.setVisibility(View.GONE);
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setOnDialogClickListener(CommonDialogCertificationManager.onDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public interface onDialogClickListener {
        void onlClick(int status);
    }


}
