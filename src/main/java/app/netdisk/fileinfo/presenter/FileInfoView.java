/*
 * Marker view type for the file-info presenter, adding nothing to BaseView.
 */
package app.netdisk.fileinfo.presenter;

import lib.base.mvp.BaseView;

public interface FileInfoView extends BaseView {
}
