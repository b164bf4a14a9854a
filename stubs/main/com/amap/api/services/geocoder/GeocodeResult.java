package com.amap.api.services.geocoder;

/** Stand-in for AMap search's GeocodeResult (forward geocoding, which the app never asks for). */
public class GeocodeResult {
}
