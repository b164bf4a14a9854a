/*
 * Wraps the friend-info presenter as the DetailView that its DetailPresenterImpl helper requires.
 */
package app.friend.info.mvp;

/**
 * desction: 好友信息
 */
public final class FriendInfoHolder implements app.friend.detail.DetailView {
    public final FriendInfoPresenterImpl presenter;

    public FriendInfoHolder(FriendInfoPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
