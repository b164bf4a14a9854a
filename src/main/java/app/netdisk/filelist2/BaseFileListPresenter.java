/*
 * Abstract presenter that pairs the network-disk request factory, as model, with the file list
 * view.
 */
package app.netdisk.filelist2;

import lib.base.mvp.BasePresenter;

/**
 * 文件列表 base 层
 */
public abstract class BaseFileListPresenter extends BasePresenter<NetDiskRequestFactory, FileListView> {
    public BaseFileListPresenter(NetDiskRequestFactory model, FileListView view) {
        super(model, view);
    }

}
