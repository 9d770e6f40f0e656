/*
 * Acts as a launch screen that shows a progress overlay while an interstitial ad loads, then moves
 * on to Description_Activity and finishes itself. If the ad loads, it is shown, and leaving
 * happens when the user closes it. If loading fails, the move happens after a three-second wait on
 * a background thread. Back presses are ignored while this screen is up.
 */
package com.braberia.guideforwatsapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashScreen extends Activity {

	ProgressBar rl_progressbar;
	AdRequest adRequest;
	RelativeLayout rl;
	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		
		rl_progressbar = findViewById(R.id.pb);
		rl = findViewById(R.id.rl);
		rl_progressbar.getIndeterminateDrawable().setColorFilter(0xEC407A00, PorterDuff.Mode.MULTIPLY);
		
		adRequest = new AdRequest.Builder().build();

		interstitial = new InterstitialAd(SplashScreen.this);
		interstitial.setAdUnitId(getResources().getString(
				R.string.interstial_ad_unit_id));
		interstitial.loadAd(adRequest);

		rl_progressbar.setVisibility(View.VISIBLE);
		rl.setVisibility(View.VISIBLE);
		
		// This second instance replaces the one created above, so the listener attached below
		// reports only on this one.
		interstitial = new InterstitialAd(SplashScreen.this);
		interstitial.setAdUnitId(getResources().getString(
				R.string.interstial_ad_unit_id));
		interstitial.loadAd(adRequest);

		interstitial.setAdListener(new AdListener() {

			public void onAdLoaded() {
				displayInterstitial();
			}

			public void onAdClosed() {

				rl_progressbar.setVisibility(View.GONE);
				rl.setVisibility(View.GONE);
				
				Intent mainIntent = new Intent(SplashScreen.this,
						Description_Activity.class);
				SplashScreen.this.startActivity(mainIntent);
				// Finishing here removes the splash screen from the back stack, so Back from
				// Description_Activity does not return to it.
				SplashScreen.this.finish();
							
				super.onAdClosed();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				rl_progressbar.setVisibility(View.GONE);
				rl.setVisibility(View.GONE);
				
				// The 3000 ms sleep runs off the UI thread, so the screen stays responsive during
				// the wait.
				Thread timer = new Thread() {
					public void run() {
						try {
							sleep(3000);
							Intent mainIntent = new Intent(SplashScreen.this,
									Description_Activity.class);
							SplashScreen.this.startActivity(mainIntent);
							SplashScreen.this.finish();
						} catch (InterruptedException e) {
						}
					}
				};
				timer.start();	
				
				super.onAdFailedToLoad(errorCode);
			}

		});

	}

	@Override
	public void onBackPressed() {
		// Ignoring Back keeps the user on this screen until an ad callback moves them on.
		return;
	}

	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
}
