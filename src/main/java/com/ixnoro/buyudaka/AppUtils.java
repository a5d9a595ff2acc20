/*
 * Static helpers that convert between dp and pixels using the display density, and that read the
 * screen size in pixels.
 */
package com.ixnoro.buyudaka;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class AppUtils {

	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 */
	public static int dp2px(Context context, float dpValue) {
		float scale;
		try {
			scale = context.getResources().getDisplayMetrics().density;
		} catch (Exception e) {
			return (int) dpValue;
		}
		// Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
		// + 0.5, which is 28 px. If the density can't be read, the input is returned unscaled.
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
	 */
	public static int px2dp(Context context, float pxValue) {
		float scale;
		try {
			scale = context.getResources().getDisplayMetrics().density;
		} catch (Exception e) {
			return (int) pxValue;
		}
		// This is the same rounding in reverse: 28 px at density 2.75 gives about 10.18, which
		// becomes 10 dp.
		return (int) (pxValue / scale + 0.5f);
	}

	public static int getPhoneWidthPixels(Context context) {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		if (wm != null) {
			wm.getDefaultDisplay().getMetrics(metrics);
		}
		// With no window manager, the metrics keep their default of zero, so the result is 0.
		return metrics.widthPixels;
	}
	public static int getPhoneHeightPixels(Context context) {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		if (wm != null) {
			wm.getDefaultDisplay().getMetrics(metrics);
		}
		return metrics.heightPixels;
	}
}
