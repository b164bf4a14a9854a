/*
 * Places a subclass's demo layout inside the ll_holder view of the shared demo layout, next to a
 * one-column list of the actions the subclass returns from createActions.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseDemoActivity extends BaseActivity {

    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return ResourceLayouts.activity_demo;
    }

    @Override
    public void setupToolbar(Bundle savedInstanceState) {
        super.setupToolbar(savedInstanceState);
        // This runs in setupToolbar because BaseActivity calls it after setupContent, once
        // recyclerView is set. A span count of 1 makes the grid a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new ItemAdapter(createActions()));
    }

    @Override
    public void setupContent(Bundle savedInstanceState) {
        super.setupContent(savedInstanceState);

        recyclerView = (RecyclerView) findViewById(ResourceIds.rv_list);
        LinearLayout llHolder = (LinearLayout) findViewById(ResourceIds.ll_holder);
        // attachToRoot true adds the inflated demo views directly into llHolder. The demo layout
        // id comes from the subclass.
        LayoutInflater.from(this).inflate(getDemoLayoutId(), llHolder, true);
    }

    public abstract int getDemoLayoutId();

    public abstract ActionList createActions();
}
