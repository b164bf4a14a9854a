/*
 * Abstract binding for the tio_friend_fragment layout that holds four views: a ListView, a search
 * input, its LinearLayout container and a title bar, each assigned once in the constructor. Both
 * inflate methods end in ViewDataBinding.inflateInternal, which inflates the layout and returns
 * the binding created for it, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltaro.vchat.widget.edittext.TioEditText;
import com.seltaro.vchat.widget.titlebar.MainTitleBar;
import com.scyc.vchat.R;

public abstract class FriendListBaseBinding extends ViewDataBinding {
    @NonNull
    public final ListView contactListView;
    @NonNull
    public final TioEditText etInput;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final MainTitleBar titleBar;

    public FriendListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView contactListView, TioEditText etInput, LinearLayout llSearch, MainTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactListView = contactListView;
        this.etInput = etInput;
        this.llSearch = llSearch;
        this.titleBar = titleBar;
    }

    @NonNull
    public static FriendListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FriendListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding produced for
        // R.layout.tio_friend_fragment is not a FriendListBaseBinding.
        return (FriendListBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tio_friend_fragment, root, attachToRoot, component);
    }
}
