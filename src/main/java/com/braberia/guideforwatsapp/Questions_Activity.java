/*
 * Shows a fixed list of ten question-and-answer items and opens a detail screen for the tapped
 * question, putting an interstitial ad in between. getlist fills the shared statements list, and
 * the adapter then shows each item's question as a row. A tap shows a progress overlay and loads a
 * new interstitial. When that ad is closed or fails to load, the overlay is hidden and
 * Activity_squestion starts with the row's position. A banner ad is loaded on create and paused
 * and resumed with the activity.
 */
package com.braberia.guideforwatsapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Questions_Activity extends Activity {
	ListView msg_list;
	RelativeLayout rl;
	ProgressBar rl_progessbar;
	AdRequest adRequest;
	/**
	 * Backs the adapter; its index order is the position sent to the detail screen.
	 */
	ArrayList<Model> statements = new ArrayList<Model>();
	MyCustomAdapter dataAdapter = null;
	
	private InterstitialAd interstitial;
	private AdView mAdView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list);
		
		// Must run before the adapter is built below, because the adapter copies this list when it
		// is constructed and items added later would not be in that copy.
		getlist();
		
		rl_progessbar = findViewById(R.id.rl_progressbar);
		rl = findViewById(R.id.rl);
		rl_progessbar.getIndeterminateDrawable().setColorFilter(0xEC407A00, PorterDuff.Mode.MULTIPLY);
		
		rl_progessbar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// swallows clicks while the progress overlay is shown
			}
		});
		
		adRequest = new AdRequest.Builder().build();
		mAdView = findViewById(R.id.adView);
		mAdView.loadAd(adRequest);
		
		// This first interstitial is only preloaded; its listener does nothing on load, and each
		// row tap replaces it with a new instance.
		interstitial=new  InterstitialAd(Questions_Activity.this);
		interstitial.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
		interstitial.loadAd(adRequest);
		
		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {

			}

		});
				
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});
		
		// Takes its own copy of statements at this point, which is why getlist has already run.
		dataAdapter = new MyCustomAdapter(getApplicationContext(),
				R.layout.addlist_item, statements);
		msg_list = findViewById(R.id.listsms);
		msg_list.setAdapter(dataAdapter);
		
		
	}
	
	
	
	@Override
	 public void onPause() {
	     // Pauses the banner before the superclass call and resumes it after the superclass call
	     // in onResume; the null check covers a pause before the banner was found.
	     if (mAdView != null) {
	         mAdView.pause();
	       }
	     super.onPause();
	 }

	@Override
	    protected void onResume() {
	        super.onResume();
	        if (mAdView != null) {
	            mAdView.resume();
	          }
	    }
	/**
	 * Shows whatever instance the interstitial field currently holds, and only if it has finished
	 * loading; otherwise nothing happens and no callback is fired from here.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
		
	}
	
	/**
	 * Builds ten Model objects and appends them in order m to m9, so m is position 0 and m9 is
	 * position 9 in the list.
	 */
	public void getlist()
	{
		Model m = new Model();
		Model m1 = new Model();
		Model m2 = new Model();
		Model m3 = new Model();
		Model m4 = new Model();
		Model m5 = new Model();
		Model m6 = new Model();
		Model m7 = new Model();
		Model m8 = new Model();
		Model m9 = new Model();
		
		
		m.setQuestion("How do i activate WhatsApp Voice calling?");
		m.setAns("You will have to download Version 2.11.561 or later and then ask someone who is already using WhatsApp Voice calls to call you. Your UI will change once you disconnect the call.");
		
		m1.setQuestion("What are WhatsApp Groups?");
		m1.setAns("WhatsApp allows you to make groups of up to 100 people. You can press the menu option to do the same.");
		
		m2.setQuestion("Is it safe to use WhatsApp+ and other clients?");
		m2.setAns("No, You could face temporary service ban if you are using anything but official WhatsApp.");
		
		m3.setQuestion("How do i know if someone has blocked me?");
		m3.setAns("If someone has blocked you, whenever you send a message you will see only one tick. You will not see status updates or profile pic updates from that person. However, no change will be made to contact list of either person.If someone has blocked you or if you have blocked someone, you will still receive each others messages in a group chat which includes both of you.");
		
		m4.setQuestion("How to i manually restore to a particular day?");
		m4.setAns("WhatsApp automatically takes backup everyday at 4:00 AM. To restore to a particular point, you have to uninstall WhatsApp. Now go to the WhatsApp>>Database folder using any file explore.");

		m5.setQuestion("What happens to my old WhatsApp account when i change Phone?");
		m5.setAns("You can verify the SIM card and continue with the same account. Your contacts, status, profile picture will be transferred to the new phone.");
		
		m6.setQuestion("How do i disable last seen?");
		m6.setAns("You can find that option in the same menu as that of Blue ticks. Settings>>account>> Privacy");
		
		m7.setQuestion("How do i disable blue ticks?");
		m7.setAns("To remove these Blue Ticks or Read Receipts, you need to have version 2.11.444 or later. You can simply go to Settings>>account>> Privacy and uncheck read receipts.");
		
		m8.setQuestion("How do I update Whatsapp+?");
		m8.setAns("Open WhatsApp+ > Press menu button > click PLUS > Tap on Updates > Click on Check for Updates.");
	
		m9.setQuestion("Is using WhatsApp+ over WhatsApp safe?");
		m9.setAns("Frankly speaking, it is totally safe. The permissions required by WhatsApp+ are just the same as our original WhatsApp. However, it is still a port, and doesn’t get any official support from the team that is behind the original app. However, as of now, WhatsApp+ is getting frequent updates from the developer. And there aren’t any complaints from the users of WhasApp+ yet and we do know it works well.");
		
		statements.add(m);
		statements.add(m1);
		statements.add(m2);
		statements.add(m3);
		statements.add(m4);
		statements.add(m5);
		statements.add(m6);
		statements.add(m7);
		statements.add(m8);
		statements.add(m9);
		
		}
	
	
	@SuppressLint("ViewHolder")
	private class MyCustomAdapter extends ArrayAdapter<Model> {

		/**
		 * getView reads from this copy, so its size and order must match the list passed to the
		 * superclass.
		 */
		private ArrayList<Model> List = new ArrayList<Model>();

		public MyCustomAdapter(Context context, int textViewResourceId,
				ArrayList<Model> Listdata) {
			super(context, textViewResourceId, Listdata);
			this.List.addAll(Listdata);

		}

		private class ViewHolder {
			TextView txt_desc;
		}
  		/**
  		 * A new row is inflated on every call instead of reusing convertView; the holder is set as
  		 * the tag but is not read back here.
  		 */
  		@Override
		@SuppressLint("InflateParams")
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			Log.v("ConvertView", String.valueOf(position));

			LayoutInflater vi = (LayoutInflater) getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = vi.inflate(R.layout.addlist_item, null);

			final ViewHolder holder = new ViewHolder();
			holder.txt_desc = convertView.findViewById(R.id.txt_desc);
			convertView.setTag(holder);
			// The row shows only the question; the answer is not used in this adapter.
			holder.txt_desc.setText(List.get(position).getQuestion());
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
										
					// The overlay stays up until one of the ad callbacks below hides it, so the
					// list cannot be tapped again while an ad is pending.
					rl_progessbar.setVisibility(View.VISIBLE);
					rl.setVisibility(View.VISIBLE);
					
					// The shared field is replaced on every tap, so displayInterstitial in
					// onAdLoaded shows the ad made for this tap.
					interstitial=new  InterstitialAd(Questions_Activity.this);
					interstitial.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
					interstitial.loadAd(adRequest);
					
					interstitial.setAdListener(new AdListener() {
						public void onAdLoaded() {
							
							displayInterstitial();

						}
						// Going to the detail screen happens only after the user dismisses the ad,
						// not when it is shown.
						public void onAdClosed() {
							
							rl_progessbar.setVisibility(View.GONE);
							rl.setVisibility(View.GONE);
							
							Intent i = new Intent(Questions_Activity.this, Activity_squestion.class);
							// The zero-based position is sent as a string, for example "3" for the
							// fourth question.
							i.putExtra("position", String.valueOf(position));
							startActivity(i);
							super.onAdClosed();
						}
						@Override
						public void onAdFailedToLoad(int errorCode) {
							// On a load failure the user still reaches the same detail screen,
							// just without an ad.
							rl_progessbar.setVisibility(View.GONE);
							rl.setVisibility(View.GONE);
							
							Intent i = new Intent(Questions_Activity.this, Activity_squestion.class);
							i.putExtra("position", String.valueOf(position));
							startActivity(i);
							
							super.onAdFailedToLoad(errorCode);
						}

					});
				}
			});

			return convertView;

		}

	}
}
