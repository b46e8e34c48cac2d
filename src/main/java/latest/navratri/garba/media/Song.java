/*
 * Plain bean for one song row, filled and read through its accessors by SongTable; albumId is
 * stored in the `a_id` column and fav as an integer.
 */
package latest.navratri.garba.media;

public class Song {
    private String youtube;
    private int albumId;
    private String name;
    private int id;
    private int fav;

    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFav() {
        return fav;
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }

    public void setFav(int fav) {
        this.fav = fav;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getYoutube() {
        return youtube;
    }
}
