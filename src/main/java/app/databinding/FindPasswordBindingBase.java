/*
 * Holds typed references to the views with an id on a retrieve password page: an account input, a
 * find button, a back button, images and page texts. Unlike most bindings in this package it has
 * no title bar field. The constructor only hands three arguments to ViewDataBinding and stores
 * each view once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.seltaro.vchat.widget.edittext.TioEditText;

/**
 * Binding base for the retrieve password page (tio_retrieve_pwd_activity): one field per view with an id.
 */
public abstract class FindPasswordBindingBase extends ViewDataBinding {
    public final TextView buttonFind;
    public final TioEditText editAccount;
    public final ImageView ivBackBtn;
    public final ImageView ivLogo;
    public final ImageView ivTopBg;
    public final TextView tvEmailTxt;
    public final TextView tvPageDesc;
    public final View vEmailLine;

    /**
     * The views after the first three arguments are assigned by name in the order they are listed.
     */
    public FindPasswordBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView buttonFind,
            TioEditText editAccount,
            ImageView ivBackBtn,
            ImageView ivLogo,
            ImageView ivTopBg,
            TextView tvEmailTxt,
            TextView tvPageDesc,
            View vEmailLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFind = buttonFind;
        this.editAccount = editAccount;
        this.ivBackBtn = ivBackBtn;
        this.ivLogo = ivLogo;
        this.ivTopBg = ivTopBg;
        this.tvEmailTxt = tvEmailTxt;
        this.tvPageDesc = tvPageDesc;
        this.vEmailLine = vEmailLine;
    }
}
