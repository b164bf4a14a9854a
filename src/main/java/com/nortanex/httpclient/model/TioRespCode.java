package com.nortanex.httpclient.model;

/**
 * Marks the servers' answer envelope (BaseResp): code, msg and ok tell how the request went.
 */
public interface TioRespCode {
}
