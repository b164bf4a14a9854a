/*
 * A WebView with JavaScript switched on from construction. `setListener` wires a `WebViewClient`
 * for page start and finish and a `WebChromeClient` for title and progress, both forwarding
 * straight to the same listener. `release` ends its life: stop, detach from the parent, then
 * destroy.
 */
package com.nortanex.demoshell.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.web.WebListener;

/**
 * A WebView that keeps links inside itself and reports page start, finish, title and progress
 * to one WebListener.
 */
public class TWebView extends WebView {

    public TWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Each call installs new clients and replaces any set before, so only the listener of the last
     * call receives events. Until it is called, no events are reported.
     */
    public void setListener(final WebListener listener) {
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                listener.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                listener.onPageFinished(view, url);
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                listener.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // `newProgress` is the load percentage, from 0 to 100.
                listener.onProgressChanged(view, newProgress);
            }
        });
    }

    /** Stops loading and frees the view; it is not used afterwards. */
    public void release() {
        // Loading stops first, then the view leaves its parent, and `destroy` comes last, since a
        // WebView should be out of the view tree before it is destroyed.
        stopLoading();
        // With no parent, or a parent that is not a `ViewGroup`, the removal is skipped and only
        // `destroy` runs.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        destroy();
    }
}
