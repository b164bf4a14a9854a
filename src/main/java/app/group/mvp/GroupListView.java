/*
 * View contract that exposes the hosting activity to the group presenter.
 */
package app.group.mvp;

import app.tio.ui.base.BaseActivity;
import lib.base.mvp.BaseView;

public interface GroupListView extends BaseView {
    BaseActivity getHostActivity();
}
