/*
 * Abstract model offering a server address string, an enabled flag and a callback-based fetch of
 * ImServerResp.
 */
package app.feature.imserver;

import com.nortanex.httpclient.model.response.ImServerResp;

import lib.base.mvp.BaseModel;

public abstract class ImServerModel extends BaseModel {
    public abstract String getServerAddress();

    public abstract boolean isEnabled();

    public abstract void fetchImServer(Callback<ImServerResp> sessionCallback);
}
