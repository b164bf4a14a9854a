package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.amap.api.maps.model.MyLocationStyle;

/**
 * Stand-in for AMap's map controller: keeps the settings the app makes and, while "my location"
 * is on and the map is resumed, passes the device's GPS fixes (android LocationManager) to the
 * OnMyLocationChangeListener. Only the members the app calls.
 */
public class AMap {
    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final LocationManager locationManager;
    private final UiSettings uiSettings = new UiSettings();
    private OnMyLocationChangeListener listener;
    private final LocationListener fixes = location -> {
        if (listener != null) listener.onMyLocationChange(location);
    };
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private boolean resumed;
    private float zoom;

    AMap(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * The style is stored but never read: fixes come from GPS every 1000 ms whatever it sets,
     * unlike AMap, where it shapes the marker and interval.
     */
    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        update();
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        this.listener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        // Only records the zoom and nothing redraws, unlike AMap, which moves the map's camera.
        zoom = update.zoom;
    }

    void resume() {
        resumed = true;
        update();
    }

    void pause() {
        resumed = false;
        update();
    }

    private void update() {
        locationManager.removeUpdates(fixes);
        if (myLocationEnabled && resumed) {
            try {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, fixes, Looper.getMainLooper());
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission or no GPS: the map shows without a position, as AMap does
            }
        }
    }
}
