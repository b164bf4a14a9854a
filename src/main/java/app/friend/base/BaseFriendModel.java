package app.friend.base;

import app.common.kit.mvp.BaseModel;

/**
 * Empty model base for the friend screens; it adds nothing to BaseModel.
 */
public abstract class BaseFriendModel extends BaseModel {
}
