/*
 * Process-wide singleton that runs one-shot position requests through the AMap proxy and fans each
 * result out to every caller waiting at that moment. Callers queue a wrapper listener and then
 * start a request. The proxy answers through onLocationChanged, which stops updates, drains the
 * queue under the lock and delivers either a LocModel or an error text. The last successful
 * LocModel is kept for getLat, getLon and getLocationDesc, and destroy releases the proxy.
 */
package com.bravero.ymsdk.location;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.bravero.ymsdk.R;
import com.bravero.ymsdk.utility.YmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocationManager implements AMapLocationListener {
    public static final String TAG = LocationManager.class.getSimpleName();

    private static LocationManager instance = null;
    /**
     * Null when construction failed or after destroy; requestLocation treats null as an immediate
     * failure.
     */
    private LocationManagerProxy locationProxy = null;

    LocModel locModel;
    /**
     * Callers waiting for the next result; the list is emptied on each delivery and on destroy.
     */
    private List<LocationUpdateListener> listeners = Collections.synchronizedList(new ArrayList<LocationUpdateListener>());

    private String failureMessage;

    private LocationManager(Context context) {
        failureMessage = context.getString(R.string.get_loc_fail);
        try {
            locationProxy = LocationManagerProxy.getInstance(context);
            locationProxy.setGpsEnable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private synchronized void addListener(LocationUpdateListener listener) {
        listeners.add(listener);
    }

    private synchronized void requestLocation(boolean needGPSReplace) {
        if (locationProxy != null) {
            locationProxy.setGpsEnable(needGPSReplace);
            // 网络定位，只定位一次（间隔 -1），最小距离 10 米
            locationProxy.requestLocationData("lbs", -1L, 10.0F, this);
        } else {
            // Without a proxy, each queued listener gets the failure text at once; the queue
            // itself is only emptied by onLocationChanged or destroy.
            for (LocationUpdateListener listener : listeners) {
                listener.OnLocationFailedWithError(failureMessage);
            }
        }
    }

    public static synchronized LocationManager getInstance(Context context) {
        // Only the first Context is used; later calls return the same instance whatever context
        // they pass.
        if (instance == null) {
            synchronized (LocationManager.class) {
                if (instance == null) {
                    instance = new LocationManager(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void onLocationChanged(Location location) {
    }

    public synchronized void destroy() {
        if (locationProxy != null) {
            locationProxy.removeUpdates(this);
            locationProxy.destroy();
        }
        // The singleton itself is kept, so getInstance keeps returning this object and its
        // requests now fail immediately.
        locationProxy = null;
        if (listeners != null) {
            listeners.clear();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Stop the proxy's updates first, because each request is one-shot; the proxy itself stays
        // available for later requests until destroy is called.
        stopLocation();
        List<LocationUpdateListener> pending;
        // Copy and clear under the lock so that callbacks run unlocked and any listener added
        // during a callback waits for the next result.
        synchronized (this) {
            pending = new ArrayList<LocationUpdateListener>(listeners);
            listeners.clear();
        }
        // Success needs an exception object that is present and has error code 0; a null location
        // or a missing exception object counts as failure.
        if (aMapLocation != null && aMapLocation.getAMapException() != null && aMapLocation.getAMapException().getErrorCode() == 0) {

            YmLog.d(TAG, aMapLocation.toString());

            for (LocationUpdateListener listener : pending) {
                // Each listener gets its own LocModel built from the same fix, and the field ends
                // up holding that fix whichever wrapper was queued.
                LocModel locModel = new LocModel(aMapLocation.getLatitude(), aMapLocation.getLongitude(), aMapLocation.getProvince(), aMapLocation.getCity(), aMapLocation.getDistrict());
                listener.OnLocationUpdateSuccess(locModel);
                this.locModel = locModel;
            }
        } else {
            for (LocationUpdateListener listener : pending) {
                String description = "定位失败";
                // Uses the provider's message when available; otherwise the default failure text
                // is sent.
                if (aMapLocation != null && aMapLocation.getAMapException() != null) {
                    description = aMapLocation.getAMapException().getErrorMessage();
                    YmLog.d(TAG, "getLocation failed :" + description);
                } else {
                    YmLog.d(TAG, "getLocation failed");
                }
                listener.OnLocationFailedWithError(description);
            }
        }
    }

    public double getLat() {
        // Requires a cached model: before any success or setLocModel call, locModel is null and
        // this call throws.
        return locModel.getLatitude();
    }

    public double getLon() {
        return locModel.getLongitude();
    }

    public LocModel getLocModel() {
        return locModel;
    }

    /**
     * 以GPS方式获取地理位置
     *
     * @param listener
     */
    public void getLocationWithGps(LocationUpdateListener listener) {
        addListener(new ForwardingListener(this, listener));
        requestLocation(true);
    }

    /**
     * 获取地理位置，成功后缓存结果
     *
     * @param listener
     */
    public void getLocation(LocationUpdateListener listener) {
        addListener(new ModelCachingListener(this, listener));
        requestLocation(false);
    }

    /**
     * 获得当前位置的描述
     */
    public String getLocationDesc() {
        // Empty string until a location has been cached.
        return locModel == null ? "" : locModel.getLocation();
    }

    public void setLocModel(LocModel locModel) {
        this.locModel = locModel;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Only removes updates and keeps locationProxy; destroy releases it.
     */
    public synchronized void stopLocation() {
        if (locationProxy != null) {
            locationProxy.removeUpdates(this);
        }
    }
}
