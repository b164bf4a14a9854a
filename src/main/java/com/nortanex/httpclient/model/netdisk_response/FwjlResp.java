package com.nortanex.httpclient.model.netdisk_response;

import java.util.ArrayList;

/**
 * A file's access records (访问记录): who (yhxm) did what (czlx, e.g. 上传 / 下载) and when (czsj).
 */
public class FwjlResp extends ArrayList<FwjlResp.Record> {
    /**
     * One access record. Every field, the time included, is kept as a string.
     */
    public static class Record {
        public String yhxm;
        public String czlx;
        public String czsj;
    }
}
