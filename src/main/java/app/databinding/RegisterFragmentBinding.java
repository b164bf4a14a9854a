/*
 * Holds final references to the nineteen views of a registration form: inputs, labels, underline
 * Views, the protocol checkbox row and two buttons. A subclass such as RegisterBinding locates and
 * casts the views and hands them to the constructor, which stores each one once.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come only through a subclass that supplies the views.
 */
public abstract class RegisterFragmentBinding
                                                         extends ViewDataBinding  {

    /**
     * In RegisterBinding, registerButton and loginButton are TextViews taken from slots 18 and 19.
     */
    public final TextView registerButton;
    public final TextView loginButton;
    /**
     * The three inputs are TioEditText views, filled in RegisterBinding from
     * edit_register_account, edit_register_nick and edit_register_password.
     */
    public final com.seltaro.vchat.widget.edittext.TioEditText emailEdit;
    public final com.seltaro.vchat.widget.edittext.TioEditText nickEdit;
    public final com.seltaro.vchat.widget.edittext.TioEditText passwordEdit;
    public final ImageView logoImage;
    public final ImageView topBgImage;
    /**
     * The protocol checkbox sits in protocolLayout, together with agreeText, userAgreementText and
     * privacyPolicyText, which come from slots 14 and 13, then 15, 16 and 17.
     */
    public final CheckBox protocolCheckBox;
    public final android.widget.LinearLayout protocolLayout;
    public final TextView agreeText;
    public final TextView userAgreementText;
    public final TextView privacyPolicyText;
    public final TextView emailLabel;
    public final TextView nickLabel;
    public final TextView pageDescText;
    public final TextView passwordLabel;
    /**
     * Plain Views under the three inputs, filled from slots 6, 9 and 12.
     */
    public final android.view.View emailLine;
    public final android.view.View nickLine;
    public final android.view.View passwordLine;

    /**
     * Subclasses must pass the views in exactly this order. Many parameters share a type, such as
     * eight TextViews and three Views, so a misplaced argument still compiles but wires the wrong
     * view.
     */
    public RegisterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView registerButton
        , TextView loginButton
        , com.seltaro.vchat.widget.edittext.TioEditText emailEdit
        , com.seltaro.vchat.widget.edittext.TioEditText nickEdit
        , com.seltaro.vchat.widget.edittext.TioEditText passwordEdit
        , ImageView logoImage
        , ImageView topBgImage
        , CheckBox protocolCheckBox
        , android.widget.LinearLayout protocolLayout
        , TextView agreeText
        , TextView userAgreementText
        , TextView privacyPolicyText
        , TextView emailLabel
        , TextView nickLabel
        , TextView pageDescText
        , TextView passwordLabel
        , android.view.View emailLine
        , android.view.View nickLine
        , android.view.View passwordLine
        ) {
        // The parent is built first with the binding component, root and local field count; the
        // fields below are then set once.
        super(_bindingComponent, _root, _localFieldCount);
        this.registerButton = registerButton;
        this.loginButton = loginButton;
        this.emailEdit = emailEdit;
        this.nickEdit = nickEdit;
        this.passwordEdit = passwordEdit;
        this.logoImage = logoImage;
        this.topBgImage = topBgImage;
        this.protocolCheckBox = protocolCheckBox;
        this.protocolLayout = protocolLayout;
        this.agreeText = agreeText;
        this.userAgreementText = userAgreementText;
        this.privacyPolicyText = privacyPolicyText;
        this.emailLabel = emailLabel;
        this.nickLabel = nickLabel;
        this.pageDescText = pageDescText;
        this.passwordLabel = passwordLabel;
        this.emailLine = emailLine;
        this.nickLine = nickLine;
        this.passwordLine = passwordLine;
    }
}
