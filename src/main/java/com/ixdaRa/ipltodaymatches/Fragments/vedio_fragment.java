/*
 * Fetches videos.php once, when List_fragment.onCreate calls load, and shows its Video_data rows
 * through vedio_listadtaper.
 */
package com.ixdaRa.ipltodaymatches.Fragments;

import android.widget.BaseAdapter;

import com.ixdaRa.ipltodaymatches.App.AppController;
import com.ixdaRa.ipltodaymatches.adapter.vedio_listadtaper;
import com.ixdaRa.ipltodaymatches.model.Video_data;

import java.util.ArrayList;

/** The video list. */
public class vedio_fragment extends List_fragment {
    public ArrayList<Video_data> live_data_list = new ArrayList<Video_data>();

    @Override
    protected BaseAdapter load() {
        // addToRequestQueue gives the queued request its path, videos.php, as its tag.
        return AppController.getInstance().load_list("videos.php", Video_data.class, live_data_list,
                new vedio_listadtaper(this));
    }
}
