/*
 * Marker view contract for friend screens; it declares nothing beyond BaseView.
 */
package app.friend.base;

import lib.base.mvp.BaseView;

public interface FriendView extends BaseView {
}
