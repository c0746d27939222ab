/*
 * Builds a profile from two extras: the name titles the screen and labels the text, and the id
 * picks the face image loaded over the network.
 */
package com.ixdaRa.ipltodaymatches.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

/** A player ("name", "id"): the name and the face image. */
public class Player_profile extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("name");
        setTitle(name);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView face = new ImageView(this);
        // The size is fixed at 400 by 400 pixels, since LayoutParams sizes are in pixels.
        layout.addView(face, new LinearLayout.LayoutParams(400, 400));
        TextView text = new TextView(this);
        text.setText(name);
        text.setTextSize(20);
        layout.addView(text);
        setContentView(layout);
        // Picasso fetches the image asynchronously and fills face when done; the view stays blank
        // until then.
        Picasso.with(this).load("http://i.cricketcb.com/stats/img/faceImages/" + getIntent().getStringExtra("id") + ".jpg").into(face);
    }
}
