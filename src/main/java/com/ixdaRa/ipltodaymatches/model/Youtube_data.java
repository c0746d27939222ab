package com.ixdaRa.ipltodaymatches.model;

/** A video row of youtube.php; video_url is the video's id. */
public class Youtube_data {
    public String video_url;
    public String video_title;
    public String video_duration;
    public String thumbnail_path;
    public String channel_img;
    public String channel_name;
}
