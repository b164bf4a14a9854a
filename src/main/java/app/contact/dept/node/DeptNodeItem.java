/*
 * Adapts one department-or-user record from the child-node response to the Contact interface by
 * reading its fields directly.
 */
package app.contact.dept.node;

import com.nortanex.httpclient.model.response.DeptChildNodeResp;

import app.contacts.model.Contact;

public class DeptNodeItem implements Contact {
    public final DeptChildNodeResp.DeptAndUser deptAndUser;

    public DeptNodeItem(DeptChildNodeResp.DeptAndUser deptAndUser) {
        this.deptAndUser = deptAndUser;
    }

    @Override
    public String getDeptId() {
        // Returns the record's department name, not its objId.
        return deptAndUser.deptName;
    }

    @Override
    public String getAvatar() {
        return deptAndUser.avatar;
    }

    @Override
    public String getId() {
        return deptAndUser.objId;
    }

    @Override
    public String getName() {
        // The entry's title is its name: the department's name, or the user's nick.
        return deptAndUser.title;
    }

    @Override
    public String getTitle() {
        // getName and getTitle return the same title field.
        return deptAndUser.title;
    }
}
