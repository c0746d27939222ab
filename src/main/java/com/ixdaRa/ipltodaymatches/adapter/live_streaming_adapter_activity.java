/*
 * Shows the live-stream entries held by Live_Streaming_activity as list rows and sends a row tap
 * to a screen chosen by the entry's type. If the activity's static ad_status is "yes", the tap
 * also requests an interstitial ad. getView reuses rows through a tagged ViewHolderItem, copies
 * each entry's name, URL, type, server text and blink label into it, and sets the blink state. On
 * a tap, setUpLayoutAdmob1 starts loading the ad first. The "channel" and "webView" branches then
 * copy the activity's static ad and link settings into the intent and finish the activity, while
 * "website" only offers a browser chooser. ratee opens the store page from the rate area.
 */
package com.ixdaRa.ipltodaymatches.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ixdaRa.ipltodaymatches.R;
import com.ixdaRa.ipltodaymatches.activity.Live_Streaming_activity;
import com.ixdaRa.ipltodaymatches.activity.video;
import com.ixdaRa.ipltodaymatches.activity.webActivity;
import com.ypyproductions.utils.ApplicationUtils;

/**
 * The host activity is both the data source, through live_data_list, and the Context for
 * inflation, animations, intents and ads.
 */
public class live_streaming_adapter_activity extends BaseAdapter { Live_Streaming_activity main;
    /**
     * Each tap that qualifies for an ad replaces this with a new instance, so only the latest ad
     * is referenced.
     */
    InterstitialAd mInterstitial;
    public live_streaming_adapter_activity(Live_Streaming_activity demo) {
        main = demo; } @Override
    public int getCount() { return main.live_data_list.size(); } @Override
    public Object getItem(int position) {
        // Rows are identified only by position: getItem returns null and getItemId returns 0 for
        // every row.
        return null; } @Override
    public long getItemId(int position) {
        return 0; } public View getView(int position, View convertView, ViewGroup parent) {
        // With no row to reuse, the cell is inflated and its views are cached in a holder set as
        // the tag. A reused row gets its holder back from the tag.
        View newView = convertView; ViewHolderItem holder = null; if (null == convertView) { LayoutInflater inflater = (LayoutInflater) main.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            newView = inflater.inflate(R.layout.live_streamming_cell, null); holder = new ViewHolderItem(); holder.name_streaming = newView .findViewById(R.id.hline);
            holder.browser = newView.findViewById(R.id.webView); holder.serverTxt = newView.findViewById(R.id.serverTxt);
            holder.watch_live = newView.findViewById(R.id.watch_live); holder.rate_layout = newView .findViewById(R.id.rateme_layout);
            newView.setTag(holder); }else {
            // The holder's strings are overwritten from the entry at this position on every bind,
            // and the blink animation is loaded again each time.
            holder = (ViewHolderItem) newView.getTag(); } holder.watch_live_str = main.live_data_list.get(position).text_blink; holder.text_blink_status_str = main.live_data_list.get(position).text_blink_status; holder.animBlink = AnimationUtils.loadAnimation(main, R.anim.blink);
        // Only the exact, case-sensitive "yes" starts the red blink. Every other value clears it,
        // so recycled rows never inherit a blink.
        if (holder.text_blink_status_str != null && !holder.text_blink_status_str
                .isEmpty() && holder.text_blink_status_str.equals("yes")) {
            holder.watch_live.startAnimation(holder.animBlink);
            holder.watch_live.setTextColor(Color.RED); } else {
            holder.watch_live.setTextColor(Color.WHITE);
            holder.watch_live.clearAnimation(); } holder.name_streaming_str = main.live_data_list.get(position).name; holder.video_url = main.live_data_list.get(position).url;
        holder.type = main.live_data_list.get(position).type; holder.serverTxt_str = main.live_data_list.get(position).serverTxt;
        holder.name_streaming.setText(holder.name_streaming_str); holder.serverTxt.setText(holder.serverTxt_str);
        holder.watch_live.setText(holder.watch_live_str);
        // Each bind replaces the rate area's previous listener with a new one.
        holder.rate_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ratee();
            } });
        // The holder is read at tap time.
        final ViewHolderItem finalHolder = holder;
        newView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The three nested checks let through only the exact string "yes". Null, "" or
                // "YES" skip the ad. The ad load starts before the navigation below, so it runs
                // while the next screen opens.
                if (Live_Streaming_activity.ad_status != null) {
                    if (!Live_Streaming_activity.ad_status.isEmpty()) {
                        if (Live_Streaming_activity.ad_status.equals("yes")) {
                            setUpLayoutAdmob1();
                        }
                    }
                }

                // At most one of these separate checks can match. A type outside the three strings
                // leaves the tap with only the possible ad request.
                if (finalHolder.type.equals("channel")){
                    // Every static setting of Live_Streaming_activity is forwarded as an extra, so
                    // the video screen receives the same ad and link configuration. The back_key
                    // value "activity" marks where the screen was opened from.
                    Intent mIntent = new Intent(main, video.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mIntent.putExtra("live_url", finalHolder.video_url);
                    mIntent.putExtra("key", "live");
                    mIntent.putExtra("back_key", "activity");
                    mIntent.putExtra("ad_status", Live_Streaming_activity.ad_status);
                    mIntent.putExtra("tab1_status", Live_Streaming_activity.tab1_status);
                    mIntent.putExtra("tab2_status", Live_Streaming_activity.tab2_status);
                    mIntent.putExtra("big_ad", Live_Streaming_activity.big_ad);
                    mIntent.putExtra("small_ad", Live_Streaming_activity.small_ad);
                    mIntent.putExtra("web_link1_name", Live_Streaming_activity.web_link1_name);
                    mIntent.putExtra("web_link1_url", Live_Streaming_activity.web_link1_url);
                    mIntent.putExtra("web_link2_name", Live_Streaming_activity.web_link2_name);
                    mIntent.putExtra("web_link2_url", Live_Streaming_activity.web_link2_url);
                    mIntent.putExtra("live_tab_status", Live_Streaming_activity.live_tab_status);
                    mIntent.putExtra("interstitial_ad_status", Live_Streaming_activity.interstitial_ad_status);
                    main.startActivity(mIntent);
                    // The list activity is closed right after launching, so it is not kept beneath
                    // the new screen.
                    main.finish();
                }
                if (finalHolder.type.equals("website")){
                    // The chooser is started only if some installed app resolves the URL. This
                    // branch does not call finish, so the list stays open behind the browser.
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(finalHolder.video_url));
                    Intent openInChooser = Intent.createChooser(sendIntent, "Choose Your Browser");
                    if (sendIntent.resolveActivity(main.getPackageManager()) != null) {
                        main.startActivity(openInChooser);  } }
                if (finalHolder.type.equals("webView")){
                    // This intent carries the same forwarded settings as the channel branch, but
                    // with web_url and title in place of live_url and key.
                    Intent mIntent = new Intent(main, webActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mIntent.putExtra("web_url", finalHolder.video_url);
                    mIntent.putExtra("title", finalHolder.name_streaming_str);
                    mIntent.putExtra("back_key", "activity");
                    mIntent.putExtra("ad_status", Live_Streaming_activity.ad_status);
                    mIntent.putExtra("tab1_status", Live_Streaming_activity.tab1_status);
                    mIntent.putExtra("tab2_status", Live_Streaming_activity.tab2_status);
                    mIntent.putExtra("big_ad", Live_Streaming_activity.big_ad);
                    mIntent.putExtra("small_ad", Live_Streaming_activity.small_ad);
                    mIntent.putExtra("web_link1_name", Live_Streaming_activity.web_link1_name);
                    mIntent.putExtra("web_link1_url", Live_Streaming_activity.web_link1_url);
                    mIntent.putExtra("web_link2_name", Live_Streaming_activity.web_link2_name);
                    mIntent.putExtra("web_link2_url", Live_Streaming_activity.web_link2_url);
                    mIntent.putExtra("live_tab_status", Live_Streaming_activity.live_tab_status);
                    mIntent.putExtra("interstitial_ad_status", Live_Streaming_activity.interstitial_ad_status);
                    main.startActivity(mIntent);
                    main.finish();
                } }
        }); return newView; } static class ViewHolderItem {
        TextView name_streaming; public WebView browser; public TextView serverTxt;
        public String serverTxt_str; public TextView watch_live; public String watch_live_str;
        public String text_blink_status_str; String name_streaming_str; public RelativeLayout rate_layout;
        public String video_url;
        Animation animBlink; public String type;
    } public void ratee(){
        try { Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.ixdaRa.ipltodaymatches"));
            main.startActivity(intent); } catch (Exception e) {
        } }
    /**
     * Requests an interstitial only when ApplicationUtils.isOnline reports a connection. The ad is
     * shown when it finishes loading, not at the moment of the tap.
     */
    private void setUpLayoutAdmob1() {
        // Each call builds a new InterstitialAd whose unit id is the activity's static big_ad, so
        // that field needs to hold a unit id before a tap reaches this point.
        if (ApplicationUtils.isOnline(main)) { mInterstitial = new InterstitialAd(main); mInterstitial.setAdUnitId(Live_Streaming_activity.big_ad);
            AdRequest adRequest = new AdRequest.Builder().build(); mInterstitial.loadAd(adRequest);
            // The listener is attached after loadAd has been called. When loading completes, the
            // ad is shown only if isLoaded still returns true.
            mInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() { super.onAdLoaded(); if (mInterstitial.isLoaded()) {
                    mInterstitial.show();
                } }
            }); }  } }
