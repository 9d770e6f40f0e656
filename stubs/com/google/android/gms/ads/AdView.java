// Stand-in for the Google Mobile Ads SDK, which no registry here serves: an empty banner that takes no
// room, as there is no ad network to load one from.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Does nothing, so no banner shows; the SDK fetches one and reports to its listener.
	 */
	public void loadAd(AdRequest adRequest) {
	}

	public void pause() {
	}

	public void resume() {
	}
}
