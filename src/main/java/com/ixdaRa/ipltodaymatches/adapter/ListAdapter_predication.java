/*
 * Shows one prediction card per entry of the fragment's live_data_list, with both team names, the
 * prediction, a comment and like and dislike counts, and lets the user toggle a like and a dislike
 * on each card. Each toggle changes the shown count by one, swaps the icon, then posts the card's
 * id with both displayed counts through the app's Volley request queue. Toggle state lives only in
 * the view holder and is reset on every bind, so it is not kept per entry when rows scroll and are
 * recycled. The server's reply only leads to a short confirmation toast.
 */
package com.ixdaRa.ipltodaymatches.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ixdaRa.ipltodaymatches.App.AppController;
import com.ixdaRa.ipltodaymatches.Fragments.prediction_fragment;
import com.ixdaRa.ipltodaymatches.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ListAdapter_predication extends BaseAdapter {
    prediction_fragment main;

    public ListAdapter_predication(prediction_fragment main) {
        this.main = main;
    }

    @Override
    public int getCount() {
        // The card count is the live list size; an empty list shows no cards.
        return main.live_data_list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Holds the card's views, the current entry's strings and the toggle flags: start for like and
     * start1 for dislike, where true means the button has not been switched on since the last
     * bind.
     */
    public static class ViewHolderItem {
        public RelativeLayout like_layout;
        public TextView heading;
        public TextView description;
        public TextView comment;
        public RelativeLayout edit_layout;
        public RelativeLayout del_layout;
        public String heading_str;
        public TextView team_a;
        public String team_a_str;
        public TextView team_b;
        public String team_b_str;
        public TextView predication;
        public String predication_str;
        public String comment_str;
        public String like_str;
        public ImageView like;
        public ImageView dislike;
        public String dislike_str;
        public boolean start = true;
        public boolean start1 = true;
        int count_like = 0;
        public String id_str;
        public TextView like_count;
        public TextView dislike_count;
        public String count_like_str;
        public String count_dislike_str;
        int count_dislike = 0;


    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolderItem holder = new ViewHolderItem();
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) main.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Views are looked up only when a card is first inflated; recycled cards get the
            // holder back through getTag.
            convertView = inflater.inflate(R.layout.prediction_list_cell, null);

            holder.team_a = convertView.findViewById(R.id.team_a);
            holder.team_b = convertView.findViewById(R.id.team_b);
            holder.predication = convertView.findViewById(R.id.predication);
            holder.comment = convertView.findViewById(R.id.comment);
            holder.edit_layout = convertView.findViewById(R.id.edit_layout);
            holder.del_layout = convertView.findViewById(R.id.del_layout);
            holder.like = convertView.findViewById(R.id.like);
            holder.dislike = convertView.findViewById(R.id.dislike);
            holder.like_count = convertView.findViewById(R.id.count_like);
            holder.dislike_count = convertView.findViewById(R.id.count_dilike);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolderItem) convertView.getTag();

        }
        holder.team_a_str = main.live_data_list.get(position).team_a;
        holder.team_b_str = main.live_data_list.get(position).team_b;
        holder.predication_str = main.live_data_list.get(position).prediction;
        holder.comment_str = main.live_data_list.get(position).comments;
        // The entry's p_id is kept because it is the id posted with every like or dislike change.
        holder.id_str = main.live_data_list.get(position).p_id;
        holder.like_str = main.live_data_list.get(position).likes;
        holder.dislike_str = main.live_data_list.get(position).dislikes;


        holder.team_a.setText(holder.team_a_str);
        holder.team_b.setText(holder.team_b_str);
        holder.predication.setText(holder.predication_str);
        holder.comment.setText(holder.comment_str);
        // The counts are written only when at least one of the two strings is non-null.
        if (holder.like_str != null || holder.dislike_str != null) {
            holder.like_count.setText(holder.like_str);
            holder.dislike_count.setText(holder.dislike_str);
        }
        // Resetting both flags and icons on each bind makes every shown card start untoggled with
        // gray icons, whatever state the recycled view had.
        holder.start = true;
        holder.start1 = true;
        holder.like.setImageResource(R.drawable.like_gray);
        holder.dislike.setImageResource(R.drawable.dislike_gray);
        // A final reference lets the listeners reach the holder; both listeners are replaced on
        // every bind, so they always act on the card's latest entry.
        final ViewHolderItem finalHolder1 = holder;
        holder.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is read back from the text view rather than the list entry, so each
                // tap builds on what is shown, and that text must parse as an integer or parseInt
                // throws; for example a shown "5" becomes "6" with a green icon on the first tap,
                // and the second tap reads "6" and returns it to "5" with a gray icon.
                finalHolder1.count_like_str = finalHolder1.like_count.getText().toString();
                if (finalHolder1.start) {
                    finalHolder1.start = false;
                    finalHolder1.like.setImageResource(R.drawable.like_green);
                    finalHolder1.count_like = Integer.parseInt(finalHolder1.count_like_str);
                    finalHolder1.count_like++;
                    finalHolder1.like_count.setText(String.valueOf(finalHolder1.count_like));
                } else {
                    finalHolder1.start = true;
                    finalHolder1.like.setImageResource(R.drawable.like_gray);
                    finalHolder1.count_like = Integer.parseInt(finalHolder1.count_like_str);
                    finalHolder1.count_like--;
                    finalHolder1.like_count.setText(String.valueOf(finalHolder1.count_like));

                }
                // The request goes out after every tap, on or off, so the server receives the new
                // displayed totals each time.
                pre_like_dislike(finalHolder1);
            }
        });
        holder.dislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works like the like button: a shown "2" becomes "3" with a red icon, and the
                // next tap reads "3" and returns it to "2" with a gray icon.
                finalHolder1.count_dislike_str = finalHolder1.dislike_count.getText().toString();

                if (finalHolder1.start1) {
                    finalHolder1.start1 = false;
                    finalHolder1.dislike.setImageResource(R.drawable.dislike_red);
                    finalHolder1.count_dislike = Integer.parseInt(finalHolder1.count_dislike_str);
                    finalHolder1.count_dislike++;
                    finalHolder1.dislike_count.setText(String.valueOf(finalHolder1.count_dislike));
                } else {
                    finalHolder1.start1 = true;
                    finalHolder1.dislike.setImageResource(R.drawable.dislike_gray);
                    finalHolder1.count_dislike = Integer.parseInt(finalHolder1.count_dislike_str);
                    finalHolder1.count_dislike--;
                    finalHolder1.dislike_count.setText(String.valueOf(finalHolder1.count_dislike));
                }
                // Both counts are posted, so a dislike tap also resends the like count as
                // currently shown.
                pre_like_dislike(finalHolder1);
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return convertView;
    }

    /**
     * Builds a POST to the like/dislike script under AppController.base_url and adds it to the
     * shared queue; the method returns at once and the outcome is handled only in the callbacks.
     */
    private void pre_like_dislike(ViewHolderItem v) {
        String tag_string_req = "req_register";
        StringRequest strReq = new StringRequest(Request.Method.POST, AppController.base_url + "/prediction/likes_dislike_prediction.php",

                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        try {
                            // The reply must be a JSON object holding a pre_like object with id,
                            // likes and dislikes; a missing key throws JSONException, which is
                            // printed and skips the toast, and the displayed counts are never
                            // updated from the reply.
                            JSONObject jObj = new JSONObject(response);

                            JSONObject pre_like = jObj.getJSONObject("pre_like");
                            String id = pre_like.getString("id");
                            String likes = pre_like.getString("likes");
                            String dislikes = pre_like.getString("dislikes");

                            Toast.makeText(main.getContext(), "feedback submit!!!", Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            // JSON error
                            e.printStackTrace();

                        }


                    }

                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof NetworkError) {
                } else if (error instanceof ServerError) {
                } else if (error instanceof AuthFailureError) {
                } else if (error instanceof ParseError) {
                } else if (error instanceof NoConnectionError) {
                } else if (error instanceof TimeoutError) {
                }

            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Posting parameters to the like/dislike url
                Map<String, String> params = new HashMap<String, String>();
                // Volley calls getParams when it builds the request body, so the counts are taken
                // from the text views at send time and reflect the tap that triggered the request.
                params.put("id", v.id_str);

                params.put("likes", v.like_count.getText().toString());
                params.put("dislikes", v.dislike_count.getText().toString());

                return params;
            }

        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq, tag_string_req);
    }
}
