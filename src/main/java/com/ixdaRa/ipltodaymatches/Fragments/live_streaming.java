/*
 * Shows live_streaming.php on the home screen, where MainActivity places this fragment above the
 * section buttons.
 */
package com.ixdaRa.ipltodaymatches.Fragments;

import android.widget.BaseAdapter;

import com.ixdaRa.ipltodaymatches.App.AppController;
import com.ixdaRa.ipltodaymatches.adapter.live_streaming_adapter;
import com.ixdaRa.ipltodaymatches.model.Live_data;

import java.util.ArrayList;

/** The stream list on the home screen. */
public class live_streaming extends List_fragment {
    public ArrayList<Live_data> live_data_list = new ArrayList<Live_data>();

    @Override
    protected BaseAdapter load() {
        // Live_Streaming_activity fetches the same path separately, into its own list with a
        // different adapter.
        return AppController.getInstance().load_list("live_streaming.php", Live_data.class, live_data_list,
                new live_streaming_adapter(this));
    }
}
