/*
 * Empty model base for the friend detail screen; it adds nothing to BaseModel.
 */
package app.friend.detail;

import lib.base.mvp.BaseModel;

public abstract class DetailModel extends BaseModel {
}
