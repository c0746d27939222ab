/*
 * Fetches youtube.php once, when List_fragment.onCreate calls load, and shows its Youtube_data
 * rows through Listadapter_youtube.
 */
package com.ixdaRa.ipltodaymatches.Fragments;

import android.widget.BaseAdapter;

import com.ixdaRa.ipltodaymatches.App.AppController;
import com.ixdaRa.ipltodaymatches.adapter.Listadapter_youtube;
import com.ixdaRa.ipltodaymatches.model.Youtube_data;

import java.util.ArrayList;

/** The YouTube video list. */
public class youtube_video_list extends List_fragment {
    public ArrayList<Youtube_data> livedata = new ArrayList<Youtube_data>();

    @Override
    protected BaseAdapter load() {
        // Rows are appended to livedata; nothing clears it, so each load adds to whatever the list
        // already holds.
        return AppController.getInstance().load_list("youtube.php", Youtube_data.class, livedata,
                new Listadapter_youtube(this));
    }
}
