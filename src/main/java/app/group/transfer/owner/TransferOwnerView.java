package app.group.transfer.owner;

import android.app.Activity;

import com.seltaro.vchat.feature.group.transfergroup.fragment.adapter.TransferGroupAdapter;

import lib.base.mvp.BaseView;

/**
 * What TransferGroupPresenter needs from its screen: the member adapter, the group id and the
 * activity.
 */
public interface TransferOwnerView extends BaseView {
    TransferGroupAdapter getGroupAdapter();

    String getGroupId();

    /**
     * Sets up the member list (and its adapter).
     */
    void setupRecyclerView();

    Activity getActivity();
}
