/*
 * Abstract model contract for the params screen: subclasses supply new phone-parameter and
 * client-parameter request objects for a presenter to send.
 */
package app.main.params;

import com.nortanex.httpclient.model.usercenter_request.SysClientParamsReq;
import com.nortanex.httpclient.model.usercenter_request.SysPhoneParamsReq;

import lib.base.mvp.BaseModel;

public abstract class ParamsModel extends BaseModel {
    public abstract SysPhoneParamsReq buildPhoneParams();

    public abstract SysClientParamsReq buildClientParams();
}
