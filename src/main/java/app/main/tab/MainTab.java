/*
 * Lists the five home tabs, each with its pager position, fragment class, and title, icon and
 * layout resources. fromPosition maps a pager position back to its tab.
 */
package app.main.tab;

import com.scyc.vchat.R;

import app.main.base.BaseFragment;
import app.main.tabs.ChatFragment;
import app.main.tabs.CoordinationFragment;
import app.main.tabs.FriendFragment;
import app.main.tabs.GroupFragment;
import app.main.tabs.UserFragment;

public enum MainTab {

    /**
     * Declaration order differs from display order: CHAT is 0, GROUP 1, COORDINATION 2, FRIEND 3
     * and USER 4. Positions must be unique and cover 0..4, since they index MainPagerAdapter's
     * array.
     */
    CHAT(0, 0, ChatFragment.class, R.string.talk, R.drawable.tio_main_chats_selector, R.layout.tio_main_chat_fragment),
    FRIEND(3, 1, FriendFragment.class, R.string.organzation, R.drawable.tio_main_friend_selector, R.layout.tio_main_friend_fragment),
    GROUP(1, 2, GroupFragment.class,R.string.group_talk, R.drawable.tio_main_group_selector,  R.layout.tio_main_group_fragment),
    COORDINATION(2, 3, CoordinationFragment.class, R.string.coordination, R.drawable.tio_main_workbench_selector, R.layout.main_coordination_fragment),
    USER(4, 4, UserFragment.class,R.string.mine, R.drawable.tio_main_user_selector, R.layout.tio_main_user_fragment),
    ;

    public final int position;

    public final Class<? extends BaseFragment> fragmentClass;

    public final int titleRes;

    public final int iconRes;

    public final int layoutRes;

    // index is accepted but not stored
    MainTab(int position, int index, Class<? extends BaseFragment> fragmentClass, int titleRes, int iconRes, int layoutRes) {
        this.position = position;
        this.fragmentClass = fragmentClass;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.layoutRes = layoutRes;
    }

    /**
     * 根据位置获取枚举
     *
     * @param position 位置
     * @return MainTab
     */
    public static MainTab fromPosition(int position) {
        // This is a linear scan over the constants; for example, 3 returns FRIEND.
        for (MainTab tab : MainTab.values()) {
            if (tab.position == position) {
                return tab;
            }
        }
        // Callers turn a null result into an empty title or icon 0.
        return null;
    }

}
