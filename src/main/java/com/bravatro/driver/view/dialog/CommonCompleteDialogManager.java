/*
 * Shows a modal dialog with a title, a message, a confirm button and optional cancel controls,
 * built from dialog_common_complete_layout. The constructor applies the translucent no-title style
 * and runs init(). init() binds the views, blocks back-key and outside-touch dismissal, hides the
 * close icon and wires the click handlers. Callers then choose a setMessage overload to fill the
 * text and pick which cancel control shows, and they register callbacks through the two setters.
 * Each button handler calls its listener only if one is set and then dismisses the dialog, so the
 * listener runs while the dialog is still showing.
 */
package com.bravatro.driver.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravatro.driver.R;

public class CommonCompleteDialogManager extends Dialog {
    private Context mContext;
    private TextView mTvDialogOk;
    private TextView mContent;
    private TextView mTvtitle;
    private TextView mTvCancel;
    private LinearLayout mLlCancel;
    /**
     * This is a public field whose name matches its interface type, so inside the class a bare
     * onDialogPositiveClickListener refers to the field.
     */
    public onDialogPositiveClickListener onDialogPositiveClickListener;
    /**
     * The close icon and the cancel text both notify this callback.
     */
    public onDialogCancelClickListener onDialogCanceClickListener;
    private RelativeLayout mRrtitle;
    private ImageView mivCancel;


    /**
     * Calling init() here means every view reference is bound before any setMessage overload can
     * touch it.
     */
    public CommonCompleteDialogManager(Context context) {
        super(context, R.style.Translucent_NoTitle);
        this.mContext = context;
        init();
    }

    public void init() {
        setContentView(R.layout.dialog_common_complete_layout);
        mTvDialogOk = (TextView) findViewById(R.id.tv_ok);
        mContent = (TextView) findViewById(R.id.content);
        mTvtitle = (TextView) findViewById(R.id.tv_title);
        mRrtitle = (RelativeLayout) findViewById(R.id.rr_title);
        mTvCancel = (TextView) findViewById(R.id.tv_cancel);
        mLlCancel = (LinearLayout) findViewById(R.id.ll_cancel);
        // With both flags false, the shown code closes the dialog only from the button handlers or
        // from an explicit dismiss() call.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mTvDialogOk.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_7dp);
        mivCancel = (ImageView) findViewById(R.id.iv_cancel);
        // The close icon starts hidden, and only the five-argument setMessage makes it visible.
        mivCancel.setVisibility(View.GONE);
        // This looks up iv_cancel again, so it is the same view as mivCancel.
        findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogCanceClickListener != null) {
                    onDialogCanceClickListener.onCancelClick();
                }
                dismiss();
            }
        });
        mTvDialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDialogPositiveClickListener != null) {
                    onDialogPositiveClickListener.onClick();
                }
                dismiss();
            }
        });
        // The cancel text runs the cancel listener, if one is set, before dismiss().
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDialogCanceClickListener != null) {
                    onDialogCanceClickListener.onCancelClick();
                }
                dismiss();
            }
        });
    }


    /**
     * This overload leaves the cancel row and the close icon as init() and the layout left them.
     */
    public void setMessage(String title, String content, String ok) {
        mTvDialogOk.setText(ok);
        mContent.setText(content);
        mTvtitle.setText(title);
    }

    /**
     * Only gone == 1 hides the title bar, and no method shows it again, so on a reused instance
     * the title stays hidden for later calls.
     */
    public void setMessage(String title, String content, String ok, int gone) {
        mTvDialogOk.setText(ok);
        mContent.setText(content);
        mTvtitle.setText(title);
        if (gone == 1) {
            mRrtitle.setVisibility(View.GONE);
        }
    }

    /**
     * This makes the ll_cancel row visible so the cancel text can be tapped alongside the confirm
     * button.
     */
    public void setMessage(String title, String content, String ok, String cancel) {
        mLlCancel.setVisibility(View.VISIBLE);
        mTvDialogOk.setText(ok);
        mTvCancel.setText(cancel);
        mContent.setText(content);
        mTvtitle.setText(title);
    }

    /**
     * This swaps the cancel row for the close icon. With gone = 1, the row is hidden, the icon is
     * shown and the title bar is hidden.
     */
    public void setMessage(String title, String content, String ok, String cancel, int gone) {
        mLlCancel.setVisibility(View.GONE);
        mivCancel.setVisibility(View.VISIBLE);
        mTvDialogOk.setText(ok);
        mTvCancel.setText(cancel);
        mContent.setText(content);
        mTvtitle.setText(title);
        if (gone == 1) {
            mRrtitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setOnDialogCanceClickListener(CommonCompleteDialogManager.onDialogCancelClickListener onDialogCanceClickListener) {
        this.onDialogCanceClickListener = onDialogCanceClickListener;
    }

    public void setOnDialogPositiveClickListener(CommonCompleteDialogManager.onDialogPositiveClickListener onDialogPositiveClickListener) {
        this.onDialogPositiveClickListener = onDialogPositiveClickListener;
    }


    public interface onDialogPositiveClickListener {
        void onClick();
    }

    public interface onDialogCancelClickListener {
        void onCancelClick();
    }


}
