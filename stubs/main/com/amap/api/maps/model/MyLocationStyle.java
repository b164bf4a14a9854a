package com.amap.api.maps.model;

/** Stand-in for AMap's MyLocationStyle: the location type the app sets. */
public class MyLocationStyle {
    /**
     * Stored only; unlike AMap's class, this stub has no getMyLocationType.
     */
    private int myLocationType;

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }
}
