package app.tio.ui.base;

import androidx.appcompat.app.AppCompatActivity;

import lib.base.fragment.BaseFragment;

/**
 * Activity that shows BaseFragments in the container each fragment names with setContainerId.
 */
public abstract class FragmentHostActivity extends AppCompatActivity {

    /**
     * Puts the fragment in its container, replacing whatever the container held.
     */
    public void replaceFragment(BaseFragment fragment) {
        // commitAllowingStateLoss does not refuse a commit made after onSaveInstanceState. That
        // change can be lost if the activity is recreated.
        getSupportFragmentManager().beginTransaction()
                .replace(fragment.getContainerId(), fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Adds the fragment to its container on top of what the container holds.
     */
    public void addFragment(BaseFragment fragment) {
        // Also allows state loss. Each call adds another fragment on top, even if the same one was
        // added before.
        getSupportFragmentManager().beginTransaction()
                .add(fragment.getContainerId(), fragment)
                .commitAllowingStateLoss();
    }
}
