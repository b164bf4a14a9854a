/*
 * Abstract binding that holds four views, a search input, its LinearLayout, a RecyclerView and a
 * title bar, assigned once in the constructor. It has no inflate method, so instances exist only
 * through concrete subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.vchat.widget.edittext.TioEditText;
import com.seltaro.vchat.widget.titlebar.MainTitleBar;

public abstract class RecyclerSearchBaseBinding extends ViewDataBinding {
    @NonNull
    public final TioEditText etInput;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MainTitleBar titleBar;

    /**
     * The view arguments are stored as given; the binding component, root and field count go to
     * ViewDataBinding.
     */
    public RecyclerSearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TioEditText etInput, LinearLayout llSearch, RecyclerView recyclerView, MainTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.llSearch = llSearch;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
}
