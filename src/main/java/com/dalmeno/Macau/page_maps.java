/*
 * Shows a map menu screen with a banner ad above eleven image buttons. onCreate builds and loads
 * the ad, then looks up the buttons before attaching their listeners. The first button closes the
 * screen. Each of the other ten stores an HTML snippet with one bundled map image in the shared
 * Preference object, then starts WebContent. onDestroy releases the ad view.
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

public class page_maps extends Activity{

	/**
	 * Created in onCreate and used for three things: the ad unit id, the animation every button
	 * plays, and the setters that carry HTML to the next screen.
	 */
	private Preference pref;
	private ImageButton bn_map_01;
	private ImageButton bn_map_02;
	private ImageButton bn_map_03;
	private ImageButton bn_map_04;
	private ImageButton bn_map_05;
	private ImageButton bn_map_06;
	private ImageButton bn_map_07;
	private ImageButton bn_map_08;
	private ImageButton bn_map_09;
	private ImageButton bn_map_10;
	private ImageButton bn_map_11;
		
	// Google Admob
    private com.google.android.gms.ads.AdView adView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_maps);
		
		// Must be created first, because the ad unit id below reads pref.adview and every click
		// handler reads pref.scaleAnimation.
		pref = new Preference(this);
	    adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdUnitId(pref.adview);
        // SMART_BANNER fits the ad to the screen width. The view is then added to the AdLayout
        // container of the page_maps layout and loaded with a default request.
        adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        LinearLayout layout = findViewById(R.id.AdLayout);
        layout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        		
		// findViews has to run before setListener, since the button fields stay null until then
		// and setOnClickListener would throw a NullPointerException.
		findViews();
		setListener();
	}
	
    // UI setting
    private void findViews(){
    	// Each id must exist in R.layout.page_maps. A missing one gives a null field, which makes
    	// setListener fail.
    	bn_map_01 = findViewById(R.id.bn_map_01);
    	bn_map_02 = findViewById(R.id.bn_map_02);
    	bn_map_03 = findViewById(R.id.bn_map_03);
    	bn_map_04 = findViewById(R.id.bn_map_04);
    	bn_map_05 = findViewById(R.id.bn_map_05);
    	bn_map_06 = findViewById(R.id.bn_map_06);
    	bn_map_07 = findViewById(R.id.bn_map_07);
    	bn_map_08 = findViewById(R.id.bn_map_08);
    	bn_map_09 = findViewById(R.id.bn_map_09);
    	bn_map_10 = findViewById(R.id.bn_map_10);
    	bn_map_11 = findViewById(R.id.bn_map_11);
    }

    // Launch viewing photo intent
 	private void launchWebContent(String htmlStr) {
 		// The intent carries no extras. The HTML and the false view flag go through pref instead,
 		// and both are set before startActivity, so they are in place when WebContent is launched.
 		Intent intent = new Intent();
 		pref.setHtmlStr(htmlStr);
 		pref.setViewHtml(false);
 			
 		intent.setClass(page_maps.this, WebContent.class);
 		page_maps.this.startActivity(intent);
 	}
    
	/**
	 * Every handler plays the shared scale animation on its own button first. Button 01 then
	 * closes the screen, and buttons 02 to 11 each open one map image.
	 */
	private void setListener() {
		    	
			// return
	    	bn_map_01.setOnClickListener(new ImageButton.OnClickListener() {
	    		public void onClick(View v) {
    				bn_map_01.startAnimation(pref.scaleAnimation);
					// finish ends this screen and returns to whichever activity started it.
					finish();
	    		}
	    	});

			// Macau Island
			bn_map_02.setOnClickListener(new ImageButton.OnClickListener() {
	    		public void onClick(View v) {
	    			bn_map_02.startAnimation(pref.scaleAnimation);
					launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_macau.jpg\"/></html>");
				}
	    	});
			
			// Taipa Island
			bn_map_03.setOnClickListener(new ImageButton.OnClickListener() {
	    		public void onClick(View v) {
	    			bn_map_03.startAnimation(pref.scaleAnimation);
					launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_taipa.jpg\"/></html>");
				}
	    	});
			
			// Walking Tour1 图
			bn_map_04.setOnClickListener(new ImageButton.OnClickListener() {
	    		public void onClick(View v) {
	    			bn_map_04.startAnimation(pref.scaleAnimation);
					launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_walkingtour1.jpg\"/></html>");
				}
	    	});
			
			// Walking Tour6 图
			bn_map_05.setOnClickListener(new ImageButton.OnClickListener() {
	    		public void onClick(View v) {
	    			bn_map_05.startAnimation(pref.scaleAnimation);
					// Buttons and tour images are not numbered in step: button 05 opens tour 6,
					// buttons 06 to 09 open tours 2 to 5, and buttons 10 and 11 open tours 7 and
					// 8.
					launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_walkingtour6.jpg\"/></html>");
				}
	    	});
			
			// Walking Tour2 图
			bn_map_06.setOnClickListener(new ImageButton.OnClickListener() {
	    		public void onClick(View v) {
	    			bn_map_06.startAnimation(pref.scaleAnimation);
					launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_walkingtour2.jpg\"/></html>");
				}
	    	});
			
	    	// Walking Tour3 图
			bn_map_07.setOnClickListener(new ImageButton.OnClickListener() {
	    		public void onClick(View v) {
	    			bn_map_07.startAnimation(pref.scaleAnimation);
					launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_walkingtour3.jpg\"/></html>");
				}
	    	});
			
	    	// Walking Tour4 图
			bn_map_08.setOnClickListener(new ImageButton.OnClickListener() {
	    		public void onClick(View v) {
	    			bn_map_08.startAnimation(pref.scaleAnimation);
					launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_walkingtour4.jpg\"/></html>");
				}
	    	});
			
			// Walking Tour5 图
			bn_map_09.setOnClickListener(new ImageButton.OnClickListener() {
	    		public void onClick(View v) {
	    			bn_map_09.startAnimation(pref.scaleAnimation);
					launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_walkingtour5.jpg\"/></html>");
				}
	    	});
			
			// Walking Tour7 图
			bn_map_10.setOnClickListener(new ImageButton.OnClickListener() {
	    		public void onClick(View v) {
	    			bn_map_10.startAnimation(pref.scaleAnimation);
					launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_walkingtour7.jpg\"/></html>");
				}
	    	});
			
			// Walking Tour8 图
			bn_map_11.setOnClickListener(new ImageButton.OnClickListener() {
	    		public void onClick(View v) {
	    			bn_map_11.startAnimation(pref.scaleAnimation);
					launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_walkingtour8.jpg\"/></html>");
				}
	    	});

	}
	
    @Override
    public void onDestroy(){
          // The ad view is destroyed before the activity's own teardown so it does not outlive the
          // screen.
          adView.destroy();
          super.onDestroy();
    }
    
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without adding any items.
		return true;
	}

}
