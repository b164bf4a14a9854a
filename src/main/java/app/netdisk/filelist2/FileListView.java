/*
 * View contract for the file list, giving the presenter the hosting activity.
 */
package app.netdisk.filelist2;

import android.app.Activity;

import lib.base.mvp.BaseView;

/**
 * 文件列表 视图
 */
public interface FileListView extends BaseView {

    Activity getActivity();

}
