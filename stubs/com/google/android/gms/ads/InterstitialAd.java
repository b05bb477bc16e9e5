// Stand-in for the Mobile Ads SDK, which no registry reachable here serves: a full-screen ad with
// no ad server behind it. loadAd loads a blank ad at once; show() has nothing to display, so it
// hands the close straight to the listener, as a user closing the ad would, and the ad is used up.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Loads at once, without checking the unit ID. The SDK loads asynchronously, so isLoaded stays
     * false until the ad arrives.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
