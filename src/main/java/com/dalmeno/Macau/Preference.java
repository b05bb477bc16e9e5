/*
 * Wraps one private SharedPreferences file that hands an HTML string and a view-HTML flag from a
 * menu screen to WebContent, and also carries the banner ad unit id and a shared button animation.
 * Each getter and setter opens the file through the stored context on every call. The setters
 * commit synchronously, so the value is on disk before the next activity reads it.
 */
package com.dalmeno.Macau;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class Preference {
	public String adview = "YOUR_BANNER_AD_UNIT_ID";
	
	private static final String PREF = "Macau";
	private static final String PREF_HTMLSTR = "Macau_HtmlStr";
	private static final String PREF_VIEWHTML = "Macau_ViewHtml";
	
	private Context context;
    
	// Gobal Animation
	public ScaleAnimation scaleAnimation;
	
	public Preference(Context ctx) {
	    this.context = ctx;
	    // Scales from normal size to 1.2 times on both axes, pivoting at half the view's width and
	    // height so the button grows about its centre.
	    scaleAnimation = new ScaleAnimation(1, 1.2f, 1, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(100);
	}
	
	public String getHtmlStr() {
        // A missing key reads as an empty string.
        SharedPreferences settings = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
        return settings.getString(PREF_HTMLSTR, "");
    }
	
	public void setHtmlStr(String htmlStr) {
        SharedPreferences settings = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
        settings.edit().putString(PREF_HTMLSTR, htmlStr).commit();
	}
	
	public boolean getViewHtml() {
		SharedPreferences settings = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
		// The flag is stored as the string "1" or "0"; a missing key defaults to "0", so this
		// returns false until setViewHtml(true) has been called.
		String SetCheck = settings.getString(PREF_VIEWHTML, "0");
        return SetCheck.equals("1");
    }
		
	public void setViewHtml(boolean check) {
		SharedPreferences settings = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
		if(check){
			settings.edit().putString(PREF_VIEWHTML, "1").commit();
		}else{
			settings.edit().putString(PREF_VIEWHTML, "0").commit();
		}
	}
	
}
