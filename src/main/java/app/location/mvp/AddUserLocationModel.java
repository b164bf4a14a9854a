/*
 * Declares the model step that turns a location fix and its address into an add-location request.
 */
package app.location.mvp;

import com.nortanex.httpclient.model.usercenter_request.AddUserLocationReq;

import lib.base.mvp.BaseModel;

public abstract class AddUserLocationModel extends BaseModel {
    public abstract AddUserLocationReq buildLocationRequest(double lat, double lon, long time, String addr);
}
