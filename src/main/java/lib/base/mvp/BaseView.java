package lib.base.mvp;

/**
 * Marker for MVP views; sub-interfaces declare what their presenter calls.
 */
public interface BaseView {
}
