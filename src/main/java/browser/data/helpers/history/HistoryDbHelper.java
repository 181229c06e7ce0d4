/*
 * Creates history.db on first open; SQLiteOpenHelper calls onCreate only when the file does not
 * exist yet.
 */
package browser.data.helpers.history;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

//Database of the visited pages: one row per page start in history_table
public class HistoryDbHelper extends SQLiteOpenHelper {

    public HistoryDbHelper(Context context) {
        super(context, "history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT never reuses a deleted ID, and name has no UNIQUE rule, so a page started
        // twice gives two rows.
        db.execSQL("CREATE TABLE history_table (ID INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
