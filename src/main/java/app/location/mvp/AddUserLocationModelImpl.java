/*
 * Builds the add-location request from a fix and tags it with this model, so it can be cancelled
 * by that tag.
 */
package app.location.mvp;

import com.nortanex.httpclient.model.usercenter_request.AddUserLocationReq;

import app.util.CommonUtils;

public class AddUserLocationModelImpl extends AddUserLocationModel {

    @Override
    public AddUserLocationReq buildLocationRequest(double lat, double lon, long time, String addr) {
        // The request constructor takes longitude before latitude, the reverse of this method's
        // parameters, and the long time is turned into a date-time string first.
        AddUserLocationReq req = new AddUserLocationReq(lon, lat, CommonUtils.formatDateTime(time), addr);
        req.setCancelTag(this);
        return req;
    }
}
