/*
 * Shared steps that let each screen test start the browser, tap a popup item and read a table back
 * in the same way.
 */
package com.example.mobile_project_browser;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPopupMenu;

/** Shared steps of the screen tests. */
public final class Screens {

    public static MainActivity browser() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Chooses an item of the popup menu shown last, as a tap on it does. */
    public static void choose(int itemId) {
        // The latest popup shown anywhere is used, so call choose right after the click that
        // opened the wanted menu.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Shadows.shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
    }

    public static List<String> rows(SQLiteOpenHelper helper, String table) {
        List<String> names = new ArrayList<>();
        // Sorting by ID returns rows in insert order, since AUTOINCREMENT IDs only grow;
        // try-with-resources closes the cursor even if a read throws.
        try (Cursor data = helper.getReadableDatabase().query(table, new String[]{"name"}, null, null, null, null, "ID")) {
            while (data.moveToNext()) {
                names.add(data.getString(0));
            }
        }
        return names;
    }
}
