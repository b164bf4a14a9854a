package com.nortanex.httpclient.model.response;

/**
 * The login answer; the app reads nothing from it but its success (the session comes as a cookie).
 */
public class LoginResp {
}
