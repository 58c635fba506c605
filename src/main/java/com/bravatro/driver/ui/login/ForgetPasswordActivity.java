/*
 * Runs the forgotten-password flow: the driver enters a phone number, requests an SMS code, then
 * submits the number and code to sign in by SMS. One CountDownTimer locks the get-code button for
 * about a minute after a successful send. It is cancelled on destroy and on sign-in success. The
 * text watchers only recolor the next button when both fields are filled. A successful SMS sign-in
 * stores the returned token as a bearer "Authorization" value, opens EditPasswordActivity so a new
 * password can be set, and closes this screen.
 */
package com.bravatro.driver.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.Gson;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseNoModelActivity;
import com.bravatro.driver.bean.LoginAppBean;
import com.bravatro.driver.bean.SendSmsBean;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.utils.CheckUtil;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.ActivityForgetBinding;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.ui.listener.CustomClickListener;

import java.util.HashMap;
import java.util.Map;

public class ForgetPasswordActivity extends BaseNoModelActivity<ActivityForgetBinding> {
    /**
     * Runs for 60 400 ms and ticks every 1000 ms. The first tick gets about 60 400 ms left, which
     * integer division turns into 60, so the display starts at 60 rather than 59.
     */
    private CountDownTimer timer = new CountDownTimer(1000 * 60 + 400, 1000) {
        public void onTick(long millisUntilFinished) {
            // The label shows whole seconds left. The button stays unclickable during the
            // countdown because sendResMsg disabled it before starting the timer.
            binding.forgetPwdCodeGetTv
                    .setText(String.format(getString(R.string.phone_code_button_count_down1)
                            , millisUntilFinished / 1000));
            binding.forgetPwdCodeGetTv.setTextColor(getResources().getColor(R.color.color_grey_14));
        }

        public void onFinish() {
            // After a successful send, this is the only place that makes the get-code button
            // clickable again and restores its label and primary color.
            binding.forgetPwdCodeGetTv.setClickable(true);
            binding.forgetPwdCodeGetTv.setText(R.string.get_code);
            binding.forgetPwdCodeGetTv.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    };

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight",75);
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarTitle.setText(getString(R.string.forget_pwd));
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initlister() {
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        binding.forgetPwdPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recolors the next button when both phone and code are non-empty. Clickability is
                // left alone, so toNext still runs on any tap and depends on its own checks.
                if (s.length() > 0 && binding.forgetPwdCodeEt.getText().toString().length() > 0) {
                    binding.forgetPwdCodeNextTv.setBackgroundResource(R.drawable.select_colorprimary_colorprimary_100dp);
                } else {
                    binding.forgetPwdCodeNextTv.setBackgroundResource(R.drawable.corners_colorprimary02_colorprimary_100dp);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.forgetPwdCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0 && binding.forgetPwdPhoneEt.getText().toString().length() > 0) {
                    binding.forgetPwdCodeNextTv.setBackgroundResource(R.drawable.select_colorprimary_colorprimary_100dp);
                } else {
                    binding.forgetPwdCodeNextTv.setBackgroundResource(R.drawable.corners_colorprimary02_colorprimary_100dp);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.forgetPwdCodeGetTv.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                sendResMsg();
            }
        });
        binding.forgetPwdCodeNextTv.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                toNext();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so no tick or finish callback updates the binding after the
        // activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }

    private void sendResMsg() {
        String phoneNum = binding.forgetPwdPhoneEt.getText().toString().trim();
        // Checks for an empty number, then CheckUtil.isMobileNO. On either failure the button was
        // never disabled, so nothing needs restoring.
        if (TextUtils.isEmpty(phoneNum)) {
            Utils.showToast(getString(R.string.input_phone_num));
        } else if (!CheckUtil.isMobileNO(phoneNum)) {
            Utils.showToast(getString(R.string.input_right_phone_num));
        } else {
            // Disabled before the request, so repeated taps cannot send several code requests. A
            // transport failure or a non-zero code turns it back on; otherwise it stays off until
            // the timer finishes.
            binding.forgetPwdCodeGetTv.setClickable(false);
            Map<String, String> params = new HashMap<>();
            params.put("phone", phoneNum);
            Gson gson = new Gson();
            String strEntity = gson.toJson(params);
            String url = "driver/send_sms";
            // The body is {"phone": trimmed number}.
            OkGoUtils.httpPostUpString(this, url, true, gson.toJson(params), new GsonResponseHandler<SendSmsBean>() {
                @Override
                public void onFailure(int statusCode, String error_msg) {
                    showToast(error_msg);
                    binding.forgetPwdCodeGetTv.setClickable(true);
                }

                @Override
                public void onSuccess(int statusCode, SendSmsBean model) {
                    if (model.getCode() == 0) {
                        // The countdown starts only after the server returns code 0, so a rejected
                        // send never locks the button for a minute.
                        timer.start();
                        showToast("验证码发送成功！请注意查收！");
                    } else {
                        showToast(model.getMsg());
                        binding.forgetPwdCodeGetTv.setClickable(true);
                    }
                }
            });
        }
    }
    private void toNext() {
        String phoneStr = binding.forgetPwdPhoneEt.getText().toString().trim();
        String codeStr = binding.forgetPwdCodeEt.getText().toString().trim();
        // Checks run in order: phone empty, phone format, code empty. Only the first failing check
        // shows a toast, and the next button is touched only once all three pass.
        if (TextUtils.isEmpty(phoneStr) || phoneStr.length() == 0) {
            Utils.showToast(getString(R.string.input_phone_num));
        } else if (!CheckUtil.isMobileNO(phoneStr)) {
            Utils.showToast(getString(R.string.input_right_phone_num));
        } else if (TextUtils.isEmpty(codeStr) || codeStr.length() == 0) {
            Utils.showToast(getString(R.string.input_code));
        } else {
            // The next button is blocked while the request runs and is made clickable again in
            // both callbacks, on success before the code is even checked.
            binding.forgetPwdCodeNextTv.setClickable(false);
            Map params = new HashMap();
            params.put("phone", phoneStr);
            params.put("sms_code", codeStr);
            // Posts {"phone": number, "sms_code": code} to the SMS sign-in endpoint.
            OkGoUtils.httpPostUpString(this, "driver/sms_login", true, new Gson().toJson(params), new GsonResponseHandler<LoginAppBean>() {
                @Override
                public void onFailure(int statusCode, String error_msg) {
                    binding.forgetPwdCodeNextTv.setClickable(true);
                    showToast(error_msg);
                }

                @Override
                public void onSuccess(int statusCode, LoginAppBean model) {
                    binding.forgetPwdCodeNextTv.setClickable(true);
                    if (model.getCode() == 0) {
                        // Stops the countdown before leaving, so it cannot keep updating the
                        // get-code button after this screen finishes.
                        if (timer != null) {
                            timer.cancel();
                        }
                        // Stores the token with a "bearer " prefix under "Authorization" in
                        // SpUtil. This happens before EditPasswordActivity starts, so the value is
                        // already stored when that screen sends its request.
                        SpUtil.getInstance().putString("Authorization", "bearer "+model.getData().getToken());
                        startActivity(EditPasswordActivity.class);
                        finish();
                    } else {
                        Utils.showToast(model.getMsg());
                    }
                }
            });
        }
    }
}
