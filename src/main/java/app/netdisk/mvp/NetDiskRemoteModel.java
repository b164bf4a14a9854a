/*
 * Builds fresh, unsent requests for client parameters and user info. Each request falls back to
 * the cache when the network fails and is tagged with this model for cancellation.
 */
package app.netdisk.mvp;

import com.lzy.okgo.cache.CacheMode;
import com.nortanex.httpclient.model.usercenter_request.SysClientParamsReq;
import com.nortanex.httpclient.model.usercenter_request.UserInfoReq;

public class NetDiskRemoteModel extends NetDiskModel{

    @Override
    public SysClientParamsReq getClientParams() {
        SysClientParamsReq sysClientParamsReq = new SysClientParamsReq();
        sysClientParamsReq.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        // The shared tag lets every request from this model be cancelled at once.
        sysClientParamsReq.setCancelTag(this);
        return sysClientParamsReq;
    }

    @Override
    public UserInfoReq getUserInfo() {
        UserInfoReq userInfoReq = new UserInfoReq();
        userInfoReq.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        userInfoReq.setCancelTag(this);
        return userInfoReq;
    }
}
