/*
 * Main menu screen: it shows a banner ad, then wires five of the six image buttons it looks up so
 * that each plays the shared scale animation and either opens another screen of the app or hands a
 * web address to the system viewer. One Preference instance supplies both the ad unit id and the
 * animation, so it is created before any of the setup that reads it.
 */
package com.dalmeno.Macau;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Macau extends Activity {
	private AdView adView;
	private Preference pref;
	
	private ImageButton bn0_01, bn0_02, bn0_03, bn0_04, bn0_05, bn0_06;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_macau);
        
        // Must exist before the ad setup and setListener, since both read fields from it.
        pref = new Preference(this);
        
        // AdMob
        adView = new AdView(this);
		adView.setAdUnitId(pref.adview);
		adView.setAdSize(AdSize.SMART_BANNER);
		// Add the adView.
		LinearLayout layout = findViewById(R.id.AdLayout);
		// The banner goes into the AdLayout container of the inflated layout, so setContentView
		// has to run first or findViewById finds nothing.
		layout.addView(adView);
	    // Initiate a request to load an ad.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		// findViews must run before setListener, because the listeners are attached to the fields
		// it fills.
		findViews();
	    setListener();
    }   
	
	private void findViews() {
        bn0_01 = findViewById(R.id.bn0_01);
        bn0_02 = findViewById(R.id.bn0_02);
        bn0_03 = findViewById(R.id.bn0_03);
        bn0_04 = findViewById(R.id.bn0_04);
        bn0_05 = findViewById(R.id.bn0_05);
        bn0_06 = findViewById(R.id.bn0_06);
    }
	
	/**
	 * Hands HTML to WebContent through shared preferences rather than intent extras: the string is
	 * stored, the view-HTML flag is cleared so WebContent applies its zoom and wide-viewport
	 * settings, and then the activity is started.
	 */
	private void launchWebContent(String htmlStr){
		Intent intent = new Intent();
		
		pref.setHtmlStr(htmlStr);
		pref.setViewHtml(false);
		
		intent.setClass(this, WebContent.class);
		startActivity(intent);
	}
    
    private void setListener(){
        bn0_02.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Every button plays the one ScaleAnimation held by pref, a 100 ms grow to 1.2
				// times about the button's centre.
				bn0_02.startAnimation(pref.scaleAnimation);
				
				// 跳轉至pageTraffic Activity
				Intent intent = new Intent();
		    	intent.setClass(Macau.this, pageTraffic.class);
		    	startActivity(intent);
			}
		});
        
        bn0_03.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				bn0_03.startAnimation(pref.scaleAnimation);
				
				// 跳轉至page_maps Activity
				Intent intent = new Intent();
		    	intent.setClass(Macau.this, page_maps.class);
		    	startActivity(intent);
			}
		});
        
        bn0_04.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				bn0_04.startAnimation(pref.scaleAnimation);
				
				// 跳轉至pageView Activity
				Intent intent = new Intent();
		    	intent.setClass(Macau.this, pageView.class);
		    	startActivity(intent);
			}
		});
        
        bn0_05.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				bn0_05.startAnimation(pref.scaleAnimation);
				
				// Unlike the buttons above, this one leaves the app: an ACTION_VIEW intent with an
				// http address is handled by whichever browser the system picks.
				String url = "http://travel-notes.example/2015/03/blog-post_23.html";

				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});
        
        bn0_06.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				bn0_06.startAnimation(pref.scaleAnimation);
				
				String url = "http://travel-notes.example/2015/08/blog-post_63.html";

				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});
    }
    
    public void onDestroy() {
        // Releases the banner created in onCreate before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds no items; the true result only allows the menu to be shown.
		return true;
	}

}
