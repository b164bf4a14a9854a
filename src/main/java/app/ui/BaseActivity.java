/*
 * Gives subclasses a fixed setup order: onCreate first calls setupContent, which sets the layout
 * from getLayoutId, then setupToolbar, which sets the up button and the title. Overrides of
 * setupToolbar can therefore use views found in setupContent. The up arrow finishes the activity
 * rather than opening a parent.
 */
package app.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupContent(savedInstanceState);
        setupToolbar(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up press is handled here only while shouldShowHomeButton is true. Otherwise it goes
        // to the superclass like any other menu item.
        if (shouldShowHomeButton() && item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public CharSequence getDefaultTitle() {
        return getClass().getSimpleName();
    }

    public void setupToolbar(Bundle savedInstanceState) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(shouldShowHomeButton());
        }
        // The default title is the runtime class's simple name, e.g. a subclass named MainActivity
        // shows "MainActivity".
        setTitle(getDefaultTitle());
    }

    public void setupContent(Bundle savedInstanceState) {
        setContentView(getLayoutId());
    }

    public boolean shouldShowHomeButton() {
        return true;
    }

}
