/*
 * Traffic menu screen with six image buttons and a banner ad. Button 01 closes the screen; 02, 03
 * and 06 show a bundled drawable in WebContent through launchWebContent; 04 and 05 open the
 * pageBusRoute and pageFreeShuttleBus screens directly. Setup keeps the order layout, pref, banner
 * ad, button lookup, listeners, because the listeners read the button fields and pref, and
 * onDestroy releases the ad view.
 */
package com.dalmeno.Macau;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class pageTraffic extends Activity {
    private ImageButton bn_traffic_01;
    private ImageButton bn_traffic_02;
    private ImageButton bn_traffic_03;
    private ImageButton bn_traffic_04;
    private ImageButton bn_traffic_05;
    private ImageButton bn_traffic_06;
    private Preference pref;
    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_traffic);
        pref = new Preference(this);
        // The ad unit id and size are set before loadAd as the ads SDK requires; the banner is
        // placed into the AdLayout container of page_traffic.
        adView = new AdView(this);
        adView.setAdUnitId(pref.adview);
        adView.setAdSize(AdSize.SMART_BANNER);
        LinearLayout layout = findViewById(R.id.AdLayout);
        layout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        findViews();
        setListener();
    }

    /**
     * A button id missing from page_traffic leaves its field null, and setListener then throws on
     * it.
     */
    private void findViews() {
        bn_traffic_01 = findViewById(R.id.bn_traffic_01);
        bn_traffic_02 = findViewById(R.id.bn_traffic_02);
        bn_traffic_03 = findViewById(R.id.bn_traffic_03);
        bn_traffic_04 = findViewById(R.id.bn_traffic_04);
        bn_traffic_05 = findViewById(R.id.bn_traffic_05);
        bn_traffic_06 = findViewById(R.id.bn_traffic_06);
    }

    /**
     * The HTML goes through pref instead of intent extras, so both setters must run before
     * startActivity.
     */
    private void launchWebContent(String htmlStr) {
        Intent intent = new Intent();
        pref.setHtmlStr(htmlStr);
        pref.setViewHtml(false);
        intent.setClass(pageTraffic.this, WebContent.class);
        startActivity(intent);
    }

    private void setListener() {

        bn_traffic_01.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closes this screen, returning to whichever activity started it.
                bn_traffic_01.startAnimation(pref.scaleAnimation);
                finish();
            }
        });

        bn_traffic_02.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                bn_traffic_02.startAnimation(pref.scaleAnimation);
                // Centered img at 100% width loaded from the app's drawable resources, so
                // macau_immigration.jpg must exist as a drawable.
                launchWebContent("<html><center><img width=\"100%\" src=\""
                        + "file:///android_res/drawable/macau_immigration.jpg"
                        + "\"/></html>");
            }
        });

        bn_traffic_03.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                bn_traffic_03.startAnimation(pref.scaleAnimation);
                launchWebContent("<html><center><img width=\"100%\" src=\""
                        + "file:///android_res/drawable/ferry_terminal.jpg"
                        + "\"/></html>");
            }
        });

        bn_traffic_04.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                bn_traffic_04.startAnimation(pref.scaleAnimation);
                // Opens another screen directly and sets nothing on pref; this activity is not
                // finished, so back returns here.
                Intent intent = new Intent();
                intent.setClass(pageTraffic.this, pageBusRoute.class);
                startActivity(intent);
            }
        });

        bn_traffic_05.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                bn_traffic_05.startAnimation(pref.scaleAnimation);
                Intent intent = new Intent();
                intent.setClass(pageTraffic.this, pageFreeShuttleBus.class);
                startActivity(intent);
            }
        });

        bn_traffic_06.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                bn_traffic_06.startAnimation(pref.scaleAnimation);
                launchWebContent("<html><center><img width=\"100%\" src=\""
                        + "file:///android_res/drawable/taxi.jpg"
                        + "\"/></html>");
            }
        });
    }

    @Override
    public void onDestroy() {
        // Destroying the ad view before super.onDestroy frees the ad SDK's resources held for this
        // activity.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with no items added creates an empty options menu.
        return true;
    }
}
