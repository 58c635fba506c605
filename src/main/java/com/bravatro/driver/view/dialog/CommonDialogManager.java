/*
 * Shows a modal reminder dialog with a title, a message, a confirm button and optional cancel
 * controls, built from dialog_common_remind_layout. The constructor applies the translucent
 * no-title style and runs init(), which binds the views, makes the dialog non-cancelable, hides
 * the close icon and wires three click handlers. Callers fill the text through one of four
 * setMessage overloads, which also decide whether the cancel row, the close icon or the title bar
 * shows. Each handler calls its listener only when one is set and dismisses afterwards, so
 * callbacks run before the dialog closes.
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

public class CommonDialogManager extends Dialog {
    private Context mContext;
    private TextView mTvDialogOk;
    private TextView mContent;
    private TextView mTvtitle;
    private TextView mTvCancel;
    private LinearLayout mLlCancel;
    /**
     * This public field shares its name with its interface type, and the handlers read it at click
     * time.
     */
    public onDialogPositiveClickListener onDialogPositiveClickListener;
    /**
     * The close icon and the cancel text both report through this single callback, so the caller
     * cannot tell them apart.
     */
    public onDialogCancelClickListener onDialogCanceClickListener;
    private RelativeLayout mRrtitle;
    private ImageView mivCancel;


    /**
     * The no-title translucent style comes from the theme resource, and init() binds the views so
     * the setters can be used immediately.
     */
    public CommonDialogManager(Context context) {
        super(context, R.style.Translucent_NoTitle);
        this.mContext = context;
        init();
    }

    public void init() {
        setContentView(R.layout.dialog_common_remind_layout);
        mTvDialogOk = (TextView) findViewById(R.id.tv_ok);
        mContent = (TextView) findViewById(R.id.content);
        mTvtitle = (TextView) findViewById(R.id.tv_title);
        mRrtitle = (RelativeLayout) findViewById(R.id.rr_title);
        mTvCancel = (TextView) findViewById(R.id.tv_cancel);
        mLlCancel = (LinearLayout) findViewById(R.id.ll_cancel);
        // Turning off both outside-touch and back-key cancelling leaves the three buttons as the
        // only ways the shown code closes the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mTvDialogOk.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_7dp);
        mivCancel = (ImageView) findViewById(R.id.iv_cancel);
        // The close icon is hidden until the five-argument setMessage shows it.
        mivCancel.setVisibility(View.GONE);
        // This looks up iv_cancel again instead of using mivCancel, but both refer to the same
        // view.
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
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cancel listener fires first and dismiss() second.
                if (onDialogCanceClickListener != null) {
                    onDialogCanceClickListener.onCancelClick();
                }
                dismiss();
            }
        });
    }


    /**
     * This overload leaves the cancel row and the close icon unchanged, so their visibility is
     * whatever the layout or an earlier call set.
     */
    public void setMessage(String title, String content, String ok) {
        mTvDialogOk.setText(ok);
        mContent.setText(content);
        mTvtitle.setText(title);
    }

    /**
     * The title bar is hidden only when gone is 1, and it is not restored afterwards. For example,
     * a call with 1 followed by a call with 0 still shows no title bar.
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
     * Showing ll_cancel gives a two-button layout with cancel text beside the confirm button.
     */
    public void setMessage(String title, String content, String ok, String cancel) {
        mLlCancel.setVisibility(View.VISIBLE);
        mTvDialogOk.setText(ok);
        mTvCancel.setText(cancel);
        mContent.setText(content);
        mTvtitle.setText(title);
    }

    /**
     * This hides the cancel row and shows the close icon, so cancelling happens through the icon.
     * gone == 1 also removes the title bar.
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

    /**
     * The listener registered here is notified from both the close icon and the cancel text.
     */
    public void setOnDialogCanceClickListener(CommonDialogManager.onDialogCancelClickListener onDialogCanceClickListener) {
        this.onDialogCanceClickListener = onDialogCanceClickListener;
    }

    public void setOnDialogPositiveClickListener(CommonDialogManager.onDialogPositiveClickListener onDialogPositiveClickListener) {
        this.onDialogPositiveClickListener = onDialogPositiveClickListener;
    }


    public interface onDialogPositiveClickListener {
        void onClick();
    }

    public interface onDialogCancelClickListener {
        void onCancelClick();
    }


}
