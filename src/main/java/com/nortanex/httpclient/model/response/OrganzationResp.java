/*
 * Holds a reply that is a list of List records, each with objId, title and children.
 */
package com.nortanex.httpclient.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class OrganzationResp extends ArrayList<OrganzationResp.List> implements Serializable {

    public static class List implements Serializable {
        public String objId;
        public String title;
        /**
         * Raw ArrayList: the element type is not declared, so code reading children must cast each
         * element.
         */
        public ArrayList children;
    }
}
