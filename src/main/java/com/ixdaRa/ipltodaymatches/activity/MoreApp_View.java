/*
 * Lists the rows of more_apps.php through Listadapter_more_apps and offers more(url), which hands
 * a link to whatever app can view it.
 */
package com.ixdaRa.ipltodaymatches.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ListView;

import com.ixdaRa.ipltodaymatches.App.AppController;
import com.ixdaRa.ipltodaymatches.adapter.Listadapter_more_apps;
import com.ixdaRa.ipltodaymatches.model.App_data;

import java.util.ArrayList;

/** More apps of the maker; a tap opens the app's page. */
public class MoreApp_View extends Activity {

    public ArrayList<App_data> livedata = new ArrayList<App_data>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        // The list is attached empty and filled when the response notifies the adapter.
        list.setAdapter(AppController.getInstance().load_list("more_apps.php", App_data.class, livedata,
                new Listadapter_more_apps(this)));
        setContentView(list);
    }

    /** Opens url; nothing happens when no app can show it. */
    public void more(String url) {
        try {
            // ACTION_VIEW lets the system pick the app by the URL's scheme, such as a browser for
            // an http link.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
        }
    }
}
