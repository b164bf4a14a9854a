/*
 * Wraps the my-info presenter as the DetailView that its DetailPresenterImpl helper requires.
 */
package app.myself.info.mvp;

/**
 * desction: 我的信息
 */
public final class MyselfInfoHolder implements app.friend.detail.DetailView {
    public final MyselfInfoPresenterImpl presenter;

    public MyselfInfoHolder(MyselfInfoPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
