/*
 * Shows seven fixed text entries, one per page in a ViewPager, starting at the page passed in the
 * launching Intent's "position" extra, with next and previous buttons that step one page and hide
 * at the first and last pages. onCreate fills statements through getlist before wrapping them in a
 * ViewPagerAdapter, and the page-change listener keeps listposition and button visibility current.
 * A banner AdView follows the activity's pause and resume. Leaving goes through onBackPressed,
 * which loads an interstitial and, once that ad is closed or fails to load, opens
 * Description_Activity and finishes this activity; the leaving flag makes repeated presses return
 * at once.
 */
package com.braberia.guideforwatsapp;

import android.app.Activity;
import android.content.Intent;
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

public class Info_Activity extends Activity {
    Button next, pre;
    int listposition = 0;
    /**
     * Set on the first back press and never cleared, so later presses are ignored while the exit
     * interstitial loads or shows, and at most one exit sequence starts.
     */
    boolean leaving = false;
    PagerAdapter adapter;
    ViewPager viewPager;

    /**
     * Entry order is page order: index 0 is the first text and index 6 the last, matching the end
     * checks against 0 and 6.
     */
    ArrayList<Model> statements = new ArrayList<>();
    AdRequest adRequest;
    private InterstitialAd interstitial;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        RelativeLayout back = findViewById(R.id.back);

        // The on-screen back area calls the overridden onBackPressed, so it takes the same
        // ad-then-exit path as the system back key.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        adRequest = new AdRequest.Builder().build();
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);


        // This interstitial's listener does nothing on load, so it is loaded but not shown from
        // here; onBackPressed replaces it with its own instance.
        interstitial = new InterstitialAd(Info_Activity.this);
        interstitial.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
        interstitial.loadAd(adRequest);


        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }
        });

        // Must run before the adapter is created below, so the pager receives all seven entries.
        getlist();


        next = findViewById(R.id.button_next);
        pre = findViewById(R.id.button_pre);
        // A missing or non-numeric "position" extra makes Integer.parseInt throw
        // NumberFormatException. Example: "0" opens the first entry with previous hidden and next
        // visible.
        String position = getIntent().getStringExtra("position");
        listposition = Integer.parseInt(position);

        if (listposition == 0) {
            pre.setVisibility(View.GONE);
        }
        // Six is the last index of the seven entries, so opening on the final page hides next from
        // the start.
        if (listposition == 6) {
            next.setVisibility(View.GONE);
        }

        viewPager = findViewById(R.id.pager);

        adapter = new ViewPagerAdapter(Info_Activity.this, statements);
        viewPager.setAdapter(adapter);
        // The page-change listener is attached later, so this initial jump does not reach it; the
        // checks above already set the buttons for the starting page.
        viewPager.setCurrentItem(listposition);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next is hidden on page 6, so taps come from pages 0 to 5 and move to pages 1 to
                // 6.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        });
        pre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Previous is hidden on page 0, so taps come from pages 1 to 6 and move to pages 0
                // to 5.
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
                // Page changes here update only listposition and the two buttons; no ad is
                // requested while paging.
                listposition = position;

                if (listposition == 0) {
                    pre.setVisibility(View.GONE);
                } else {
                    pre.setVisibility(View.VISIBLE);
                }
                if (listposition == 6) {
                    next.setVisibility(View.GONE);
                } else {
                    next.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


    }

    /**
     * Creates seven Model entries, fills each with setDeatil text and appends them in order.
     * Calling it again would append seven more, because statements is never cleared.
     */
    public void getlist() {
        Model i1 = new Model();
        Model i2 = new Model();
        Model i3 = new Model();
        Model i4 = new Model();
        Model i5 = new Model();
        Model i6 = new Model();
        Model i7 = new Model();

        // Each text is one string built by chaining concat on literals; the embedded \n\n pairs
        // are the paragraph breaks.
        i1.setDeatil(("WhatsApp is one the most crazily popular short messaging app having its best days (some say, worst!) after being acquired by the Facebook for some whopping $16 billion!\n\n")
                .concat("The app offers easy to use messaging service for free over an internet connection.\n\n")
                .concat("No doubt, this app has changed how people used to communicate via Short Text Messages (SMS) only a couple years back.\n\n")
                .concat("As the company plans to go voice sooner than we know, you might be interested to install WhatsApp on tablet too."));


        i2.setDeatil(("How to install WhatsApp on tablet:\n\n")
                .concat("Here are the few simple steps to install WhatsApp on any Android powered tablet. Please note that this method creates a new account to be used exclusively on the tablet.\n\n")
                .concat("\nSteps to install WhatsApp on tablet:\n\n")
                .concat("In order to successfully run WhatsApp on your Android tablet and to flawlessly install it, we must first be able to install unknown resources. Go to Settings > Security > Unknown Sources. As shared with you previously on our plenty of Android trick guides, this simple step lets you download any .apk files on your Android devices.\n")
                .concat("Install any third party messaging app, like TextPlus, to be able to receive messages.\n")
                .concat("Enter Settings and your number and any fill any other required fields like Contact info.\n")
                .concat("Install the WhatsApp apk file.\n")
                .concat("When WhatsApp asks you for your contact number, type in the same number as of your other messaging app.\n")
                .concat("WhatsApp will verify your account.\n")
                .concat("Once done with the authorization, you are good to go!"));


        i3.setDeatil(("How to Install Whatsapp on Tablet Without SIM Card Support (WiFi Only):\n\n")
                .concat("Whatsapp is one of the most used app in any major mobile platforms like android, iOS, Blackberry, Windows Phone, etc. It has changed the way of messaging in the modern world. Earlier, people used spend bucks of money to message others. But now, with the help of Whatsapp, one can easily send text, videos, audios, images, etc with just a tap on their internet enabled smartphones. However, tablet users without SIM card support cannot enjoy the services of Whatsapp as it needs a working phone number for verification purpose. Therefore, Whatsapp has not extended their services to tablet users. But this cannot stop you from using one of the best messenger i.e. Whatsapp. There is a way via which you can Install Whatsapp on Tablet Without SIM Card Support. Yes, you read it right!! you can run whatsapp on tablet devices like Galaxy Tab 3, Galaxy Tab 4, Galaxy Tab Pro, etc. Just follow the below tutorial to Install Whatsapp on Tablet Without SIM Card Support via WiFi. But, at first, make sure you have below things to go on with this tutorial."));


        i4.setDeatil(("Things you need to install Whatsapp on Tablet Devices:\n\n")
                .concat("Make sure you have the following things before going on with the tutorial to Install Whatsapp on Tablet Devices Without SIM Card Support:\n\n")
                .concat("A phone with a SIM card, it doesn’t matter whichever phone it is. You just need it for receiving SMS or a call.\n\n")
                .concat("Whatsapp installed in your tablet."));


        // This entry mixes concat with + joins; both produce one continuous string, with the \n
        // runs separating the steps.
        i5.setDeatil(("Follow the below steps to install Whatsapp on tablet without SIM card support.\n\n")
                .concat("\nAt first, download the latest APK file of Whatsapp from here."+"\n"+
                        "\nNow, save this apk file in your tablet and click on it to install it."+"\n"+
                        "\nIf it says, installation from unknown sources is blocked, then allow it from your tablet settings."+"\n"
                        +"\nWait for the installation procedure to complete. Once it is installed, click on it to complete the verification formalities."+"\n"+
                        "\nA message instruction will prompt to verify the terms and conditions of Whatsapp. Click the “Agree and continue button“."+"\n\n\n"
                        +"\nNow, after clicking this button, a new message will prompt stating “tablets are currently not supported“. Neglect this message and click OK to begin the setup."+"\n"
                        +"\nOn the next screen, you would be asked to fill your country and phone number. Enter your country and the number which is being used in the phone mentioned above (The phone with the SIM card). Press OK."+"\n"
                        +"\nNow, it will ask you to verify your phone number. Click OK again."+"\n"+
                        "\nIt will send a SMS to the number mentioned by you. But, most of the time the SMS verification will fail."+"\n"+
                        "\nNow, verify your number via voice call. Click the “call me” button to receive the verification code. It will send you a 6 digit verification code. Hear it carefully and enter it to verify your phone number."));

        i6.setDeatil(("You need a phone number to create a WhatsApp account.\n\n ")
                .concat("If you use your current phone number, you will lose the WhatsApp account on your smartphone and it will be transferred to your tablet. Therefore, you must purchase a new SIM card and get a new number.\n\n")
                .concat("This is the cheapest, quickest, and most effective way to get WhatsApp on your tablet.\n ")
                .concat("Just insert your new SIM card into your handset and copy all of your contacts across to your new SIM before you start the procedure. You will be able to re-insert your old SIM card again once you're done. "));

        i7.setDeatil(("1. Download the latest WhatsApp.apk from the WhatsApp website on your tablet. In order to do this without being redirected straight to the Google Play Store, use either Chrome or Firefox as your browser and then request the Desktop site in the menu.\n\n")
                .concat("2. From there, click on Android download and the .apk file will be downloaded to your tablet. (Alternatively, you can download it on your PC and then transfer it to your tablet via USB or email.)\n\n")
                .concat("3. Ensure that you’re able to install from unknown sources. To check if you are, go to Settings > Security > Unknown Sources on your tablet. This will allow .apks that aren’t downloaded directly from Google Play to be installed on your devices. Always make sure you know what you’re downloading and installing if you are going to have this setting enabled long-term. Otherwise, uncheck Unknown sources as soon as you're done with this process.\n\n")
                .concat("4. Install the WhatsApp .apk on your tablet.\n\n")
                .concat("5. Launch the app and follow the instructions. When it asks for a number to authorize the application, enter in your new number. It won’t authenticate automatically, you will receive a text message with a code to use to authorize the app first.\n\n")
                .concat("6. Once authorized, set up your WhatsApp account as normal.\n\n")
                .concat("7. Voila! WhatsApp on your tablet!"));

        // Append order fixes page order, so i1 is page 0 and i7 is page 6.
        statements.add(i1);
        statements.add(i2);
        statements.add(i3);
        statements.add(i4);
        statements.add(i5);
        statements.add(i6);
        statements.add(i7);
    }

    @Override
    public void onPause() {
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
     * Shows the current interstitial only if isLoaded reports it ready; if not, the call does
     * nothing and the exit then depends on onAdClosed or onAdFailedToLoad.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * super.onBackPressed is never called, so the activity is not finished here; it ends only from
     * the ad callbacks set up below.
     */
    @Override
    public void onBackPressed() {
        // A second press while the exit ad is pending returns here, which avoids starting another
        // load and opening Description_Activity twice.
        if (leaving) {
            return;
        }
        leaving = true;

        // A new interstitial is built for the exit instead of reusing the one from onCreate, and
        // it carries the listener that drives the navigation.
        interstitial = new InterstitialAd(Info_Activity.this);
        interstitial.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the exit ad as soon as it finishes loading; closing it then triggers
                // onAdClosed.
                displayInterstitial();
            }

            @Override
            public void onAdClosed() {
                // After the ad is dismissed, the app moves to Description_Activity and this
                // activity is finished, so it is removed rather than left underneath.
                Intent i = new Intent(getApplicationContext(), Description_Activity.class);
                startActivity(i);
                Info_Activity.this.finish();
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // The load-failure path does the same navigation as onAdClosed, so a back press
                // still leaves the screen when no ad can be loaded.
                Intent ii = new Intent(getApplicationContext(), Description_Activity.class);
                startActivity(ii);
                Info_Activity.this.finish();
                super.onAdFailedToLoad(i);
            }
        });
    }
}
