/*
 * Lets the user change their phone number: request an SMS code for the typed number, enter the
 * code, then submit both to the server. sendSms checks the number and posts it to driver/send_sms.
 * A 60-second CountDownTimer keeps the get-code button disabled until it runs out. A text watcher
 * on the code field controls whether the Next button is enabled. modifyPhoneData posts the number
 * and code to driver/update_user_info. Server errors from either request are shown in
 * showCommonOneBtnTitleDialog, which can only be closed by its own buttons.
 */
package com.bravatro.driver.ui.mine;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseNoModelActivity;
import com.bravatro.driver.bean.CommmenBean;
import com.bravatro.driver.bean.SendSmsBean;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.utils.CheckUtil;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.ActivityEditPhoneBinding;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.LoadingUtils;

import java.util.HashMap;

public class EditPhoneActivity extends BaseNoModelActivity<ActivityEditPhoneBinding> {
    // 1.短信倒计时
    private CountDownTimer timer = new CountDownTimer(60400, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The label update is guarded against a null binding because the timer's callbacks run
            // apart from the view's lifetime.
            if (binding != null && binding.editPhoneCodeGetTv != null)
                binding.editPhoneCodeGetTv.setText(String.format(getString(R.string.phone_code_button_count_down), millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            if (binding != null && binding.editPhoneCodeGetTv != null) {
                // This restores the button that sendSms disabled on a successful send, so a new
                // code can be requested.
                binding.editPhoneCodeGetTv.setClickable(true);
                binding.editPhoneCodeGetTv.setText(R.string.get_code);
            }
        }
    };

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        //这里为了保证所有界面 toobar高度一致性  统一使用代码重置一遍状态栏高度
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarLeftBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarTitle.setText("修改手机号");
        binding.toolBar.toolbarLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving by the back button goes through onDestroy, which stops the countdown.
                finish();
            }
        });
    }

    @Override
    protected void initView() {

    }

    //初始化数据
    @Override
    protected void initData() {
        binding.editPhoneCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // `s` is the code field's own text. Next turns solid and clickable once the field
                // has at least one character, and turns dimmed and unclickable when it is emptied.
                if (s.length() > 0 && binding.editPhoneCodeEt.getText().toString().length() > 0) {
                    binding.editPhoneNextTv.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_100dp);
                    binding.editPhoneNextTv.setClickable(true);
                } else {
                    binding.editPhoneNextTv.setBackgroundResource(R.drawable.corners_colorprimary02_colorprimary_100dp);
                    binding.editPhoneNextTv.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //事件监听
    @Override
    protected void initlister() {
        binding.editPhoneCodeGetTv.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The number is trimmed before it is checked and sent, so surrounding spaces never
                // reach the server.
                sendSms(binding.editPhoneEt.getText().toString().trim());
            }
        });

        binding.editPhoneNextTv.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                modifyPhoneData();
            }
        });
    }

    /**
     * 发送验证短信
     *
     * @param phone
     */
    private void sendSms(String phone) {
        // The button is disabled before any checks, so taps are ignored while validating or while
        // the request is pending. Each failure branch below enables it again. A successful send
        // leaves it disabled until the timer's onFinish.
        binding.editPhoneCodeGetTv.setClickable(false);
        if (TextUtils.isEmpty(phone)) {
            Utils.showToast("请输入手机号");
            binding.editPhoneCodeGetTv.setClickable(true);
        } else if (!CheckUtil.isMobileNO(phone)) {
            Utils.showToast("请输入正确的手机号");
            binding.editPhoneCodeGetTv.setClickable(true);
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("phone", phone);
            Gson gson = new Gson();
            String phoneJson = gson.toJson(map);
            // The request body is the JSON object {"phone": <number>}.
            OkGoUtils.httpPostUpString(this, "driver/send_sms", true, gson.toJson(map), new GsonResponseHandler<SendSmsBean>() {
                @Override
                public void onFailure(int statusCode, String error_msg) {
                    showToast(error_msg);
                    binding.editPhoneCodeGetTv.setClickable(true);
                }

                @Override
                public void onSuccess(int statusCode, SendSmsBean response) {
                    // Code 0 means the server accepted the send and starts the countdown. Any
                    // other code shows the server message both as a toast and in the dialog, and
                    // enables the button again.
                    if (response.getCode() == 0) {
                        timer.start();
                        showToast("验证码发送成功！请注意查收！");
                    } else {
                        showToast(response.getMsg());
                        binding.editPhoneCodeGetTv.setClickable(true);
                        showCommonOneBtnTitleDialog(EditPhoneActivity.this, response.getMsg(), new OnOneBtnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                            }
                        });
                    }
                }
            });
        }
    }

    //修改手机号
    private void modifyPhoneData() {

        // Only the code field is checked here before submitting.
        if (TextUtils.isEmpty(binding.editPhoneCodeEt.getText().toString().trim())) {
            Utils.showToast("请输入验证码");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        // The loading view is shown before the request and dismissed first thing in both
        // callbacks.
        LoadingUtils.show(EditPhoneActivity.this, "");

        map.put("phone", binding.editPhoneEt.getText().toString().trim());
        map.put("code", binding.editPhoneCodeEt.getText().toString().trim());
        Gson gson = new Gson();
        String phoneJson = gson.toJson(map);
        // The body carries both "phone" and "code", each taken trimmed from its field.
        OkGoUtils.httpPostUpString(this, "driver/update_user_info", true, phoneJson, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
                LoadingUtils.dismiss();
                // On code 0 the server's message is shown and control passes to Utils.memberExit
                // with "0". Otherwise the message is shown in the dialog and the user stays on
                // this screen.
                if (response.getCode() == 0) {
                    Utils.showToast(response.getMsg());
                    Utils.memberExit(EditPhoneActivity.this, "0");
                } else {
                    String msg = response.getMsg();
                    showCommonOneBtnTitleDialog(EditPhoneActivity.this, msg, new OnOneBtnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops any further ticks or onFinish calls after the activity is gone.
        if (timer != null)
            timer.cancel();
    }

    /**
     * 一个按钮 通用的弹框
     *
     * @param context
     * @param msg
     * @param onOneBtnDialogClick
     */
    public void showCommonOneBtnTitleDialog(Activity context, String msg, OnOneBtnDialogClick onOneBtnDialogClick) {
        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);//获取Dialog
        View view = context.getLayoutInflater().inflate(R.layout.dialog_change_phone_msg_layout, null);//获取布局控件
        dialog.setContentView(view);
        //设置点击弹窗外部，弹窗不消失
        dialog.setCanceledOnTouchOutside(false);
        // Both the back key and outside taps are ignored, so only close_rl or ok_button can close
        // the dialog.
        dialog.setCancelable(false);
        dialog.show();//显示控件
        TextView msg_tv = view.findViewById(R.id.change_phone_msg_tv);
        msg_tv.setText(msg);
        //关闭弹窗按钮的点击事件
        View cancel = view.findViewById(R.id.close_rl);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();//点击则消失
            }
        });
        View ok = view.findViewById(R.id.ok_button);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before the dialog closes. Every caller in this class passes an
                // empty implementation, so OK simply closes it.
                onOneBtnDialogClick.dialogInnerSure();
                dialog.cancel();//点击则消失
            }
        });
    }

    /**
     * Callback for the dialog's OK button; close_rl does not invoke it.
     */
    public interface OnOneBtnDialogClick {
        void dialogInnerSure();
    }
}
