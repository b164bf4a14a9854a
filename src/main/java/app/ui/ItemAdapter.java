/*
 * Binds each ActionItem to a row with one TextView. Rows that have a listener get a left-aligned,
 * 12sp, padded, clickable style on a tinted background. Rows without one are centered, 14sp,
 * transparent and disabled. Margins and sizes are given in dp and converted by ViewUtils.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

    /**
     * This is the caller's list, not a copy. getItemCount and onBindViewHolder read it directly.
     */
    public final List<ActionItem> items;

    public ItemAdapter(List<ActionItem> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each row gets a 10dp top margin, and only the last row also gets a 10dp bottom margin.
        // With 3 items, positions 0 and 1 take the first branch and position 2 the second.
        if (position < getItemCount() - 1) {
            ViewUtils.applyMargin(holder.nameView, new Rect(5, 10, 5, 0));
        } else {
            ViewUtils.applyMargin(holder.nameView, new Rect(5, 10, 5, 10));
        }
        ActionItem entity = items.get(position);
        // Each style sets every property the other one changes, because a recycled holder still
        // carries the style of its previous item.
        if (entity.listener != null) {
            applyEnabledStyle(holder.nameView);
        } else {
            applyDisabledStyle(holder.nameView);
        }
        // String.valueOf turns a null title into the text "null" instead of throwing.
        holder.nameView.setText(String.valueOf(entity.title));
        // Passing a null listener also clears a listener left over from the holder's previous
        // item.
        holder.nameView.setOnClickListener(entity.listener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row itself. The parent still
        // supplies the layout params that applyMargin needs to find as margin params.
        View view = inflater.inflate(ResourceLayouts.list_item, parent, false);
        return new ViewHolder(view);
    }

    public final void applyEnabledStyle(TextView tvName) {
        tvName.setGravity(Gravity.START);
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvName.setTextColor(Color.parseColor("#1A1A1A"));
        tvName.setBackgroundColor(Color.parseColor("#AACCCCCC"));
        tvName.setEnabled(true);
        ViewUtils.applyUniformPadding(tvName, 10);
    }

    public final void applyDisabledStyle(TextView tvName) {
        tvName.setGravity(Gravity.CENTER);
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvName.setTextColor(Color.parseColor("#000000"));
        tvName.setBackgroundColor(Color.TRANSPARENT);
        tvName.setEnabled(false);
        ViewUtils.applyUniformPadding(tvName, 0);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The row layout must contain a TextView with id tv_name. Otherwise nameView is null
            // and binding throws.
            nameView = (TextView) itemView.findViewById(ResourceIds.tv_name);
        }
    }

}
