/*
 * Plain data holder for a skin's numeric id, title and image URL; SkinActivity shows the title and
 * image.
 */
package app.skin.main.item;

public class SkinItem {
    public int id;
    public String title;
    public String imageUrl;

    public SkinItem(int id, String title, String imageUrl) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
    }
}
