/*
 * Shows every row of history_table as a plain text list and acts on one entry through popup menus.
 * onCreate reads the table once and fills the ListView, so the list only changes when the activity
 * is recreated. The menu actions read the public fields selectedId and selectedUrl, which this
 * class never assigns, so they must be set from outside before an item is picked. Opening an entry
 * hands its URL to MainActivity; deleting rebuilds or closes this screen.
 */
package com.example.mobile_project_browser.history;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;

import browser.data.helpers.history.HistoryDbHelper;

import com.BC.Browser.mobile_project_browser.R;
import com.example.mobile_project_browser.MainActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

//History list activity
public class History_list extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {

    public ListView listView;
    public HistoryDbHelper dbHelper;
    /**
     * Stays 0 until set from outside, so a delete before any selection binds ID = 0.
     */
    public int selectedId;
    /**
     * Stays null until set, so open_one would then pass a null "url_h" extra.
     */
    public String selectedUrl;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_list);

        //Layout XML to java linking of ListView
        listView = (ListView) findViewById(R.id.listview);

        //Layout XML to java linking of back button
        ImageButton back = findViewById(R.id.back);

        //Connecting to the database
        dbHelper = new HistoryDbHelper(this);
        Log.d("History_list", "populateListView: Displaying data in the ListView.");

        //Get the data and append to a list
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        // SELECT * returns columns in table order, so the getString(1) below reads whatever the
        // second column is; reordering the schema changes what the list shows.
        Cursor data = db.rawQuery("SELECT * FROM history_table", null);
        ArrayList<String> listData = new ArrayList<>();
        // The cursor starts before the first row, so an empty table skips the loop and leaves an
        // empty list.
        while (data.moveToNext()) {
            //get the value from the database in column 1
            //then add it to the ArrayList
            listData.add(data.getString(1));
        }
        // The cursor is closed once its strings are copied into listData; the adapter holds only
        // those copies.
        data.close();
        //create the list adapter and set the adapter
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, listData);
        listView.setAdapter(adapter);
        // The listener gets this activity, whose public fields give it a place to record the
        // chosen entry.
        listView.setOnItemClickListener(new HistoryItemClickListener(this));

        //Set AdView
        AdView ad_view = new AdView(this);
        ad_view.setAdSize(AdSize.BANNER);

        //Ad unit id
        ad_view.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // The completion callback is empty, so the ad load below does not wait for initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // The banner that is loaded is the one declared in the layout.
        adView = findViewById(R.id.adView);

        adView.loadAd(new AdRequest.Builder().build());

    }

    public void show_popup(View v){
        //Instantiate popup and inflate the popup menu
        PopupMenu popup = new PopupMenu(this,v);
        //Set popup menu click listener
        popup.setOnMenuItemClickListener(this);
        // Both popup methods share onMenuItemClick; only the inflated menu resource differs.
        popup.inflate(R.menu.menu_history);
        popup.show();
        // Icons are forced after show() has built the popup.
        forceShowPopupIcon(popup);
    }

    public void show_popup_history_menu_edit(View v){
        //Instantiate popup and inflate the popup menu
        PopupMenu popup = new PopupMenu(this,v);
        //Set popup menu click listener
        popup.setOnMenuItemClickListener(this);
        popup.inflate(R.menu.history_menu_edit);
        popup.show();
        forceShowPopupIcon(popup);
    }

    //back button at the top, check the id in the xml file
    public void back(View view) {
        finish();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false for an unknown id lets the menu handle the click in its default way.
        switch (item.getItemId()){
            case R.id.open_one:
                String newEntryName1 = selectedUrl;

                //Transfer the url to main activity and finish the activity
                Intent intent = new Intent(this, MainActivity.class);
                // MainActivity must read the same "url_h" key.
                intent.putExtra("url_h", newEntryName1);
                startActivity(intent);
                finish();

                return true;

            // The row must match both ID and name, and both values are bound rather than pasted
            // into the SQL string.
            case R.id.del_one:
                int newEntryId = selectedId;
                String newEntryName = selectedUrl;
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                String query = "DELETE FROM history_table WHERE ID = ? AND name = ?";
                Log.d("Database_Helper_History", "deleteName: query: " + query);
                Log.d("Database_Helper_History", "deleteName: Deleting " + newEntryName + " from database.");
                db.execSQL(query, new Object[]{newEntryId, newEntryName});
                // The list is only built in onCreate, so finishing and starting the same intent
                // again is what removes the deleted row from view.
                finish();
                startActivity(getIntent());
                return true;

            case R.id.del_all:
                SQLiteDatabase db_del_all = this.dbHelper.getWritableDatabase();
                String query_del_all = "DELETE FROM history_table";
                Log.d("Database_Helper_History", "deletecontent: query: " + query_del_all);
                db_del_all.execSQL(query_del_all);
                // Unlike del_one, this closes the screen without reopening it.
                finish();
                return true;
        }
        return false;
    }

    //Force the popup menu to show its icons
    public static void forceShowPopupIcon(PopupMenu popupMenu) {
        try {
            Field[] fields = popupMenu.getClass().getDeclaredFields();
            for (Field field : fields) {
                // If no field has this name, the loop ends and the icons simply stay hidden.
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popupMenu);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }

        } catch (Throwable e) {
            // Any reflection failure is only printed, so the menu still shows, just without icons.
            e.printStackTrace();
        }
    }

}
