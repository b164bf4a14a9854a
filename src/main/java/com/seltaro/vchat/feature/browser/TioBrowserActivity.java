package com.seltaro.vchat.feature.browser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import app.tio.ui.base.BaseActivity;

/**
 * The in-app browser (the net disk's online editor, attachments): one WebView showing the url.
 */
public class TioBrowserActivity extends BaseActivity {
    public WebView webView;

    public static void start(Context context, String url) {
        context.startActivity(new Intent(context, TioBrowserActivity.class).putExtra("url", url));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WebView is built in code, so there is no layout file; setContentView below makes it
        // the whole screen.
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open here rather than in another browser, so the editor keeps its session.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        // The page comes only from the "url" extra that start sets.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
