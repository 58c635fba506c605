/*
 * Shows a server page inside an AgentWeb view that fills the layout container, with a toolbar
 * whose title follows the page's own title. The URL comes from the intent's URL extra and is
 * resolved through AppConfig.serverUrl before loading. Both the toolbar back button and the
 * hardware back key close the screen, and they first open MainActivity if no instance of it is
 * found, so leaving never ends on an empty task. The AgentWeb lifecycle is forwarded from onPause,
 * onResume and onDestroy, so mAgentWeb must already be built by initView before those run.
 */
package com.bravatro.driver.ui.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseNoModelActivity;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.utils.ActivityManager;
import com.bravatro.driver.databinding.ActivityWebViewBinding;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.listener.CustomClickListener;

public class WebViewActivity extends BaseNoModelActivity<ActivityWebViewBinding> {
    public static final String URL = "url";
    public static final String PAGE_TYPE = "page_type";
    public static final String OPENTYPE = "opentype";
    private String mTitle;
    protected AgentWeb mAgentWeb;
    /**
     * Recomputed on every back action rather than cached, because MainActivity may be created or
     * finished while this screen is open.
     */
    private boolean isActivityFound = false;
    private int skipFrom;

    /**
     * Puts the URL under URL and the type under PAGE_TYPE; onCreate and initView read only the URL
     * extra.
     */
    public static void startWebViewActivity(Context context, String url, String type) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(PAGE_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        // The second assignment replaces the first, so the status bar height ends as the stored
        // value read without the 75 fallback.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight");
        binding.toolBar.toolbarExitBtn.setVisibility(View.GONE);
        binding.toolBar.toolbarExitBtnBack.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarTitle.setTextColor(getResources().getColor(R.color.color_333333));
        // MainActivity is started before finishing only when ActivityManager has no instance of
        // it.
        binding.toolBar.toolbarExitBtnBack.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                isActivityFound = ActivityManager.getInstance().existActivity(MainActivity.class);
                if (isActivityFound) {
                    WebViewActivity.this.finish();
                } else {
                    WebViewActivity.this.startActivity(new Intent(WebViewActivity.this, MainActivity.class));
                    WebViewActivity.this.finish();
                }
            }
        });

    }

    @Override
    protected void initView() {
        // The two LayoutParams values of -1 make the web view fill the container in both
        // directions; the AgentWeb error page layout is shown when the main frame fails to load.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.container, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(com.zc.ycmy.R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(com.bravatro.driver.constant.AppConfig.serverUrl(getIntent().getStringExtra(URL)));

        // File and content access stay on, while pages loaded from file URLs may not read other
        // file or cross-origin content.
        mAgentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccess(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setAllowContentAccess(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setAllowUniversalAccessFromFileURLs(false);
        mAgentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccessFromFileURLs(false);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initlister() {

    }


    /**
     * Navigation goes to the AgentWeb defaults, and onPageStarted does nothing, not even the super
     * call.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling before the super call means a page with an invalid certificate never
            // continues loading.
            handler.cancel();//证书无效时不继续加载
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Logs each main-frame error after AgentWeb has handled it.
            Log.e("error", "errorCode:" + errorCode + ",description:" + description + ",failingUrl:" + failingUrl);
        }

        @Override
        public void onPageFinished(WebView view, String url) {


            super.onPageFinished(view, url);
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        // Titles longer than 10 characters are cut to their first 9 plus "...": a 12-character
        // title becomes 12 characters again, while one of exactly 10 is kept whole. An empty title
        // falls back to mTitle, shortened the same way.
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (!TextUtils.isEmpty(title)) {
                if (title.length() > 10) {
                    title = title.substring(0, 9) + "...";
                }
                binding.toolBar.toolbarTitle.setText(title);
            } else {
                if (!TextUtils.isEmpty(mTitle) && mTitle.length() > 10) {
                    mTitle = mTitle.substring(0, 9) + "...";
                }
                binding.toolBar.toolbarTitle.setText(mTitle);
            }
        }
    };


    /**
     * When AgentWeb does not consume the key, every back event is answered with true, including
     * key-up and repeats, so the system never handles back here. Only the first key-down asks
     * AgentWeb once more, then finishes or opens MainActivity first. Other keys go to the
     * superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (event.getRepeatCount() == 0) {
                    isActivityFound = ActivityManager.getInstance().existActivity(MainActivity.class);
                    if (isActivityFound) {
                        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
                            return true;
                        }
                        finish();
                    } else {
                        startActivity(new Intent(this, MainActivity.class));
                        finish();
                    }

                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own onPause.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // Unlike pause and resume, the web view is destroyed after the superclass has run.
        super.onDestroy();

        mAgentWeb.getWebLifeCycle().onDestroy();
    }

}
