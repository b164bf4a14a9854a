package lib.base.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;

/**
 * Base of the inner pages; the host's replaceFragment/addFragment puts it in the container set
 * with setContainerId.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 0 until setContainerId is called.
     */
    private int containerId;

    public void setContainerId(@IdRes int containerId) {
        this.containerId = containerId;
    }

    public int getContainerId() {
        return containerId;
    }

    /**
     * Looks the id up in this fragment's view; null before the view exists.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        View root = getView();
        // Searches this fragment's view only, not the activity's.
        return root == null ? null : root.<T>findViewById(id);
    }

    public View findView(@IdRes int id) {
        return findViewById(id);
    }

    /**
     * Gives the placeholder view the status bar's height, so content drawn under a transparent
     * status bar starts below it.
     */
    public void fitStatusBar(View placeholder) {
        // 0 when the platform has no such dimen; the placeholder is then left as it is.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId == 0 || placeholder == null) {
            return;
        }
        ViewGroup.LayoutParams lp = placeholder.getLayoutParams();
        // In pixels, e.g. a 24dp height on a density 3.0 screen gives 72 px.
        lp.height = getResources().getDimensionPixelSize(resId);
        placeholder.setLayoutParams(lp);
    }
}
