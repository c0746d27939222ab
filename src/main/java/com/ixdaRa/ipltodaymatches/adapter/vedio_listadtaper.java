/*
 * Shows the video entries held by vedio_fragment as list rows with a thumbnail and a title, and
 * opens the video screen when a row is tapped. getView reuses rows through a tagged
 * ViewHolderItem, hides the cell's location and date views, loads the thumbnail with Picasso and
 * attaches a click listener. The listener passes the entry's video_id under the "vediourl" extra.
 */
package com.ixdaRa.ipltodaymatches.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdaRa.ipltodaymatches.Fragments.vedio_fragment;
import com.ixdaRa.ipltodaymatches.R;
import com.ixdaRa.ipltodaymatches.activity.video;
import com.squareup.picasso.Picasso;

/**
 * The fragment supplies the rows through live_data_list and, through its activity, the Context
 * used for inflation, Picasso and intents.
 */
public class vedio_listadtaper extends BaseAdapter { vedio_fragment main;

    public vedio_listadtaper(vedio_fragment demo) {
        main = demo; } @Override
    public int getCount() { return main.live_data_list.size(); } @Override
    public Object getItem(int position) {
        return null; } @Override
    public long getItemId(int position) {
        return 0; } public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView triggers inflation and view lookup once. Otherwise the holder cached
        // in the tag is reused.
        View newView = convertView; ViewHolderItem holder = null; if (null == convertView) {
            LayoutInflater inflater = (LayoutInflater) main.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            newView = inflater.inflate(R.layout.video_cell, null); holder = new ViewHolderItem(); holder.image = newView.findViewById(R.id.img);
            holder.srs_dot = newView.findViewById(R.id.hline); holder.location = newView.findViewById(R.id.location);

            holder.date = newView.findViewById(R.id.news_date);
            newView.setTag(holder);
        }else{ holder = (ViewHolderItem) newView.getTag(); } holder.img = main.live_data_list.get(position).video_img;
        holder.id_str = main.live_data_list.get(position).video_id; holder.title_str = main.live_data_list.get(position).video_title;
        holder.video_url = main.live_data_list.get(position).video_id; holder.srs_dot.setText(holder.title_str);
        // Hiding location and date on every bind keeps them hidden on reused rows too. Picasso
        // loads the thumbnail from img into the cached ImageView, replacing whatever the reused
        // row showed before.
        holder.location.setVisibility(View.GONE); holder.date.setVisibility(View.GONE); Picasso.with(main.getActivity()).load(holder.img).into(holder.image);
        final ViewHolderItem finalHolder = holder;
        newView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The extras carry the id as vediourl, plus the "vedio_tag" and "fragment" markers
                // that the video screen reads.
                Intent opn = new Intent(main.getActivity(), video.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                opn.putExtra("vediourl", finalHolder.video_url); opn.putExtra("key", "vedio_tag");
                opn.putExtra("back_key", "fragment"); main.startActivity(opn); }
        }); return newView; } static class ViewHolderItem { RelativeLayout bg_listview;
        TextView srs_dot; TextView team1; TextView location; TextView team2; TextView mnum; TextView status;
        TextView date; ImageView flag1; ImageView flag2; TextView runs;
        TextView oversright; TextView overs; TextView type;
        TextView scnd_sname; RelativeLayout bat_score_layout; TextView batteamscore; String batteamscore_str; String batteamid; TextView bowlteamscore;
        String bowlteamscore_str; String bowlteamid; TextView time; TextView time_num;
        String team1_id; String team2_id; String team1_fName; String team2_fName; TextView vcity; TextView vcountry;
        String srs_str; RelativeLayout vcity_vcountry_layout; RelativeLayout bowl_score_layout;
        String title_str; String flag_url1; public String video_url; String flag_url2;
        ImageView image; String id_str; String decisn; String mchState; String img;
    } }
