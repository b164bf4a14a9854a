/*
 * Holds final references to the login screen views: header images, labels, the account and
 * password inputs with their underline views, and the login button. The constructor is the only
 * place they are set, so a subclass must supply all ten in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seltaro.vchat.widget.edittext.TioEditText;

public abstract class LoginBaseBinding extends ViewDataBinding {
	@NonNull
	public final TextView buttonLoginButton;
	@NonNull
	public final TioEditText editLoginAccount;
	@NonNull
	public final TioEditText editLoginPassword;
	@NonNull
	public final ImageView ivLogo;
	@NonNull
	public final ImageView ivTopBg;
	@NonNull
	public final TextView tvEmailTxt;
	@NonNull
	public final TextView tvPageDesc;
	@NonNull
	public final TextView tvPwdTxt;
	@NonNull
	public final View vEmailLine;
	@NonNull
	public final View vPwdLine;

	/**
	 * The two TioEditText arguments come second and third, account before password. Swapping them
	 * would wire each input to the other's field with no error.
	 */
	public LoginBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView buttonLoginButton, TioEditText editLoginAccount, TioEditText editLoginPassword, ImageView ivLogo, ImageView ivTopBg, TextView tvEmailTxt, TextView tvPageDesc, TextView tvPwdTxt, View vEmailLine, View vPwdLine) {
		super(bindingComponent, root, localFieldCount);
		this.buttonLoginButton = buttonLoginButton;
		this.editLoginAccount = editLoginAccount;
		this.editLoginPassword = editLoginPassword;
		this.ivLogo = ivLogo;
		this.ivTopBg = ivTopBg;
		this.tvEmailTxt = tvEmailTxt;
		this.tvPageDesc = tvPageDesc;
		this.tvPwdTxt = tvPwdTxt;
		this.vEmailLine = vEmailLine;
		this.vPwdLine = vPwdLine;
	}
}
