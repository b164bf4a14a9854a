/*
 * Drives a member picker screen with an organization list browsed one department at a time, a list
 * of chosen entries, a search box and a confirm button. navigationStack holds the department path,
 * and loadCurrentNodes fetches the children of its top id into organizationAdapter and
 * currentNodes. The click listeners add and remove entries in selectedUsers, then refresh the
 * chosen list and the button label. Typing replaces the list with search results, and clearing the
 * box reloads the current department. On confirm, the chosen ids go to the action named by the
 * "task" argument: creating a group, inviting, forwarding, granting calendar access or returning
 * them to the caller.
 */
package app.group.contract;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.seltaro.vchat.feature.session.group.GroupSessionActivity;
import com.seltaro.vchat.widget.chooseMembers.adapter.ChoosedMembersAdapter;
import com.seltaro.vchat.widget.chooseMembers.adapter.OrganzationAdapter;
import com.scyc.vchat.R;
import com.nortanex.httpclient.model.response.CreateGroupResp;
import com.nortanex.httpclient.model.response.DeptChildNodeResp;

import app.databinding.SearchBaseBinding;
import app.ui.events.TextWatcherAdapter;
import app.prefs.UserPrefs;
import app.group.dialog.GroupCreateDialog;
import app.http.callback.TioCallback;
import lib.base.mvp.BaseModel.DataCallback;
import lib.base.utils.StringUtils;
import lib.base.toast.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Its model is a GroupApiImpl, and its view supplies the hosting activity used for toasts, results
 * and finish().
 */
public class ChooseMembersPresenter extends GroupPresenter {

    /**
     * Path of department ids from the root "0" to the department on screen; loadCurrentNodes reads
     * the last element and handleBack pops it.
     */
    public List<String> navigationStack = new ArrayList<String>();
    /**
     * Entries chosen so far, used as a list; this same object goes to OrganzationAdapter at
     * construction and to choosedAdapter on each refresh.
     */
    public DeptChildNodeResp selectedUsers = new DeptChildNodeResp();
    public SearchBaseBinding binding;
    public OrganzationAdapter organizationAdapter;
    public ChoosedMembersAdapter choosedAdapter;
    public Bundle arguments;
    /**
     * Last list placed in the organization view by a department load or an accepted search, kept
     * so that view can be redrawn after a chosen entry is removed.
     */
    public DeptChildNodeResp currentNodes = new DeptChildNodeResp();

    public ChooseMembersPresenter(GroupView view, SearchBaseBinding binding, Bundle arguments) {
        super(new GroupApiImpl(), view);
        this.binding = binding;
        this.arguments = arguments;
    }

    @Override
    public void init() {
        // The root id must be pushed before loadCurrentNodes, which reads the top of this stack.
        navigationStack.add("0");
        // Both adapters are created here, before any code below calls setNewData on them.
        initOrganizationList(binding.recyclerView);
        initChoosedList(binding.recyclerView2);
        //获取当前的所以节点
        loadCurrentNodes();
        // Entries preselected by the caller are copied into selectedUsers; the organization list
        // shows them until the department request answers and replaces its data.
        ArrayList<DeptChildNodeResp.DeptAndUser> choosedUser = (ArrayList<DeptChildNodeResp.DeptAndUser>) arguments.getSerializable("choosedUser");
        if (choosedUser != null && choosedUser.size() > 0) {
            for (DeptChildNodeResp.DeptAndUser deptAndUser : choosedUser) {
                selectedUsers.add(deptAndUser);
            }
            choosedAdapter.setNewData(selectedUsers);
            organizationAdapter.setNewData(selectedUsers);
        }
        // Example: two preselected entries enable the button with the label 确定(2); with none,
        // nothing here touches the button.
        if (selectedUsers != null && selectedUsers.size() > 0) {
            //设置完成按钮可用
            binding.buttonOk.setEnabled(true);
            binding.buttonOk.setText("确定(" + selectedUsers.size() + ")");
        }
        // Clearing the box, including from handleBack, lands in the empty branch and reloads the
        // current department.
        binding.etInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                //有输入时搜索
                if (s != null && !s.toString().equals("")) {
                    String searchTerm = s.toString();
                    searchUsers(searchTerm);
                }
                //输入清空时重新加载当前节点
                if (s != null && s.toString().equals("")) {
                    loadCurrentNodes();
                }
            }
        });
        binding.buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onConfirm();
            }
        });

    }

    /**
     * Three cases: at "0" with an empty box the activity finishes; with text in the box the text
     * is cleared and the same department reloads; otherwise the top id is popped and its parent
     * reloads. A "0" on top is never popped here.
     */
    public void handleBack() {
        String current = navigationStack.get(navigationStack.size() - 1);
        if (!(current.equals("0") && binding.etInput.getText().toString().equals(""))) {
            if (!"".equals(binding.etInput.getText().toString())) {
                // setText(null) also fires the text watcher's empty branch, which calls
                // loadCurrentNodes as well.
                binding.etInput.setText(null);
                binding.etInput.clearFocus();
            } else {
                navigationStack.remove(navigationStack.size() - 1);
            }
            loadCurrentNodes();
        } else {
            getView().getActivity().finish();
        }
    }

    //根据任务类型处理选中的成员
    public void onConfirm() {
        final String task = arguments.getString("task");
        //拿到选中的user的id
        LinkedList<String> ids = new LinkedList<>();
        // Each id is the entry's objId, or its userId when objId is null; for example, {objId
        // null, userId "u7"} gives "u7".
        for (DeptChildNodeResp.DeptAndUser deptAndUser : selectedUsers) {
            ids.add(deptAndUser.objId == null ? deptAndUser.userId : deptAndUser.objId);
        }
        // A null join result ends here before any task runs, and a task value matching no branch
        // below does nothing.
        String members = StringUtils.join(ids);
        if (members == null) return;
        if ("createGroup".equals(task)) {
            showCreateGroupDialog(members);
        } else if ("inviteMembers".equals(task)) {
            inviteMembers(members);
        } else if ("forward".equals(task)) {//转发
            final String chatLinkId = arguments.getString("chatLinkId");
            String mids = arguments.getString("mids");
            // Forwards the messages in the "mids" argument from the "chatLinkId" conversation to
            // the members string; the screen closes only on success, and on error it stays open
            // with a toast.
            getModel().forwardMessages(chatLinkId, members, null, mids).enqueue(new TioCallback<String>() {
                @Override
                public void onTioSuccess(String mStringResp) {
                    ToastUtils.showToast("转发成功");
                    getView().getActivity().finish();
                }

                @Override
                public void onTioError(String errMsg) {
                    ToastUtils.showToast(errMsg);
                }
            });
        } else if ("calendarGrantAuthorization".equals(task)) {
            String schId = arguments.getString("cId");
            // One JSON object per chosen entry. ownUserId and ownUserName come from the signed-in
            // user, ownUserLoginName comes from the entry's loginname, and userLoginName comes
            // from the signed-in account.
            ArrayList<JsonObject> nowArrayList = new ArrayList<JsonObject>();
            for (DeptChildNodeResp.DeptAndUser deptAndUser : selectedUsers) {
                JsonObject option = new JsonObject();
                option.addProperty("ownUserId", UserPrefs.getUserId());
                option.addProperty("ownUserName", UserPrefs.getUserNick());//授权用户名
                // Unlike the id list above, empty strings fall back here too: objId, title,
                // deptName, dwbm and loginname give way to userId, nickName, the dept object's
                // fields (or "" when dept is null) and userName.
                option.addProperty("userId", deptAndUser.objId == null || "".equals(deptAndUser.objId) ? deptAndUser.userId : deptAndUser.objId);
                option.addProperty("userName", deptAndUser.title == null || "".equals(deptAndUser.title) ? deptAndUser.nickName : deptAndUser.title);
                option.addProperty("deptName", deptAndUser.deptName == null || "".equals(deptAndUser.deptName) ? (deptAndUser.dept != null ? deptAndUser.dept.deptName : "") : deptAndUser.deptName);
                option.addProperty("deptCode", deptAndUser.dwbm == null || "".equals(deptAndUser.dwbm) ? (deptAndUser.dept != null ? deptAndUser.dept.code : "") : deptAndUser.dwbm);
                option.addProperty("ownUserLoginName", deptAndUser.loginname == null || "".equals(deptAndUser.loginname) ? deptAndUser.userName : deptAndUser.loginname);//授权用户 loginname
                option.addProperty("userLoginName", UserPrefs.getUserAccount());//授权人名字 loginName
                option.addProperty("cId", schId);
                nowArrayList.add(option);
            }
            // ArrayList.toString joins each JsonObject's JSON text as "[{...}, {...}]", so the
            // request gets a JSON array string.
            final String userArrayStr = nowArrayList.toString();
            getModel().grantCalendarAuth(userArrayStr).enqueue(new TioCallback<String>() {
                @Override
                public void onTioSuccess(String s) {
                    getView().getActivity().finish();
                    ToastUtils.showToast("授权成功");
                }

                @Override
                public void onTioError(String errMsg) {
                    ToastUtils.showToast(errMsg);
                }
            });
        } else if ("scheduler".equals(task)) {
            // The activity's own launching intent is reused to return selectedUsers under
            // "scheduler" with result code 10 before finishing.
            Intent intent = getView().getActivity().getIntent();
            intent.putExtra("scheduler", selectedUsers);
            getView().getActivity().setResult(10, intent);
            getView().getActivity().finish();
        }

    }

    public void initChoosedList(RecyclerView recyclerView) {
        choosedAdapter = new ChoosedMembersAdapter(recyclerView);
        ChoosedMemberClickListener clickListener = new ChoosedMemberClickListener();
        choosedAdapter.setOnItemClickListener(clickListener);
    }

    public void initOrganizationList(RecyclerView recyclerView) {
        // The adapter is given the selectedUsers list object itself, not a list built for it.
        organizationAdapter = new OrganzationAdapter(recyclerView, selectedUsers);
        OrganizationClickListener clickListener = new OrganizationClickListener();
        // One listener serves both taps on a row and child-view clicks inside a row.
        organizationAdapter.setOnItemClickListener(clickListener);
        organizationAdapter.setOnItemChildClickListener(clickListener);
    }

    /**
     * Tapping a row toggles the selection for an entry that has a deptName or has no objId. Any
     * other entry is opened as a department by pushing its objId.
     */
    public final class OrganizationClickListener
            implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
        @Override
        public void onItemClick(final BaseQuickAdapter adapter, View view, int position) {
            Log.d("111", "222");
            OrganzationAdapter org = (OrganzationAdapter) adapter;
            DeptChildNodeResp.DeptAndUser nowDetp = org.getData().get(position);
            //判断是用户还是部门
            if (nowDetp.deptName != null || nowDetp.objId == null) {
                //是用户，切换选中状态
                CheckBox checkbox = view.findViewById(R.id.checkBox);
                // This handler flips the checkbox itself, so the state before the flip decides:
                // checked means remove, unchecked means add.
                if (checkbox.isChecked()) {
                    checkbox.setChecked(false);
                    //从选择的用户中移除
                    for (DeptChildNodeResp.DeptAndUser selectedUser : selectedUsers) {
                        // Entries match on their effective id, the objId or else the userId, so
                        // two distinct objects with the same id match; the break right after
                        // remove also ends iteration over the list just changed.
                        String oneId = selectedUser.objId == null ? selectedUser.userId : selectedUser.objId;
                        String twoId = nowDetp.objId == null ? nowDetp.userId : nowDetp.objId;
                        if (oneId.equals(twoId)) {
                            selectedUsers.remove(selectedUser);
                            break;
                        }
                    }
                } else {
                    checkbox.setChecked(true);
                    //选中新用户
                    selectedUsers.add(nowDetp);
                }
                // Label example: removing one of three entries gives 确定(2); at zero the button is
                // disabled and the count is dropped.
                choosedAdapter.setNewData(selectedUsers);
                if (selectedUsers.size() == 0) {
                    binding.buttonOk.setEnabled(false);
                    binding.buttonOk.setText("确定");
                } else {
                    //设置完成按钮可用
                    binding.buttonOk.setEnabled(true);
                    binding.buttonOk.setText("确定(" + selectedUsers.size() + ")");
                }
            } else {
                //是部门，进入下一级
                navigationStack.add(nowDetp.objId);
                // The pushed objId is now the top of the stack, so this loads that department's
                // children and Back returns to the parent.
                loadCurrentNodes();
            }
        }
        /**
         * A child click on a row does not flip the box or reload the list; the checkbox's current
         * state is taken as the wanted one.
         */
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            OrganzationAdapter org = (OrganzationAdapter) adapter;
            DeptChildNodeResp.DeptAndUser nowDetp = org.getData().get(position);
            //判断是需要选中还是取消选中，不需要更新列表
            CheckBox checkbox = view.findViewById(R.id.checkBox);
            // Unchecked removes the entry with the same effective id; checked appends the row's
            // entry.
            if (!checkbox.isChecked()) {
                //从选择的用户中移除
                for (DeptChildNodeResp.DeptAndUser selectedUser : selectedUsers) {
                    String oneId = selectedUser.objId == null ? selectedUser.userId : selectedUser.objId;
                    String twoId = nowDetp.objId == null ? nowDetp.userId : nowDetp.objId;
                    if (oneId.equals(twoId)) {
                        selectedUsers.remove(selectedUser);
                        break;
                    }
                }
            } else {
                //选中新用户
                selectedUsers.add(nowDetp);
            }
            choosedAdapter.setNewData(selectedUsers);
            if (selectedUsers.size() == 0) {
                binding.buttonOk.setEnabled(false);
                binding.buttonOk.setText("确定");
            } else {
                //设置完成按钮可用
                binding.buttonOk.setEnabled(true);
                binding.buttonOk.setText("确定(" + selectedUsers.size() + ")");
            }
        }
    }

    /**
     * Tapping an entry in the chosen list removes it from the selection.
     */
    public final class ChoosedMemberClickListener implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            ChoosedMembersAdapter choosed = (ChoosedMembersAdapter) adapter;
            DeptChildNodeResp.DeptAndUser deptAndUser = choosed.getData().get(position);
            //从已选择用户和list中都移除
            selectedUsers.remove(deptAndUser);
            choosedAdapter.setNewData(selectedUsers);
            // Re-setting currentNodes redraws the organization rows from the last loaded list
            // after the removal.
            organizationAdapter.setNewData(currentNodes);
            if (selectedUsers.size() == 0) {
                binding.buttonOk.setEnabled(false);
                binding.buttonOk.setText("确定");
            } else {
                //设置完成按钮可用
                binding.buttonOk.setEnabled(true);
                binding.buttonOk.setText("确定(" + selectedUsers.size() + ")");
            }

        }
    }

    /**
     * On success, the new group's session opens with the returned group id and this screen closes;
     * on failure, the message is shown; onFinish dismisses the dialog.
     */
    public final void createGroup(String groupName, String members, final GroupCreateDialog dialog) {
        getModel().requestCreateGroup(groupName, members, new DataCallback<CreateGroupResp>() {
            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                ToastUtils.show(getView().getActivity(), errMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialog.dismiss();
            }

            @Override
            public void onSuccess(CreateGroupResp mCreateGroupResp) {
                GroupSessionActivity.start(getView().getActivity(), mCreateGroupResp.getGroupId());
                getView().getActivity().finish();
            }
        });
    }

    public final void inviteMembers(final String members) {
        // The target group comes from the "groupId" argument; the screen closes on success and
        // stays open with a toast on failure.
        final String groupId = arguments.getString("groupId");

        getModel().addGroupMembers(groupId, members, new DataCallback<String>() {
            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                ToastUtils.show(getView().getActivity(), errMsg);
            }

            @Override
            public void onSuccess(String mStringResp) {
                getView().getActivity().finish();
            }
        });
    }

    /**
     * Results replace the department view in the organization list and in currentNodes until the
     * box is cleared.
     */
    public void searchUsers(String searchTerm) {
        getModel().searchDeptUsers(searchTerm).enqueue(new TioCallback<DeptChildNodeResp>() {
            @Override
            public void onTioSuccess(DeptChildNodeResp deptChildNodeResp) {
                // An answer for a term no longer in the box is dropped.
                if (!searchTerm.equals(binding.etInput.getText().toString())) return;
                // Example: a reply for "an" that arrives after the box reads "ann" is dropped by
                // the check above, so the newer search's list stays.
                organizationAdapter.setNewData(deptChildNodeResp);
                currentNodes = deptChildNodeResp;
            }

            @Override
            public void onTioError(String errMsg) {
                ToastUtils.showToast(errMsg);
            }
        });
    }

    public final void showCreateGroupDialog(final String members) {
        GroupCreateDialog mGroupCreateDialog = new GroupCreateDialog(new GroupCreateDialog.OnCreateListener() {
            @Override
            public void onCreateClick(View v, String groupName, GroupCreateDialog dialog) {
                // A blank name from the dialog is sent as null; TextUtils.isEmpty treats null and
                // "" alike.
                groupName = TextUtils.isEmpty(groupName) ? null : groupName;
                createGroup(groupName, members, dialog);
            }
        });
        mGroupCreateDialog.show(getView().getActivity());
    }

    /**
     * Fetches the children of the department on top of navigationStack ("0" at the root) and
     * stores the reply as currentNodes as well as showing it.
     */
    public void loadCurrentNodes() {
        getModel().getDeptChildNodes(navigationStack.get(navigationStack.size() - 1)).enqueue(new TioCallback<DeptChildNodeResp>() {
            @Override
            public void onTioSuccess(DeptChildNodeResp deptChildNodeResp) {
                organizationAdapter.setNewData(deptChildNodeResp);
                currentNodes = deptChildNodeResp;
            }

            @Override
            public void onTioError(String errMsg) {
                ToastUtils.showToast(errMsg);
            }
        });
    }
}
