package com.ixdaRa.ipltodaymatches.model;

/** A series row of series.php. */
public class Series_data {
    public String id;
    public String name;
    public String series_category;
}
