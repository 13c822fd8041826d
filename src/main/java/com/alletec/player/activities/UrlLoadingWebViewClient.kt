package com.alletec.player.activities

import android.webkit.WebView
import android.webkit.WebViewClient

// WebViewClient that keeps navigation inside the WebView.
class UrlLoadingWebViewClient : WebViewClient() {

    /**
     * Always returns true; a null URL is swallowed without loading anything.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Load the URL in the current WebView.
        view?.loadUrl(url ?: return true)
        return true
    }
}
