// Stand-in for the ad service's InterstitialAd: loadAd logs the request (tag "Ads") and serves no ad,
// so the ad is never loaded, the listener is never called and show() has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String unit_id;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String unit_id) {
        this.unit_id = unit_id;
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "interstitial requested for unit " + unit_id + ": no ad network, no ad served");
    }

    public void setAdListener(AdListener listener) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
