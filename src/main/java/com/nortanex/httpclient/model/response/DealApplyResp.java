package com.nortanex.httpclient.model.response;

import java.io.Serializable;

/**
 * Answer to accepting a friend apply; callers read only the envelope's ok.
 */
public class DealApplyResp implements Serializable {
}
