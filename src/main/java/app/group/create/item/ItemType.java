/*
 * Row kinds whose integer codes serve as adapter view types.
 */
package app.group.create.item;

public enum ItemType {
    SECTION(1),
    CONTACT(2),
    ;

    public int code;

    ItemType(int code) {
        this.code = code;
    }
}
