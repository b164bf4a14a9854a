/*
 * View side of edit items: it updates, adds and removes EditItem entries, and addItem returns the
 * item that callers keep from then on.
 */
package app.chat.edit;

import lib.base.mvp.BaseView;
import app.chat.item.EditItem;

public interface EditItemView extends BaseView {
    void updateItem(EditItem itemModel);

    EditItem addItem(EditItem itemModel);

    void removeItem(EditItem itemModel);
}
