/*
 * Plain holder with a single package-visible ImageView slot for one row.
 */
package com.taltatra.cloudhealth.sdk.adapter;

import android.widget.ImageView;

final class ImageViewHolder {
	ImageView imageView;
}
