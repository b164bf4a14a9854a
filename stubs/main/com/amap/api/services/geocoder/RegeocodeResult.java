package com.amap.api.services.geocoder;

/** Stand-in for AMap search's RegeocodeResult: a query and its address. */
public class RegeocodeResult {
    /**
     * Kept, but unlike AMap's class this stub has no getRegeocodeQuery.
     */
    private final RegeocodeQuery query;
    private final RegeocodeAddress address;

    public RegeocodeResult(RegeocodeQuery query, RegeocodeAddress address) {
        this.query = query;
        this.address = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
