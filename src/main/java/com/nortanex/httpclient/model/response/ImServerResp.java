package com.nortanex.httpclient.model.response;

/**
 * The IM server that ImServerModel fetches; nothing reads a field of it (the connection takes its
 * address from ConfigResp).
 */
public class ImServerResp {
}
