/*
 * Shows six image buttons and a banner ad. Button 01 closes the screen and each of the other five
 * opens WebContent with one bundled jpg wrapped in HTML. onCreate inflates page_view, creates
 * pref, loads the banner into AdLayout, then looks up and wires the buttons in that order, because
 * the listeners read both the fields and pref; onDestroy releases the ad view.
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

public class pageView extends Activity {
    private ImageButton bn_view_01;
    private ImageButton bn_view_02;
    private ImageButton bn_view_03;
    private ImageButton bn_view_04;
    private ImageButton bn_view_05;
    private ImageButton bn_view_06;
    private Preference pref;
    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_view);
        pref = new Preference(this);
        // The unit id and size are set before loadAd as the ads SDK requires; SMART_BANNER sizes
        // the banner to the screen width.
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
     * Each field stays null if its id is missing from page_view, and setListener then throws on
     * it.
     */
    private void findViews() {
        bn_view_01 = findViewById(R.id.bn_view_01);
        bn_view_02 = findViewById(R.id.bn_view_02);
        bn_view_03 = findViewById(R.id.bn_view_03);
        bn_view_04 = findViewById(R.id.bn_view_04);
        bn_view_05 = findViewById(R.id.bn_view_05);
        bn_view_06 = findViewById(R.id.bn_view_06);
    }

    /**
     * Hands the page to WebContent only through pref, with a false view-html flag, so the setters
     * must run before startActivity.
     */
    private void launchWebContent(String htmlStr) {
        Intent intent = new Intent();
        pref.setHtmlStr(htmlStr);
        pref.setViewHtml(false);
        intent.setClass(pageView.this, WebContent.class);
        startActivity(intent);
    }

    private void setListener() {
        bn_view_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Closes this activity, returning to whichever screen started it.
                bn_view_01.startAnimation(pref.scaleAnimation);
                finish();
            }
        });

        bn_view_02.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                bn_view_02.startAnimation(pref.scaleAnimation);
                // The src points at the app's drawable resources through WebView's android_res
                // path, so macau_view1.jpg must exist as a drawable.
                launchWebContent("<html><center><img width=\"100%\" src=\""
                        + "file:///android_res/drawable/macau_view1.jpg"
                        + "\"/></html>");
            }
        });

        bn_view_03.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                bn_view_03.startAnimation(pref.scaleAnimation);
                launchWebContent("<html><center><img width=\"100%\" src=\""
                        + "file:///android_res/drawable/macau_view2.jpg"
                        + "\"/></html>");
            }
        });

        bn_view_04.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                bn_view_04.startAnimation(pref.scaleAnimation);
                launchWebContent("<html><center><img width=\"100%\" src=\""
                        + "file:///android_res/drawable/macau_view4.jpg"
                        + "\"/></html>");
            }
        });

        bn_view_05.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                bn_view_05.startAnimation(pref.scaleAnimation);
                launchWebContent("<html><center><img width=\"100%\" src=\""
                        + "file:///android_res/drawable/macau_view3.jpg"
                        + "\"/></html>");
            }
        });

        bn_view_06.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                bn_view_06.startAnimation(pref.scaleAnimation);
                launchWebContent("<html><center><img width=\"100%\" src=\""
                        + "file:///android_res/drawable/macau_view5.jpg"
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
