/*
 * Displays an HTML string stored in Preference in a WebView below a banner ad. A static counter
 * shared by all instances counts how many times this screen has been created. On the third,
 * twelfth, twenty-first and later such creations it also loads an interstitial ad. When the user
 * presses back with no WebView history left, that interstitial is shown if it has loaded, and
 * closing it finishes the activity; otherwise back steps through the WebView history and then
 * finishes.
 */
package com.dalmeno.Macau;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class WebContent extends Activity{
	private AdView adView;
	private WebView webView_main;
	private String htmlStr;
	private Preference pref;
	
	/**
	 * Static, so it lasts across instances for the life of the process and is never reset.
	 */
	private static int adCnt = 0;
	private InterstitialAd interstitial;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        
        pref = new Preference(this);
        
        // AdMob
        adView = new AdView(this);
		adView.setAdUnitId(pref.adview);
		adView.setAdSize(AdSize.SMART_BANNER);
		// Add the adView.
		LinearLayout layout = findViewById(R.id.AdLayout);
		layout.addView(adView);
	    // Initiate a request to load an ad.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		adCnt += 1;
		// Example: the third creation makes adCnt 3, and 3 % 9 == 3, so this branch runs; the
		// fourth gives 4 and is skipped, and the twelfth gives 12 % 9 == 3 again.
		if(adCnt%9 == 3){
			// Create interstitial ad
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
			
			// Initiate a request to load an ad.
			AdRequest interstitialAdRequest = new AdRequest.Builder().build();
			// Begin loading your interstitial
			interstitial.loadAd(interstitialAdRequest);
		
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					super.onAdClosed();
					
					// Closing the ad ends the activity, because the back press that showed it did
					// not call finish.
					finish();
				}
			});
		}
        
        webView_main = findViewById(R.id.webView_main);
        
        loadContent();
    }
	
	public void onDestroy() {
	    adView.destroy();
	    super.onDestroy();
	 }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
	    
	    // Check if the key event was the Back button and if there's history
	    if ((keyCode == KeyEvent.KEYCODE_BACK)){
	    	if(webView_main.canGoBack()){
	    		webView_main.goBack();
	    	}else{
				// Repeats the onCreate test on adCnt to decide whether an interstitial was set up;
				// if it has not finished loading, the back press just closes the screen.
				if(adCnt%9 == 3 && interstitial.isLoaded()) {
					interstitial.show();
		        } else {
		        	finish();
		        } 	
	    	}
	    	
	        // Back is consumed in every case here, so the default back handling never runs.
	        result = true;
	    }else{
	      	result = super.onKeyDown(keyCode, event);
	   	}
	    
	    return result;
	}
	
	private void loadContent(){
		htmlStr = pref.getHtmlStr();
		
		// Base and history URLs are empty; the stored string is rendered as UTF-8 HTML.
		webView_main.loadDataWithBaseURL("", htmlStr, "text/html", "UTF-8", "");
		
		// launchWebContent stores false, so this branch fits the page to the screen: a wide
		// viewport plus initial scale 1 starts fully zoomed out, and built-in zoom lets the user
		// enlarge.
		if(!pref.getViewHtml()){
			//啟用縮放
			webView_main.getSettings().setBuiltInZoomControls(true);
	        //初始化縮放比
	        webView_main.setInitialScale(1);
	        //設置背景為透明
	        webView_main.setBackgroundColor(Color.TRANSPARENT);
	        //刪除預設邊距
	        webView_main.setPadding(0, 0, 0, 0);
	        //顯示整個網頁
	        webView_main.getSettings().setUseWideViewPort(true);
		}
	}
}
