// Stand-in for the android-wheel picker library (kankan.wheel.widget): the listener the app implements.
package kankan.wheel.widget;

/** Told when a wheel's current item changes, by a drag, a fling or setCurrentItem. */
public interface OnWheelChangedListener {
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
