package com.ixdaRa.ipltodaymatches.model;

/** A stream row of live_streaming.php, shown by both live stream lists. */
public class Live_data {
    public String name;
    public String serverTxt;
    public String text_blink;
    public String text_blink_status;
    public String url;
    public String type;
}
