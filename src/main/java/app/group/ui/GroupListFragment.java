/*
 * Shows a GroupRecyclerView inside the fragment_pager layout, wires its layout manager, group
 * decoration and GroupAdapter in initView, and reports through isAtTop whether the list is
 * scrolled to its top.
 */
package app.group.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.haibin.calendarviewproject.group.GroupRecyclerView;

import app.calendar.group.GroupAdapter;
import com.scyc.vchat.R;
import app.calendar.group.base.fragment.BaseFragment;
import app.calendar.group.decoration.GroupItemDecoration;

public class GroupListFragment extends BaseFragment {

    public GroupRecyclerView mRecyclerView;

    public static GroupListFragment getInstance() {
        return new GroupListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pager;
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void initView() {
        // Reads from the view field inherited from BaseFragment, so this works only once that
        // field holds the inflated layout.
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // attach the group decoration
        mRecyclerView.addItemDecoration(new GroupItemDecoration<>());
        mRecyclerView.setAdapter(new GroupAdapter(context));
        mRecyclerView.notifyDataSetChanged();
    }


    /**
     * Gives false until initView has set mRecyclerView. After that, a vertical scroll offset of 0
     * means the list is not scrolled down at all.
     */
    public boolean isAtTop() {
        return mRecyclerView != null && mRecyclerView.computeVerticalScrollOffset() == 0;
    }
}
