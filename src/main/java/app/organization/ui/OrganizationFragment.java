/*
 * Shows the user's own organization and a root department row, each filled from its own presenter
 * response. The fragment inflates its binding in onCreateView and creates the presenter in
 * onActivityCreated, which sets up views and starts loading. Both responses are cached in fields;
 * the click handlers read them, and the check that hides the root row uses them too. The order in
 * which the two responses arrive does not matter, because each show method repeats the match check
 * against the other.
 */
package app.organization.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seltaro.vchat.feature.breadcrumbs.BreadcrumbsActivity;
import com.scyc.vchat.R;
import com.nortanex.httpclient.model.response.DeptChildNodeResp;
import com.nortanex.httpclient.model.response.OrganzationResp;

import lib.base.fragment.BaseFragment;
import app.databinding.DeptInfoBaseBinding;
import app.organization.mvp.OrganizationPresenter;
import app.organization.mvp.OrganizationView;
import app.prefs.AppSettings;

public class OrganizationFragment extends BaseFragment implements OrganizationView {
    public DeptInfoBaseBinding binding;
    public OrganizationPresenter presenter;
    /**
     * Both responses stay null until their request succeeds; the click handlers and the hide check
     * treat null as not loaded.
     */
    public OrganzationResp organization;
    public DeptChildNodeResp deptChildren;

    @Override
    public void showDeptChildren(DeptChildNodeResp data) {
        // Shows the title of the first child node.
        binding.rootDeptNameText.setText(data.get(0).title);
        deptChildren = data;
        // The root row is hidden only when both responses have arrived and their first entries
        // share an objId; showOrganization runs the same check for an organization that arrives
        // later.
        if (organization != null
                && deptChildren != null
                && organization.get(0).objId.equals(deptChildren.get(0).objId)) {
            binding.rootDeptInfoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOrganization(OrganzationResp data) {
        // Shows the title of the first organization entry.
        binding.myDeptNameText.setText(data.get(0).title);
        organization = data;
        // organization was just set, so only deptChildren needs a null check before the objIds are
        // compared.
        if (deptChildren != null && organization.get(0).objId.equals(deptChildren.get(0).objId)) {
            binding.rootDeptInfoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViews() {
        binding.myDeptInfoIcon.loadResource(R.drawable.avatar_department);
        binding.rootDeptInfoIcon.loadResource(R.drawable.avatar_department);
        // 跳转到 我的组织点击事件
        binding.myDeptInfoLayout.setOnClickListener(v -> {
            // Clicks before the organization has loaded do nothing.
            if (organization == null) return;
            OrganzationResp.List e = organization.get(0);
            // The name and id are saved to settings before the activity starts.
            AppSettings.setMyDeptName(e.title);
            AppSettings.setMyDeptId(e.objId);
            BreadcrumbsActivity.start(getActivity(), "0");
        });
        // 跳转到 根部门组织点击事件
        binding.rootDeptInfoLayout.setOnClickListener(v -> {
            // Clicks before the child nodes have loaded do nothing.
            if (deptChildren == null) return;
            DeptChildNodeResp.DeptAndUser e = deptChildren.get(0);
            AppSettings.setDeptOrganizationName(e.title);
            AppSettings.setOrganizationId(e.objId);
            // Same flow as the organization row, but it saves to the organization settings and
            // passes "1" instead of "0".
            BreadcrumbsActivity.start(getActivity(), "1");
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so binding already exists when init calls initViews.
        presenter = new OrganizationPresenter(this);
        presenter.init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_organzation, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaches the view from the presenter when the view is torn down.
        presenter.detachView();
    }

    public void refresh() {
        // Calls before onActivityCreated do nothing; later calls send both requests again.
        if (presenter != null) {
            presenter.loadData();
        }
    }
}
