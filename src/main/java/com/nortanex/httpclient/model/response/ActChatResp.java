package com.nortanex.httpclient.model.response;

/**
 * The chat link of a peer or group (ActChatReq).
 */
public class ActChatResp {
    /**
     * Kept as a String, the same form the requests send as chatlinkid.
     */
    public String chatlinkid;
}
