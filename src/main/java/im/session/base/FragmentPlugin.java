/*
 * Base for session actions hosted by a SessionFragment that can upload content and request
 * permissions. SessionDispatcher sets host and forwards activity and permission results. It also
 * calls onDestroy, which drops the host, detaches and clears the presenter and removes the
 * listener.
 */
package im.session.base;

import android.app.Activity;
import android.content.Intent;

import app.upload.UploadPresenter;
import app.upload.UploadView;
import app.chat.session.SessionFragment;
import app.chat.session.action.SessionAction;
import app.framework.util.permission.PermissionListener;

public abstract class FragmentPlugin extends SessionAction implements UploadView {

    public transient SessionFragment host;
    public transient UploadPresenter presenter;

    public FragmentPlugin(int iconResId, int titleResId) {
        super(iconResId, titleResId);
    }

    /**
     * Set by subclasses that request permissions; results reach it only while it is non-null.
     */
    public PermissionListener permissionListener;

    /**
     * fragment 回调接口.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * 申请权限回调接口.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissionListener != null) {
            permissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void onDestroy() {
        host = null;

        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }

        permissionListener = null;
    }

    @Override
    public Activity getActivity() {
        // Null before attachSession sets host and after onDestroy clears it.
        return host != null ? host.getActivity() : null;
    }

    public UploadPresenter getPresenter() {
        // Created lazily with this plugin as its view. After onDestroy, a later call builds a
        // fresh presenter.
        if (presenter == null) {
            presenter = new UploadPresenter(this);
        }
        return presenter;
    }

}
