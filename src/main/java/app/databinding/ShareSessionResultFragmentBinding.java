package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.scyc.vchat.R;

/**
 * Abstract base that holds one RecyclerView for the share result screen. Subclasses provide the
 * lookup and the flags.
 */
public abstract class ShareSessionResultFragmentBinding
                                                         extends ViewDataBinding  {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * _localFieldCount is passed straight to the superclass.
     */
    public ShareSessionResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates the view and obtains the bindings.
     *
     * @param inflater The LayoutInflater that is used to inflate the view.
     * @param container    If not {@code null}, this is used as a parent to inflate the view. See
     *          {@link LayoutInflater#inflate(XmlPullParser, ViewGroup, boolean).}
     * @param attachToParent     Whether the layout should be attached from the parent.
     * @return The bindings.
     */
    public static ShareSessionResultFragmentBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Uses the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent() as the default.
        return inflateInternal(inflater, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareSessionResultFragmentBinding inflateInternal(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        // The cast holds only if the binder for fragment_share_session_result yields this type.
        return (ShareSessionResultFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_share_session_result, container, attachToParent, bindingComponent);
    }
}
