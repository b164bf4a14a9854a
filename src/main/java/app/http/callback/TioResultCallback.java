package app.http.callback;

/**
 * The name some callers use for TioCallback.
 */
public abstract class TioResultCallback<Data> extends TioCallback<Data> {
}
