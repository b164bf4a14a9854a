package com.nortanex.httpclient.model.usercenter_response;

import java.util.ArrayList;

/**
 * System parameters as label/value pairs (e.g. title_personal_disk, download_file_size).
 */
public class SysClientParamsResp extends ArrayList<SysClientParamsResp.params> {
    /**
     * One entry: dictLabel names the parameter and dictValue holds its value as text.
     */
    public static class params {
        public String dictLabel;
        public String dictValue;
    }
}
