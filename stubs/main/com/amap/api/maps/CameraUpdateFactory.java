package com.amap.api.maps;

/** Stand-in for AMap's CameraUpdateFactory: the zoom the app calls. */
public class CameraUpdateFactory {
    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(zoom);
    }
}
