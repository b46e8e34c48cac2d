package latest.navratri.garba.media;

import c.e.a.a.e.a.a.a_2;
import c.e.a.a.e.a.a.b_2;
import c.e.a.a.e.a.n;
import c.e.a.a.e.a.p;
import c.e.a.a.f.a.g;
import c.e.a.a.f.a.i;
import c.e.a.a.f.a.j;
import c.e.a.a.f.f;

public final class AlbumTable extends f<Album> {
    public static final b_2<Integer> ID = new b_2<>(Album.class, "id");
    public static final b_2<String> NAME = new b_2<>(Album.class, "name");
    public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{ID, NAME};

    @Override
    public final Class<Album> e() {
        return Album.class;
    }

    @Override
    public final String a() {
        return "`Albums`";
    }

    @Override
    public final c.e.a.a.e.a.n a(Album album) {
        n group = n.i();
        // Albums are matched by id alone; name plays no part in finding the row.
        group.a(ID.a(Integer.valueOf(album.id)));
        return group;
    }

    @Override
    public final String n() {
        // id is the primary key, so inserting a second album with an existing id fails.
        return "CREATE TABLE IF NOT EXISTS `Albums`(`id` INTEGER, `name` TEXT, PRIMARY KEY(`id`))";
    }

    @Override
    public final String m() {
        // This column order fixes the placeholder order: id at start+1, name at start+2.
        return "INSERT INTO `Albums`(`id`,`name`) VALUES (?,?)";
    }

    @Override
    public final void a(g statement, Album model, int start) {
        statement.a(start + 1, model.id);
        statement.b(start + 2, model.name);
    }

    @Override
    public final boolean a(Album album, i wrapper) {
        return p.b().a(Album.class).a(a(album)).c(wrapper);
    }

    @Override
    public final void a(j cursor, Album model) {
        model.id = cursor.a("id");
        model.name = cursor.b("name");
    }

    @Override
    public final Album j() {
        return new Album();
    }

    @Override
    public final String s() {
        // id appears in SET and in WHERE, giving three placeholders. Both slots take the same
        // model id, so this update never changes an album's id.
        return "UPDATE `Albums` SET `id`=?,`name`=? WHERE `id`=?";
    }

    public AlbumTable(com.raizlabs.android.dbflow.config.c_2 holder) {
        super(holder);
    }

    @Override
    public final void a(g statement, Album model) {
        statement.a(1, model.id);
        statement.b(2, model.name);
        // the last binding fills the WHERE clause of the update statement
        statement.a(3, model.id);
    }
}
