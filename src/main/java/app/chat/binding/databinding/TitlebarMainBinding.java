/*
 * Binds a layout with no id-bearing views and no variables, so it keeps just the root and one
 * dirty flag. Construction clears the root's tag, sets this binding as the root tag and
 * invalidates once to schedule a rebind. executeBindings then only resets the flag, because no
 * view needs a value.
 */
package app.chat.binding.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for titlebar_main; no view in it has an id, so it holds the root only.
 */
public class TitlebarMainBinding extends ViewDataBinding {
    public long mDirtyFlags = -1L;

    public TitlebarMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
