/*
 * Starts each of two in-app browser activities with a URL and checks, through Robolectric's
 * WebView shadow, that the URL is loaded. For BrowserActivity it also feeds page events to the
 * shadow's WebViewClient and WebChromeClient. It then checks that the window title and the
 * progress bar follow those events.
 */
package com.nortanex.demoshell;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.seltaro.vchat.feature.browser.TioBrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Issue 14, job 4: both in-app browsers load the URL they are started with. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrowserTest {
    @Test
    public void eachBrowserLoadsItsUrl() {
        Application app = RuntimeEnvironment.getApplication();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The static start helper only records an intent on the host. The browser is built from
        // that intent, so the extras start puts in are what the activity reads.
        TioBrowserActivity.start(host, "https://example.org/doc.html");
        TioBrowserActivity tio = Robolectric.buildActivity(TioBrowserActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("https://example.org/doc.html", shadowOf(tio.webView).getLastLoadedUrl());

        // BrowserActivity is started by hand, with its URL under the extra key "URL".
        Intent intent = new Intent(app, BrowserActivity.class).putExtra("URL", "https://example.org/page.html");
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf(browser.webView);
        assertEquals("https://example.org/page.html", web.getLastLoadedUrl());
        // Before any page event, the title is the loading text.
        assertEquals("加载中...", browser.getTitle().toString());
        // the page's events reach the screen through TWebView's listener
        web.getWebViewClient().onPageStarted(browser.webView, "https://example.org/page.html", null);
        assertEquals(View.VISIBLE, browser.progressBar.getVisibility());
        // A progress of 60 from the chrome client shows directly as the bar's progress.
        web.getWebChromeClient().onProgressChanged(browser.webView, 60);
        assertEquals(60, browser.progressBar.getProgress());
        web.getWebChromeClient().onReceivedTitle(browser.webView, "页面");
        // After the received title and page finished, the activity takes the page's title and
        // hides the bar.
        web.getWebViewClient().onPageFinished(browser.webView, "https://example.org/page.html");
        assertEquals("页面", browser.getTitle().toString());
        assertEquals(View.GONE, browser.progressBar.getVisibility());
    }
}
