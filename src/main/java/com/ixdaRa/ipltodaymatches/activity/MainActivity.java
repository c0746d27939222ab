/*
 * Builds the home screen in code: the live stream fragment fills the space above a two-column grid
 * of section buttons. It then requests settings.php and copies every key of the answer into the
 * settings bundle, which each button adds to the intent it starts at the moment of the tap.
 * Section screens therefore receive the settings only if the response arrived before the tap.
 */
package com.ixdaRa.ipltodaymatches.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ixdaRa.ipltodaymatches.App.AppController;
import com.ixdaRa.ipltodaymatches.Fragments.live_streaming;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * The home screen: the live stream list and one button per section. The settings from
 * settings.php travel to every section as extras under their own keys.
 */
public class MainActivity extends Activity {

    /**
     * Starts empty and is filled on the main thread by the settings response; a new activity
     * instance, such as one created after rotation, fetches the settings again.
     */
    Bundle settings = new Bundle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Container id 1 holds live_streaming; weight 1 with zero height lets it take whatever
        // height the button grid leaves.
        layout.addView(FragmentsActivity.show(this, 1, new live_streaming(), savedInstanceState),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        GridLayout buttons = new GridLayout(this);
        buttons.setColumnCount(2);
        section(buttons, "Schedule", Sechadual_activity.class, null);
        // The fourth argument must be the simple name of a class in the Fragments package, because
        // FragmentsActivity appends it to that package's name.
        section(buttons, "Series", FragmentsActivity.class, "Series");
        section(buttons, "ODI rankings", FragmentsActivity.class, "Odi_ranking");
        section(buttons, "T20 rankings", FragmentsActivity.class, "T20_ranking");
        section(buttons, "Test rankings", FragmentsActivity.class, "Test_ranking");
        section(buttons, "Predictions", FragmentsActivity.class, "prediction_fragment");
        section(buttons, "Videos", FragmentsActivity.class, "vedio_fragment");
        section(buttons, "YouTube", FragmentsActivity.class, "youtube_video_list");
        section(buttons, "Live streaming", Live_Streaming_activity.class, null);
        section(buttons, "More apps", MoreApp_View.class, null);
        layout.addView(buttons);
        setContentView(layout);

        JsonObjectRequest req = new JsonObjectRequest(AppController.base_url + "/settings.php", null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        for (Iterator<String> keys = response.keys(); keys.hasNext(); ) {
                            String key = keys.next();
                            // optString turns every value, numbers and nested objects included,
                            // into its string form, so each setting travels as a string extra.
                            settings.putString(key, response.optString(key));
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                    }
                });
        AppController.getInstance().addToRequestQueue(req, "settings");
    }

    /** Adds a button that opens screen (showing fragment, for FragmentsActivity) with the settings. */
    private void section(ViewGroup buttons, final String title, final Class<? extends Activity> screen, final String fragment) {
        Button button = new Button(this);
        button.setText(title);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // putExtras copies the bundle's current contents, so a tap before settings.php
                // answers sends no settings; title and fragment are put afterwards and override
                // any settings keys of the same name.
                Intent opn = new Intent(MainActivity.this, screen).putExtras(settings);
                opn.putExtra("title", title);
                opn.putExtra("fragment", fragment);
                startActivity(opn);
            }
        });
        buttons.addView(button);
    }
}
