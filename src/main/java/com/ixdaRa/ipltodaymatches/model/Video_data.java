package com.ixdaRa.ipltodaymatches.model;

/** A video row of videos.php; video_id is the address the player plays. */
public class Video_data {
    public String video_id;
    public String video_title;
    public String video_img;
}
