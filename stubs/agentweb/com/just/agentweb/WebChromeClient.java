// Stand-in for AgentWeb (com.just.agentweb.WebChromeClient): a WebChromeClient that also drives the progress indicator.
package com.just.agentweb;

import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {

    AgentWeb agentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (agentWeb != null) agentWeb.setProgress(newProgress);
    }
}
