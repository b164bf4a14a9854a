package app.chat.list;

import lib.base.fragment.BaseFragment;

/**
 * The chat list inside the chat tab. For now an empty page, so the tab can be built; the list
 * comes with the chat.
 */
public class ChatListFragment extends BaseFragment {
}
