/*
 * Shows a menu of sixteen image buttons plus a banner ad, and turns each press into either closing
 * the screen or showing one bundled image. Button 01 closes the activity. Each of the other
 * fifteen wraps one drawable jpg in a small HTML page and opens WebContent to display it. onCreate
 * runs in a fixed order: inflate the layout, create pref, build and load the ad, look up the
 * buttons, then attach listeners, because the listeners read both the button fields and pref. The
 * page reaches WebContent only through setters on pref, never through the intent, and onDestroy
 * releases the ad view.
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

public class pageFreeShuttleBus extends Activity {
    /**
     * findViews fills these fields, and each stays null until then; setListener dereferences all
     * sixteen, so findViews must run before it.
     */
    private ImageButton bn_free_shuttle_bus_01;
    private ImageButton bn_free_shuttle_bus_02;
    private ImageButton bn_free_shuttle_bus_03;
    private ImageButton bn_free_shuttle_bus_04;
    private ImageButton bn_free_shuttle_bus_05;
    private ImageButton bn_free_shuttle_bus_06;
    private ImageButton bn_free_shuttle_bus_07;
    private ImageButton bn_free_shuttle_bus_08;
    private ImageButton bn_free_shuttle_bus_09;
    private ImageButton bn_free_shuttle_bus_10;
    private ImageButton bn_free_shuttle_bus_11;
    private ImageButton bn_free_shuttle_bus_12;
    private ImageButton bn_free_shuttle_bus_13;
    private ImageButton bn_free_shuttle_bus_14;
    private ImageButton bn_free_shuttle_bus_15;
    private ImageButton bn_free_shuttle_bus_16;
    /**
     * Per-activity helper that supplies the ad unit id, the scale animation played on every press
     * and the setters that hand a page to WebContent; it is created in onCreate before any use.
     */
    private Preference pref;
    /**
     * The banner is built in code instead of in the layout, and is kept in a field so onDestroy
     * can release it.
     */
    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, otherwise AdLayout and the buttons
        // are not found and those lookups return null.
        setContentView(R.layout.page_free_shuttle_bus);
        pref = new Preference(this);
        adView = new AdView(this);
        // The ads SDK needs the unit id and size set before loadAd; SMART_BANNER sizes the banner
        // to the screen width.
        adView.setAdUnitId(pref.adview);
        adView.setAdSize(AdSize.SMART_BANNER);
        // The banner goes into the AdLayout container of the inflated layout; if
        // page_free_shuttle_bus lacks that id, layout is null and the addView line throws
        // NullPointerException.
        LinearLayout layout = findViewById(R.id.AdLayout);
        layout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, so the buttons below are usable whether or not an ad ever
        // arrives.
        adView.loadAd(adRequest);

        findViews();
        setListener();
    }

    /**
     * Binds each field to the view with the same id in the inflated layout; an id absent from the
     * layout leaves its field null, and setListener then throws on it.
     */
    private void findViews() {
        bn_free_shuttle_bus_01 = findViewById(R.id.bn_free_shuttle_bus_01);
        bn_free_shuttle_bus_02 = findViewById(R.id.bn_free_shuttle_bus_02);
        bn_free_shuttle_bus_03 = findViewById(R.id.bn_free_shuttle_bus_03);
        bn_free_shuttle_bus_04 = findViewById(R.id.bn_free_shuttle_bus_04);
        bn_free_shuttle_bus_05 = findViewById(R.id.bn_free_shuttle_bus_05);
        bn_free_shuttle_bus_06 = findViewById(R.id.bn_free_shuttle_bus_06);
        bn_free_shuttle_bus_07 = findViewById(R.id.bn_free_shuttle_bus_07);
        bn_free_shuttle_bus_08 = findViewById(R.id.bn_free_shuttle_bus_08);
        bn_free_shuttle_bus_09 = findViewById(R.id.bn_free_shuttle_bus_09);
        bn_free_shuttle_bus_10 = findViewById(R.id.bn_free_shuttle_bus_10);
        bn_free_shuttle_bus_11 = findViewById(R.id.bn_free_shuttle_bus_11);
        bn_free_shuttle_bus_12 = findViewById(R.id.bn_free_shuttle_bus_12);
        bn_free_shuttle_bus_13 = findViewById(R.id.bn_free_shuttle_bus_13);
        bn_free_shuttle_bus_14 = findViewById(R.id.bn_free_shuttle_bus_14);
        bn_free_shuttle_bus_15 = findViewById(R.id.bn_free_shuttle_bus_15);
        bn_free_shuttle_bus_16 = findViewById(R.id.bn_free_shuttle_bus_16);
    }

    /**
     * Shared path for buttons 02 to 16: stores the HTML and a false view-html flag on pref, then
     * starts WebContent with an explicit intent that carries no extras, so the setters must run
     * before startActivity.
     */
    private void launchWebContent(String htmlStr) {
        Intent intent = new Intent();
        pref.setHtmlStr(htmlStr);
        pref.setViewHtml(false);
        intent.setClass(pageFreeShuttleBus.this, WebContent.class);
        startActivity(intent);
    }

    /**
     * Attaches one anonymous listener per button; each first plays pref.scaleAnimation on its own
     * button as press feedback and then acts.
     */
    private void setListener() {
        bn_free_shuttle_bus_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Button 01 only closes this activity, returning to whichever screen started it;
                // the animation is started just before finish.
                bn_free_shuttle_bus_01.startAnimation(pref.scaleAnimation);
                finish();
            }
        });

        bn_free_shuttle_bus_02.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                bn_free_shuttle_bus_02.startAnimation(pref.scaleAnimation);
                launchWebContent("<html><center><img width=\"100%\" src=\""
                        + "file:///android_res/drawable/free_shuttle_bus.jpg"
                        + "\"/></html>");
            }
        });

        bn_free_shuttle_bus_03.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                bn_free_shuttle_bus_03.startAnimation(pref.scaleAnimation);
                // Same pattern as button 02, differing only in the drawable name; adding a route
                // needs a layout id, a field, a findViews line and a listener like this one.
                launchWebContent("<html><center><img width=\"100%\" src=\""
                        + "file:///android_res/drawable/free_bus_route_wynnpalace_macau.jpg"
                        + "\"/></html>");
            }
        });

        bn_free_shuttle_bus_04.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                bn_free_shuttle_bus_04.startAnimation(pref.scaleAnimation);
                launchWebContent("<html><center><img width=\"100%\" src=\""
                        + "file:///android_res/drawable/free_bus_route_galaxy_macau.jpg"
                        + "\"/></html>");
            }
        });

        bn_free_shuttle_bus_05.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                bn_free_shuttle_bus_05.startAnimation(pref.scaleAnimation);
                launchWebContent("<html><center><img width=\"100%\" src=\""
                        + "file:///android_res/drawable/free_bus_route_venetian_macau.jpg"
                        + "\"/></html>");
            }
        });

        bn_free_shuttle_bus_06.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                bn_free_shuttle_bus_06.startAnimation(pref.scaleAnimation);
                launchWebContent("<html><center><img width=\"100%\" src=\""
                        + "file:///android_res/drawable/free_bus_route_parisian_macau.jpg"
                        + "\"/></html>");
            }
        });

        bn_free_shuttle_bus_07.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                bn_free_shuttle_bus_07.startAnimation(pref.scaleAnimation);
                launchWebContent("<html><center><img width=\"100%\" src=\""
                        + "file:///android_res/drawable/free_bus_route_sands_cotai_central.jpg"
                        + "\"/></html>");
            }
        });

        bn_free_shuttle_bus_08.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                bn_free_shuttle_bus_08.startAnimation(pref.scaleAnimation);
                launchWebContent("<html><center><img width=\"100%\" src=\""
                        + "file:///android_res/drawable/free_bus_route_city_of_dreams_macau.jpg"
                        + "\"/></html>");
            }
        });

        bn_free_shuttle_bus_09.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                bn_free_shuttle_bus_09.startAnimation(pref.scaleAnimation);
                launchWebContent("<html><center><img width=\"100%\" src=\""
                        + "file:///android_res/drawable/free_bus_route_studiocity_macau.jpg"
                        + "\"/></html>");
            }
        });

        bn_free_shuttle_bus_10.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                bn_free_shuttle_bus_10.startAnimation(pref.scaleAnimation);
                launchWebContent("<html><center><img width=\"100%\" src=\""
                        + "file:///android_res/drawable/free_bus_route_regency_hotel.jpg"
                        + "\"/></html>");
            }
        });

        bn_free_shuttle_bus_11.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                bn_free_shuttle_bus_11.startAnimation(pref.scaleAnimation);
                // This drawable name does not share the free_bus_route_ prefix; the path only has
                // to match an existing resource file.
                launchWebContent("<html><center><img width=\"100%\" src=\""
                        + "file:///android_res/drawable/gcr_shuttlebusroutemap.jpg"
                        + "\"/></html>");
            }
        });

        bn_free_shuttle_bus_12.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                bn_free_shuttle_bus_12.startAnimation(pref.scaleAnimation);
                launchWebContent("<html><center><img width=\"100%\" src=\""
                        + "file:///android_res/drawable/free_bus_route_grand_lisboa.jpg"
                        + "\"/></html>");
            }
        });

        bn_free_shuttle_bus_13.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                bn_free_shuttle_bus_13.startAnimation(pref.scaleAnimation);
                launchWebContent("<html><center><img width=\"100%\" src=\""
                        + "file:///android_res/drawable/free_bus_route_wynn_macau.jpg"
                        + "\"/></html>");
            }
        });

        bn_free_shuttle_bus_14.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                bn_free_shuttle_bus_14.startAnimation(pref.scaleAnimation);
                launchWebContent("<html><center><img width=\"100%\" src=\""
                        + "file:///android_res/drawable/free_bus_route_starworld_macau.jpg"
                        + "\"/></html>");
            }
        });

        bn_free_shuttle_bus_15.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                bn_free_shuttle_bus_15.startAnimation(pref.scaleAnimation);
                launchWebContent("<html><center><img width=\"100%\" src=\""
                        + "file:///android_res/drawable/free_bus_route_mgm_macau.jpg"
                        + "\"/></html>");
            }
        });

        bn_free_shuttle_bus_16.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                bn_free_shuttle_bus_16.startAnimation(pref.scaleAnimation);
                // Last bound button; the layout's buttons beyond the sixteen fields get no
                // listener here.
                launchWebContent("<html><center><img width=\"100%\" src=\""
                        + "file:///android_res/drawable/free_bus_route_grand_emperor.jpg"
                        + "\"/></html>");
            }
        });
    }

    @Override
    public void onDestroy() {
        // Destroying the ad view before super.onDestroy frees the ad SDK's resources tied to this
        // activity.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with nothing added lets the options menu be created, but it holds no
        // items.
        return true;
    }
}
