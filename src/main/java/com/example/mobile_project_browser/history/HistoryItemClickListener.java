/*
 * Turns a tap on a history row into a selection. It finds the row's database ID from the shown
 * address, stores the ID and address on the list activity, then opens that activity's edit menu at
 * the tapped view.
 */
package com.example.mobile_project_browser.history;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

//History row click: remember the row, then show the Open / Delete menu at it
public class HistoryItemClickListener implements AdapterView.OnItemClickListener {

    private final History_list activity;

    public HistoryItemClickListener(History_list activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String url = (String) parent.getItemAtPosition(position);
        //The adapter keeps only the strings, so the row ID is looked up by its text
        Cursor data = activity.dbHelper.getWritableDatabase()
                .rawQuery("SELECT ID FROM history_table WHERE name = ?", new String[]{url});
        // When nothing matches, the previous selectedId stays in place; when addresses repeat,
        // only the first row returned is used.
        if (data.moveToFirst()) {
            activity.selectedId = data.getInt(0);
        }
        data.close();
        activity.selectedUrl = url;
        activity.show_popup_history_menu_edit(view);
    }
}
