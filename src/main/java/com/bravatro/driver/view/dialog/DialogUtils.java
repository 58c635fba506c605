/*
 * Builds and shows modal dialogs on an Activity from inflated layouts, each static method creating
 * its own Dialog with the Translucent_NoTitle style, filling its text views and wiring its buttons
 * to a caller-supplied callback. In the two-button dialogs the confirm-side control reports
 * through dialogInnerSure and the other control through dialogInnerBack. The callback runs first
 * and the dialog is cancelled afterwards, so the caller's handler runs while the dialog is still
 * showing. The photo-source bottom sheet does the reverse: it dismisses first and then reports one
 * of three choices through OnBottomDialogClick. The single-button dialog reports through
 * OnOneBtnDialogClick. No fields are kept, so each dialog lives only through the listeners that
 * close over it.
 */
package com.bravatro.driver.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.bravatro.driver.R;

/**
 * Holds only static factory methods. The callback arguments are first used inside click listeners,
 * so a null callback causes a NullPointerException only when a wired button is tapped, not when
 * the dialog is shown.
 */
public class DialogUtils {
    /**
     * Generic two-button dialog. msg fills content, tip becomes the text of cancel_button and
     * okBtn the text of ok_button. Cancelable is left at the Dialog default, so a back press can
     * close it without calling either callback.
     */
    public static void showCommonDialog(Activity activity, String msg, String tip, String okBtn, OnDialogClick onDialogClick) {
        Dialog dialog = new Dialog(activity, R.style.Translucent_NoTitle);
        View myView = activity.getLayoutInflater().inflate(R.layout.dialog_common_layout, null);
        dialog.setContentView(myView);
        // The views are filled after show(), which works because they are looked up on the already
        // inflated myView rather than through the dialog.
        dialog.show();
        TextView tv = myView.findViewById(R.id.content);
        // Despite the variable name, this is the cancel button, so tip ends up as that button's
        // label.
        TextView tvTitle = myView.findViewById(R.id.cancel_button);
        TextView okBtnTv = myView.findViewById(R.id.ok_button);
        tv.setText(msg);
        tvTitle.setText(tip);
        okBtnTv.setText(okBtn);

        myView.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Order matters: the callback runs before cancel(), so a handler that reads or
                // changes the dialog's views still finds it open.
                onDialogClick.dialogInnerSure();
                dialog.cancel();
            }
        });

        myView.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerBack();
                dialog.cancel();
            }
        });
    }

    /**
     * Two-outcome callback shared by most dialogs here. dialogInnerSure is for the confirm control
     * and dialogInnerBack for the cancel or close control. Neither is called when the dialog is
     * closed by back press or by an outside touch.
     */
    public interface OnDialogClick {
        void dialogInnerSure();

        void dialogInnerBack();
    }


    /**
     * Login prompt whose confirm action sits on the login_btn_ll container and whose back action
     * is tv_cancel. It is explicitly cancelable by back press and outside touch, and those paths
     * close it without invoking the callback.
     */
    public static void showLoginDialog(Activity activity, String msg, OnDialogClick onDialogClick) {
        Dialog dialog = new Dialog(activity, R.style.Translucent_NoTitle);
        View myView = activity.getLayoutInflater().inflate(R.layout.dialog_login_new_layout, null);
        dialog.setContentView(myView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        TextView tv = myView.findViewById(R.id.content);
        tv.setText(msg);
        myView.findViewById(R.id.login_btn_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerSure();
                dialog.cancel();
            }
        });

        myView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerBack();
                dialog.cancel();
            }
        });
    }

    /**
     * sureText labels cancel_button, which reports through dialogInnerBack. TextUtils.isEmpty
     * treats null and "" alike, so either falls back to a fixed label. ok_button keeps whatever
     * text the layout gives it.
     */
    public static void showCommPermissionDialog(Activity activity, String msg, String sureText, OnDialogClick onDialogClick) {
        Dialog dialog = new Dialog(activity, R.style.Translucent_NoTitle);
        View myView = activity.getLayoutInflater().inflate(R.layout.dialog_commpermission_layout, null);
        dialog.setContentView(myView);
        dialog.show();
        TextView tv = myView.findViewById(R.id.content);
        tv.setText(msg);
        if (!TextUtils.isEmpty(sureText)) {
            TextView tvBtn = myView.findViewById(R.id.cancel_button);
            tvBtn.setText(sureText);
        } else {
            TextView tvBtn = myView.findViewById(R.id.cancel_button);
            tvBtn.setText("取消");
        }

        myView.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerSure();
                dialog.cancel();
            }
        });

        myView.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerBack();
                dialog.cancel();
            }
        });
    }

    /**
     * Reuses the permission layout but overwrites the heading, the ok label and the cancel label
     * with fixed strings, so msg is the only caller text. Unlike showCommPermissionDialog, it also
     * writes big_title_tv.
     */
    public static void showGPSPermissionDialog(Activity activity, String msg, OnDialogClick onDialogClick) {
        Dialog dialog = new Dialog(activity, R.style.Translucent_NoTitle);
        View myView = activity.getLayoutInflater().inflate(R.layout.dialog_commpermission_layout, null);
        dialog.setContentView(myView);
        dialog.show();
        TextView tv = myView.findViewById(R.id.content);
        TextView bigTvBtn = myView.findViewById(R.id.big_title_tv);
        TextView okTvBtn = myView.findViewById(R.id.ok_button);
        bigTvBtn.setText("温馨提示");
        okTvBtn.setText("去设置");
        TextView tvBtn = myView.findViewById(R.id.cancel_button);
        tvBtn.setText("取消");
        tv.setText(msg);

        myView.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerSure();
                dialog.cancel();
            }
        });

        myView.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerBack();
                dialog.cancel();
            }
        });
    }

    /**
     * Adds a header above the two-button layout and turns off both back-press and outside-touch
     * cancel. From the user's side it closes only through ok_button or cancel_button, each of
     * which reports to the callback before cancelling.
     */
    public static void showCommonTwoTipsDialog(Activity activity, String header, String msg, String tip, String okBtn, OnDialogClick onDialogClick) {
        Dialog dialog = new Dialog(activity, R.style.Translucent_NoTitle);
        View myView = activity.getLayoutInflater().inflate(R.layout.dialog_common_two_tips_layout, null);
        dialog.setContentView(myView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        TextView headerTextTv = myView.findViewById(R.id.tv_title);

        headerTextTv.setText(header);
        TextView tv = myView.findViewById(R.id.content);
        TextView tvTitle = myView.findViewById(R.id.cancel_button);
        TextView okBtnTv = myView.findViewById(R.id.ok_button);
        tv.setText(msg);
        // tip labels cancel_button and okBtn labels ok_button, the same argument roles as in
        // showCommonDialog.
        tvTitle.setText(tip);
        okBtnTv.setText(okBtn);

        myView.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerSure();
                dialog.cancel();
            }
        });

        myView.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerBack();
                dialog.cancel();
            }
        });
    }


    /**
     * Non-cancelable single-button dialog. title replaces the heading only when non-empty;
     * otherwise the layout's own text stays.
     */
    public static void showCommonOneBtnTitleDialog(final Activity activity, boolean isClose, String title, String msg, String okBtn, OnOneBtnDialogClick onOneBtnDialogClick) {
        final Dialog dialog = new Dialog(activity, R.style.Translucent_NoTitle);
        View myView = activity.getLayoutInflater().inflate(R.layout.dialog_common_onebtn_title_layout, null);
        dialog.setContentView(myView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        TextView tvTitle = myView.findViewById(R.id.tips_title);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        // GONE rather than INVISIBLE, so the hidden close area takes no layout space.
        if (isClose) {
            myView.findViewById(R.id.close_rl).setVisibility(View.VISIBLE);
        } else {
            myView.findViewById(R.id.close_rl).setVisibility(View.GONE);
        }

        // Closing through close_img reports nothing to onOneBtnDialogClick; only ok_button calls
        // back.
        myView.findViewById(R.id.close_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        final TextView tv = myView.findViewById(R.id.content);

        final TextView okBtnTv = myView.findViewById(R.id.ok_button);
        tv.setText(msg);

        okBtnTv.setText(okBtn);

        myView.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOneBtnDialogClick.dialogInnerSure();
                dialog.cancel();
            }
        });
    }

    /**
     * Non-cancelable two-button dialog with an optional title and close icon. An empty title makes
     * tips_title INVISIBLE, so its space is kept.
     */
    public static void showCommonTitleDialog(final Activity activity, boolean isClose, String title, String msg, String cancelText, String okText, OnDialogClick onDialogClick) {
        final Dialog dialog = new Dialog(activity, R.style.Translucent_NoTitle);
        View myView = activity.getLayoutInflater().inflate(R.layout.dialog_common_title_layout, null);
        dialog.setContentView(myView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        TextView tvTitle = myView.findViewById(R.id.tips_title);
        ImageView closeImg = myView.findViewById(R.id.close_dialog);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.INVISIBLE);
        }

        final TextView tv = myView.findViewById(R.id.content);

        tv.setText(msg);
        // When isClose is true, both fork_rl and close_dialog are shown. When false, only
        // close_dialog is hidden and fork_rl keeps the visibility its layout defines.
        if (isClose) {
            myView.findViewById(R.id.fork_rl).setVisibility(View.VISIBLE);
            closeImg.setVisibility(View.VISIBLE);
        } else {
            closeImg.setVisibility(View.GONE);
        }
        final TextView cancelBtnTv = myView.findViewById(R.id.cancel_button);
        final TextView okBtnTv = myView.findViewById(R.id.ok_button);

        cancelBtnTv.setText(cancelText);
        okBtnTv.setText(okText);

        // The close icon cancels without any callback, unlike the two buttons below.
        myView.findViewById(R.id.close_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        myView.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerSure();
                dialog.cancel();
            }
        });

        myView.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerBack();
                dialog.cancel();
            }
        });
    }


    /**
     * Notice dialog with no caller text. ok_button reports dialogInnerSure and the close_dialog
     * icon reports dialogInnerBack. Back press and outside touch are enabled and close it without
     * calling either.
     */
    public static void showNoticeDialog(Activity activity, OnDialogClick onDialogClick) {
        Dialog dialog = new Dialog(activity, R.style.Translucent_NoTitle);
        View myView = activity.getLayoutInflater().inflate(R.layout.dialog_notice_layout, null);
        dialog.setContentView(myView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();


        myView.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerSure();
                dialog.cancel();
            }
        });

        myView.findViewById(R.id.close_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerBack();
                dialog.cancel();
            }
        });
    }


    /*底部选择相册OR拍照dialog*/
    public static void showTakePicBottomDialog(final Activity activity, final OnBottomDialogClick callback) {
        // Listeners are attached before the view becomes the dialog's content; this works because
        // they bind to the inflated views. Each choice dismisses the sheet before calling back, so
        // the callback can open a camera, album or another dialog with this one already gone.
        final Dialog bottomDialog = new Dialog(activity, R.style.Translucent_NoTitle);
        View contentView = activity.getLayoutInflater().inflate(R.layout.bottom_dialog, null);
        final TextView tvCamera = contentView.findViewById(R.id.taking_pictures);
        final TextView tvAlbum = contentView.findViewById(R.id.choose_album);
        final TextView tvCancel = contentView.findViewById(R.id.cancel);
        View systemPictures = contentView.findViewById(R.id.system_pictures);
        // system_pictures is hidden on every call, leaving camera, album and cancel as the three
        // choices.
        systemPictures.setVisibility(View.GONE);
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                callback.dialogInnerUp();
            }
        });

        tvAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                callback.dialogInnerDown();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                callback.dialogCancel();
            }
        });
        // Gravity is set on the window before show(), pinning the sheet to the bottom edge.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.setContentView(contentView);
        bottomDialog.show();
        Display d = activity.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams lp = bottomDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // Applied after show(), this width is the default display's width in pixels, so the sheet
        // spans the screen edge to edge; the height is left as the window already has it.
        lp.width = d.getWidth();
        bottomDialog.getWindow().setAttributes(lp);
    }

    /**
     * Non-cancelable confirm dialog. description and time go into separate views, and time is
     * shown exactly as passed, with no parsing or formatting.
     */
    public static void showCommonTimeDialog(Activity activity, String description, String time, OnDialogClick onDialogClick) {
        Dialog dialog = new Dialog(activity, R.style.Translucent_NoTitle);
        View myView = activity.getLayoutInflater().inflate(R.layout.dialog_common_time_layout, null);
        dialog.setContentView(myView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        TextView tv = myView.findViewById(R.id.content);
        TextView timeTv = myView.findViewById(R.id.tv_time);
        tv.setText(description);
        timeTv.setText(time);

        myView.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerSure();
                dialog.cancel();
            }
        });

        myView.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerBack();
                dialog.cancel();
            }
        });
    }

    /**
     * Warns that publishPhone differs from loginPhone by building one styled sentence into
     * content. The dialog keeps the default cancel behavior.
     */
    public static void showCommonPhoneDialog(Activity activity, String loginPhone, String publishPhone, OnDialogClick onDialogClick) {
        Dialog dialog = new Dialog(activity, R.style.Translucent_NoTitle);
        View myView = activity.getLayoutInflater().inflate(R.layout.dialog_common_phone_layout, null);
        dialog.setContentView(myView);
        dialog.show();
        TextView tv = myView.findViewById(R.id.content);

        // In SpanUtils, each setForegroundColor styles the segment appended just before it, and
        // create() writes the finished text into tv. Keep the append-then-color order when
        // editing: phone numbers get colorPrimary, connecting text gets color_grey_16, and
        // publishPhone appears twice.
        SpanUtils spanUtils = SpanUtils.with(tv);
        spanUtils.append("您发布的电话")
                .append(publishPhone)
                .setForegroundColor(activity.getColor(R.color.colorPrimary))
                .append("与登录账号")
                .setForegroundColor(activity.getColor(R.color.color_grey_16))
                .append(loginPhone)
                .setForegroundColor(activity.getColor(R.color.colorPrimary))
                .append("不一致,请确认是否有误！平台需与")
                .setForegroundColor(activity.getColor(R.color.color_grey_16))
                .append(publishPhone)
                .setForegroundColor(activity.getColor(R.color.colorPrimary))
                .append("机主确认授权后,才能将货源上架。\n\n是否继续发布？")
                .setForegroundColor(activity.getColor(R.color.color_grey_16)).create();


        myView.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerSure();
                dialog.cancel();
            }
        });

        myView.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerBack();
                dialog.cancel();
            }
        });
    }

    /**
     * Reuses the common layout but sets tv_title and fixed ok and cancel labels, so msg is the
     * only caller text. The button wiring matches showCommonDialog.
     */
    public static void showVipSubDialog(Activity activity, String msg, OnDialogClick onDialogClick) {
        Dialog dialog = new Dialog(activity, R.style.Translucent_NoTitle);
        View myView = activity.getLayoutInflater().inflate(R.layout.dialog_common_layout, null);
        dialog.setContentView(myView);
        dialog.show();
        TextView tv = myView.findViewById(R.id.content);
        TextView tvTitle = myView.findViewById(R.id.tv_title);
        TextView okBtnTv = myView.findViewById(R.id.ok_button);
        tvTitle.setText("升级vip");
        tv.setText(msg);
        okBtnTv.setText("升级vip");
        TextView tvBtn = myView.findViewById(R.id.cancel_button);
        tvBtn.setText("取消");
        tv.setText(msg);

        myView.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerSure();
                dialog.cancel();
            }
        });

        myView.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerBack();
                dialog.cancel();
            }
        });
    }


    /**
     * dialogInnerUp is the camera row, dialogInnerDown the album row and dialogCancel the cancel
     * row of showTakePicBottomDialog. Each is called after the sheet has been dismissed.
     */
    public interface OnBottomDialogClick {
        void dialogInnerUp();

        void dialogInnerDown();

        void dialogCancel();
    }

    /**
     * showCommonOneBtnTitleDialog reports its only button here; its close icon bypasses this
     * callback.
     */
    public interface OnOneBtnDialogClick {
        void dialogInnerSure();
    }
}
