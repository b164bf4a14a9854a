/*
 * Abstract binding for the netdisk_file_list_fragment layout that holds a search input, its
 * LinearLayout, a RecyclerView and a title bar, each set once in the constructor. The inflate
 * overloads route through ViewDataBinding.inflateInternal and cast the resulting binding to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.vchat.widget.edittext.TioEditText;
import com.seltaro.vchat.widget.titlebar.MainTitleBar;
import com.scyc.vchat.R;

public abstract class NetdiskListBaseBinding extends ViewDataBinding {
    @NonNull
    public final TioEditText etInput;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MainTitleBar titleBar;

    public NetdiskListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TioEditText etInput, LinearLayout llSearch, RecyclerView recyclerView, MainTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.llSearch = llSearch;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @NonNull
    public static NetdiskListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless one was set earlier.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NetdiskListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If the binding created for R.layout.netdisk_file_list_fragment is of another type, this
        // cast throws ClassCastException.
        return (NetdiskListBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.netdisk_file_list_fragment, root, attachToRoot, component);
    }
}
