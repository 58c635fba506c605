/*
 * Shows a modal dialog with a title, content text, a confirm button and a cancel text, built from
 * dialog_common_copy_layout. The constructor runs init(), which binds the views, blocks back-key
 * and outside-touch dismissal and wires the handlers. setMessage fills only the title and the
 * content. The confirm text and the visibility of the cancel controls come from the layout. The
 * confirm and cancel handlers notify their optional listeners before dismissing, while the close
 * icon only dismisses.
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

public class CommonDialogCopyManager extends Dialog {
    private Context mContext;
    private TextView mTvDialogOk;
    private TextView mContent;
    private TextView mTvtitle;
    private TextView mTvCancel;
    private LinearLayout mLlCancel;
    /**
     * This public field shares its name with its interface type, and the confirm handler reads it
     * at click time, so a listener set after show() still takes effect.
     */
    public onDialogPositiveClickListener onDialogPositiveClickListener;
    public onDialogCancelClickListener onDialogCanceClickListener;
    private RelativeLayout mRrtitle;
    private ImageView mivCancel;


    /**
     * init() runs here so that the views exist before setMessage is called.
     */
    public CommonDialogCopyManager(Context context) {
        super(context, R.style.Translucent_NoTitle);
        this.mContext = context;
        init();
    }

    public void init() {
        setContentView(R.layout.dialog_common_copy_layout);
        mTvDialogOk = (TextView) findViewById(R.id.tv_ok);
        mContent = (TextView) findViewById(R.id.content);
        mTvtitle = (TextView) findViewById(R.id.tv_title);
        mRrtitle = (RelativeLayout) findViewById(R.id.rr_title);
        mTvCancel = (TextView) findViewById(R.id.tv_cancel);
        mLlCancel = (LinearLayout) findViewById(R.id.ll_cancel);
        // With these set to false, only the handlers wired below close the dialog, unless
        // dismiss() is called directly.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mTvDialogOk.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_7dp);
        mivCancel = (ImageView) findViewById(R.id.iv_cancel);
        // The close icon is hidden here, and no method in this class makes it visible.
        mivCancel.setVisibility(View.GONE);
        // Unlike the sibling dialogs, this handler does not call the cancel listener, so closing
        // through the icon gives the caller no callback.
        findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // As in the sibling dialogs, a cancel tap notifies the listener before closing.
                if (onDialogCanceClickListener != null) {
                    onDialogCanceClickListener.onCancelClick();
                }
                dismiss();
            }
        });
    }


    /**
     * Only the title and the content change. The confirm button keeps its layout text, and the
     * title bar stays visible.
     */
    public void setMessage(String title, String content) {
        mContent.setText(content);
        mTvtitle.setText(title);

    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * The listener registered here fires from the cancel text only, not from the close icon.
     */
    public void setOnDialogCanceClickListener(CommonDialogCopyManager.onDialogCancelClickListener onDialogCanceClickListener) {
        this.onDialogCanceClickListener = onDialogCanceClickListener;
    }

    public void setOnDialogPositiveClickListener(CommonDialogCopyManager.onDialogPositiveClickListener onDialogPositiveClickListener) {
        this.onDialogPositiveClickListener = onDialogPositiveClickListener;
    }


    public interface onDialogPositiveClickListener {
        void onClick();
    }

    public interface onDialogCancelClickListener {
        void onCancelClick();
    }


}
