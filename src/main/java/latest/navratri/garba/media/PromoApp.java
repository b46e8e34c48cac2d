/*
 * Describes one promoted app: the text and image shown in a list row, the package name used for
 * the install check and the store fallback, and a link that PromoClickListener opens instead when
 * it is longer than one character.
 */
package latest.navratri.garba.media;

public class PromoApp {

    private String title;
    private String image;
    private String description;
    private String packageName;
    private String label;
    private String subtitle;
    private String link;

    /**
     * PromoClickListener calls length() on this value without a null check, so it must be set
     * before a row is tapped.
     */
    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImage() {
        return image;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTitle() {
        return title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
