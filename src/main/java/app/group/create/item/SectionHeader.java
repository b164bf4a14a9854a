/*
 * Holds the title text for a section row in the contact list.
 */
package app.group.create.item;

public class SectionHeader {

    public String title;

    public SectionHeader(String title) {
        this.title = title;
    }
}
