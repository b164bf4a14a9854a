/*
 * Each call builds a new, unsent request tagged with this model for cancellation.
 */
package app.function.list.mvp;

import com.lzy.okgo.cache.CacheMode;
import com.nortanex.httpclient.model.usercenter_request.SysClientParamsReq;
import com.nortanex.httpclient.model.usercenter_request.UserInfoReq;

public class FunctionListModelImpl extends FunctionListModel {
    @Override
    public UserInfoReq getUserInfo() {
        UserInfoReq req = new UserInfoReq();
        // REQUEST_FAILED_READ_CACHE tries the network first and falls back to the cached reply
        // when the request fails.
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
        return req;
    }

    @Override
    public SysClientParamsReq getSysClientParams() {
        SysClientParamsReq req = new SysClientParamsReq();
        // Same cache policy as the user info request.
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
        return req;
    }
}
