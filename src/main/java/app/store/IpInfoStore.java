/*
 * Saves the current user's IP location, converting the response bean with IpInfoConverter and
 * upserting it under the given ipid.
 */
package app.store;

import com.nortanex.httpclient.model.response.UserCurrResp;

import app.AppThreads;
import app.convert.IpInfoConverter;
import app.entity.IpInfo;

public class IpInfoStore {

    public static void save(IpInfo ipInfo) {
        if (ipInfo == null) return;
        AppThreads.getDaoSession().getIpInfoTableDao().insertOrReplace(ipInfo);
    }

    public static void saveFromBean(UserCurrResp.IpInfoBean ipInfoBean, int ipid) {
        // A null bean skips both the conversion and the write, so any row already stored for that
        // ipid stays.
        if (ipInfoBean == null) return;
        IpInfo ipInfo = IpInfoConverter.toIpInfoItem(ipInfoBean, ipid);
        save(ipInfo);
    }
}
