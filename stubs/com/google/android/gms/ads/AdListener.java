// Stand-in for the ads SDK (no SDK is served here): no network, only what this app calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
