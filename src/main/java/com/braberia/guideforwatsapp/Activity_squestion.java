/*
 * Shows a fixed list of ten question-and-answer entries, one per page in a ViewPager, starting at
 * the page index passed in the launching Intent's "position" extra. onCreate fills statements
 * through getlist before building a ViewPagerAdapter_Question over it. The next and previous
 * buttons move the pager by one page. The page-change listener keeps listposition and both
 * buttons' visibility in step with whichever page is current. A banner AdView is loaded once and
 * paused and resumed with the activity, while each page selection requests a fresh interstitial
 * that displayInterstitial shows as soon as it loads.
 */
package com.braberia.guideforwatsapp;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Activity_squestion extends Activity {
    Button next, pre;
    /**
     * Index of the page on screen, from 0 to 9; first taken from the Intent in onCreate, then
     * overwritten in onPageSelected on every page change.
     */
    int listposition = 0;
    PagerAdapter adapter;
    ViewPager viewPager;
    AdRequest adRequest;
    private AdView mAdView;
    private InterstitialAd interstitial;

    /**
     * Entry order is page order: index 0 is the first question and index 9 the last, matching the
     * end checks against 0 and 9.
     */
    ArrayList<Model> statements = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listqueation);

        RelativeLayout back = findViewById(R.id.back);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // This single request object is reused for the banner and for every interstitial load in
        // this activity.
        adRequest = new AdRequest.Builder().build();
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);


        // The listener attached to this first interstitial does nothing on load, so it is only
        // loaded here and never shown; the field is replaced by a new interstitial on the first
        // page selection.
        interstitial = new InterstitialAd(Activity_squestion.this);
        interstitial.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
        interstitial.loadAd(adRequest);


        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }
        });


        // Must run before the adapter is created below, so the pager is built over all ten entries
        // rather than an empty list.
        getlist();


        next = findViewById(R.id.button_next);
        pre = findViewById(R.id.button_pre);
        // A missing or non-numeric "position" extra makes Integer.parseInt throw
        // NumberFormatException and onCreate stops. Example: "3" opens the fourth question, with
        // both buttons left visible.
        String position = getIntent().getStringExtra("position");
        listposition = Integer.parseInt(position);

        // Only the starting button state is set here; page 0 hides previous and page 9, the last
        // of ten entries, hides next.
        if (listposition == 0) {
            pre.setVisibility(View.GONE);
        }
        if (listposition == 9) {
            next.setVisibility(View.GONE);
        }

        viewPager = findViewById(R.id.pager);

        adapter = new ViewPagerAdapter_Question(Activity_squestion.this, statements);
        viewPager.setAdapter(adapter);
        // The page-change listener is registered only afterwards, so this initial jump does not
        // reach it; the visibility checks above cover the starting page.
        viewPager.setCurrentItem(listposition);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next is hidden on page 9, so taps come from pages 0 to 8 and move to pages 1 to
                // 9.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        });
        pre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs for swipes as well as button taps, so the button visibility stays correct
                // however the page changed.
                listposition = position;

                if (listposition == 0) {
                    pre.setVisibility(View.GONE);
                } else {
                    pre.setVisibility(View.VISIBLE);
                }
                if (listposition == 9) {
                    next.setVisibility(View.GONE);
                } else {
                    next.setVisibility(View.VISIBLE);
                }
                // Every selected page replaces the interstitial with a new one and loads it; its
                // listener shows it as soon as it loads. Example: stepping from page 2 to 3 and
                // then 4 issues two separate interstitial requests.
                interstitial = new InterstitialAd(getApplicationContext());
                interstitial.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
                interstitial.loadAd(adRequest);


                interstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        displayInterstitial();
                    }

                });
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


    }

    /**
     * Creates ten Model entries with a question and an answer each and appends them in order.
     * Calling it again would append a second set of ten, since statements is never cleared.
     */
    public void getlist() {
        Model i1 = new Model();
        Model i2 = new Model();
        Model i3 = new Model();
        Model i4 = new Model();
        Model i5 = new Model();
        Model i6 = new Model();
        Model i7 = new Model();
        Model i8 = new Model();
        Model i9 = new Model();
        Model i10 = new Model();

        i1.setQuestion("How do i activate WhatsApp Voice calling?");
        i1.setAns("You will have to download Version 2.11.561 or later and then ask someone who is already using WhatsApp Voice calls to call you. Your UI will change once you disconnect the call.");

        i2.setQuestion("What are WhatsApp Groups?");
        i2.setAns("WhatsApp allows you to make groups of up to 100 people. You can press the menu option to do the same." );

        i3.setQuestion("Is it safe to use WhatsApp+ and other clients?");
        i3.setAns("No, You could face temporary service ban if you are using anything but official WhatsApp.");

        i4.setQuestion("How do i know if someone has blocked me?");
        i4.setAns("If someone has blocked you, whenever you send a message you will see only one tick. You will not see status updates or profile pic updates from that person. However, no change will be made to contact list of either person.If someone has blocked you or if you have blocked someone, you will still receive each others messages in a group chat which includes both of you.");

        i5.setQuestion("How to i manually restore to a particular day?");
        i5.setAns("WhatsApp automatically takes backup everyday at 4:00 AM. To restore to a particular point, you have to uninstall WhatsApp. Now go to the WhatsApp>>Database folder using any file explore.");

        i6.setQuestion("What happens to my old WhatsApp account when i change Phone?");
        i6.setAns("You can verify the SIM card and continue with the same account. Your contacts, status, profile picture will be transferred to the new phone.");

        i7.setQuestion("How do i disable last seen?");
        i7.setAns("You can find that option in the same menu as that of Blue ticks. Settings>>account>> Privacy");

        i8.setQuestion("How do i disable blue ticks?");
        i8.setAns("To remove these Blue Ticks or Read Receipts, you need to have version 2.11.444 or later. You can simply go to Settings>>account>> Privacy and uncheck read receipts.");

        i9.setQuestion("How do I update Whatsapp+?");
        i9.setAns("Open WhatsApp+ > Press menu button > click PLUS > Tap on Updates > Click on Check for Updates.");

        i10.setQuestion("Is using WhatsApp+ over WhatsApp safe?");
        i10.setAns("Frankly speaking, it is totally safe. The permissions required by WhatsApp+ are just the same as our original WhatsApp. However, it is still a port, and doesn’t get any official support from the team that is behind the original app. However, as of now, WhatsApp+ is getting frequent updates from the developer. And there aren’t any complaints from the users of WhasApp+ yet and we do know it works well.");

        statements.add(i1);
        statements.add(i2);
        statements.add(i3);
        statements.add(i4);
        statements.add(i5);
        statements.add(i6);
        statements.add(i7);
        statements.add(i8);
        statements.add(i9);
        statements.add(i10);
    }

    @Override
    public void onPause() {
        // The null check guards against the banner not having been found or assigned in onCreate.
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
     * Shows the current interstitial only when isLoaded reports it ready; otherwise the call does
     * nothing.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }


}
