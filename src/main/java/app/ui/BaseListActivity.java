/*
 * Shows only the subclass's actions, in a one-column RecyclerView found in the shared list layout.
 */
package app.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListActivity extends BaseActivity {

    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return ResourceLayouts.activity_list;
    }

    @Override
    public void setupToolbar(Bundle savedInstanceState) {
        super.setupToolbar(savedInstanceState);
        // recyclerView must be set by setupContent first, and BaseActivity.onCreate keeps that
        // order. An override of setupContent that skips super leaves it null here.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new ItemAdapter(createActions()));
    }

    @Override
    public void setupContent(Bundle savedInstanceState) {
        super.setupContent(savedInstanceState);
        recyclerView = (RecyclerView) findViewById(ResourceIds.rv_list);
    }

    /**
     * Called once per onCreate. The list is handed to the adapter as is, not copied.
     */
    public abstract ActionList createActions();
}
