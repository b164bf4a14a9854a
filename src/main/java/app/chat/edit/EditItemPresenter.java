/*
 * Presenter base that pairs an EditItemModel with an EditItemView through the BasePresenter
 * constructor.
 */
package app.chat.edit;

import lib.base.mvp.BasePresenter;

public abstract class EditItemPresenter extends BasePresenter<EditItemModel, EditItemView>
{
    public EditItemPresenter(EditItemModel baseModel, EditItemView baseView)
    {
        super(baseModel, baseView);
    }

}
