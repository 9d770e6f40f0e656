// Stand-in for the Google Mobile Ads SDK, which no registry here serves. There is no ad network, so no ad
// is ever loaded: each load is reported as failed, on the main thread, to the listener set by then.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

	private static final int ERROR_CODE_NETWORK_ERROR = 2;

	private AdListener adListener;

	public InterstitialAd(Context context) {
	}

	/**
	 * The id is ignored; the SDK throws on loadAd when it was never set.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (adListener != null) {
					adListener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
				}
			}
		});
	}

	public boolean isLoaded() {
		// Always false, so show is never reached; the SDK gives true once an ad loads.
		return false;
	}

	public void show() {
	}
}
