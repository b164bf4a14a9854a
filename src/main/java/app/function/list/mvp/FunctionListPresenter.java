/*
 * Wires the function grid. It sets the six entry icons and the four disk titles on the shared
 * binding, then attaches click handlers that open the disk, schedule and location screens. Disk
 * titles come from AppSettings when a personal disk name is stored; otherwise they are fetched
 * from the server's client parameters, then stored and shown. The department disk needs a user
 * info request first, and its callback records the department and opens the screen. The view is
 * asked for its activity only when a click happens.
 */
package app.function.list.mvp;

import android.view.View;

import com.seltaro.vchat.calendar.calendarInfo.CalendarInfoActivity;
import com.seltaro.vchat.feature.location.ConfirmLocationActivity;
import com.seltaro.vchat.feature.netdiskActivity.CompanyDiskActivity;
import com.seltaro.vchat.feature.netdiskActivity.GroupListActivity;
import com.seltaro.vchat.feature.netdiskActivity.NetDiskFileListActivity;
import com.scyc.vchat.R;
import com.nortanex.httpclient.model.usercenter_response.SysClientParamsResp;

import app.http.callback.TioCallback;
import lib.base.toast.ToastUtils;
import app.databinding.DiskBindingBase;
import app.prefs.AppSettings;

public class FunctionListPresenter extends FunctionListBasePresenter {
    /**
     * Holds the fragment's inflated layout. Every widget touched here comes from it, so it must be
     * non-null before init runs.
     */
    public DiskBindingBase binding;

    public FunctionListPresenter(FunctionListView view, DiskBindingBase binding) {
        super(new FunctionListModelImpl(), view);
        this.binding = binding;
    }

    public void init() {
        // Icons and titles are written to the binding at once, before any click handler is
        // attached.
        initView();

        // 我的云盘
        binding.ivMyDisk.setOnClickListener(v ->
                NetDiskFileListActivity.startWithParams(getView().getActivity(), "0", AppSettings.getMyDiskName(), null, null)
        );
        // 群组云盘
        binding.ivGroupDisk.setOnClickListener(v ->
                GroupListActivity.startWithTitle(getView().getActivity(), AppSettings.getGroupDiskName())
        );
        // 部门云盘
        binding.ivDeptDisk.setOnClickListener(v ->
                getModel().getUserInfo().enqueue(new UserInfoCallback(this))
        );
        // 公司云盘
        binding.ivCompanyDisk.setOnClickListener(v ->
                CompanyDiskActivity.startWithTitle(getView().getActivity(), AppSettings.getCompanyDiskName())
        );
        // 日程安排
        binding.ivSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CalendarInfoActivity.start(getView().getActivity());
            }
        });
        //位置签到
        binding.ivLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmLocationActivity.start(getView().getActivity());
            }
        });

    }

    public void initView() {
        setIcons();
        setTitles();
    }

    public final void setIcons() {
        binding.ivMyDisk.setResourceImage(R.drawable.icon_my_disk, false);
        binding.ivGroupDisk.setResourceImage(R.drawable.icon_group_disk, false);
        binding.ivDeptDisk.setResourceImage(R.drawable.icon_depart_disk, false);
        binding.ivCompanyDisk.setResourceImage(R.drawable.icon_company_disk, false);
        binding.ivSchedule.setResourceImage(R.drawable.icon_schedule, false);
        binding.ivLocation.setResourceImage(R.drawable.icon_location, false);
    }

    public final void setTitles() {
        // Only the personal disk name is checked; when it is non-empty, all four titles are taken
        // from AppSettings.
        if (AppSettings.getMyDiskName() != null && !"".equals(AppSettings.getMyDiskName())) {
            binding.tvMyDisk.setText(AppSettings.getMyDiskName());
            binding.tvGroupDisk.setText(AppSettings.getGroupDiskName());
            binding.tvDeptDisk.setText(AppSettings.getDeptDiskName());
            binding.tvCompanyDisk.setText(AppSettings.getCompanyDiskName());

        } else {
            // The server reply is iterated as a list of label and value pairs.
            getModel().getSysClientParams().enqueue(new TioCallback<SysClientParamsResp>() {
                @Override
                public void onTioSuccess(SysClientParamsResp item) {
                    //设置动态标题
                    for (SysClientParamsResp.params param : item) {
                        if (param.dictLabel.equals("title_personal_disk")) {
                            // Storing the value lets a later setTitles call skip the request once
                            // the personal disk name is set.
                            AppSettings.setMyDiskName(param.dictValue);
                            binding.tvMyDisk.setText(param.dictValue);
                        }
                        if (param.dictLabel.equals("title_group_disk")) {
                            AppSettings.setGroupDiskName(param.dictValue);
                            binding.tvGroupDisk.setText(param.dictValue);
                        }
                        if (param.dictLabel.equals("title_department_disk")) {
                            AppSettings.setDeptDiskName(param.dictValue);
                            binding.tvDeptDisk.setText(param.dictValue);
                        }
                        if (param.dictLabel.equals("title_company_disk")) {
                            AppSettings.setCompanyDiskName(param.dictValue);
                            binding.tvCompanyDisk.setText(param.dictValue);
                        }
                    }
                }

                @Override
                public void onTioError(String errMsg) {
                    //设置默认标题
                    ToastUtils.show(errMsg);
                    binding.tvMyDisk.setText("我的云盘");
                    binding.tvGroupDisk.setText("群组云盘");
                    binding.tvDeptDisk.setText("单位云盘");
                    binding.tvCompanyDisk.setText("企业云盘");
                }
            });
        }
    }
}
