/*
 * View contract for logout that exposes only its Activity.
 */
package app.feature.logout;

import android.app.Activity;

import lib.base.mvp.BaseView;

public interface LogoutView extends BaseView {
    Activity getActivity();
}
