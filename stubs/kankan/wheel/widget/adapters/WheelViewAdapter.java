// Stand-in for the android-wheel picker library (kankan.wheel.widget): the adapter a WheelView draws.
package kankan.wheel.widget.adapters;

import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
	int getItemsCount();

	/** The view for item index, reusing convertView when it can. */
	View getItem(int index, View convertView, ViewGroup parent);
}
