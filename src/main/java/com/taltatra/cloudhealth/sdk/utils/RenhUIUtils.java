/*
 * Static helpers that read scale and size from display metrics or resources; nothing is cached
 * between calls.
 */
package com.taltatra.cloudhealth.sdk.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Small view helpers: dp to px, screen width, inflating, compound drawables, toasts.
 */
public class RenhUIUtils {

	public static int DipToPx(Context context, int dip) {
		// Adding 0.5 before truncating rounds to nearest: 3 dp at density 1.5 is 4.5, plus 0.5
		// gives 5.
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int dipToPx(Context context, int dip) {
		return DipToPx(context, dip);
	}

	public static int getScreenWidth() {
		// System resources give the whole display's width in pixels without a context.
		return Resources.getSystem().getDisplayMetrics().widthPixels;
	}

	public static View inflateView(Context context, int layoutId, ViewGroup root) {
		return LayoutInflater.from(context).inflate(layoutId, root);
	}

	/**
	 * Puts the drawable on one side of the text: 0 none, 1 left, 2 top, 3 right, 4 bottom.
	 */
	public static void setDrawable(TextView view, int drawableId, int side) {
		Drawable drawable = view.getResources().getDrawable(drawableId);
		// setCompoundDrawables needs bounds already set, so the intrinsic minimum size is used;
		// any side outside 1..4, including 0, clears all four drawables.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		view.setCompoundDrawables(side == 1 ? drawable : null, side == 2 ? drawable : null,
				side == 3 ? drawable : null, side == 4 ? drawable : null);
	}

	public static void toast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
