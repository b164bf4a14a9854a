/*
 * Common fields that a list row needs, for both people and departments.
 */
package app.contacts.model;

/**
 * 界面的公用字段。
 */
public interface Contact {
    String getId();

    String getAvatar();

    String getName();

    String getTitle();

    /**
     * 通过该字段区分人员和部门（空，代表是部门；非空，代表是人）。
     */
    String getDeptId();
}
