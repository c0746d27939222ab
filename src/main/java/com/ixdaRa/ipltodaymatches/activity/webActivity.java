/*
 * Loads the web_url extra into a WebView that fills the screen, titled by the title extra.
 */
package com.ixdaRa.ipltodaymatches.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Shows the page "web_url" in the app, titled "title"; back as in video. */
public class webActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        WebView web = new WebView(this);
        // With a WebViewClient set, followed links stay in this view rather than opening another
        // app.
        web.setWebViewClient(new WebViewClient());
        web.getSettings().setJavaScriptEnabled(true);
        setContentView(web);
        web.loadUrl(getIntent().getStringExtra("web_url"));
    }

    @Override
    public void onBackPressed() {
        // Back leaves at once rather than stepping back through the page history.
        video.back(this);
    }
}
