/*
 * Fetches live_streaming.php into a ListView that fills the screen and copies eleven settings
 * extras into static fields. Every onCreate overwrites all of them from its own intent, so they
 * hold the values of the latest instance created, with null for any extra that was not sent.
 */
package com.ixdaRa.ipltodaymatches.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.ixdaRa.ipltodaymatches.App.AppController;
import com.ixdaRa.ipltodaymatches.adapter.live_streaming_adapter_activity;
import com.ixdaRa.ipltodaymatches.model.Live_data;

import java.util.ArrayList;

/**
 * The live stream list as a screen of its own. The settings it gets as extras are kept here for
 * its adapter, which hands them on to the player and web screens.
 */
public class Live_Streaming_activity extends Activity {

    /**
     * These are static, so they outlive this activity and are shared across instances; video.back
     * restarts this screen with the extras it was passed, so they get set again.
     */
    public static String ad_status, tab1_status, tab2_status, big_ad, small_ad, web_link1_name, web_link1_url,
            web_link2_name, web_link2_url, live_tab_status, interstitial_ad_status;

    public ArrayList<Live_data> live_data_list = new ArrayList<Live_data>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();
        ad_status = i.getStringExtra("ad_status");
        tab1_status = i.getStringExtra("tab1_status");
        tab2_status = i.getStringExtra("tab2_status");
        big_ad = i.getStringExtra("big_ad");
        small_ad = i.getStringExtra("small_ad");
        web_link1_name = i.getStringExtra("web_link1_name");
        web_link1_url = i.getStringExtra("web_link1_url");
        web_link2_name = i.getStringExtra("web_link2_name");
        web_link2_url = i.getStringExtra("web_link2_url");
        live_tab_status = i.getStringExtra("live_tab_status");
        interstitial_ad_status = i.getStringExtra("interstitial_ad_status");
        ListView list = new ListView(this);
        // The adapter is attached while the list is still empty; rows appear once the response
        // arrives and notifies it.
        list.setAdapter(AppController.getInstance().load_list("live_streaming.php", Live_data.class, live_data_list,
                new live_streaming_adapter_activity(this)));
        setContentView(list);
    }
}
