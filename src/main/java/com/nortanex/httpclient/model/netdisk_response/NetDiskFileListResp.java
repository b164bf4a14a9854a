package com.nortanex.httpclient.model.netdisk_response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The entries of one net-disk folder (or a search): folders have filetype "M" and a name, files a
 * filename and an extension (hzm).
 */
public class NetDiskFileListResp extends ArrayList<NetDiskFileListResp.Dir> {
    /**
     * Serializable, so a single entry can travel in an Intent or Bundle.
     */
    public static class Dir implements Serializable {
        public String id;
        public String name;
        public String filename;
        public String filetype;
        public String hzm;
        /**
         * file_md5 and fileMd5 are separate fields, each filled only from its own key.
         */
        public String file_md5;
        public String fileMd5;
        /** bytes */
        public long size_;
        /**
         * The size as display text. size_ holds the byte count.
         */
        public String size_show;
        /** the owner's user id and name */
        public String yhid;
        public String yhxm;
        /** epoch ms */
        public long addtime;
        public String pathname;
    }
}
