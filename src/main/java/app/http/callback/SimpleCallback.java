package app.http.callback;

/**
 * The name some callers use for TioCallback.
 */
public abstract class SimpleCallback<Data> extends TioCallback<Data> {
}
