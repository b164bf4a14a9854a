/*
 * Base presenter pairing the net-disk model with the net-disk view.
 */
package app.netdisk.mvp;

import lib.base.mvp.BasePresenter;

public abstract class NetDiskPresenter
        extends BasePresenter<NetDiskModel, NetDiskView> {

    public NetDiskPresenter(NetDiskModel model, NetDiskView view) {
        super(model, view);
    }
}
