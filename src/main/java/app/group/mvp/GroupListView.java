package app.group.mvp;

import tio.ui.base.BaseActivity;
import tio.ui.mvp.BaseView;

/**
 * View contract that supplies the activity used to open group sessions.
 */
public interface GroupListView extends BaseView {
    BaseActivity getHostActivity();
}
