/*
 * Binds a list of YouTube videos from the youtube_video_list fragment's livedata. Each row shows a
 * title, channel name and duration, plus a thumbnail and channel image loaded by Picasso. Each
 * text is set only when its value is non-null, and each image falls back to the bundled youtube
 * drawable when its URL is null or empty. A tap may first start an interstitial ad through
 * setUpLayoutAdmob1 when mainActivity.ad_status is "yes". It then opens YoutubePlayer_activity
 * with the row's video_url as the "video_id" extra.
 */
package com.ixdaRa.ipltodaymatches.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ixdaRa.ipltodaymatches.Fragments.youtube_video_list;
import com.ixdaRa.ipltodaymatches.R;
import com.ixdaRa.ipltodaymatches.activity.FragmentsActivity;
import com.ixdaRa.ipltodaymatches.activity.YoutubePlayer_activity;
import com.squareup.picasso.Picasso;
import com.ypyproductions.utils.ApplicationUtils;

public class Listadapter_youtube extends BaseAdapter {

    youtube_video_list main;
    /**
     * Replaced by a new InterstitialAd on each call to setUpLayoutAdmob1; the ad listener reads
     * this field when the ad finishes loading.
     */
    InterstitialAd mInterstitial;
    /**
     * Supplies ad_status, read in the click handler, and the big_ad unit id, read in
     * setUpLayoutAdmob1.
     */
    FragmentsActivity mainActivity;

    public Listadapter_youtube(youtube_video_list main) {
        this.main = main;

    }

    public int getCount() {
        return main.livedata.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Used only when a new row view is inflated; a recycled view hands back the holder stored
        // in its tag.
        ViewHolderItem holder = new ViewHolderItem();
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) main.getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(
                    R.layout.live_youtubevideo_list_cell, null);


            holder.thumbnail = convertView.findViewById(R.id.thumbnail);
            holder.channel_img = convertView.findViewById(R.id.channel_img);
            holder.channel_title = convertView.findViewById(R.id.channel_name);
            holder.title = convertView.findViewById(R.id.title);
            holder.time = convertView.findViewById(R.id.time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderItem) convertView.getTag();
        }


        // All six values come from the same livedata entry for this position; the null checks
        // below decide which views change.
        holder.thumbnail_str = main.livedata.get(position).thumbnail_path;
        holder.title_str = main.livedata.get(position).video_title;
        holder.url_str = main.livedata.get(position).video_url;
        holder.time_str = main.livedata.get(position).video_duration;
        holder.channel_img_str = main.livedata.get(position).channel_img;
        holder.channel_title_str = main.livedata.get(position).channel_name;

        if (holder.title_str != null) {
            holder.title.setText(holder.title_str);
        }
        if (holder.channel_title_str != null) {

            holder.channel_title.setText(holder.channel_title_str);
        }

        if (holder.time_str != null) {

            holder.time.setText(holder.time_str);
        }


        // For a null or empty thumbnail URL the youtube drawable is loaded directly; otherwise it
        // is the placeholder while the real thumbnail downloads.
        if (holder.thumbnail_str == null || holder.thumbnail_str.isEmpty()) {

            Picasso.with(main.getContext()).load(R.drawable.youtube).into(holder.thumbnail);
        } else {
            Picasso.with(main.getContext()).load(holder.thumbnail_str).placeholder(R.drawable.youtube).into(holder.thumbnail);
        }


        // Same fallback rule as the thumbnail, applied to the channel image.
        if (holder.channel_img_str == null || holder.channel_img_str.isEmpty()) {

            Picasso.with(main.getContext()).load(R.drawable.youtube).into(holder.channel_img);
        } else {
            Picasso.with(main.getContext()).load(holder.channel_img_str).placeholder(R.drawable.youtube).into(holder.channel_img);
        }


        // Final copy so the anonymous listener can read url_str for this row.
        final ViewHolderItem finalHolder = holder;


        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The null and empty checks run before equals, so only the exact value "yes"
                // starts an ad; any other value goes straight to the player.
                if (mainActivity.ad_status != null) {
                    if (!(mainActivity.ad_status.isEmpty())) {
                        if (mainActivity.ad_status.equals("yes")) {
                            setUpLayoutAdmob1();
                        }
                    }
                }

                // The intent carries FLAG_ACTIVITY_NEW_TASK and is started through the fragment.
                // The ad request does not block, so the player opens without waiting for the ad.
                Intent i = new Intent(main.getContext(),
                        YoutubePlayer_activity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("video_id", finalHolder.url_str);
                main.startActivity(i);
            }
        });

        return convertView;
    }


    /**
     * Does nothing when ApplicationUtils.isOnline reports no connection. Otherwise it creates an
     * interstitial for the big_ad unit, requests an ad, and shows it from onAdLoaded once loading
     * completes.
     */
    private void setUpLayoutAdmob1() {
        if (ApplicationUtils.isOnline(main.getContext())) {
            mInterstitial = new InterstitialAd(main.getContext());
            mInterstitial.setAdUnitId(mainActivity.big_ad);
            mInterstitial.loadAd(new AdRequest.Builder().build());
            mInterstitial.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // isLoaded is checked before show, so show is called only on an interstitial
                    // that reports a loaded ad.
                    if (mInterstitial.isLoaded()) {
                        mInterstitial.show();
                    }
                }
            });
        }
    }

    /**
     * Row views plus the strings read from livedata during each bind.
     */
    public static class ViewHolderItem {
        public ImageView thumbnail, channel_img;
        public TextView channel_title;
        public TextView title, time;


        public String thumbnail_str, channel_img_str, url_str, channel_title_str, title_str, time_str;


    }


}
