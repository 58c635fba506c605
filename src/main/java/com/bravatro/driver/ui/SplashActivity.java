/*
 * Decides what a driver sees at app launch and then hands off to the guide, an advert or
 * MainActivity. initView first shows a non-cancellable agreement dialog until the "isreadagrement"
 * flag is stored as true; accepting it, or finding the flag already set, leads to showPage.
 * showPage opens GuideActivity while the "guide" flag is true. Otherwise it either starts
 * MainActivity after 100 ms or, when "ad_status" is 1, shows a stored advert with a three-second
 * countdown. The countdown, the skip button and a tap on the advert all leave through finish(),
 * and the timer is cancelled on each exit.
 */
package com.bravatro.driver.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bravatro.driver.IApp;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseWelcomeActivity;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.utils.RouteUitls;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.ActivitySplashMainBinding;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.ui.web.WebViewCommonActivity;
import com.bravatro.driver.ui.welcome.GuideActivity;

public class SplashActivity extends BaseWelcomeActivity {
    private ActivitySplashMainBinding binding;
    private final Handler handler = new Handler();
    /**
     * Stays null unless showAd ran, so closePage and onDestroy check it before cancelling.
     */
    private CountDownTimer countDownTimer = null;
    /**
     * link, android_use and mode are read from preferences in showAd and passed unchanged to
     * RouteUitls when a logged-in user taps the advert.
     */
    private String link = "";
    private String android_use;
    private int mode = 0;
    private int mStatus;

    @Override
    protected ViewBinding getViewBinding() {
        // The binding field is assigned only here, and every later method dereferences it.
        binding = ActivitySplashMainBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        // The flag defaults to false, so a fresh install always gets the dialog before any
        // navigation happens.
        if (!SpUtil.getInstance().getBoolean("isreadagrement", false)) {
            showReadAgreementDialog(SplashActivity.this, "欢迎使用畅行货运！我们将通过《用户服务协议》和《隐私政策》，帮助你了解我们为你提供的服务，及收集、处理个人信息的方式。");
        } else {
            showPage();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent() calls see the newest launch intent
        // rather than the first one.
        setIntent(intent);
    }

    @Override
    protected void initData() throws Exception {
        fitSystemBar();
        // The version label is IApp.SERVER_BODY_ADDRESS[1] followed directly by the app's version
        // name.
        binding.tvVersion.setText(IApp.SERVER_BODY_ADDRESS[1] + Utils.getVersionName(SplashActivity.this));
    }

    /**
     * 适配沉浸式状态栏
     */
    private void fitSystemBar() {
        int statusBarHeight = getSystemBarHeight();//状态栏高度
        // getSystemBarHeight returns 0 when the platform dimension is missing, and in that case
        // the window is left as it is.
        if (statusBarHeight > 0) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            Utils.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(0x00000000);
            // The height is saved under "statusbarhight" so other screens can size their
            // status-bar spacer, as SupplyFeedbackActivity does.
            SpUtil.getInstance().putInt("statusbarhight", statusBarHeight);
        }
    }

    /**
     * 获取状态栏高度
     */
    @Override
    public int getSystemBarHeight() {
        int result = 0;
        // The value is looked up by name in the "android" package; a result of 0 means no such
        // resource, and the height then stays 0.
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = this.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void showReadAgreementDialog(Context c, String message) {
        // The custom layout is installed on the window after show(), once the dialog has built its
        // own content, so it replaces that content.
        final AlertDialog uDialog = new AlertDialog.Builder(c).create();
        uDialog.show();
        Window window = uDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.show_readagreement_dialog);
        // With the dialog not cancellable, back presses and outside taps do nothing, and the user
        // must press one of the two buttons.
        uDialog.setCancelable(false);

        //设置内容文案
        TextView contentTip = uDialog.findViewById(R.id.content_tip);
        contentTip.setText(message);


        TextView ordinaryTextView = window.findViewById(R.id.yinsixieyi_tv);

        // The spans below cover the character ranges 8–14 and 15–21 of the text the layout already
        // holds, so editing that string means updating these offsets.
        SpannableStringBuilder spannable = new SpannableStringBuilder(ordinaryTextView.getText());

        // textView需要这个

        ordinaryTextView.setMovementMethod(LinkMovementMethod.getInstance());


        //用来拼接文字的开始位置，结束位置和要拼接的颜色文字
        spannable.setSpan(new ClickableSpan() {

            // Opens the page in WebViewCommonActivity with a title and wv_type 1; it behaves the
            // same whether or not the agreement was accepted.
            @Override
            public void onClick(@NonNull View view) {
                if (!SpUtil.getInstance().getBoolean("isreadagrement", false)) {
                    Intent intent = new Intent(SplashActivity.this, WebViewCommonActivity.class);
                    intent.putExtra("url", "https://api.freight.example/article/detail?id=2");
                    intent.putExtra("title", "隐私政策");
                    intent.putExtra("wv_type", 1);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(SplashActivity.this, WebViewCommonActivity.class);
                    intent.putExtra("url", "https://api.freight.example/article/detail?id=2");
                    intent.putExtra("title", "隐私政策");
                    intent.putExtra("wv_type", 1);
                    startActivity(intent);
                }
            }
        }, 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //用来拼接文字的开始位置，结束位置和要拼接的颜色文字
        spannable.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View view) {
                if (!SpUtil.getInstance().getBoolean("isreadagrement", false)) {
                    Intent intent = new Intent(SplashActivity.this, WebViewCommonActivity.class);
                    intent.putExtra("url", "https://api.freight.example/article/detail?id=1");
                    intent.putExtra("title", "用户协议");
                    intent.putExtra("wv_type", 1);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(SplashActivity.this, WebViewCommonActivity.class);
                    intent.putExtra("url", "https://api.freight.example/article/detail?id=1");
                    intent.putExtra("title", "用户协议");
                    intent.putExtra("wv_type", 1);
                    startActivity(intent);
                }
            }
        }, 15, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置协议文字颜色
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF681A")), 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置协议文字颜色
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF681A")), 15, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The text has to be set again because the spans live on the copied builder, not on the
        // TextView's original text.
        ordinaryTextView.setText(spannable);

        View textView = window.findViewById(R.id.myinf_confirm);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭Dialog
                uDialog.dismiss();
                // The flag is saved before routing, so the next launch of this screen goes
                // straight to showPage.
                SpUtil.getInstance().putBoolean("isreadagrement", true);
                // When this activity is not the root of its task, accepting only closes this
                // screen and leaves the activity underneath it.
                if (!SplashActivity.this.isTaskRoot()) {
                    finish();
                    return;
                } else {
                    showPage();
                }
            }
        });
        View cancelTextView = window.findViewById(R.id.myinf_cancel);
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭Dialog
                uDialog.dismiss();
                // Declining stores false and exits the whole app through IApp, so the dialog
                // appears again on the next launch.
                SpUtil.getInstance().putBoolean("isreadagrement", false);
                IApp.getInstance().exit();
            }
        });
    }

    public void showPage() {
        // The "guide" flag defaults to true, so this screen starts GuideActivity on first use
        // without finishing itself.
        if (SpUtil.getInstance().getBoolean("guide", true)) {
            Intent intent = new Intent(this, GuideActivity.class);
            startActivity(intent);
        } else {
            mStatus = SpUtil.getInstance().getInt("ad_status", 0);
            if (mStatus == 1) {//显示
                showAd();
                binding.splashRlContnet.setVisibility(View.INVISIBLE);
                binding.adRlContent.setVisibility(View.VISIBLE);
            } else {
                // Without an advert the screen waits 100 ms, then starts MainActivity and
                // finishes.
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                        SplashActivity.this.startActivity(intent);
                        SplashActivity.this.finish();
                    }
                }, 100);
            }
        }
    }

    public void showAd() {
        link = SpUtil.getInstance().getString("link", "");
        mode = SpUtil.getInstance().getInt("mode", 0);
        link = SpUtil.getInstance().getString("link", "");
        android_use = SpUtil.getInstance().getString("android_use", "");
        String adpath = SpUtil.getInstance().getString("Ad_path", "");
        // When no height is stored, the advert takes the screen height minus 300 px.
        int height = SpUtil.getInstance().getInt("ad_height", IApp.screenHeight - 300);

        binding.adImg.getLayoutParams().height = height;
        binding.adImgRl.getLayoutParams().height = height;

        int screenHeight = Utils.getScreenHeight();
        // The bottom bar takes the rest of the screen. For example, a 2000 px screen with a 1700
        // px advert leaves 300 px minus 20 dp converted to pixels.
        binding.bottomBtnLl.getLayoutParams().height = screenHeight - height - Utils.dip2px(this, 20.0F);

        binding.adTitleSubheadingLl.setVisibility(View.VISIBLE);

        CenterInside centerInside = new CenterInside();
        Glide.with(SplashActivity.this).load(adpath)
                .optionalTransform(centerInside)
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(centerInside))
                .into(binding.adImg);

        // Three seconds with a tick every second; onFinish moves on to MainActivity unless
        // closePage cancelled the timer first.
        countDownTimer = new CountDownTimer(3000, 1000) {

            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {

                // The remaining whole seconds are shown with two digits. For example, 2400 ms left
                // gives 2400/1000 = 2, so the label reads the skip text plus "02"; under one
                // second it gives "00", and only the skip text is shown.
                String timerStr = String.format("%02d", (millisUntilFinished / 1000) % 60);
                if ("00".equals(timerStr)) {
                    binding.skipAd.setText("跳过");
                } else {
                    binding.skipAd.setText("跳过" + timerStr);
                }
                binding.skipAd.setPadding(20, 10, 20, 10);
            }

            @Override
            public void onFinish() {
                binding.skipAd.setText("跳过");
                binding.skipAd.setPadding(20, 10, 20, 10);
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                SplashActivity.this.startActivity(intent);
                SplashActivity.this.finish();
            }
        }.start();

        // The click listeners are attached only on this advert path, because the views they use
        // are visible only here.
        initListener();
    }

    public void initListener() {
        binding.adImg.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Logged-in users are sent to the stored advert target with route type 10.
                // Everyone else goes to MainActivity, as a skip would.
                if (SpUtil.getInstance().getBoolean("islogin", false)) {
                    RouteUitls.jumpToActivity(SplashActivity.this, mode, link, android_use, 10, "", "");
                    closePage();
                } else {
                    jumpMainPage();
                }
            }
        });

        binding.skipAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SplashActivity.this.jumpMainPage();
            }
        });
    }

    private void closePage() {
        // Cancelling first keeps onFinish from starting MainActivity a second time after this
        // screen has already left.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
    }

    private void jumpMainPage() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        closePage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so that onFinish cannot start MainActivity after the activity has been
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
