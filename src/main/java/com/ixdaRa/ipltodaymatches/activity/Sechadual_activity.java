/*
 * Lists the rows of schedule.php through ListAdapter_sechadual in a ListView that fills the
 * screen.
 */
package com.ixdaRa.ipltodaymatches.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.ixdaRa.ipltodaymatches.App.AppController;
import com.ixdaRa.ipltodaymatches.adapter.ListAdapter_sechadual;
import com.ixdaRa.ipltodaymatches.model.Schedule_data;

import java.util.ArrayList;

/** The match schedule. */
public class Sechadual_activity extends Activity {

    public ArrayList<Schedule_data> live_data_list = new ArrayList<Schedule_data>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        // The list starts empty; each response row becomes one Schedule_data, with null where a
        // key such as start_time is missing, and the adapter is notified after all rows are added.
        list.setAdapter(AppController.getInstance().load_list("schedule.php", Schedule_data.class, live_data_list,
                new ListAdapter_sechadual(this)));
        setContentView(list);
    }
}
