/*
 * Stores the three views of the main tab screen as public final fields set once by the
 * constructor: the pager, its tab strip and the unread-count cover. Subclasses supply these views
 * after mapping the layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.seltaro.vchat.widget.PagerSlidingTabStrip;
import com.seltaro.vchat.widget.reference.drop.DropCover;

// 主tab页
public abstract class MainTabsBaseBinding extends ViewDataBinding {

    // tab页容器
    public final ViewPager mainTabPager;

    // tab页选择器布局
    public final PagerSlidingTabStrip tabs;

    // tab页未读数提示
    public final DropCover unreadCover;

    public MainTabsBaseBinding(Object bindingComponent, View root, int localFieldCount, ViewPager mainTabPager, PagerSlidingTabStrip tabs, DropCover unreadCover) {
        super(bindingComponent, root, localFieldCount);
        this.mainTabPager = mainTabPager;
        this.tabs = tabs;
        this.unreadCover = unreadCover;
    }

}
