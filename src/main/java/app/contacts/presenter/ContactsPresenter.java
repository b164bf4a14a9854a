/*
 * Drives the colleague list. It builds the catalog adapter and its click handling, loads a
 * department's children through the model, shows the returned list, and keeps deptStack as the
 * path of department ids from the root to the list on screen. Tapping a department row loads its
 * children and pushes its id once they arrive, while navigateUp pops back one level or finishes
 * the activity at the root. A deptType of "0" roots the tree at the user's department and any
 * other value at the organization. reloadContacts, which also runs on certain system
 * notifications, returns the list to the root.
 */
package app.contacts.presenter;

import android.view.View;
import android.widget.AdapterView;

import app.contacts.adapter.CatalogAdapter;
import app.contacts.model.Contact;
import app.contacts.model.ContactItem;
import app.contacts.model.ContactList;
import app.contacts.model.item.ApplyEntryItem;
import app.contacts.model.item.UserItem;
import app.contact.dept.node.DeptChildLoadListener;
import app.contact.dept.node.DeptChildLoadResult;
import app.databinding.FriendListBaseBinding;
import app.prefs.AppSettings;

import com.seltaro.vchat.feature.search.curr.SearchActivity;
import com.seltaro.vchat.feature.user.applylist.ApplyListActivity;
import com.seltaro.vchat.feature.user.detail.UserDetailActivity;
import com.seltaro.vchat.widget.edittext.TioEditText;
import com.seltaro.vchat.widget.titlebar.MainTitleBar;
import com.nortanex.imclient.model.body.wx.WxUserSysNtf;

import lib.base.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactsPresenter extends ContactsPresenterBase {
    public CatalogAdapter catalogAdapter;
    /**
     * Department ids from the root to the list on screen, with the last one on top; after
     * initAdapter it always holds at least the root, which navigateUp relies on.
     */
    public List deptStack = new ArrayList();

    public final FriendListBaseBinding binding;
    public String deptType;

    public ContactsPresenter(ContactsView view, FriendListBaseBinding binding, String deptType) {
        super(view);
        this.binding = binding;
        this.deptType = deptType;
    }

    public void prepare() {
    }

    /**
     * Example: with [root, A, B] it removes B and loads A's children; A is already in the stack,
     * so a successful load leaves [root, A]. With [root] alone it finishes the activity.
     */
    public void navigateUp() {
        // 没选中任何分支，返回的时候直接关闭页面
        String rootDeptId;
        if ("0".equals(deptType)) {
            rootDeptId = AppSettings.getMyDeptId();
        } else {
            rootDeptId = AppSettings.getOrganizationId();
        }

        Object o = deptStack.get(deptStack.size() - 1);
        if (rootDeptId.equals(o)) {
            getView().getActivity().finish();
        } else {
            // 回退到上一层
            deptStack.remove(deptStack.size() - 1);
            ContactList contactList = new ContactList();
            contactList.setParentId(String.valueOf(deptStack.get(deptStack.size() - 1)));
            // the root's list starts with the 好友申请 row, as reloadContacts gives it
            if (rootDeptId.equals(contactList.getParentId())) contactList.add(new ApplyEntryItem());
            loadContacts(contactList);
        }
    }

    public final void loadContacts(ContactList contactList) {
        // Does nothing until initAdapter has created the adapter.
        if (catalogAdapter == null || contactList == null) {
            return;
        }
        getModel().loadContacts(contactList, new DeptChildLoadListener() {
            @Override
            public void onResult(DeptChildLoadResult result) {
                // On failure the message is shown as a toast, and both the stack and the list stay
                // as they were.
                if (result.success) {
                    // a department opened by a tap becomes the top of the stack once its list is shown
                    if (!deptStack.contains(contactList.getParentId())) deptStack.add(contactList.getParentId());
                    catalogAdapter.setItems(result.list);
                } else {
                    ToastUtils.show(result.errorMessage);
                }
            }
        });
    }

    public void setupSearch(TioEditText searchInput) {
        searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus opens the search screen instead of filtering this list; the fragment
                // clears focus on start so that this can fire again.
                if (hasFocus) {
                    SearchActivity.start(v.getContext());
                }
            }
        });
    }

    public void initAdapter() {
        catalogAdapter = new CatalogAdapter(getView().getActivity());

        // 无任何分支时，返回跳出页面
        if ("0".equals(deptType)) {
            deptStack.add(AppSettings.getMyDeptId());
        } else {
            deptStack.add(AppSettings.getOrganizationId());
        }

        // 点击事件
        binding.contactListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ContactItem contactItem = catalogAdapter.getItem(position);
                if (contactItem == null)
                    return;

                // Type 0 opens ApplyListActivity and type 1 is a person or department row; any
                // other type, such as a DepartmentItem's -1, does nothing.
                switch (contactItem.getItemType()) {
                    case 0: {
                        ApplyListActivity.start(getView().getActivity());
                        break;
                    }
                    case 1: {
                        Contact contact = ((UserItem) contactItem).getContact();
                        String deptId = contact.getDeptId();
                        // A user row with a null dept id is a department: its children load and,
                        // once they are shown, its id becomes the new top of the stack.
                        if (deptId == null) {
                            // 部门点击，请求部门信息，进入新一层部门
                            ContactList contactList = new ContactList();
                            contactList.setParentId(contact.getId());
                            loadContacts(contactList);
                        } else {
                            // A contact with a department id is a person, so its detail screen
                            // opens by contact id.
                            UserDetailActivity.open(getView().getActivity(), contact.getId());
                        }
                        break;
                    }
                }
            }
        });
        binding.contactListView.setAdapter(catalogAdapter);
    }

    /**
     * Always loads the root, and deptStack goes back to the root alone, in step with the list shown.
     */
    public void reloadContacts() {
        // 请求根部门信息
        ContactList contactList = new ContactList();
        // The root's list is seeded with an ApplyEntryItem before loading, as navigateUp also does
        // when it returns to the root.
        contactList.add(new ApplyEntryItem());

        if ("0".equals(deptType)) {
            contactList.setParentId(AppSettings.getMyDeptId());
        } else {
            contactList.setParentId(AppSettings.getOrganizationId());
        }
        // Without the clear, the root that initAdapter pushed would be followed by a second copy.
        deptStack.clear();
        deptStack.add(contactList.getParentId());

        loadContacts(contactList);
    }

    public void updateTitle(MainTitleBar titleBar) {
        if ("0".equals(deptType)) {
            titleBar.setTitle(AppSettings.getMyDeptName());
        } else {
            titleBar.setTitle(AppSettings.getDeptOrganizationName());
        }
    }

    /**
     * EventBus calls this on the main thread; codes 30 to 33 reload the root list, and other codes
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxUserSysNtf(WxUserSysNtf wxUserSysNtf) {
        switch (wxUserSysNtf.code) {
            case 30:
            case 31:
            case 32:
            case 33:
                reloadContacts();
                break;
        }
    }
}
