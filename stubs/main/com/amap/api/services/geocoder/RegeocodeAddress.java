package com.amap.api.services.geocoder;

/** Stand-in for AMap search's RegeocodeAddress: the formatted address. */
public class RegeocodeAddress {
    private final String formatAddress;

    RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
