/*
 * SimpleCallback for requests with no response data, holding a TestActivity reference.
 */
package app.test.callback;

import com.seltaro.vchat.test.TestActivity;

import app.http.callback.SimpleCallback;

public class VoidCallback extends SimpleCallback<Void> {
    public final TestActivity activity;

    public VoidCallback(TestActivity activity) {
        this.activity = activity;
    }
}
