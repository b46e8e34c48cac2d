/*
 * Holds one album row; its fields are package-private so AlbumTable reads and writes them
 * directly.
 */
package latest.navratri.garba.media;

public class Album {
    int id;
    String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
