/*
 * One tip: its list title, the base URL of its page files and its page count.
 */
package models;

public class Tip {

    public final String title, url;
    public final int pages;

    public Tip(String title, String url, int pages) {
        this.title = title;
        this.url = url;
        this.pages = pages;
    }
}
