package com.nortanex.httpclient.model.response;

import java.io.Serializable;

/**
 * A user's profile as another user sees it; remarkname is the viewer's remark for them.
 */
public class UserInfoResp implements Serializable {
    public String nick;
    /**
     * Null when the answer has no remarkname key.
     */
    public String remarkname;
    public String avatar;
    public String sign;
}
