/*
 * SQLite store for the ad settings in ads.db, version 1. onCreate builds the 50-column adview
 * table in a loop, and store swaps its contents for a single row inside a transaction, so readers
 * never see two rows.
 */
package story.app.common.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The stored ad settings: the table adview, whose row has the 50 columns of AdConfig. */
public class AdDbHelper extends SQLiteOpenHelper {

    /**
     * Drives the create statement, the insert placeholders and the callers' arrays, so it must
     * equal AdConfig's field count.
     */
    public static final int COLUMNS = 50;

    public AdDbHelper(Context context) {
        super(context, "ads.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("create table adview (column0 text");
        for (int k = 1; k < COLUMNS; k++) {
            sql.append(", column").append(k).append(" text");
        }
        // Example: this runs "create table adview (column0 text, column1 text, ..., column49
        // text)".
        db.execSQL(sql.append(")").toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Makes the given values the one stored row. */
    public void store(String[] values) {
        // The first call here creates the database file and runs onCreate.
        SQLiteDatabase db = getWritableDatabase();
        StringBuilder sql = new StringBuilder("insert into adview values (?");
        for (int k = 1; k < COLUMNS; k++) {
            sql.append(", ?");
        }
        db.beginTransaction();
        try {
            // Deleting first keeps at most one row; if the insert throws, the transaction is not
            // marked successful and endTransaction undoes the delete too.
            db.delete("adview", null, null);
            // The values bind by position, so the array needs exactly 50 entries to fill the 50
            // placeholders.
            db.execSQL(sql.append(")").toString(), values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
