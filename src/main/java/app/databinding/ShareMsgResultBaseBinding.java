/*
 * Holds one RecyclerView for the share-result layout. It provides static inflate helpers that
 * inflate that layout resource and cast the binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scyc.vchat.R;

public abstract class ShareMsgResultBaseBinding extends ViewDataBinding {

    // views
    public final RecyclerView recyclerView;


    public ShareMsgResultBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static ShareMsgResultBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default component registered with DataBindingUtil, or null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareMsgResultBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Throws ClassCastException if the binding created for this layout is not this type or a
        // subclass of it.
        return (ShareMsgResultBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_share_msg_result, root, attachToRoot, bindingComponent);
    }
}
