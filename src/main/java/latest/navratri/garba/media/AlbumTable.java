/*
 * Maps Album objects to the `Albums` SQLite table for DBFlow's ModelAdapter. The column properties
 * build queries, and the fixed SQL strings define the table, the insert and the update. The bind
 * and load methods copy values between an Album's fields and statements or cursors, in the same
 * column order as those strings. Rows are identified by id alone, which both the exists check and
 * the update's WHERE clause rely on.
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

public final class AlbumTable extends ModelAdapter<Album> {
    public static final Property<Integer> ID = new Property<>(Album.class, "id");
    public static final Property<String> NAME = new Property<>(Album.class, "name");
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID, NAME};

    @Override
    public final Class<Album> getModelClass() {
        return Album.class;
    }

    @Override
    public final String getTableName() {
        return "`Albums`";
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Album album) {
        OperatorGroup group = OperatorGroup.clause();
        group.and(ID.eq(album.id));
        return group;
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `Albums`(`id` INTEGER, `name` TEXT, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Albums`(`id`,`name`) VALUES (?,?)";
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Album model, int start) {
        statement.bindLong(start + 1, model.id);
        statement.bindStringOrNull(start + 2, model.name);
    }

    @Override
    public final boolean exists(Album album, DatabaseWrapper wrapper) {
        // Runs a count query restricted to the primary-key clause, so only the id is compared and
        // the name is ignored.
        return SQLite.selectCountOf().from(Album.class).where(getPrimaryConditionClause(album)).hasData(wrapper);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Album model) {
        // The OrDefault getters return a default such as 0 or null instead of throwing when the
        // column is absent or holds NULL.
        model.id = cursor.getIntOrDefault("id");
        model.name = cursor.getStringOrDefault("name");
    }

    @Override
    public final Album newInstance() {
        return new Album();
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `Albums` SET `id`=?,`name`=? WHERE `id`=?";
    }

    public AlbumTable(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Album model) {
        statement.bindLong(1, model.id);
        statement.bindStringOrNull(2, model.name);
        // the last binding fills the WHERE clause of the update statement
        statement.bindLong(3, model.id);
    }
}
