package app.friend.detail;

import app.common.kit.mvp.BaseModel;

/**
 * Empty model for the friend detail screen.
 */
public abstract class DetailModel extends BaseModel {
}
