/*
 * Lists other apps for the MoreApp_View activity, reading each row by position from that
 * activity's livedata. A row shows the app title and an icon that Picasso loads, with the launcher
 * icon used as a fallback or placeholder. Tapping a row hands that app's URL to main.more.
 */
package com.ixdaRa.ipltodaymatches.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdaRa.ipltodaymatches.R;
import com.ixdaRa.ipltodaymatches.activity.MoreApp_View;
import com.squareup.picasso.Picasso;

public class Listadapter_more_apps extends BaseAdapter {

    MoreApp_View main;

    public Listadapter_more_apps(MoreApp_View mainActivity) {
        this.main = mainActivity;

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

        ViewHolderItem holder = new ViewHolderItem();
        if (convertView == null) {
            // main is an Activity here, so it serves directly as the Context for the inflater and
            // Picasso.
            LayoutInflater inflater = (LayoutInflater) main.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(
                    R.layout.more_app_list_cell, null);


            // These lookups run only for a newly inflated row; the holder is then stored as the
            // view's tag for reuse.
            holder.thumbnail = convertView.findViewById(R.id.app_icon);
            holder.title = convertView.findViewById(R.id.title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderItem) convertView.getTag();
        }


        holder.thumbnail_str = main.livedata.get(position).app_icon;
        holder.title_str = main.livedata.get(position).app_title;
        holder.url_str = main.livedata.get(position).app_url;

        // When the title is null, the call is skipped and the TextView keeps whatever text it
        // already had.
        if (holder.title_str != null) {
            holder.title.setText(holder.title_str);
        }


        // A null or empty icon URL loads the bundled launcher icon directly; otherwise the URL is
        // loaded and that icon is shown as a placeholder until the download finishes.
        if (holder.thumbnail_str == null || holder.thumbnail_str.isEmpty()) {

            Picasso.with(main).load(R.mipmap.ic_launcher).into(holder.thumbnail);
        } else {
            Picasso.with(main).load(holder.thumbnail_str).placeholder(R.mipmap.ic_launcher).into(holder.thumbnail);
        }


        // A final copy lets the anonymous listener read url_str, which was set for this position
        // just above.
        final ViewHolderItem finalHolder = holder;


        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String url = finalHolder.url_str;
                main.more(url);
            }
        });

        return convertView;
    }


    /**
     * The time views and strings are declared but this adapter fills only thumbnail, title and
     * their strings.
     */
    public static class ViewHolderItem {
        public ImageView thumbnail;
        public TextView title, time;


        public String thumbnail_str, url_str, title_str, time_str;


    }


}
