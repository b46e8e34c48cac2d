package latest.navratri.garba.media;

import c.e.a.a.e.a.a.a_2;
import c.e.a.a.e.a.a.b_2;
import c.e.a.a.e.a.n;
import c.e.a.a.e.a.p;
import c.e.a.a.f.a.g;
import c.e.a.a.f.a.i;
import c.e.a.a.f.a.j;
import c.e.a.a.f.f;

public final class SongTable extends f<Song> {
    public static final b_2<String> YOUTUBE = new b_2<>(Song.class, "youtube");
    /**
     * The Java property albumId maps to column a_id; queries by album must use this name.
     */
    public static final b_2<Integer> ALBUM_ID = new b_2<>(Song.class, "a_id");
    public static final b_2<String> NAME = new b_2<>(Song.class, "name");
    public static final b_2<Integer> ID = new b_2<>(Song.class, "id");
    public static final b_2<Integer> FAV = new b_2<>(Song.class, "fav");
    public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{YOUTUBE, ALBUM_ID, NAME, ID, FAV};

    @Override
    public final Class<Song> e() {
        return Song.class;
    }

    @Override
    public final String a() {
        return "`Songs`";
    }

    @Override
    public final c.e.a.a.e.a.n a(Song song) {
        n group = n.i();
        // Songs are identified by id only.
        group.a(ID.a(Integer.valueOf(song.getId())));
        return group;
    }

    @Override
    public final String n() {
        // Only id is the primary key. Many songs may share one a_id, and nothing links a_id to
        // Albums.
        return "CREATE TABLE IF NOT EXISTS `Songs`(`youtube` TEXT, `a_id` INTEGER, `name` TEXT, `id` INTEGER, `fav` INTEGER, PRIMARY KEY(`id`))";
    }

    @Override
    public final String m() {
        // This column order (youtube, a_id, name, id, fav) fixes the offsets start+1 through
        // start+5 below.
        return "INSERT INTO `Songs`(`youtube`,`a_id`,`name`,`id`,`fav`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void a(g statement, Song model, int start) {
        statement.b(start + 1, model.getYoutube());
        statement.a(start + 2, model.getAlbumId());
        statement.b(start + 3, model.getName());
        statement.a(start + 4, model.getId());
        statement.a(start + 5, model.getFav());
    }

    @Override
    public final boolean a(Song song, i wrapper) {
        return p.b().a(Song.class).a(a(song)).c(wrapper);
    }

    @Override
    public final void a(j cursor, Song model) {
        model.setYoutube(cursor.b("youtube"));
        model.setAlbumId(cursor.a("a_id"));
        model.setName(cursor.b("name"));
        model.setId(cursor.a("id"));
        model.setFav(cursor.a("fav"));
    }

    @Override
    public final Song j() {
        return new Song();
    }

    @Override
    public final String s() {
        // Six placeholders: five columns plus the WHERE id. Both id slots take the same model id,
        // so this update never changes a song's id.
        return "UPDATE `Songs` SET `youtube`=?,`a_id`=?,`name`=?,`id`=?,`fav`=? WHERE `id`=?";
    }

    public SongTable(com.raizlabs.android.dbflow.config.c_2 holder) {
        super(holder);
    }

    @Override
    public final void a(g statement, Song model) {
        statement.b(1, model.getYoutube());
        statement.a(2, model.getAlbumId());
        statement.b(3, model.getName());
        statement.a(4, model.getId());
        statement.a(5, model.getFav());
        // the last binding fills the WHERE clause of the update statement
        statement.a(6, model.getId());
    }
}
