/*
 * Builds each request as a new object that falls back to cached data when the network request
 * fails.
 */
package app.main.params;

import com.nortanex.httpclient.model.usercenter_request.SysClientParamsReq;
import com.nortanex.httpclient.model.usercenter_request.SysPhoneParamsReq;

import com.lzy.okgo.cache.CacheMode;

public class ParamsModelImpl extends ParamsModel {
    @Override
    public SysPhoneParamsReq buildPhoneParams() {
        SysPhoneParamsReq req = new SysPhoneParamsReq();
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        // The model instance itself is the cancel tag, so both builders share one tag for every
        // request they create.
        req.setCancelTag(this);
        return req;
    }

    @Override
    public SysClientParamsReq buildClientParams() {
        SysClientParamsReq req = new SysClientParamsReq();
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
        return req;
    }
}
