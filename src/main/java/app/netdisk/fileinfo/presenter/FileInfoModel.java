package app.netdisk.fileinfo.presenter;

import com.nortanex.httpclient.model.netdisk_request.GetFwjlReq;

import g.q.j.e.a;

/**
 * Model side of the file info screen; builds the access-record request for one file.
 */
public abstract class FileInfoModel extends a {

    public abstract GetFwjlReq createRequest(String fileId);
}
