package app.chat.edit;

import android.text.TextUtils;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import app.chat.item.EditItem;
import app.ui.events.TextWatcherAdapter;

public class TextEditPresenter extends EditItemPresenter
{

    public EditText editText;

    public EditItem item;

    /** True while empty text has taken the item out of the view. */
    public boolean itemRemoved;

    public TextEditPresenter(EditItemView baseView)
    {
        super(new DefaultEditItemModel(), baseView);
    }

    public static void notifyTextChanged(TextEditPresenter presenter)
    {
        presenter.syncItemText();
    }

    public void bindEditText(EditText editText)
    {
        this.editText = editText;

        editText.addTextChangedListener(new TextWatcherAdapter()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                super.onTextChanged(s, start, before, count);
                // Every keystroke pushes the full current text to the item.
                notifyTextChanged(TextEditPresenter.this);
            }
        });

        // Sync once at bind time so text already in the field reaches the item.
        syncItemText();
    }

    public void createItem(int type)
    {
        item = new EditItem();
        item.setType(type);
        // Keep the item the view returns, since later updates and removals refer to it.
        item = getView().addItem(item);
        itemRemoved = false;
    }

    /**
     * Does nothing until both an EditText and an item exist. Empty text removes the item from the
     * view instead of storing an empty string; text typed after that adds it back.
     */
    public final void syncItemText()
    {
        if (editText == null)
        {
            return;
        }
        if (item == null)
        {
            return;
        }

        String text = editText.getText().toString();
        if (TextUtils.isEmpty(text))
        {
            getView().removeItem(item);
            itemRemoved = true;
        }
        else if (itemRemoved)
        {
            item.setText(text);
            item = getView().addItem(item);
            itemRemoved = false;
        }
        else
        {
            item.setText(text);
            getView().updateItem(item);
        }
    }

    public void showKeyboard()
    {
        if (editText == null)
        {
            return;
        }
        KeyboardUtils.showSoftInput(editText);
    }
}
