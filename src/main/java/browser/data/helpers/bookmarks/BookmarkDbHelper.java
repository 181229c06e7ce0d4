/*
 * Creates bookmarks.db on first open; SQLiteOpenHelper calls onCreate only when the file does not
 * exist yet.
 */
package browser.data.helpers.bookmarks;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

//Database of the saved bookmarks: one row per address in people_table
public class BookmarkDbHelper extends SQLiteOpenHelper {

    public BookmarkDbHelper(Context context) {
        super(context, "bookmarks.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT never reuses a deleted ID, and name has no UNIQUE rule, so one address
        // saved twice gives two rows.
        db.execSQL("CREATE TABLE people_table (ID INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
