// Stand-in for the AMap location SDK's LocationManagerProxy: no positioning service; it reports the location a run or test sets
// with setLocation (or an error result when none is set), once per request, on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationManagerProxy {
	private static AMapLocation location;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<AMapLocationListener> listeners = new ArrayList<AMapLocationListener>();

	private LocationManagerProxy() {
	}

	public static LocationManagerProxy getInstance(Context context) {
		return new LocationManagerProxy();
	}

	/** The location later requests report; null makes them fail. */
	public static void setLocation(AMapLocation location) {
		LocationManagerProxy.location = location;
	}

	/** No positioning service here: the set location is reported either way. */
	public void setGpsEnable(boolean enable) {
	}

	/** A negative minTime asks for one result, which is the only kind this stand-in gives. */
	public void requestLocationData(String provider, long minTime, float minDistance, final AMapLocationListener listener) {
		listeners.add(listener);
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (!listeners.contains(listener)) {
					return;
				}
				AMapLocation result = location;
				if (result == null) {
					result = new AMapLocation("lbs");
					result.setAMapException(new AMapLocException(12, "no location available"));
				}
				listener.onLocationChanged(result);
			}
		});
	}

	public void removeUpdates(AMapLocationListener listener) {
		listeners.remove(listener);
	}

	public void destroy() {
		listeners.clear();
		handler.removeCallbacksAndMessages(null);
	}
}
