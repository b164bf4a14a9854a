/*
 * Sets up the net-disk entry screen. init attaches click handlers to the four disk entries and
 * then calls loadTitles. loadTitles shows the four disk titles from AppSettings, or fetches them
 * from client parameters when the personal disk name is not yet stored. Fetched titles are saved
 * to AppSettings, and the click handlers read those saved names when they open the next screen.
 * The department entry first fetches user info and stores the user's department before it opens.
 */
package app.netdisk.mvp;

import android.view.View;

import com.seltaro.vchat.feature.netdiskActivity.CompanyDiskActivity;
import com.seltaro.vchat.feature.netdiskActivity.GroupListActivity;
import com.seltaro.vchat.feature.netdiskActivity.NetDiskFileListActivity;
import com.nortanex.httpclient.model.usercenter_response.SysClientParamsResp;
import com.nortanex.httpclient.model.usercenter_response.UserInfoResp;

import app.databinding.DiskBaseBinding;
import app.prefs.AppSettings;

import app.http.callback.TioCallback;
import lib.base.toast.ToastUtils;

public class NetDiskPresenterImpl extends NetDiskPresenter {
    /**
     * The fragment's view binding, holding the title text views and the entry views.
     */
    public DiskBaseBinding binding;

    public NetDiskPresenterImpl(NetDiskView view, DiskBaseBinding binding) {
        super(new NetDiskRemoteModel(), view);
        this.binding = binding;
    }

    public void loadTitles() {
        // Only the personal disk name is checked. When it is set, all four titles are read from
        // AppSettings, even if the other three were never stored.
        if (AppSettings.getMyDiskName() == null || "".equals(AppSettings.getMyDiskName())) {
            getModel().getClientParams().enqueue(new TioCallback<SysClientParamsResp>() {
                @Override
                public void onTioSuccess(SysClientParamsResp resp) {
                    // Each parameter is matched against four labels; unmatched labels are skipped.
                    // A label that is missing from the reply leaves its title and setting
                    // unchanged.
                    for (SysClientParamsResp.params params : resp) {
                        if (params.dictLabel.equals("title_personal_disk")) {
                            AppSettings.setMyDiskName(params.dictValue);
                            binding.myDiskTitle.setText(params.dictValue);
                        }
                        if (params.dictLabel.equals("title_group_disk")) {
                            AppSettings.setGroupDiskName(params.dictValue);
                            binding.groupDiskTitle.setText(params.dictValue);
                        }
                        if (params.dictLabel.equals("title_department_disk")) {
                            AppSettings.setDeptDiskName(params.dictValue);
                            binding.deptDiskTitle.setText(params.dictValue);
                        }
                        if (params.dictLabel.equals("title_company_disk")) {
                            AppSettings.setCompanyDiskName(params.dictValue);
                            binding.companyDiskTitle.setText(params.dictValue);
                        }
                    }
                }

                @Override
                public void onTioError(String errorMsg) {
                    // The fallback titles are only shown, not saved, so the next loadTitles call
                    // requests the parameters again.
                    ToastUtils.show(errorMsg);
                    binding.myDiskTitle.setText("我的云盘");
                    binding.groupDiskTitle.setText("群组云盘");
                    binding.deptDiskTitle.setText("单位云盘");
                    binding.companyDiskTitle.setText("企业云盘");
                }
            });
        } else {
            binding.myDiskTitle.setText(AppSettings.getMyDiskName());
            binding.groupDiskTitle.setText(AppSettings.getGroupDiskName());
            binding.deptDiskTitle.setText(AppSettings.getDeptDiskName());
            binding.companyDiskTitle.setText(AppSettings.getCompanyDiskName());
        }
    }

    public void init() {
        binding.myDiskEntry.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                             // The disk name is read when the entry is clicked, so
                                             // it is null until a title has been stored. "0" and
                                             // "2" are the mode strings this file passes for the
                                             // personal and department disks.
                                             NetDiskFileListActivity.startWithParams(getView().getActivity(), "0", AppSettings.getMyDiskName(), null, null);
                                         }
                                     }
        );
        binding.groupDiskEntry.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                             GroupListActivity.startWithTitle(getView().getActivity(), AppSettings.getGroupDiskName());
                                         }
                                     }
        );
        binding.deptDiskEntry.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                             // User info is requested on every click, so the
                                             // stored department id and name reflect the server
                                             // state at the time of the click.
                                             getModel().getUserInfo().enqueue(new TioCallback<UserInfoResp>() {
                                                 @Override
                                                 public void onTioSuccess(UserInfoResp resp) {
                                                     AppSettings.setMyDirectDeptId(resp.deptId);//当前部门id
                                                     // A missing dept object stores a null department
                                                     // name rather than failing.
                                                     AppSettings.setMyDirectDeptName(resp.dept == null ? null : resp.dept.deptName);//当前部门名称
                                                     // The department list opens only after the
                                                     // department has been stored; on error only a toast
                                                     // is shown and nothing opens.
                                                     NetDiskFileListActivity.startWithParams(getView().getActivity(), "2", AppSettings.getDeptDiskName(), null, null);
                                                 }

                                                 @Override
                                                 public void onTioError(String error) {
                                                     ToastUtils.show(error);
                                                 }
                                             });
                                         }
                                     }
        );

        binding.companyDiskEntry.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                             CompanyDiskActivity.startWithTitle(getView().getActivity(), AppSettings.getCompanyDiskName());
                                         }
                                     }
        );
        // Titles load after the handlers are attached, so the entries can be tapped before the
        // names arrive.
        loadTitles();
    }
}
