// Stand-in for the Mobile Ads SDK, which no registry reachable here serves: what an ad tells the
// app. It does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
