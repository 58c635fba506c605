/*
 * Loads a server page in a plain WebView, appending the stored token, device id and app version as
 * query parameters. The title comes from the intent and follows the page only when the wv_type
 * extra is 0. A progress bar tracks loading, and the toolbar's left button walks back through page
 * history until it reaches the first loaded URL. At that point, or when there is no history, the
 * screen closes, opening MainActivity first when it was reached from the welcome ad.
 */
package com.bravatro.driver.ui.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseWelcomeActivity;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.ActivityWebViewCommonBinding;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.listener.CustomClickListener;

/**
 * 通用的webView
 * 返回逻辑是： 后退webview上一个页面（ 如果后退到首次载入的url， 则直接退出，如果是从欢迎页进入的，则进入首页）， 否则直接退出
 */
public class WebViewCommonActivity extends BaseWelcomeActivity {
    /**
     * mWebUrl holds the full URL with the appended parameters, which the back logic compares
     * against.
     */
    private String mWebUrl, mTitle;
    private WebSettings ws;
    private ActivityWebViewCommonBinding binding;
    private int mWebViewType;
    private int skipFrom;

    /**
     * binding is assigned only here and read by every other method, so this must run before
     * initView and initData.
     */
    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityWebViewCommonBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);

        binding.toolBar.toolbarExitBtn.setOnClickListener(toolbarClickListener);
        binding.toolBar.toolbarLeftBtn.setOnClickListener(toolbarClickListener);
        binding.toolBar.toolbarLeftBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarTitle.setTextColor(getResources().getColor(R.color.color_333333));
        // Long titles are cut to 9 characters plus "...", the same rule as the page-title
        // callback.
        mTitle = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(mTitle) && mTitle.length() > 10) {
            mTitle = mTitle.substring(0, 9) + "...";
        }
        binding.toolBar.toolbarTitle.setText(mTitle);
        // A value of 1 marks arrival from the welcome ad; the default 0 means the back logic
        // simply finishes.
        skipFrom = getIntent().getIntExtra("skip_from_welcome_ad", 0);

        ws = binding.webView.getSettings();
        ws.setJavaScriptEnabled(true);//启用js
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        ws.setLoadsImagesAutomatically(true);
        ws.setMediaPlaybackRequiresUserGesture(false);//不需要用户手势，便允许播放媒体
        ws.setSupportZoom(false);//不允许缩放、
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);//滚动条风格，为0指滚动条不占用控件空间，可以使内容显示更多。
        ws.setBuiltInZoomControls(false);//关闭内置的缩放控件
        ws.setDomStorageEnabled(true);//启用DOM存储
        ws.setTextZoom(100);
    }

    @Override
    protected void initData() throws Exception {
        mWebUrl = com.bravatro.driver.constant.AppConfig.serverUrl(getIntent().getStringExtra("url"));
        // A missing extra gives -1, so the intent title stays fixed.
        mWebViewType = getIntent().getIntExtra("wv_type", -1);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            // Any navigation caught here makes the exit button visible, giving a way out in one
            // tap once the user has moved off the first page.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {


                binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Only cancel is called, so a page with an invalid certificate stops loading.
                handler.cancel();//证书无效时不继续加载
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (mWebViewType == 0 && !TextUtils.isEmpty(title)) {
                    if (title.length() > 10) {
                        title = title.substring(0, 9) + "...";
                    }
                    binding.toolBar.toolbarTitle.setText(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    binding.myProgressBar.setVisibility(View.GONE);
                } else {
                    binding.myProgressBar.setVisibility(View.VISIBLE);
                    binding.myProgressBar.setProgress(newProgress);
                }
            }
        });

        String token = SpUtil.getInstance().getString("Authorization", "");
        String did = SpUtil.getInstance().getString("DID", "");
        if (!TextUtils.isEmpty(token)) {
            // The first seven characters are dropped; a non-empty token shorter than seven would
            // throw here.
            token = token.substring(7, token.length());
        }
        // The separator depends on whether a query exists: "page" becomes "page?token=..." and
        // "page?a=1" becomes "page?a=1&token=...", followed by did and version in both cases.
        if (mWebUrl.contains("?")) {
            mWebUrl += ("&token=" + token + "&did=" + did + "&version=" + Utils.getVersionCode(this));
        } else {
            mWebUrl += ("?token=" + token + "&did=" + did + "&version=" + Utils.getVersionCode(this));
        }
        binding.webView.loadUrl(mWebUrl);
    }

    /**
     * toolbar 点击事件
     */
    View.OnClickListener toolbarClickListener = new CustomClickListener() {
        @Override
        public void onSingleClick(View view) {
            int id = view.getId();
            if (id == R.id.toolbar_exit_btn) {
                finish();
            } else if (id == R.id.toolbar_left_btn) {
                if (binding.webView.canGoBack()) {
                    binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
                    // Reaching the first loaded page ends the screen instead of going back, and an
                    // exact string match is needed, so a redirected or rewritten first URL will
                    // not match.
                    if (binding.webView.getUrl().equals(mWebUrl)) {//回退到首次url
                        if (skipFrom == 1) {//从欢迎页跳转
                            Intent intent = new Intent(WebViewCommonActivity.this, MainActivity.class);
                            startActivity(intent);
                        }
                        finish();
                    } else {
                        binding.webView.goBack();
                    }
                } else {//无法后退， 直接退出
                    if (skipFrom == 1) {//从欢迎页跳转
                        Intent intent = new Intent(WebViewCommonActivity.this, MainActivity.class);
                        startActivity(intent);
                    }

                    finish();
                }
            }
        }
    };

}
