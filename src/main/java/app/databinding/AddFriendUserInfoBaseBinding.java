/*
 * Keeps the views of a profile screen that offers an add-friend action as public final fields. A
 * subclass fills them once through the constructor after it maps the inflated layout. The class
 * itself stores references only and leaves all binding work to its subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seltaro.vchat.widget.titlebar.MainTitleBar;
import com.nortanex.uikit.widget.TioImageView;

public abstract class AddFriendUserInfoBaseBinding extends ViewDataBinding {

    // 头像
    public final TioImageView hivAvatar;
    // 名字
    public final TextView tvName;
    // 加好友按钮
    public final TextView tvAddFriend;

    // 地址图标
    public final ImageView ivAddress;
    // 地址
    public final TextView tvAddress;
    // 签名图标
    public final ImageView ivSign;
    // 签名
    public final TextView tvSign;

    // 分割线
    public final View vDivider;
    // 标题栏
    public final MainTitleBar titleBar;

    public final ImageView ivTopBg;

    /**
     * Parameters after localFieldCount follow the field names in alphabetical order. The four
     * TextView parameters share one type, so passing them in a swapped order still compiles but
     * wires tvName, tvAddress and the others to the wrong views.
     */
    public AddFriendUserInfoBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                TioImageView hivAvatar, ImageView ivAddress, ImageView ivSign, ImageView ivTopBg
            , MainTitleBar titleBar, TextView tvAddFriend, TextView tvAddress, TextView tvName
            , TextView tvSign, View vDivider) {
        super(bindingComponent, root, localFieldCount);
        this.hivAvatar = hivAvatar;
        this.ivAddress = ivAddress;
        this.ivSign = ivSign;
        this.ivTopBg = ivTopBg;
        this.titleBar = titleBar;
        this.tvAddFriend = tvAddFriend;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
        this.tvSign = tvSign;
        this.vDivider = vDivider;
    }
}
