package app.contacts.model.item;

/**
 * The row at the top of the colleagues list that opens the friend applies (item type 0).
 */
public class ApplyEntryItem extends DepartmentItem {
    public ApplyEntryItem() {
        deptName = "好友申请";
    }

    @Override
    public int getItemType() {
        // Fixed type 0, so the list can tell this row apart from the department rows.
        return 0;
    }
}
