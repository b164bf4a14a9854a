/*
 * Connects a search box to the create-group list. createFragment makes a CreateGroupFragment and
 * hands it to the view. Each text change then passes the whole current text to that fragment's
 * filterContacts.
 */
package app.group.search;

import android.widget.EditText;

import app.group.create.CreateGroupFragment;
import app.ui.events.TextWatcherAdapter;

public class ContactSearchPresenter extends BaseContactSearchPresenter {

    public CreateGroupFragment fragment;

    public ContactSearchPresenter(ContactSearchView view) {
        super(view);
    }

    public void bindSearchInput(EditText searchInput) {
        searchInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Text typed before createFragment runs is ignored, because fragment is still
                // null.
                if (s != null && fragment != null) {
                    String keyword = s.toString();
                    fragment.filterContacts(keyword);
                }
            }
        });
    }

    public void createFragment() {
        fragment = CreateGroupFragment.newInstance();
        getView().bindFragment(fragment);
    }
}
