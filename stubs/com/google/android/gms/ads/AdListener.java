// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the callbacks an ad reports to.
package com.google.android.gms.ads;

/**
 * Only three callbacks; the SDK's AdListener has more, such as onAdOpened.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
