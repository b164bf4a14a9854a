/*
 * Distinguishes group sessions from one-to-one sessions; ActivityPlugin receives it from the
 * session activity.
 */
package im.session.context;

public enum SessionType {
    GROUP, P2P
}
