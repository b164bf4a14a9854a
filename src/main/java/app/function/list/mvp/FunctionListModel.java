/*
 * Model contract for the function list: each method builds a user-center request that the caller
 * enqueues itself.
 */
package app.function.list.mvp;

import com.nortanex.httpclient.model.usercenter_request.SysClientParamsReq;
import com.nortanex.httpclient.model.usercenter_request.UserInfoReq;

import lib.base.mvp.BaseModel;

public abstract class FunctionListModel extends BaseModel {
    public abstract UserInfoReq getUserInfo();
    public abstract SysClientParamsReq getSysClientParams();
}
