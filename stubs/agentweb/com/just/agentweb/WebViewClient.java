// Stand-in for AgentWeb (com.just.agentweb.WebViewClient): a WebViewClient that opens other apps' links and shows the error page.
package com.just.agentweb;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {

    AgentWeb agentWeb;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return agentWeb != null && agentWeb.overrideUrl(request.getUrl().toString());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return agentWeb != null && agentWeb.overrideUrl(url);
    }

    /** 主框架加载失败（系统对主框架错误会调用此方法） */
    @Override
    @SuppressWarnings("deprecation")
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (agentWeb != null) agentWeb.onMainFrameError();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (agentWeb != null) agentWeb.onPageFinished();
    }
}
