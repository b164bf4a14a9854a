/*
 * Builds the current-user request, tags it with this model for cancellation, and uses a
 * cache-fallback policy.
 */
package app.user.mvp;

import com.lzy.okgo.cache.CacheMode;
import com.nortanex.httpclient.model.request.UserCurrReq;

public class UserCurrModelImpl extends UserCurrModel {
    @Override
    public UserCurrReq buildUserCurrRequest() {
        UserCurrReq req = new UserCurrReq();
        // OkGo's REQUEST_FAILED_READ_CACHE serves cached data only when the network request fails.
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
        return req;
    }
}
