/*
 * Concrete model with no state, which TextEditPresenter passes to its base presenter.
 */
package app.chat.edit;

public class DefaultEditItemModel extends EditItemModel
{
}
