/*
 * Empty model base for the friend screens; it adds nothing to BaseModel.
 */
package app.friend.base;

import lib.base.mvp.BaseModel;

public abstract class BaseFriendModel extends BaseModel {
}
