/*
 * Model contract that turns a directory id into a company-disk listing request.
 */
package app.netdisk.company.mvp;

import com.nortanex.httpclient.model.netdisk_request.CompanyDiskReq;

import lib.base.mvp.BaseModel;

public abstract class CompanyDiskModel extends BaseModel {
    public abstract CompanyDiskReq buildRequest(String dirId);
}
