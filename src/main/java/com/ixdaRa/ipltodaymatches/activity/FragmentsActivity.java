package com.ixdaRa.ipltodaymatches.activity;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.ixdaRa.ipltodaymatches.Fragments.List_fragment;

/**
 * Shows the one fragment of com.ixdaRa.ipltodaymatches.Fragments named by the "fragment" extra,
 * titled by "title"; keeps the ad settings it was given for the lists it shows.
 */
public class FragmentsActivity extends Activity {

    public static String ad_status;
    public static String big_ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ad_status = getIntent().getStringExtra("ad_status");
        big_ad = getIntent().getStringExtra("big_ad");
        setTitle(getIntent().getStringExtra("title"));
        String name = List_fragment.class.getPackage().getName() + "." + getIntent().getStringExtra("fragment");
        setContentView(show(this, 1, Fragment.instantiate(this, name), savedInstanceState));
    }

    /**
     * Gives a container with the fixed id for host's layout, holding fragment; after a restart
     * (savedInstanceState set) the fragment manager puts the old fragment back itself.
     */
    public static FrameLayout show(Activity host, int id, Fragment fragment, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(host);
        frame.setId(id);
        if (savedInstanceState == null) {
            host.getFragmentManager().beginTransaction().add(id, fragment).commit();
        }
        return frame;
    }
}
