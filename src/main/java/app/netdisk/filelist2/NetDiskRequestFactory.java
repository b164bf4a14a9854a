/*
 * Abstract model that returns configured, unsent network-disk requests; FileListPresenter gets it
 * through getModel() and sends each one itself.
 */
package app.netdisk.filelist2;

import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.netdisk_request.CreateFolderReq;
import com.nortanex.httpclient.model.netdisk_request.CreateOfficeReq;
import com.nortanex.httpclient.model.netdisk_request.EnterpriseDiskReq;
import com.nortanex.httpclient.model.netdisk_request.EnterpriseDiskWithAuthorReq;
import com.nortanex.httpclient.model.netdisk_request.GroupDiskReq;
import com.nortanex.httpclient.model.netdisk_request.PersonDiskDirReq;
import com.nortanex.httpclient.model.netdisk_request.SearchDiskReq;
import com.nortanex.httpclient.model.netdisk_request.UploadReq;

import lib.base.mvp.BaseModel;

/**
 * 网盘请求工厂
 */
public abstract class NetDiskRequestFactory extends BaseModel {

    /**
     * The folder details travel in the map; the caller sets its keys.
     */
    public abstract CreateFolderReq createFolderRequest(TioMap<String, String> map);

    /**
     * All five values are handed straight to the request constructor.
     */
    public abstract CreateOfficeReq createOfficeRequest(String diskName, String pid, String type, String fileName, String jlid);

    public abstract EnterpriseDiskReq enterpriseDiskRequest(String pid, String deptId);

    public abstract EnterpriseDiskWithAuthorReq enterpriseDiskWithAuthorRequest(String pid, String deptId);

    /**
     * qzId identifies the group whose disk is listed under folder pid.
     */
    public abstract GroupDiskReq groupDiskRequest(String pid, String qzId);

    /**
     * pid is the folder to list, "root" for the top level.
     */
    public abstract PersonDiskDirReq personDiskDirRequest(String pid);

    /**
     * Takes a raw TioMap, so its key and value types are not checked.
     */
    public abstract SearchDiskReq searchDiskRequest(TioMap map);

    public abstract UploadReq uploadRequest(TioMap<String, String> map);

}
