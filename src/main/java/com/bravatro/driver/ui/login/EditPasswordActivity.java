/*
 * Lets a driver set a new password by typing it twice, in two fields that each have their own
 * show/hide toggle. Two text watchers keep the confirm button tinted and clickable only while both
 * fields are non-empty. The button runs changePassByPhone, which checks the entries locally and
 * then posts the password as JSON. The button is made unclickable for each attempt and turned back
 * on in every failure branch. On a zero result code the activity calls Utils.memberExit with "0"
 * and finishes.
 */
package com.bravatro.driver.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.Gson;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseNoModelActivity;
import com.bravatro.driver.bean.CommmenBean;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.utils.CheckUtil;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.ActivityEditPasswordBinding;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.LoadingUtils;

import java.util.HashMap;

public class EditPasswordActivity extends BaseNoModelActivity<ActivityEditPasswordBinding> {
    /**
     * Whether the first new-password field is masked. It starts true and flips on each tap of
     * showNewPwd, so it must stay in step with that field's input type and eye icon.
     */
    private boolean isPasswordText = true;
    /**
     * The same masked flag for the second field, flipped only by showNewPwdToo.
     */
    private boolean isPasswordTextToo = true;
    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        // Sizes the status-bar spacer from the height stored under "statusbarhight", or 75 when
        // nothing has been saved.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight",75);
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarTitle.setText("修改密码");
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
        binding.inputNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables the button only when this field and the other field each hold at least
                // one character. The twin watcher checks the same pair, so whichever field changes
                // last decides the state. For example, typing "a" here while the other field is
                // empty leaves the button dimmed and unclickable.
                if (s.length() > 0 && binding.inputNewPwdToo.getText().toString().length() > 0) {
                    binding.newPwdCibfurm.setBackgroundResource(R.drawable.select_colorprimary_colorprimary_100dp);
                    binding.newPwdCibfurm.setClickable(true);
                } else {
                    binding.newPwdCibfurm.setBackgroundResource(R.drawable.corners_colorprimary02_colorprimary_100dp);
                    binding.newPwdCibfurm.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.inputNewPwdToo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0 && binding.inputNewPwd.getText().toString().length() > 0) {
                    binding.newPwdCibfurm.setBackgroundResource(R.drawable.select_colorprimary_colorprimary_100dp);
                    binding.newPwdCibfurm.setClickable(true);
                } else {
                    binding.newPwdCibfurm.setBackgroundResource(R.drawable.corners_colorprimary02_colorprimary_100dp);
                    binding.newPwdCibfurm.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.showNewPwd.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // 如果选中，显示密码
                if (isPasswordText) {
                    // Switching the input type unmasks the text and swaps the eye icon. The flag
                    // flip keeps the next tap going to the hide branch.
                    binding.inputNewPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.newPwdEye.setImageResource(R.mipmap.d_public_password_show);
                    isPasswordText = false;
                } else {
                    // 否则隐藏密码
                    if (isPasswordText == false) {
                        binding.inputNewPwd.setInputType(InputType.TYPE_CLASS_TEXT
                                | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        binding.newPwdEye.setImageResource(R.mipmap.d_public_password_hide);
                        isPasswordText = true;
                    }
                }
                // Focus returns to the field and the cursor goes after the last character, so
                // typing continues at the end after the input type change.
                binding.inputNewPwd.requestFocus();
                binding.inputNewPwd
                        .setSelection(binding.inputNewPwd.getText().toString().length());
                binding.inputNewPwd.requestFocus();
            }
        });
        binding.showNewPwdToo.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // 如果选中，显示密码
                if (isPasswordTextToo) {
                    // Mirrors the first toggle for the confirmation field, using its own flag and
                    // icon.
                    binding.inputNewPwdToo.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.newPwdEyeToo.setImageResource(R.mipmap.d_public_password_show);
                    isPasswordTextToo = false;
                } else {
                    // 否则隐藏密码
                    if (isPasswordTextToo == false) {
                        binding.inputNewPwdToo.setInputType(InputType.TYPE_CLASS_TEXT
                                | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        binding.newPwdEyeToo.setImageResource(R.mipmap.d_public_password_hide);
                        isPasswordTextToo = true;
                    }
                }
                binding.inputNewPwdToo.requestFocus();
                binding.inputNewPwdToo
                        .setSelection(binding.inputNewPwdToo.getText().toString().length());
                binding.inputNewPwdToo.requestFocus();
            }
        });
        binding.newPwdCibfurm.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                changePassByPhone();
            }
        });
    }
    private void changePassByPhone() {
        // Blocks repeat taps at once. Each branch below that does not finish the activity makes
        // the button clickable again.
        binding.newPwdCibfurm.setClickable(false);
        // `phone` holds the first new-password entry and `pwd` the confirmation. Both are trimmed,
        // so leading or trailing spaces never reach the comparison or the request.
        String phone = binding.inputNewPwd.getText().toString().trim();
        String pwd = binding.inputNewPwdToo.getText().toString().trim();
        // Checks run in order: empty, then CheckUtil.isPasswordFormat, then equality, and only the
        // first failing check shows a toast. If the first entry fails the format check, a mismatch
        // with the confirmation is never reported.
        if (TextUtils.isEmpty(phone) || phone.length() == 0) {
            Utils.showToast(getResources().getString(R.string.intput_pwd));
            binding.newPwdCibfurm.setClickable(true);
        } else if (!CheckUtil.isPasswordFormat(phone)) {
            // 检查格式
            Utils.showToast(getResources().getString(R.string.wrong_pwd));
            binding.newPwdCibfurm.setClickable(true);
        } else if (!phone.equals(pwd)) {
            // 检查两次输入是否一致
            Utils.showToast("两次输入密码不一致");
            binding.newPwdCibfurm.setClickable(true);
        } else {
            // The loading dialog opened here is dismissed in both callbacks, before either result
            // is handled.
            LoadingUtils.show(this, "");
            @SuppressWarnings("rawtypes")
            HashMap map = new HashMap();
            String url = "driver/change_passwd";
            // The body is the one-key JSON object {"passwd": first entry}. The confirmation is
            // compared only locally and is never sent.
            map.put("passwd", phone);
            Gson gson = new Gson();
            String strEntity = gson.toJson(map);
            OkGoUtils.httpPostUpString(this, url, true,
                    strEntity, new GsonResponseHandler<CommmenBean>() {
                        @Override
                        public void onFailure(int statusCode, String error_msg) {
                            Utils.showToast(error_msg);
                            LoadingUtils.dismiss();
                            binding.newPwdCibfurm.setClickable(true);
                        }

                        @Override
                        public void onSuccess(int code, CommmenBean logingetModel) {
                            LoadingUtils.dismiss();
                            // Code 0 is taken as success: the server message is shown,
                            // Utils.memberExit runs with "0", and this screen closes. Any other
                            // code keeps the user here with the button turned back on.
                            if (logingetModel.getCode() == 0) {
                                Utils.showToast(logingetModel.getMsg());
                                Utils.memberExit(EditPasswordActivity.this, "0");
                                finish();
                            } else {
                                Utils.showToast(logingetModel.getMsg());
                                binding.newPwdCibfurm.setClickable(true);
                            }
                        }
                    });
        }
    }

}
