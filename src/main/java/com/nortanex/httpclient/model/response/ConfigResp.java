/*
 * Holds the server configuration: the session cookie name, the heartbeat timeout and the IM socket
 * address.
 */
package com.nortanex.httpclient.model.response;

public class ConfigResp {
    public String session_cookie_name;
    /** milliseconds */
    public long im_heartbeat_timeout;
    /** the IM socket server */
    public String im_ip;
    public int im_port;

    @Override
    public String toString() {
        // The text shows only the cookie name and the heartbeat timeout; im_ip and im_port do not
        // appear in it.
        return "ConfigResp{session_cookie_name='" + session_cookie_name + "', im_heartbeat_timeout=" + im_heartbeat_timeout + '}';
    }
}
