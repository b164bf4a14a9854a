/*
 * View contract for uploads, adding the Activity the presenter uses to show its loading dialog.
 */
package app.upload;

import android.app.Activity;

import lib.base.mvp.BaseView;

public interface UploadView extends BaseView {
    Activity getActivity();
}
