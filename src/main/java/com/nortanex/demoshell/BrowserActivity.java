/*
 * Hosts one TWebView page. setupContent looks up the progress bar and the web view. setupToolbar
 * then sets the text zoom, attaches a listener and loads the URL passed in the launching intent
 * under the key "URL". The listener keeps the progress bar and the activity title in step with
 * page loading, and onDestroy calls release on the web view.
 */
package com.nortanex.demoshell;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.nortanex.demoshell.webview.TWebView;

import app.ui.BaseActivity;
import app.ui.ResourceLayouts;
import app.ui.ResourceIds;
import app.ui.web.WebListener;

public class BrowserActivity extends BaseActivity {

    /**
     * Assigned in setupContent and cleared in onDestroy.
     */
    public ProgressBar progressBar;
    public TWebView webView;

    // --------------------------------------------------------------------------------------------
    // library
    // --------------------------------------------------------------------------------------------
    @Override
    public int getLayoutId() {
        return ResourceLayouts.activity_browser;
    }

    @Override
    public CharSequence getDefaultTitle() {
        // Placeholder title, replaced by the page's own title once onReceivedTitle fires.
        return "加载中...";
    }

    @Override
    public void setupToolbar(Bundle savedInstanceState) {
        // Uses webView and progressBar, so setupContent must already have run, or both fields are
        // still null here. Text zoom is a percentage of normal size, so 50 draws text at half
        // size.
        super.setupToolbar(savedInstanceState);

        // 设置默认字体大小
        webView.getSettings().setTextZoom(50);
        bindWebListener(webView, progressBar);

        // A missing extra leaves the view blank and the placeholder title in place.
        String url = getIntent().getStringExtra("URL");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void setupContent(Bundle savedInstanceState) {
        super.setupContent(savedInstanceState);

        progressBar = findViewById(ResourceIds.progressBar);
        webView = findViewById(ResourceIds.browser);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button acts as a back key. It pops one page of WebView history and
        // closes the activity only when no history is left; returning true marks the event
        // handled.
        if (item.getItemId() == android.R.id.home) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // release runs before the reference is dropped, and only if setupContent assigned the
        // field.
        if (webView != null) {
            webView.release();
            webView = null;
        }

        if (progressBar != null) {
            progressBar = null;
        }
    }

    // --------------------------------------------------------------------------------------------
    // function
    // --------------------------------------------------------------------------------------------
    public final void bindWebListener(TWebView webView, final ProgressBar progressBar) {
        // The listener captures the progressBar argument, not the field, so clearing the field in
        // onDestroy does not detach it. It shows the bar when a page starts, hides it when the
        // page finishes, copies progress values into it and sets each received title as the
        // activity title.
        webView.setListener(new WebListener() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
            }
        });
    }
}
