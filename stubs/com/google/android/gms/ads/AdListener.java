// Stand-in for the ad SDK: no ads are fetched or shown.
package com.google.android.gms.ads;

/** Told of an interstitial's events; each does nothing unless overridden. */
public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}
