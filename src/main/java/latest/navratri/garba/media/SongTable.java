/*
 * Maps Song objects to the `Songs` SQLite table for DBFlow, in parallel with AlbumTable. Because
 * Song's fields are private, it goes through Song's getters and setters. The fixed SQL strings
 * give the column order youtube, a_id, name, id, fav, and every bind and load method follows that
 * same order. id is the primary key: exists looks rows up by it, and the update statement's WHERE
 * clause matches on it.
 */
package latest.navratri.garba.media;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class SongTable extends ModelAdapter<Song> {
    public static final Property<String> YOUTUBE = new Property<>(Song.class, "youtube");
    /**
     * The column name differs from the Java field: albumId is stored as `a_id`, so queries must
     * use this constant rather than the field name.
     */
    public static final Property<Integer> ALBUM_ID = new Property<>(Song.class, "a_id");
    public static final Property<String> NAME = new Property<>(Song.class, "name");
    public static final Property<Integer> ID = new Property<>(Song.class, "id");
    public static final Property<Integer> FAV = new Property<>(Song.class, "fav");
    /**
     * Kept in the same order as the column lists in the creation and insert queries.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{YOUTUBE, ALBUM_ID, NAME, ID, FAV};

    @Override
    public final Class<Song> getModelClass() {
        return Song.class;
    }

    @Override
    public final String getTableName() {
        return "`Songs`";
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Song song) {
        OperatorGroup group = OperatorGroup.clause();
        group.and(ID.eq(song.getId()));
        return group;
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `Songs`(`youtube` TEXT, `a_id` INTEGER, `name` TEXT, `id` INTEGER, `fav` INTEGER, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Songs`(`youtube`,`a_id`,`name`,`id`,`fav`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Song model, int start) {
        statement.bindStringOrNull(start + 1, model.getYoutube());
        statement.bindLong(start + 2, model.getAlbumId());
        statement.bindStringOrNull(start + 3, model.getName());
        statement.bindLong(start + 4, model.getId());
        statement.bindLong(start + 5, model.getFav());
    }

    @Override
    public final boolean exists(Song song, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf().from(Song.class).where(getPrimaryConditionClause(song)).hasData(wrapper);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Song model) {
        model.setYoutube(cursor.getStringOrDefault("youtube"));
        model.setAlbumId(cursor.getIntOrDefault("a_id"));
        model.setName(cursor.getStringOrDefault("name"));
        model.setId(cursor.getIntOrDefault("id"));
        model.setFav(cursor.getIntOrDefault("fav"));
    }

    @Override
    public final Song newInstance() {
        return new Song();
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `Songs` SET `youtube`=?,`a_id`=?,`name`=?,`id`=?,`fav`=? WHERE `id`=?";
    }

    public SongTable(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Song model) {
        statement.bindStringOrNull(1, model.getYoutube());
        statement.bindLong(2, model.getAlbumId());
        statement.bindStringOrNull(3, model.getName());
        // id is also written in the SET list; it gets the same value as the WHERE binding, so the
        // row's key stays unchanged.
        statement.bindLong(4, model.getId());
        statement.bindLong(5, model.getFav());
        // the last binding fills the WHERE clause of the update statement
        statement.bindLong(6, model.getId());
    }
}
