/*
 * Plain data holder for a title, an icon URL and a link URL, all public and mutable.
 */
package app.skin.main.item;

public class MoreItem {
    public String title;
    public String iconUrl;
    public String url;

    public MoreItem(String title, String iconUrl, String url) {
        this.title = title;
        this.iconUrl = iconUrl;
        this.url = url;
    }
}
