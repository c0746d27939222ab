package com.ixdaRa.ipltodaymatches.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays "live_url" (key "live") or "vediourl" (key "vedio_tag"). Back returns to
 * Live_Streaming_activity when it came from there (back_key "activity").
 */
public class video extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();
        String url = "live".equals(i.getStringExtra("key")) ? i.getStringExtra("live_url") : i.getStringExtra("vediourl");
        VideoView player = new VideoView(this);
        player.setMediaController(new MediaController(this));
        setContentView(player);
        player.setVideoURI(Uri.parse(url));
        player.start();
    }

    @Override
    public void onBackPressed() {
        back(this);
    }

    /**
     * Closes screen; with back_key "activity", Live_Streaming_activity, which finished when it
     * opened screen, starts again with the extras screen got, so its settings survive.
     */
    static void back(Activity screen) {
        if ("activity".equals(screen.getIntent().getStringExtra("back_key"))) {
            screen.startActivity(new Intent(screen, Live_Streaming_activity.class).putExtras(screen.getIntent()));
        }
        screen.finish();
    }
}
