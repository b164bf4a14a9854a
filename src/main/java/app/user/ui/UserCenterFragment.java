/*
 * Shows the signed-in user's name, login name and avatar, with entry points to settings, profile
 * details and an edit-text dialog. The binding is inflated in onCreateView. The presenter is
 * created in onActivityCreated, and it first sets up listeners and then requests user data. The
 * response fills the fields, refresh fetches the data again, and onDestroyView detaches the
 * presenter.
 */
package app.user.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seltaro.vchat.feature.curr.detail.CurrDetailActivity;
import com.seltaro.vchat.feature.settings.SettingsActivity;
import com.scyc.vchat.R;
import com.nortanex.httpclient.model.response.UserCurrResp;

import lib.base.fragment.BaseFragment;
import lib.base.utils.StringUtils;
import app.databinding.MinePageBindingBase;
import app.user.mvp.UserCurrPresenter;
import app.user.mvp.UserCurrView;
import app.vchat.client.widget.dialog.common.EditTextDialog;

public class UserCenterFragment extends BaseFragment implements UserCurrView {
    public MinePageBindingBase binding;
    public UserCurrPresenter presenter;


    @Override
    public void initViews() {
        // 沉浸式
        fitStatusBar(binding.flStatusBar);
        // User Info
        binding.tvName.setText("");
        binding.tvEmail.setText("");
        // 更多设置
        binding.rlSettings.setOnClickListener(v -> SettingsActivity.start(getActivity()));
        // 用户信息
        binding.rlModifyInfo.setOnClickListener(v -> CurrDetailActivity.start(getActivity()));
        // The avatar opens the same detail screen as the modify-info row.
        binding.hivAvatar.setOnClickListener(v -> CurrDetailActivity.start(getActivity()));
        binding.rlKefu.setOnClickListener(v -> {
            // Each click creates a new dialog and a new listener.
            new EditTextDialog("", new DialogButtonListener(this)).show(getActivity());
        });
    }

    @Override
    public void showUserInfo(UserCurrResp data) {
        // Base Info
        binding.tvName.setText(StringUtils.format(data.nick));
        // The login name is shown in the email field.
        binding.tvEmail.setText(StringUtils.format(data.loginname));
        // Avatar
        binding.hivAvatar.loadUrl(data.avatar);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so binding exists when initViews runs.
        presenter = new UserCurrPresenter(this);
        presenter.init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.tio_user_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // 释放 presenter 中的资源
        presenter.detachView();
    }

    public void refresh() {
        // Calls before onActivityCreated do nothing; later calls request the user data again.
        if (presenter != null) {
            presenter.loadData();
        }
    }
}
