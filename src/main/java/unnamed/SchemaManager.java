/* Opens the event store's database at SCHEMA_VERSION, creating its tables on first use. */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class SchemaManager extends SQLiteOpenHelper {
    /**
     * This is the layout version onCreate builds. SQLiteOpenHelper compares the schemaVersion
     * passed to the constructor, not this constant, with the stored version.
     */
    public static final int SCHEMA_VERSION = 1;

    public SchemaManager(int schemaVersion, Context context, String databaseName) {
        super(context, databaseName, null, schemaVersion);
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        // SQLite leaves foreign keys off on each connection unless enabled. onConfigure runs on
        // every open, before onCreate or onUpgrade, so the cascades below hold.
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY,"
                + " backend_name TEXT NOT NULL, priority INTEGER NOT NULL,"
                + " next_request_ms INTEGER NOT NULL)");
        // Deleting a transport context removes its events with it.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL,"
                + " transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL,"
                + " uptime_ms INTEGER NOT NULL,"
                + " payload BLOB NOT NULL, code INTEGER, num_attempts INTEGER NOT NULL,"
                + " FOREIGN KEY (context_id) REFERENCES transport_contexts(_id)"
                + " ON DELETE CASCADE)");
        // Each metadata row belongs to one event and goes with it. Deleting a context therefore
        // cascades through events down to their metadata.
        db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY,"
                + " event_id INTEGER NOT NULL,"
                + " name TEXT NOT NULL, value TEXT NOT NULL,"
                + " FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE)");
    }

    // an older store is dropped and created afresh at the current version
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Tables are dropped children first, so no drop removes a table whose rows are still
        // referenced. onCreate then rebuilds all three empty, so any stored events are lost.
        db.execSQL("DROP TABLE IF EXISTS event_metadata");
        db.execSQL("DROP TABLE IF EXISTS events");
        db.execSQL("DROP TABLE IF EXISTS transport_contexts");
        onCreate(db);
    }
}
