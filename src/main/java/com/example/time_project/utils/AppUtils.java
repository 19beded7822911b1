/*
 * Static helpers that convert between dp and pixels using the display density, and that read the
 * screen's pixel width and height from the window manager.
 */
package com.example.time_project.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class AppUtils {

	public static int dp2px(Context context, float dp) {
		final float scale;
		try {
 			scale = context.getResources().getDisplayMetrics().density;
		} catch (Exception e) {
			// If the density can't be read, the value is returned truncated and unscaled.
			return (int)dp;
		}
		// Adding 0.5 before the cast rounds to the nearest pixel. For example, 10 dp at density
		// 2.75 gives 27.5 + 0.5, which becomes 28.
		return (int) (dp * scale + 0.5f);
	}
	
	public static int px2dp(Context context, float pxValue) {
        final float scale;
        try {
			scale = context.getResources().getDisplayMetrics().density;
		} catch (Exception e) {
			return (int) pxValue;
		}
        return (int)(pxValue / scale + 0.5f);
    }
	
	public static int getPhoneWidthPixels(Context context){
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics displayMetrics = new DisplayMetrics();  
		// Without a window manager the new metrics keep their default fields, so the method
		// returns 0.
		if (wm != null) {
			wm.getDefaultDisplay().getMetrics(displayMetrics);
		}  
		return displayMetrics.widthPixels;  
	}
	
	public static int getPhoneHeightPixels(Context context){
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics displayMetrics = new DisplayMetrics();  
		if (wm != null) {
			wm.getDefaultDisplay().getMetrics(displayMetrics);
		}  
		return displayMetrics.heightPixels;
	}
}
