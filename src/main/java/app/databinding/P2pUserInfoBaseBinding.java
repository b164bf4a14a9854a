/*
 * Keeps the views of a profile screen that offers a private-chat action as public final fields.
 * They are filled once by the constructor from views a subclass maps. The class holds references
 * only and forwards the first three arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seltaro.vchat.widget.titlebar.MainTitleBar;
import com.nortanex.uikit.widget.TioImageView;

public abstract class P2pUserInfoBaseBinding extends ViewDataBinding {

    // 头像
    public final TioImageView hivAvatar;
    // 名字
    public final TextView tvName;
    // 私聊按钮
    public final TextView tvP2pTalk;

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
     * The order is alphabetical after hivAvatar. tvP2pTalk comes after tvName here, so the order
     * differs from AddFriendUserInfoBaseBinding.
     */
    public P2pUserInfoBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                  TioImageView hivAvatar, ImageView ivAddress, ImageView ivSign, ImageView ivTopBg
            , MainTitleBar titleBar, TextView tvAddress, TextView tvName, TextView tvP2pTalk
            , TextView tvSign, View vDivider) {
        // Only bindingComponent, root and localFieldCount reach ViewDataBinding. Each view
        // argument is stored below as given with no null check, so a null slot from the subclass
        // becomes a null field.
        super(bindingComponent, root, localFieldCount);
        this.hivAvatar = hivAvatar;
        this.ivAddress = ivAddress;
        this.ivSign = ivSign;
        this.ivTopBg = ivTopBg;
        this.titleBar = titleBar;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
        this.tvP2pTalk = tvP2pTalk;
        this.tvSign = tvSign;
        this.vDivider = vDivider;
    }
}
