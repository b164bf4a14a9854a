package app.ui.web;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * A page's load events, as TWebView reports them.
 */
public interface WebListener {
    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onPageFinished(WebView view, String url);

    void onReceivedTitle(WebView view, String title);

    /**
     * newProgress is the WebChromeClient value, from 0 to 100.
     */
    void onProgressChanged(WebView view, int newProgress);
}
