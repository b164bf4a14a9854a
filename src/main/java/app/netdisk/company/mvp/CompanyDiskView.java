/*
 * View contract exposing the host activity, used to launch screens and to finish.
 */
package app.netdisk.company.mvp;

import android.app.Activity;

import lib.base.mvp.BaseView;

public interface CompanyDiskView extends BaseView {
    Activity getActivity();
}
