/*
 * Builds each network-disk request with a fixed cache policy and with this factory as its cancel
 * tag, then returns it unsent. FileListPresenter creates one instance per presenter and reaches it
 * through getModel() for every listing, search and upload. The caller sends the request:
 * enqueueCached for listings and searches, plain enqueue for uploads. Because every request
 * carries the same tag, all requests from one presenter share a single tag value.
 */
package app.netdisk.filelist2;

import com.lzy.okgo.cache.CacheMode;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.netdisk_request.CreateFolderReq;
import com.nortanex.httpclient.model.netdisk_request.CreateOfficeReq;
import com.nortanex.httpclient.model.netdisk_request.EnterpriseDiskReq;
import com.nortanex.httpclient.model.netdisk_request.EnterpriseDiskWithAuthorReq;
import com.nortanex.httpclient.model.netdisk_request.GroupDiskReq;
import com.nortanex.httpclient.model.netdisk_request.PersonDiskDirReq;
import com.nortanex.httpclient.model.netdisk_request.SearchDiskReq;
import com.nortanex.httpclient.model.netdisk_request.UploadReq;

/**
 * 默认请求
 */
public class DefaultNetDiskRequestFactory extends NetDiskRequestFactory {

    /**
     * Every builder here tags the request with this factory so all of them can be cancelled
     * together. The listings and searches fall back to the cached reply when the network request
     * fails; the requests that change the disk (new folder, new document, upload) do not, so that
     * their failure is shown.
     */
    @Override
    public CreateFolderReq createFolderRequest(TioMap<String, String> map) {
        // The map is passed through unchanged; the keys it must hold are set by the caller.
        CreateFolderReq req = new CreateFolderReq(map);
        req.setCacheMode(CacheMode.NO_CACHE);
        req.setCancelTag(this);
        return req;
    }

    @Override
    public CreateOfficeReq createOfficeRequest(String diskName, String pid, String type, String fileName, String jlid) {
        CreateOfficeReq req = new CreateOfficeReq(diskName, pid, type, fileName, jlid);
        req.setCacheMode(CacheMode.NO_CACHE);
        req.setCancelTag(this);
        return req;
    }

    @Override
    public EnterpriseDiskReq enterpriseDiskRequest(String pid, String deptId) {
        // FileListPresenter sends the user's own department id from AppSettings here, for disk
        // kind "2".
        EnterpriseDiskReq req = new EnterpriseDiskReq(pid, deptId);
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
        return req;
    }

    @Override
    public EnterpriseDiskWithAuthorReq enterpriseDiskWithAuthorRequest(String pid, String deptId) {
        // FileListPresenter passes its deptId field here, for disk kind "3".
        EnterpriseDiskWithAuthorReq req = new EnterpriseDiskWithAuthorReq(pid, deptId);
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
        return req;
    }

    @Override
    public GroupDiskReq groupDiskRequest(String pid, String qzId) {
        GroupDiskReq req = new GroupDiskReq(pid, qzId);
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
        return req;
    }

    @Override
    public PersonDiskDirReq personDiskDirRequest(String pid) {
        PersonDiskDirReq req = new PersonDiskDirReq(pid);
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
        return req;
    }

    @Override
    public SearchDiskReq searchDiskRequest(TioMap map) {
        // The map built by FileListPresenter.search holds diskType and name, plus qzid for kind
        // "1" or deptId for kinds "2" and "3".
        SearchDiskReq req = new SearchDiskReq(map);
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
        return req;
    }

    @Override
    public UploadReq uploadRequest(TioMap<String, String> map) {
        // The map from FileListPresenter.uploadFile holds pid, path and filepath, plus qzid for
        // kind "1" or deptId and deptName for kind "2".
        UploadReq req = new UploadReq(map);
        req.setCacheMode(CacheMode.NO_CACHE);
        req.setCancelTag(this);
        return req;
    }

}
