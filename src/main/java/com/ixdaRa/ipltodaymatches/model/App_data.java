package com.ixdaRa.ipltodaymatches.model;

/** An app row of more_apps.php. */
public class App_data {
    public String app_title;
    public String app_icon;
    public String app_url;
}
