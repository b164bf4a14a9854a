package app.main.base;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.EventBus;

import app.main.tab.MainTab;

/**
 * A page of the main pager: knows its MainTab, gets the pager's selection and scroll callbacks,
 * and is registered on EventBus while it exists when isRegisterEventBus() says so.
 */
public abstract class MainTabFragment extends lib.base.fragment.BaseFragment {

    private MainTab tab;

    public void setTab(MainTab tab) {
        this.tab = tab;
    }

    public MainTab getTab() {
        return tab;
    }

    public boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check avoids a second register, which EventBus rejects with an
        // exception.
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Checked so a fragment that never registered passes through without calling unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public void initStatusBar(ViewGroup statusBar) {
        fitStatusBar(statusBar);
    }

    /**
     * The tab became the selected one; it is then shown.
     */
    public void onFragmentSelected() {
        onFragmentShown();
    }

    public void onFragmentDeselected() {
    }

    public void onFragmentShown() {
    }

    public void onFragmentHidden() {
    }

    public void onPageScrolled(int scrollCount, boolean fromSelect) {
    }

    /**
     * Lets the user swipe the main pager to the neighbouring tabs, or locks it on this one. A
     * locked pager takes no drag; a drag it had already begun is cancelled so it settles back.
     */
    public void setSlidable(boolean slidable) {
        ViewPager pager = findPager();
        if (pager == null) {
            return;
        }
        // A null listener gives the pager back its own touch handling.
        pager.setOnTouchListener(slidable ? null : (v, event) -> {
            int action = event.getActionMasked();
            // When the finger lifts, a copy of the event turned into a cancel goes to the pager. A
            // drag begun before the lock then settles on a page.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // obtain makes a copy, so the original event is left as it is. The copy is
                // recycled because MotionEvents are pooled.
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                v.onTouchEvent(cancel);
                cancel.recycle();
            }
            // Every event is consumed, so a locked pager never scrolls.
            return true;
        });
    }

    private ViewPager findPager() {
        // getView() is null before the view is created and after it is destroyed. There is then no
        // pager and setSlidable does nothing.
        View root = getView();
        ViewParent parent = root == null ? null : root.getParent();
        while (parent != null && !(parent instanceof ViewPager)) {
            parent = parent.getParent();
        }
        return (ViewPager) parent;
    }
}
