/*
 * Concrete friend model with no behaviour beyond what BaseFriendModel inherits.
 */
package app.friend.base;

public class FriendModelImpl extends BaseFriendModel {
}
