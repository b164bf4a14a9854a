/*
 * Model contract that returns prepared client-parameter and user-info requests; callers enqueue
 * them themselves.
 */
package app.netdisk.mvp;

import com.nortanex.httpclient.model.usercenter_request.SysClientParamsReq;
import com.nortanex.httpclient.model.usercenter_request.UserInfoReq;

import lib.base.mvp.BaseModel;

public abstract class NetDiskModel extends BaseModel {
    public abstract SysClientParamsReq getClientParams();
    public abstract UserInfoReq getUserInfo();

}
