/*
 * Supplies the grid cells of one action page. Each cell shows a SessionAction's icon and title,
 * reuses a recycled view when one is given, and is resized to half the action panel's height.
 */
package app.action.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.scyc.vchat.R;

import app.chat.session.action.SessionAction;

import java.util.List;

public class ActionsAdapter extends BaseAdapter {

    /**
     * getItem, getCount and getView all read this list by position, and the list passed to the
     * constructor is kept as is.
     */
    public final List<SessionAction> items;

    public ActionsAdapter(List<SessionAction> items) {
        this.items = items;
    }

    @Override
    public SessionAction getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View v, final ViewGroup parent) {
        if (v == null) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.actions_item_layout, null);
        }
        final View itemView = v;
        // Posting to the parent makes this run after getView returns and the grid has added the
        // view. The height is half the panel's, so two rows fill it.
        parent.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                layoutParams.height = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.function_panel_height) / 2;
                itemView.setLayoutParams(layoutParams);
            }
        });

        SessionAction action = items.get(position);
        ((ImageView) v.findViewById(R.id.imageView)).setImageResource(action.iconResId);
        ((TextView) v.findViewById(R.id.textView)).setText(parent.getContext().getString(action.titleResId));
        return v;
    }
}
