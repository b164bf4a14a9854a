/*
 * Empty model base type that EditItemPresenter is parameterised on.
 */
package app.chat.edit;

import lib.base.mvp.BaseModel;

public abstract class EditItemModel extends BaseModel
{
}
