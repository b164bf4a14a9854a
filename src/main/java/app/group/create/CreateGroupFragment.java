/*
 * Hosts the contact-picking list for creating a group. onActivityCreated builds a
 * CreateGroupPresenter, wires the RecyclerView and catalog index view into it, binds the host
 * activity's right-hand title text as the confirm button, then loads friends with a null keyword.
 * filterContacts reruns that load with a keyword. The presenter calls back through finishPage to
 * close the host activity. setupList must run before loadFriends, because loadFriends returns
 * early while the adapter is null.
 */
package app.group.create;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.group.create.presenter.CreateGroupPresenter;
import app.group.create.presenter.CreateGroupView;
import lib.base.fragment.BaseFragment;

import com.seltaro.vchat.feature.group.create.CreateGroupActivity;
import com.seltaro.vchat.widget.ContactsCatalogView;
import com.scyc.vchat.R;

public class CreateGroupFragment extends BaseFragment implements CreateGroupView {

    public CreateGroupPresenter presenter;

    public static CreateGroupFragment newInstance() {
        return new CreateGroupFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tio_create_group_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RecyclerView recyclerView = (RecyclerView) findView(R.id.recyclerView);
        ContactsCatalogView catalogView = (ContactsCatalogView) findView(R.id.ccv_catalogList);
        presenter = new CreateGroupPresenter(this);
        presenter.setupList(recyclerView, catalogView);
        // findTitleView yields null outside CreateGroupActivity, and the presenter then leaves the
        // confirm button unbound.
        presenter.bindConfirmButton(findTitleView());
        presenter.loadFriends(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public void finishPage() {
        Activity activity = getActivity();
        // getActivity returns null once the fragment is detached, so finishing is skipped rather
        // than throwing.
        if (activity != null) {
            activity.finish();
        }
    }

    public final TextView findTitleView() {
        FragmentActivity activity = getActivity();
        if (activity instanceof CreateGroupActivity) {
            return ((CreateGroupActivity) activity).getRightTextView();
        }
        return null;
    }

    public void filterContacts(String keyword) {
        // Keywords arriving before onActivityCreated creates the presenter are dropped.
        if (presenter != null) {
            presenter.loadFriends(keyword);
        }
    }
}
