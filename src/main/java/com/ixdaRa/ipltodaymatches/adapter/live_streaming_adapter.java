/*
 * Shows the live-stream entries held by the live_streaming fragment as list rows, with each
 * entry's name, server text and watch label, and blinks that label in red when the entry's status
 * is "yes". getView inflates a row or reuses one, caches its views in a ViewHolderItem kept as the
 * view tag, copies the entry's fields into that holder and then attaches two click listeners. A
 * tap on the row picks a destination from the entry's type: "channel" opens the video screen,
 * "website" offers a browser chooser and "webView" opens the in-app web screen. Any other type
 * does nothing, and the rate area calls ratee.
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

import com.ixdaRa.ipltodaymatches.Fragments.live_streaming;
import com.ixdaRa.ipltodaymatches.R;
import com.ixdaRa.ipltodaymatches.activity.MainActivity;
import com.ixdaRa.ipltodaymatches.activity.video;
import com.ixdaRa.ipltodaymatches.activity.webActivity;

/**
 * The fragment owns live_data_list, which every adapter call reads, so the list must be filled
 * before the ListView asks for rows. getCount simply returns its size.
 */
public class live_streaming_adapter extends BaseAdapter { live_streaming main;
    MainActivity mainActivity; public live_streaming_adapter(live_streaming demo) {
        main = demo; } @Override
    public int getCount() { return main.live_data_list.size(); } @Override
    public Object getItem(int position) {
        // Rows are identified only by position: getItem returns null and getItemId returns 0 for
        // every row.
        return null; } @Override
    public long getItemId(int position) {
        return 0; } public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no row to reuse, so the cell layout is inflated and
        // its views are looked up once. Otherwise the cached holder is taken from the tag and
        // findViewById is skipped.
        View newView = convertView; ViewHolderItem holder = null; if (null == convertView) { LayoutInflater inflater = (LayoutInflater) main.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            newView = inflater.inflate(R.layout.live_streamming_cell, null); holder = new ViewHolderItem(); holder.name_streaming = newView .findViewById(R.id.hline);
            holder.browser = newView.findViewById(R.id.webView);
            holder.watch_live = newView.findViewById(R.id.watch_live);
            holder.serverTxt = newView.findViewById(R.id.serverTxt);
            holder.rate_layout = newView .findViewById(R.id.rateme_layout);
            newView.setTag(holder);
        }else {
            // Every bind overwrites the holder's strings from the entry at this position, so one
            // holder can serve row 0 and later row 7 as the list scrolls. The blink animation is
            // loaded again from resources on each bind.
            holder = (ViewHolderItem) newView.getTag(); } holder.watch_live_str = main.live_data_list.get(position).text_blink; holder.text_blink_status_str = main.live_data_list.get(position).text_blink_status; holder.animBlink = AnimationUtils.loadAnimation(main.getActivity(), R.anim.blink);
        // Matching is case-sensitive: only exactly "yes" blinks in red. Anything else clears the
        // animation and shows white, so a recycled row never keeps an earlier row's blink.
        if (holder.text_blink_status_str != null && !holder.text_blink_status_str
                .isEmpty() && holder.text_blink_status_str.equals("yes")) {
            holder.watch_live.startAnimation(holder.animBlink);
            holder.watch_live.setTextColor(Color.RED); } else {
            holder.watch_live.setTextColor(Color.WHITE);
            holder.watch_live.clearAnimation(); } holder.name_streaming_str = main.live_data_list.get(position).name; holder.serverTxt_str = main.live_data_list.get(position).serverTxt;
        holder.video_url = main.live_data_list.get(position).url; holder.type = main.live_data_list.get(position).type;
        holder.name_streaming.setText(holder.name_streaming_str);
        holder.serverTxt.setText(holder.serverTxt_str); holder.watch_live.setText(holder.watch_live_str);

        // Each bind sets a new listener, which replaces the previous one because a view keeps only
        // one click listener.
        holder.rate_layout.setOnClickListener(new View.OnClickListener() { @Override
        public void onClick(View v) {
            ratee();
        }
        });
        // The click reads the holder's fields when the tap happens, so it uses the last position
        // bound to this row.
        final ViewHolderItem finalHolder = holder;
        newView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
              // These are separate ifs, but a type can equal only one of the strings, so at most
              // one branch runs. For example, "website" fails the first and third checks.
              if (finalHolder.type.equals("channel")){
                  // The extras carry the entry's URL as live_url, plus the "live" and "fragment"
                  // markers that the video screen reads.
                  Intent opn = new Intent(main.getActivity(), video.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  opn.putExtra("live_url", finalHolder.video_url);
                  opn.putExtra("key", "live");
                  opn.putExtra("back_key", "fragment");
                  main.startActivity(opn);
              } if (finalHolder.type.equals("website")){
                  Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(finalHolder.video_url));
                  Intent openInChooser = Intent.createChooser(sendIntent, "Choose Your Browser");
                  // The chooser is started only if some installed app resolves the view intent for
                  // this URL. Otherwise the tap does nothing.
                  if (sendIntent.resolveActivity(main.getActivity().getPackageManager()) != null) {
                      main.startActivity(openInChooser);  } }
              if (finalHolder.type.equals("webView")){
                  // The entry's URL and name go to the web screen as web_url and title.
                  Intent opn = new Intent(main.getActivity(), webActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  opn.putExtra("web_url", finalHolder.video_url);
                  opn.putExtra("title", finalHolder.name_streaming_str);
                  opn.putExtra("key", "website");
                  opn.putExtra("back_key", "fragment");
                  main.startActivity(opn);
              } }
        }); return newView;}
    /**
     * Per-row cache of looked-up views and the values of the entry bound last. It is stored as the
     * row view's tag so that reused rows skip the lookups.
     */
    static class ViewHolderItem {
        TextView name_streaming; public WebView browser; public TextView watch_live;
        public String text_blink_status_str; public String watch_live_str; String name_streaming_str;
        public String serverTxt_str; TextView serverTxt; public String video_url; public String type; Animation animBlink;
        RelativeLayout rate_layout;
    }
        /**
         * Opens this package's store page with a plain view intent. Any exception from
         * startActivity is caught and ignored, so in that case the tap has no visible effect.
         */
        public void ratee(){
    try { Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.ixdaRa.ipltodaymatches"));
        main.startActivity(intent); } catch (Exception e) {
    }
} }
