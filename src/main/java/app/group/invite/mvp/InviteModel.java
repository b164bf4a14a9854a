/*
 * Abstract model base for the invite screen; it declares no operations of its own.
 */
package app.group.invite.mvp;

import lib.base.mvp.BaseModel;

public abstract class InviteModel extends BaseModel {
}
