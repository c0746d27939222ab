/*
 * Opens the embed page of the video_id extra in a WebView that fills the screen, asking it to
 * autoplay.
 */
package com.ixdaRa.ipltodaymatches.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Plays the YouTube video "video_id" through its embed page. */
public class YoutubePlayer_activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = new WebView(this);
        web.setWebChromeClient(new WebChromeClient());
        // The embed player runs on JavaScript, which WebView disables by default.
        web.getSettings().setJavaScriptEnabled(true);
        setContentView(web);
        // A missing extra makes the path embed/null.
        web.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("video_id") + "?autoplay=1");
    }
}
