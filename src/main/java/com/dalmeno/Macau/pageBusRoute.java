/*
 * Bus route menu: under a banner ad, six image buttons each play the shared scale animation. The
 * first closes this screen, and the other five each open WebContent showing one bundled drawable
 * image. The image is passed as a small HTML page through Preference, so launchWebContent writes
 * the string and flag before starting WebContent, which reads them in its onCreate.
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

public class pageBusRoute extends Activity {
	private AdView adView;
	private Preference pref;
	
	/**
	 * Filled by findViews and read by setListener, so they stay null until onCreate has run both.
	 */
	private ImageButton bn_bus_route_01, bn_bus_route_02, bn_bus_route_03, bn_bus_route_04, bn_bus_route_05, bn_bus_route_06;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_bus_route);
        
        pref = new Preference(this);
        
        // AdMob
        adView = new AdView(this);
		// The ad unit id comes from Preference, so every screen shown uses the same banner unit.
		adView.setAdUnitId(pref.adview);
		adView.setAdSize(AdSize.SMART_BANNER);
		// Add the adView.
		LinearLayout layout = findViewById(R.id.AdLayout);
		layout.addView(adView);
	    // Initiate a request to load an ad.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		findViews();
	    setListener();
    }   
	
	private void findViews() {
		bn_bus_route_01 = findViewById(R.id.bn_bus_route_01);
		bn_bus_route_02 = findViewById(R.id.bn_bus_route_02);
		bn_bus_route_03 = findViewById(R.id.bn_bus_route_03);
		bn_bus_route_04 = findViewById(R.id.bn_bus_route_04);
		bn_bus_route_05 = findViewById(R.id.bn_bus_route_05);
		bn_bus_route_06 = findViewById(R.id.bn_bus_route_06);
    }
	
	/**
	 * Order matters: both preference writes commit before startActivity, so the new WebContent
	 * reads this string rather than the one from an earlier launch.
	 */
	private void launchWebContent(String htmlStr){
		Intent intent = new Intent();
		
		pref.setHtmlStr(htmlStr);
		pref.setViewHtml(false);
		
		intent.setClass(this, WebContent.class);
		startActivity(intent);
	}
    
    private void setListener(){
    	bn_bus_route_01.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				bn_bus_route_01.startAnimation(pref.scaleAnimation);
				
				// Finishing returns to the previous activity on the back stack instead of starting
				// a new one.
				finish();
			}
		});
    	
    	bn_bus_route_02.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				bn_bus_route_02.startAnimation(pref.scaleAnimation);
				
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/bus.jpg\"/></html>");
			}
		});
    	
    	bn_bus_route_03.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				bn_bus_route_03.startAnimation(pref.scaleAnimation);
				
				// The remaining buttons follow the same pattern, each naming a different numbered
				// route image.
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/bus_route_01.jpg\"/></html>");
			}
		});
    	
    	bn_bus_route_04.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				bn_bus_route_04.startAnimation(pref.scaleAnimation);
				
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/bus_route_02.jpg\"/></html>");
			}
		});
    	
    	bn_bus_route_05.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				bn_bus_route_05.startAnimation(pref.scaleAnimation);
				
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/bus_route_03.jpg\"/></html>");
			}
		});
    	
    	bn_bus_route_06.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				bn_bus_route_06.startAnimation(pref.scaleAnimation);
				
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/bus_route_04.jpg\"/></html>");
			}
		});
    }
    
    public void onDestroy() {
        // Destroys the banner before the superclass tears the activity down.
        adView.destroy();
        super.onDestroy();
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds no items; the true result only allows the menu to be shown.
		return true;
	}

}
