/*
 * Drives the driver login screen, which holds an SMS-code form and a password form in one layout
 * and shows one at a time according to isCodeLogin. Every tap goes through the single
 * clickListener switch. Both login buttons call toLogin, which needs the shared agreement flag
 * isAgree (asking through a dialog when it is unset); getLoginpermission then makes sure a device
 * ID is stored, and loginApp checks the visible form and posts it. A successful response stores
 * the bearer token and the islogin flag in SpUtil, posts loginRefresh on LiveDataBus and opens
 * MainActivity. Requesting a code goes through sendSms, which disables the button until the timer
 * field enables it again about a minute later.
 */
package com.bravatro.driver.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.bravatro.driver.IApp;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseNoModelActivity;
import com.bravatro.driver.bean.LoginAppBean;
import com.bravatro.driver.bean.SendSmsBean;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.common.utils.ActivityManager;
import com.bravatro.driver.common.utils.CheckUtil;
import com.bravatro.driver.common.utils.PhoneNumUtils;
import com.bravatro.driver.common.utils.StatusBarUtil;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.constant.AppConfig;
import com.bravatro.driver.databinding.ActivityLoginBinding;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.ui.web.WebViewCommonActivity;
import com.bravatro.driver.view.LoadingUtils;
import com.bravatro.driver.view.dialog.DialogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录
 */
public class LoginActivity extends BaseNoModelActivity<ActivityLoginBinding> {

    /**
     * One agreement flag is shared by both forms. The checkbox images, the span in the agreement
     * text and the dialogs all set it. Switching forms resets it to false, so the user has to
     * agree again on the new form.
     */
    private boolean isAgree = false;

    /**
     * True while the SMS-code form is visible. It decides which fields loginApp reads and checks,
     * which endpoint it calls, and which error view gets the server message.
     */
    private boolean isCodeLogin = true;

    /**
     * Only read in onResume: a value of 1 makes an already-logged-in resume open MainActivity
     * before finishing.
     */
    private int mLogintype;

    /**
     * Only read in onResume, where the exact value "1" has the same effect as mLogintype == 1.
     */
    private String log_in_out = "";

    /**
     * Scratch copy of the phone number taken from the form being left, so it can be carried into
     * the form being shown.
     */
    private String mInputPhoneNum = "";

    /**
     * True while the password is masked. The eye icon case flips it each time it switches the
     * input type.
     */
    private boolean isVisiblePwd = true;

    /**
     * Hook from the base activity; switches the status bar to dark mode.
     */
    @Override
    protected void onCreate(View savedInstanceStaten, Bundle persistentState) {
        StatusBarUtil.darkMode(this, true);
    }

    @Override
    protected void initView() {

    }

    /**
     * Wires every clickable view to the shared clickListener and sets the start state: code form
     * shown, password form hidden.
     */
    @Override
    protected void initData() {
        binding.logtinCodeGetVerificationCodeTv.setOnClickListener(clickListener);
        binding.loginCodeTv.setOnClickListener(clickListener);
        binding.loginCodeAgreeImg.setOnClickListener(clickListener);
        binding.loginPwd.setOnClickListener(clickListener);
        binding.loginCodeNotReceiveTv.setOnClickListener(clickListener);
        // The code form is visible first, matching the initial isCodeLogin = true.
        binding.loginCodeLl.setVisibility(View.VISIBLE);

        binding.loginPasswordAgreeImg.setOnClickListener(clickListener);
        binding.loginPasswordTv.setOnClickListener(clickListener);
        binding.loginPasswordForgetTv.setOnClickListener(clickListener);
        binding.loginPasswordLl.setVisibility(View.GONE);
        binding.loginPasswordInputPawImg.setOnClickListener(clickListener);

        binding.loginBackLl.setOnClickListener(clickListener);

        binding.loginEmsCode.setOnClickListener(clickListener);

        // The version label puts the second entry of IApp.SERVER_BODY_ADDRESS in front of the
        // app's version name.
        binding.versionNameTv.setText(IApp.SERVER_BODY_ADDRESS[1] + Utils.getVersionName(this));

        binding.loginPasswordInputPawEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the password field also hides a server error shown earlier under the
                // password form, so a stale message does not stay up while the user types again.
                if (s.length() == 0) {
                    binding.loginPasswordErrorTv.setText("");
                    binding.loginPasswordErrorTv.setVisibility(View.GONE);
                }
            }
        });
        binding.loginCodeInputVerificationCodeEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same reset for the code form: emptying the verification-code field hides the
                // server error shown under it.
                if (s.length() == 0) {
                    binding.loginCodeErrorTv.setText("");
                    binding.loginCodeErrorTv.setVisibility(View.GONE);
                }
            }
        });

        // loginEmsCode is the control that switches back to the code form, so it stays hidden
        // while the code form is already shown.
        binding.loginEmsCode.setVisibility(View.GONE);

    }

    /**
     * Builds the clickable agreement text for both forms. In debug builds it also adds the hidden
     * long-press menu.
     */
    @Override
    protected void initlister() {
        setPrivacyPolicyStyle(binding.loginCodeAgreeTv);
        setPrivacyPolicyStyle(binding.loginPasswordAgreeTv);
        // The long press opens the bottom sheet only when AppConfig.debug is set. It returns
        // false, so the long click is not marked as consumed.
        binding.loginLogoImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (AppConfig.debug) {
                    bottomDialog();
                }
                return false;
            }
        });
    }

    /**
     * Builds the agreement line with SpanUtils in three clickable parts: the lead-in text toggles
     * agreement, and the two bracketed titles open WebViewCommonActivity with a url, a title and
     * wv_type 1. The highlight colour and background use a transparent colour resource.
     */
    private void setPrivacyPolicyStyle(TextView tv) {
        tv.setHighlightColor(getResources().getColor(R.color.transparence_0));
        SpanUtils.with(tv)
                .append("我已认真阅读并同意安驰运输")
                .setBackgroundColor(getResources().getColor(R.color.transparence_0))
                .setClickSpan(getResources().getColor(R.color.color_grey_70), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the checkbox images, this span toggles the images and button
                        // backgrounds of both forms at once, because either form may be the one
                        // showing this text.
                        if (isAgree) {
                            binding.loginCodeAgreeImg.setImageResource(R.mipmap.d_public_radio_unchecked);
                            binding.loginCodeTv.setBackgroundResource(R.drawable.corners_colorprimary02_colorprimary_100dp);
                            binding.loginPasswordAgreeImg.setImageResource(R.mipmap.d_public_radio_unchecked);
                            binding.loginPasswordTv.setBackgroundResource(R.drawable.corners_colorprimary02_colorprimary_100dp);
                            isAgree = false;
                        } else {
                            binding.loginCodeAgreeImg.setImageResource(R.mipmap.public_radio_button_select);
                            binding.loginCodeTv.setBackgroundResource(R.drawable.color_gradient_clorprimary_colorprimary_35_100dp);
                            binding.loginPasswordAgreeImg.setImageResource(R.mipmap.public_radio_button_select);
                            binding.loginPasswordTv.setBackgroundResource(R.drawable.color_gradient_clorprimary_colorprimary_35_100dp);
                            isAgree = true;
                        }
                    }
                })
                .append("《服务协议》")
                .setForegroundColor(getResources().getColor(R.color.colorPrimary))
                .setClickSpan(getResources().getColor(R.color.colorPrimary), true, new View.OnClickListener() {
                    @Override
                    public void onClick(View widget) {
                        // 服务协议
                        Intent intent = new Intent(LoginActivity.this, WebViewCommonActivity.class);
                        intent.putExtra("url", "https://api.driver-app.example/article/detail?id=1");
                        intent.putExtra("title", "服务协议");
                        intent.putExtra("wv_type", 1);
                        startActivity(intent);
                    }
                })
                .append("和")
                .append("《隐私政策》")
                .setForegroundColor(getResources().getColor(R.color.colorPrimary))
                .setClickSpan(getResources().getColor(R.color.colorPrimary), true, new View.OnClickListener() {
                    @Override
                    public void onClick(View widget) {
                        // 隐私政策
                        Intent intent = new Intent(LoginActivity.this, WebViewCommonActivity.class);
                        intent.putExtra("url", "https://api.driver-app.example/article/detail?id=2");
                        intent.putExtra("title", "隐私政策");
                        intent.putExtra("wv_type", 1);
                        startActivity(intent);
                    }
                })
                .create();
    }


    /**
     * One listener serves every button on the screen and switches on the view ID. Cases that
     * return early skip the break, with the same effect.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.login_back_ll:
                    // If MainActivity is not in the activity stack kept by ActivityManager, it is
                    // started first, so that finishing this screen still leaves a page to land on.
                    if (!ActivityManager.getInstance().existActivity(MainActivity.class)) {
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                    finish();
                    // Called right after finish() so the close uses the slide-to-bottom animations
                    // instead of the default transition.
                    overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
                    break;
                // Toggles agreement and updates only the code form's checkbox and button
                // background. The password form has its own case below.
                case R.id.login_code_agree_img:
                    if (isAgree) {
                        binding.loginCodeAgreeImg.setImageResource(R.mipmap.d_public_radio_unchecked);
                        binding.loginCodeTv.setBackgroundResource(R.drawable.corners_colorprimary02_colorprimary_100dp);
                        isAgree = false;
                    } else {
                        binding.loginCodeAgreeImg.setImageResource(R.mipmap.public_radio_button_select);
                        binding.loginCodeTv.setBackgroundResource(R.drawable.color_gradient_clorprimary_colorprimary_35_100dp);
                        isAgree = true;
                    }
                    break;
                // Checks the phone number in the code form and shows a toast when it is empty or
                // not a valid mobile number. Either error path also makes the get-code button
                // clickable again.
                case R.id.login_code_not_receive_tv://收不到验证码
                    String str = binding.loginCodeInputPhoneNumEt.getText().toString().trim();
                    if (TextUtils.isEmpty(str)) {
                        showToast("请输入手机号");
                        binding.logtinCodeGetVerificationCodeTv.setClickable(true);
                        return;
                    }
                    if (!CheckUtil.isMobileNO(str)) {
                        showToast("请输入正确的手机号");
                        binding.logtinCodeGetVerificationCodeTv.setClickable(true);
                        return;
                    }
                    break;
                case R.id.login_code_tv:
                    toLogin();
                    break;
                // Switches to the password form. The password panel slides in from the right while
                // the code panel slides out to the left. Agreement and the password checkbox are
                // reset.
                case R.id.login_pwd:
                    binding.loginEmsCode.setVisibility(View.VISIBLE);
                    binding.loginPwd.setVisibility(View.GONE);
                    binding.loginPasswordLl.setVisibility(View.VISIBLE);
                    binding.loginPasswordLl.setAnimation(AnimationUtils.makeInAnimation(LoginActivity.this, false));
                    binding.loginCodeLl.setVisibility(View.GONE);
                    binding.loginCodeLl.setAnimation(AnimationUtils.makeOutAnimation(LoginActivity.this, false));
                    isCodeLogin = false;
                    isAgree = false;
                    binding.loginPasswordAgreeImg.setImageResource(R.mipmap.d_public_radio_unchecked);
                    binding.loginPasswordTv.setBackgroundResource(R.drawable.corners_colorprimary02_colorprimary_100dp);
                    // The phone number is copied across only when it is non-empty, so a number
                    // already typed in the target form is not cleared.
                    mInputPhoneNum = binding.loginCodeInputPhoneNumEt.getText().toString();
                    if (!TextUtils.isEmpty(mInputPhoneNum)) {
                        binding.loginPasswordInputPhoneNumEt.setText(mInputPhoneNum);
                    }
                    break;
                // Mirror of the case above: returns to the code form with the opposite slide
                // directions, resets agreement and the code checkbox, and carries the phone number
                // back.
                case R.id.login_ems_code:
                    binding.loginEmsCode.setVisibility(View.GONE);
                    binding.loginPwd.setVisibility(View.VISIBLE);
                    binding.loginPasswordLl.setVisibility(View.GONE);
                    binding.loginPasswordLl.setAnimation(AnimationUtils.makeOutAnimation(LoginActivity.this, true));
                    binding.loginCodeLl.setVisibility(View.VISIBLE);
                    binding.loginCodeLl.setAnimation(AnimationUtils.makeInAnimation(LoginActivity.this, true));
                    isCodeLogin = true;
                    isAgree = false;
                    binding.loginCodeAgreeImg.setImageResource(R.mipmap.d_public_radio_unchecked);
                    binding.loginCodeTv.setBackgroundResource(R.drawable.corners_colorprimary02_colorprimary_100dp);
                    mInputPhoneNum = binding.loginPasswordInputPhoneNumEt.getText().toString();
                    if (!TextUtils.isEmpty(mInputPhoneNum)) {
                        binding.loginCodeInputPhoneNumEt.setText(mInputPhoneNum);
                    }
                    break;
                // Sends a code at once if the user has agreed. Otherwise it shows the consent
                // dialog; choosing "agree and continue" ticks the code checkbox, sets isAgree and
                // sends, while "disagree" does nothing.
                case R.id.logtin_code_get_verification_code_tv:
                    if (isAgree) {
                        sendSms();
                    } else {
                        DialogUtils.showCommonDialog(LoginActivity.this, "我已阅读并同意《用户服务协议》及《隐私策略》，未注册手机号将自动创建端账号。"
                                , " 不同意 ", "同意并继续", new DialogUtils.OnDialogClick() {
                                    @Override
                                    public void dialogInnerSure() {
                                        // Marks agreement and sends only while the code form is
                                        // active. In password mode, confirming the dialog changes
                                        // nothing.
                                        if (isCodeLogin) {
                                            binding.loginCodeAgreeImg.setImageResource(R.mipmap.public_radio_button_select);
                                            binding.loginCodeTv.setBackgroundResource(R.drawable.color_gradient_clorprimary_colorprimary_35_100dp);
                                            isAgree = true;
                                            sendSms();
                                        }
                                    }
                                    @Override
                                    public void dialogInnerBack() {

                                    }
                                });
                    }
                    break;
                case R.id.login_password_agree_img:
                    if (isAgree) {
                        binding.loginPasswordAgreeImg.setImageResource(R.mipmap.d_public_radio_unchecked);
                        binding.loginPasswordTv.setBackgroundResource(R.drawable.corners_colorprimary02_colorprimary_100dp);
                        isAgree = false;
                    } else {
                        binding.loginPasswordAgreeImg.setImageResource(R.mipmap.public_radio_button_select);
                        binding.loginPasswordTv.setBackgroundResource(R.drawable.color_gradient_clorprimary_colorprimary_35_100dp);
                        isAgree = true;
                    }
                    break;
                // Shows or masks the password. When isVisiblePwd is true the field becomes a
                // visible-password type and the icon shows the open state; otherwise text-password
                // masking comes back.
                case R.id.login_password_input_paw_img:

                    if (isVisiblePwd) {
                        binding.loginPasswordInputPawEt.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        binding.loginPasswordInputPawImg.setImageResource(R.mipmap.d_public_password_show);
                        isVisiblePwd = false;
                    } else {
                        binding.loginPasswordInputPawEt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                        binding.loginPasswordInputPawImg.setImageResource(R.mipmap.d_public_password_hide);
                        isVisiblePwd = true;
                    }
                    binding.loginPasswordInputPawEt.requestFocus();
                    // Changing the input type can move the cursor, so it is put back at the end of
                    // the current text. For example, a 6-character password gets selection 6.
                    binding.loginPasswordInputPawEt.setSelection(binding.loginPasswordInputPawEt.getText().toString().length());
                    binding.loginPasswordInputPawEt.requestFocus();//焦点放到输入框里面去
                    break;
                case R.id.login_password_tv:
                    toLogin();
                    break;
                case R.id.login_password_forget_tv:
                    startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
                    break;
                default:
                    break;

            }
        }
    };


    /**
     * If the islogin flag is already set, this screen always closes on resume. It opens
     * MainActivity first only when log_in_out equals "1" or mLogintype is 1, because && binds
     * tighter than ||.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //如果已经登录，就关闭登录页，需要时跳转到首页面
        if (SpUtil.getInstance().getBoolean("islogin", false)) {
            if (!TextUtils.isEmpty(log_in_out) && log_in_out.equals("1") || mLogintype == 1) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }
            finish();
        }
    }

    /**
     * Stops the countdown so no onTick or onFinish runs against the binding after the screen is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    /**
     * 去登录
     */
    private void toLogin() {
        // Both login buttons come here. Without agreement the consent dialog is shown, and
        // confirming it ticks the checkbox of whichever form is active before logging in.
        if (isAgree) {
            getLoginpermission();
        } else {
            DialogUtils.showCommonDialog(LoginActivity.this, "我已阅读并同意《用户服务协议》及《隐私策略》，未注册手机号将自动创建安驰司机端账号。",
                    " 不同意 ", "同意并继续", new DialogUtils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            if (isCodeLogin) {
                                binding.loginCodeAgreeImg.setImageResource(R.mipmap.public_radio_button_select);
                                binding.loginCodeTv.setBackgroundResource(R.drawable.color_gradient_clorprimary_colorprimary_35_100dp);
                                isAgree = true;
                            } else {
                                binding.loginPasswordAgreeImg.setImageResource(R.mipmap.public_radio_button_select);
                                binding.loginPasswordTv.setBackgroundResource(R.drawable.color_gradient_clorprimary_colorprimary_35_100dp);
                                isAgree = true;
                            }
                            getLoginpermission();
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
        }
    }

    /*******************************************保存设备ID后登录***************************************************/

    private void getLoginpermission() {
        // Makes sure a device ID is stored under "DID" before logging in. It is created with
        // Utils.getDeviceId only when the stored value is missing or empty, so an existing ID is
        // reused.
        String mDid = SpUtil.getInstance().getString("DID", "");
        if (TextUtils.isEmpty(mDid) || mDid.length() == 0) {
            mDid = Utils.getDeviceId(this);
            SpUtil.getInstance().putString("DID", mDid);
        }
        loginApp();
    }

    /*********************************************登录****************************************************/
    private void loginApp() {
        // Reads all four fields up front but checks only the active form's pair. Phone numbers are
        // trimmed; the code and the password are used as typed.
        String codePhone = binding.loginCodeInputPhoneNumEt.getText().toString().trim();
        String passwordPhone = binding.loginPasswordInputPhoneNumEt.getText().toString().trim();
        String codeSms = binding.loginCodeInputVerificationCodeEt.getText().toString();
        String password = binding.loginPasswordInputPawEt.getText().toString();
        // The checks run in order and the first failure shows its toast and stops. Code mode needs
        // a phone, a valid mobile number and a code; password mode needs a phone, a valid mobile
        // number, a password and PhoneNumUtils.isPasswordFormat to pass.
        if (isCodeLogin && TextUtils.isEmpty(codePhone)) {
            showToast("请输入手机号");
        } else if (isCodeLogin && !CheckUtil.isMobileNO(codePhone)) {
            showToast("请输入正确的手机号");
        } else if (isCodeLogin && TextUtils.isEmpty(codeSms)) {
            showToast("请输入验证码");
        } else if (!isCodeLogin && TextUtils.isEmpty(passwordPhone)) {
            showToast("请输入手机号");
        } else if (!isCodeLogin && !CheckUtil.isMobileNO(passwordPhone)) {
            showToast("请输入正确的手机号");
        } else if (!isCodeLogin && TextUtils.isEmpty(password)) {
            showToast("请输入密码");
        } else if (!isCodeLogin && !PhoneNumUtils.isPasswordFormat(password)) {
            showToast("请输入6-16位字母、数字的密码");
        } else {
            // The loading dialog stays up until a response arrives. Every branch of both callbacks
            // dismisses it.
            LoadingUtils.show(this, "");
            String url = "";
            Map<String, Object> map = new HashMap<>();
            if (isCodeLogin) {
                map.put("phone", codePhone);
                map.put("sms_code", codeSms);
                // The phone number is saved under three keys before the request is sent, so it is
                // stored even if the login later fails.
                SpUtil.getInstance().putString("phone", codePhone);
                SpUtil.getInstance().putString("phone_origin", codePhone);
                SpUtil.getInstance().putString("phone_mqqt", codePhone);
                url = "driver/sms_login";
            } else {
                map.put("phone", passwordPhone);
                map.put("passwd", password);
                SpUtil.getInstance().putString("phone", passwordPhone);
                SpUtil.getInstance().putString("phone_origin", passwordPhone);
                SpUtil.getInstance().putString("phone_mqqt", passwordPhone);
                url = "driver/passwd_login";
            }

            // The map is sent as a JSON string to driver/sms_login with phone and sms_code, or to
            // driver/passwd_login with phone and passwd, chosen by isCodeLogin.
            OkGoUtils.httpPostUpString(this, url, true, new Gson().toJson(map), new GsonResponseHandler<LoginAppBean>() {
                @Override
                public void onFailure(int statusCode, String error_msg) {
                    LoadingUtils.dismiss();
                    showToast(error_msg);
                }

                @Override
                public void onSuccess(int statusCode, LoginAppBean loginAppBean) {
                    // A response code of 0 means success. Any other code is shown as an inline
                    // error under the active form.
                    if (loginAppBean.getCode() == 0) {
                        // Stops a code countdown that may still be running, since this screen is
                        // about to close.
                        if (timer != null) {
                            timer.cancel();
                        }
                        LoadingUtils.dismiss();
                        String token = loginAppBean.getData().getToken();
                        // The token is stored with the "bearer " prefix already added, under the
                        // Authorization key.
                        SpUtil.getInstance().putString("Authorization", "bearer " + token);
                        SpUtil.getInstance().putBoolean("islogin", true);
                        // Replaces the phone_origin value saved before the request with the phone
                        // number returned by the server.
                        SpUtil.getInstance().putString("phone_origin", loginAppBean.getData().getPhone());

                        LoadingUtils.dismiss();
                        // Tells pages observing loginRefresh to reload, then opens MainActivity
                        // and closes this screen.
                        LiveDataBus.get().with("loginRefresh").postValue("refresh");
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        LoadingUtils.dismiss();
                        // The server message goes to the error view of the form in use. The text
                        // watchers in initData hide it again once the matching field is emptied.
                        if (isCodeLogin) {
                            binding.loginCodeErrorTv.setVisibility(View.VISIBLE);
                            binding.loginCodeErrorTv.setText(loginAppBean.getMsg());
                        } else {
                            binding.loginPasswordErrorTv.setVisibility(View.VISIBLE);
                            binding.loginPasswordErrorTv.setText(loginAppBean.getMsg());
                        }
                    }
                }
            });
        }
    }


    /*********************************************获取验证码****************************************************/
    private void sendSms() {
        // The button is disabled first so repeated taps cannot send several requests. Each
        // validation failure and each failed or rejected response enables it again.
        binding.logtinCodeGetVerificationCodeTv.setClickable(false);
        String str = binding.loginCodeInputPhoneNumEt.getText().toString().trim();
        if (TextUtils.isEmpty(str)) {
            showToast("请输入手机号");
            binding.logtinCodeGetVerificationCodeTv.setClickable(true);
            return;
        }
        if (!CheckUtil.isMobileNO(str)) {
            showToast("请输入正确的手机号");
            binding.logtinCodeGetVerificationCodeTv.setClickable(true);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", str);
        Gson gson = new Gson();
        gson.toJson(map);
        // The phone number is posted as JSON to driver/send_sms.
        OkGoUtils.httpPostUpString(this, "driver/send_sms", true, gson.toJson(map), new GsonResponseHandler<SendSmsBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                showToast(error_msg);
                binding.logtinCodeGetVerificationCodeTv.setClickable(true);
            }

            @Override
            public void onSuccess(int statusCode, SendSmsBean sendSmsBean) {
                // On code 0 the button stays disabled and the countdown starts; timer.onFinish
                // enables it again.
                if (sendSmsBean.getCode() == 0) {
                    timer.start();
                    showToast("验证码发送成功！请注意查收！");
                } else {
                    showToast(sendSmsBean.getMsg());
                    binding.logtinCodeGetVerificationCodeTv.setClickable(true);
                }
            }
        });

    }

    /**
     * Countdown of 60400 ms in 1000 ms steps. onTick shows whole seconds by integer division, so
     * 60400 shows 60 and 59400 shows 59. The extra 400 ms keeps the first tick, which arrives a
     * little below the start value, at 60 instead of 59.
     */
    private CountDownTimer timer = new CountDownTimer(60400, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Formats the remaining seconds into the phone_code_button_count_down string resource.
            binding.logtinCodeGetVerificationCodeTv.setText(String.format(getString(R.string.phone_code_button_count_down), millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // At the end the button is clickable again and shows the get_code label.
            binding.logtinCodeGetVerificationCodeTv.setClickable(true);
            binding.logtinCodeGetVerificationCodeTv.setText(R.string.get_code);
        }
    };

    /**
     * Debug-only bottom sheet with four buttons. Only the second and fourth get listeners.
     */
    public void bottomDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_content, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        bottomSheetDialog.setContentView(dialogView);
        Button button1 = dialogView.findViewById(R.id.button_one);
        Button button2 = dialogView.findViewById(R.id.button_two);
        Button button3 = dialogView.findViewById(R.id.button_three);
        Button button4 = dialogView.findViewById(R.id.button_four);
        button2.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Stores 2 under the key "domain " (with a trailing space) and relaunches the app
                // through AppUtils.relaunchApp(true). CustomClickListener passes the click on
                // through onSingleClick.
                SpUtil.getInstance().putInt("domain ", 2);
                AppUtils.relaunchApp(true);
            }
        });
        button4.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Same as the second button, but stores 1 under the same "domain " key before
                // relaunching.
                SpUtil.getInstance().putInt("domain ", 1);
                AppUtils.relaunchApp(true);
            }
        });
        bottomSheetDialog.show();
    }


}
