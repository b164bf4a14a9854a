/*
 * View contract that supplies the Activity the download presenter uses for dialogs and opening
 * files.
 */
package app.file.download;

import android.app.Activity;

import lib.base.mvp.BaseView;

public interface DownloadView extends BaseView {
    Activity getActivity();
}
