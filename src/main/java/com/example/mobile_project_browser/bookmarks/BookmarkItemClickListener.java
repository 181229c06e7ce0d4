/*
 * Turns a tap on a bookmark row into a selection. It finds the row's database ID from the shown
 * text, stores the ID and text on the list activity, then opens that activity's edit menu at the
 * tapped view.
 */
package com.example.mobile_project_browser.bookmarks;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

//Bookmark row click: remember the row, then show the Open / Delete menu at it
public class BookmarkItemClickListener implements AdapterView.OnItemClickListener {

    private final Bokmarks_list activity;

    public BookmarkItemClickListener(Bokmarks_list activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String name = (String) parent.getItemAtPosition(position);
        //The adapter keeps only the strings, so the row ID is looked up by its text
        Cursor data = activity.dbHelper.getWritableDatabase()
                .rawQuery("SELECT ID FROM people_table WHERE name = ?", new String[]{name});
        // When nothing matches, the previous selectedId stays in place; when names repeat, only
        // the first row returned is used.
        if (data.moveToFirst()) {
            activity.selectedId = data.getInt(0);
        }
        data.close();
        activity.selectedName = name;
        activity.show_popup_bookmarks_menu_edit(view);
    }
}
