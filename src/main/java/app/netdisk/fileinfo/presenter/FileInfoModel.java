/*
 * Declares how the file-info screen builds the access-record request for a file id.
 */
package app.netdisk.fileinfo.presenter;

import com.nortanex.httpclient.model.netdisk_request.GetFwjlReq;

import lib.base.mvp.BaseModel;

public abstract class FileInfoModel extends BaseModel {

    public abstract GetFwjlReq createRequest(String fileId);
}
