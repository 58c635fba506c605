/*
 * Runs a splash advertisement screen using settings stored earlier in SpUtil: the ad image URL,
 * its height, and the mode and link used when the ad is tapped. The ad image and the bottom area
 * are sized to split the screen. The image is loaded with Glide, and a 3-second countdown on the
 * skip button opens MainActivity when it ends. A tap on the ad routes logged-in users through
 * RouteUitls and sends others to MainActivity. Every exit path cancels the timer so its onFinish
 * cannot launch MainActivity a second time.
 */
package com.bravatro.driver.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bravatro.driver.IApp;
import com.bravatro.driver.base.BaseWelcomeActivity;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.utils.RouteUitls;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.ActivityWelcomeAdBinding;
import com.bravatro.driver.ui.listener.CustomClickListener;

public class WelcomeAdActivity extends BaseWelcomeActivity {
    private CountDownTimer countDownTimer = null;
    private int mode = 0;

    private String link = "";
    private String android_use;
    private ActivityWelcomeAdBinding binding;

    @Override
    protected ViewBinding getViewBinding() {
         binding  = ActivityWelcomeAdBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {

    }

    @Override
    protected void initData() throws Exception {
        link = SpUtil.getInstance().getString("link", "");
        // When no height is stored, the ad image uses the screen height minus 300.
        int adImageViewHeight = SpUtil.getInstance().getInt("ad_height", IApp.screenHeight - 300);
        binding.adImg.getLayoutParams().height = adImageViewHeight;
        binding.adImgRl.getLayoutParams().height = adImageViewHeight;
        mode = SpUtil.getInstance().getInt("mode", 0);
        link = SpUtil.getInstance().getString("link", "");
        android_use = SpUtil.getInstance().getString("android_use", "");
        String mAdUrl = SpUtil.getInstance().getString("Ad_path", "");
        binding.skipDetailTv.setText(IApp.SERVER_BODY_ADDRESS[1] + Utils.getVersionName(this));
        int screenHeight = Utils.getScreenHeight();
        binding.adImg.getLayoutParams().height = adImageViewHeight;
        binding.adImgRl.getLayoutParams().height = adImageViewHeight;

        int bottomHeight;
        // The bottom area gets whatever the image and a 20dp gap leave. For example, a 2000px
        // screen, a 1700px image and 20dp at density 3 (60px) give 240px.
        bottomHeight = screenHeight - adImageViewHeight - Utils.dip2px(this, 20);
        binding.bottomBtnLl.getLayoutParams().height = bottomHeight;
        binding.adTitleSubheadingLl.setVisibility(View.VISIBLE);
        CenterInside mTransformation = new CenterInside();
        // The transformation is applied to both static bitmaps and WebpDrawable, so animated WebP
        // ads are also centred inside the view.
        Glide.with(this)
                .load(mAdUrl)
                .optionalTransform(mTransformation)
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(mTransformation))
                .into(binding.adImg);

        // The countdown runs for 3000ms with a tick every 1000ms.
        countDownTimer = new CountDownTimer(3000, 1000) {
            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 2400ms left gives "02", shown as "跳过02". Under 1000ms gives "00",
                // and then only the plain label is shown.
                String second = String.format("%02d", (millisUntilFinished / 1000) % 60);
                if ("00".equals(second)) {
                    binding.skipAd.setText("跳过");
                } else {
                    binding.skipAd.setText("跳过" + second);
                }
                binding.skipAd.setPadding(20, 10, 20, 10);
            }

            @Override
            public void onFinish() {
                binding.skipAd.setText("跳过");
                binding.skipAd.setPadding(20, 10, 20, 10);
                // When the timer runs out, it opens the main screen and closes this one.
                Intent mIntent = new Intent(WelcomeAdActivity.this, MainActivity.class);
                startActivity(mIntent);
                finish();
            }
        };
        countDownTimer.start();
        initListener();
    }

    public void initListener() {
        binding.adImg.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // The stored login flag decides whether the ad's target opens or the user goes
                // straight to the main screen.
                if (SpUtil.getInstance().getBoolean("islogin", false)) {
                    // mode, link and android_use are the values loaded in initData. The 10 and the
                    // empty strings are passed through as given.
                    RouteUitls.jumpToActivity(WelcomeAdActivity.this, mode, link, android_use, 10, "", "");
                    // Closing the page cancels the timer, so onFinish does not also open
                    // MainActivity after the route is taken.
                    closePage();
                } else {
                    jumpMainPage();
                }
            }
        });
        binding.skipAd.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                jumpMainPage();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the timer from firing onFinish after the activity is destroyed by
        // some other path, such as the back button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    /**
     * 关闭本页
     */
    private void closePage() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
    }

    /**
     * 跳转主页面
     */
    private void jumpMainPage() {
        // closePage runs after startActivity so the pending countdown is cancelled. Otherwise
        // onFinish would start MainActivity a second time.
        Intent mIntent = new Intent(this, MainActivity.class);
        startActivity(mIntent);
        closePage();
    }
}
