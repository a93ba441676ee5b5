package com.taltatra.rhhealth.SNS.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the icon and name views of one DockGridAdapter cell.
 */
final class DockHolder {
    /**
     * Set once when the cell is built and tagged on it; recycled cells reuse them.
     */
    ImageView icon;
    TextView name;
}
