/*
 * One content row: the title shown in the list, plus the clickable and target strings from the
 * page JSON.
 */
package models;

public class ContentItem {

    public final String title, clickable, target;

    public ContentItem(String title, String clickable, String target) {
        this.title = title;
        this.clickable = clickable;
        this.target = target;
    }
}
