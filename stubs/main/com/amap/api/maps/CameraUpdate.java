package com.amap.api.maps;

/** Stand-in for AMap's CameraUpdate: a zoom level. */
public class CameraUpdate {
    final float zoom;

    CameraUpdate(float zoom) {
        this.zoom = zoom;
    }
}
