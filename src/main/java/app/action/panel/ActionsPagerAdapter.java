/*
 * Splits the session actions into pages of eight and shows each page as a four-column GridView
 * backed by an ActionsAdapter over that page's slice. A tap runs the tapped action only while the
 * IM client reports a connection; otherwise it shows a network error toast. Each page view serves
 * as its own key, and all pages are rebuilt whenever the data set changes.
 */
package app.action.panel;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import com.scyc.vchat.R;

import app.chat.session.action.SessionAction;
import common.im.ImClient;
import lib.base.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ActionsPagerAdapter extends PagerAdapter {

    private static final int COUNT_IN_PAGE = 8;
    public final List<SessionAction> actions;

    public ActionsPagerAdapter(List<SessionAction> actions) {
        // The list is copied, so later changes to the caller's list cannot shift the page slices.
        this.actions = new ArrayList<>(actions);
    }

    @Override
    public int getCount() {
        int count = actions.size();
        // For example, 10 actions give (10 + 7) / 8 = 2 pages, and 8 actions give one.
        return (count + COUNT_IN_PAGE - 1) / COUNT_IN_PAGE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager destroy and recreate every page on notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // For page 1 of 10 actions, end is min(16, 10) = 10, so the slice holds actions 8 and 9.
        int end = Math.min((position + 1) * COUNT_IN_PAGE, actions.size());
        List<SessionAction> pageActions = actions.subList(position * COUNT_IN_PAGE, end);

        GridView gridView = new GridView(container.getContext());
        gridView.setSelector(R.color.transparent);
        gridView.setGravity(Gravity.CENTER);
        gridView.setNumColumns(4);
        gridView.setHorizontalSpacing(0);
        gridView.setVerticalSpacing(0);

        final ActionsAdapter adapter = new ActionsAdapter(pageActions);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int finalPos, long id) {
                if (!ImClient.getInstance().isConnected()) {
                    ToastUtils.show("当前网络异常");
                    return;
                }
                // finalPos indexes this page's slice, which is why the page's own adapter resolves
                // it.
                adapter.getItem(finalPos).execute();
            }
        });

        container.addView(gridView);
        return gridView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
