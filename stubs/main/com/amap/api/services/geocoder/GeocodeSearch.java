package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

/**
 * Stand-in for AMap search's GeocodeSearch (the real one asks AMap's servers): reverse geocoding
 * answers from its input, naming the point by its coordinates, delivered later on the main
 * thread with AMap's success code 1000.
 */
public final class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    /**
     * The context is unused here, unlike AMap's class, which needs it.
     */
    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        String name = String.format(Locale.US, "纬度%.5f 经度%.5f",
                query.getPoint().getLatitude(), query.getPoint().getLongitude());
        RegeocodeResult result = new RegeocodeResult(query, new RegeocodeAddress(name));
        handler.post(() -> {
            if (listener != null) listener.onRegeocodeSearched(result, 1000);
        });
    }
}
