package app.tio.ui.base;

/**
 * Base of the app's screens; views that need the hosting activity get it from getActivity().
 */
public abstract class BaseActivity extends FragmentHostActivity {

    /**
     * Returns this, typed as BaseActivity, for views that take an activity.
     */
    public BaseActivity getActivity() {
        return this;
    }
}
