/*
 * Handles the user info reply behind the department disk entry. On success it records the user's
 * department, then opens the file list with "2" and the stored department disk name; on error it
 * only shows the message.
 */
package app.function.list.mvp;

import com.seltaro.vchat.feature.netdiskActivity.NetDiskFileListActivity;
import com.nortanex.httpclient.model.usercenter_response.UserInfoResp;

import app.http.callback.TioCallback;
import lib.base.toast.ToastUtils;
import app.prefs.AppSettings;

public class UserInfoCallback extends TioCallback<UserInfoResp> {
    public final FunctionListPresenter presenter;

    public UserInfoCallback(FunctionListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onTioSuccess(UserInfoResp item) {
        AppSettings.setMyDirectDeptId(item.deptId);
        // A missing dept object stores a null name rather than failing.
        AppSettings.setMyDirectDeptName(item.dept == null ? null : item.dept.deptName);
        NetDiskFileListActivity.startWithParams(presenter.getView().getActivity(), "2", AppSettings.getDeptDiskName(), null, null);
    }

    @Override
    public void onTioError(String errMsg) {
        ToastUtils.show(errMsg);
    }
}
