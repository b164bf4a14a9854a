/*
 * Drives a clock-in screen on an AMap map. bindMap must run first: it takes the map, applies the
 * location style once, and registers this object for location changes and reverse-geocode results.
 * Each location fix is stored with its time and starts an asynchronous reverse geocode. The
 * geocode result sets the address and shows it on the view. clockIn then sends the stored point,
 * time and address as an add-location request, with a loading dialog shown while the request runs.
 */
package app.location.mvp;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lzy.okgo.request.base.Request;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.usercenter_request.AddUserLocationReq;

import app.http.callback.TioCallback;
import lib.base.toast.ToastUtils;
import app.ui.dialog.LoadingDialog;
import com.blankj.utilcode.util.StringUtils;

public class LocationPresenter extends BaseLocationPresenter implements
        AMap.OnMyLocationChangeListener,
        GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Set once by the first bindMap call; later binds reuse it.
     */
    public AMap aMap;
    public MyLocationStyle locationStyle; // 自定义当前位置图标样式
    public GeocodeSearch geocodeSearch;
    /**
     * location, locationTime and address are written only by the callbacks below. address arrives
     * after location because the geocode is asynchronous, so it may still belong to an earlier
     * fix.
     */
    public LatLonPoint location;
    public Long locationTime;
    public String address;

    /**
     * 逆地理编码
     *
     * @param latLonPoint 经纬度
     */
    public void reverseGeocode(LatLonPoint latLonPoint) {
        // 第一个参数表示一个 Latlng，第二个参数表示范围多少米，第三个参数表示高德坐标系
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");
        // The result comes back in onRegeocodeSearched. geocodeSearch is null until bindMap has
        // run.
        geocodeSearch.getFromLocationAsyn(query);
    }

    public void bindMap(MapView mapView) {
        // The style is set up only when no map is held yet, so binding again with another MapView
        // keeps the first map.
        if (aMap == null) {
            aMap = mapView.getMap();
            setupLocationStyle();
        }
        // The listener and a new GeocodeSearch are registered on every call, and each call
        // replaces the previous geocodeSearch.
        aMap.setOnMyLocationChangeListener(this);
        geocodeSearch = new GeocodeSearch(mapView.getContext());
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * Needs aMap to be non-null, so it is only called from bindMap after the map is taken.
     */
    public final void setupLocationStyle() {
        locationStyle = new MyLocationStyle();
        aMap.setMyLocationStyle(locationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示，非必选  默认为false
        aMap.setMyLocationEnabled(true);
        // 定位模式 2
        locationStyle.myLocationType(2);
        // The style is applied again after its location type changes, so the map holds the updated
        // settings.
        aMap.setMyLocationStyle(locationStyle);
        aMap.getUiSettings().setZoomControlsEnabled(false);// 设置缩放按钮是否显示
        // Starts the camera at zoom level 14.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
    }

    public final void showLoading() {
        // The view may return no Activity, and in that case no dialog is shown.
        Activity activity = getView().getActivity();
        if (activity != null) {
            LoadingDialog.show(activity, "处理中...");
        }
    }

    /**
     * Dismisses whatever loading dialog is showing; it does not check that showLoading opened one.
     */
    public final void hideLoading() {
        LoadingDialog.dismiss();
    }

    public LocationPresenter(LocationView view) {
        // The model is created here rather than passed in, so every presenter owns its own request
        // builder.
        super(new AddUserLocationModelImpl(), view);
    }

    public void clockIn() {
        // onRegeocodeSearched always appends "附近" to the address, so an address equal to "附近"
        // alone means the formatted address was empty: "" + "附近" gives "附近". locationTime is set
        // together with location, so it is non-null once location passes this check.
        if (location == null || StringUtils.isTrimEmpty(address) || address.equals("附近")) {
            ToastUtils.show("定位失败,请重试");
            return;
        }
        // Latitude comes first here; the model swaps the pair into the request's longitude-first
        // order.
        AddUserLocationReq req = getModel().buildLocationRequest(location.getLatitude(), location.getLongitude(), locationTime, address);
        // onStart shows the loading dialog and onFinish hides it, each after calling super, so the
        // dialog covers the whole request whether it succeeds or fails.
        req.enqueue(new TioCallback<Void>() {
            @Override
            public void onTioSuccess(Void result) {
                ToastUtils.show("打卡成功");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoading();
            }

            @Override
            public void onStart(Request<BaseResp<Void>, ? extends Request> request) {
                super.onStart(request);
                showLoading();
            }

            @Override
            public void onTioError(String error) {
                ToastUtils.show("异常，打卡失败");
            }
        });
    }

    @Override
    public void onMyLocationChange(Location location) {
        // 定位回调监听
        if (location != null) {
            Log.e("amap", "onMyLocationChange 定位成功， lat: " + location.getLatitude() + " lon: " + location.getLongitude());
            // Each fix replaces the stored point and time and starts a fresh reverse geocode.
            this.location = new LatLonPoint(location.getLatitude(), location.getLongitude());
            this.locationTime = location.getTime();
            reverseGeocode(this.location);
            Bundle bundle = location.getExtras();
            if (bundle != null) {
                // The extras are read only for logging. A missing int key reads as 0.
                int errorCode = bundle.getInt("errorCode");
                String errorInfo = bundle.getString("errorInfo");
                // 定位类型，可能为GPS WIFI等，具体可以参照官网定位SDK介绍
                int locationType = bundle.getInt("locationType");
                Log.e("amap", "定位信息， code: " + errorCode + " errorInfo: " + errorInfo + " locationType: " + locationType);
            } else {
                Log.e("amap", "定位信息， bundle is null ");
            }
        } else {
            Log.e("amap", "定位失败");
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Only rCode 1000 with a non-null formatted address updates the address; any other outcome
        // keeps the previous address.
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                // 格式化地址
                this.address = result.getRegeocodeAddress().getFormatAddress() + "附近";
                // UI
                getView().showAddress(address);
            }
        }
    }

    /**
     * Forward geocoding is never requested, so there is nothing to handle here.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

    }
}
