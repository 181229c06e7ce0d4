package com.example.mobile_project_browser.bookmarks;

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

import browser.data.helpers.bookmarks.BookmarkDbHelper;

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

//Bookmark list activity
public class Bokmarks_list extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {

    /**
     * onMenuItemClick treats selectedId and selectedName as the current row. Until something
     * assigns them, they hold 0 and null.
     */
    public ListView listView;
    public BookmarkDbHelper dbHelper;
    public int selectedId;
    public String selectedName;
    public AdView adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bokmarks_list);

        //Find the ListView
        listView = findViewById(R.id.listview);

        //Find back button
        ImageButton back = findViewById(R.id.back);

        //Initialize database
        dbHelper = new BookmarkDbHelper(this);
        Log.d("ListDataActivity", "populateListView: Displaying data in the ListView.");

        //Search the database for all data
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        // Only column index 1 of each row is shown, so people_table must keep that column at index
        // 1. An empty table gives an empty list.
        Cursor data = db.rawQuery("SELECT * FROM people_table", null);
        ArrayList<String> listData = new ArrayList<>();

        //Store data into array
        while (data.moveToNext()) {
            //get the value from the database in column 1
            //then add it to the ArrayList
            listData.add(data.getString(1));
        }
        data.close();

        //Create the list adapter and set the adapter
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, listData);
        // The adapter keeps only the strings, so a list position does not give back the row ID.
        listView.setAdapter(adapter);

        //Set the item click listener
        listView.setOnItemClickListener(new BookmarkItemClickListener(this));

        //Set AdView
        AdView ad_view = new AdView(this);
        ad_view.setAdSize(AdSize.BANNER);

        //Ad unit id
        ad_view.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // The ad shown is the layout view with id adVieww. The double w must match the id in the
        // layout file.
        adView = findViewById(R.id.adVieww);

        adView.loadAd(new AdRequest.Builder().build());
    }

    //Show popup menu when the button is clicked
    public void show_popup(View v){
        //Instantiate popup and inflate the popup menu
        PopupMenu popup = new PopupMenu(this,v);
        //Set popup menu click listener
        popup.setOnMenuItemClickListener(this);
        popup.inflate(R.menu.menu_bookmarks);
        popup.show();
        forceShowPopupIcon(popup);
    }

    /**
     * This reuses the history edit menu resource. Only its items with the ids open_one, del_one or
     * del_all do anything here.
     */
    public void show_popup_bookmarks_menu_edit(View v){
        //Instantiate popup and inflate the popup menu
        PopupMenu popup = new PopupMenu(this,v);
        //Set popup menu click listener
        popup.setOnMenuItemClickListener(this);
        popup.inflate(R.menu.history_menu_edit);
        popup.show();
        forceShowPopupIcon(popup);
    }

    //Back button at the top, check the id in the xml file
    public void back(View view) {
        finish();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    //Popup menu click event
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Any other item id falls through to return false, leaving the click unhandled.
        switch (item.getItemId()){
            case R.id.open_one:
                String newEntryName1 = selectedName;

                //Transfer the url to main activity and finish the activity
                Intent intent = new Intent(this, MainActivity.class);
                // The receiving activity looks for the key url_b. If selectedName is null, the
                // extra is null.
                intent.putExtra("url_b", newEntryName1);
                startActivity(intent);
                finish();

                return true;


            //Deleting all entries continues into the single delete below, which reopens the list
            case R.id.del_all:
                SQLiteDatabase db_del_all = dbHelper.getWritableDatabase();
                String query_del_all = "DELETE FROM people_table";
                Log.d("DatabaseHelper", "deletecontent: query: " + query_del_all);
                db_del_all.execSQL(query_del_all);
                finish();

            case R.id.del_one:
                int newEntryId = selectedId;
                String newEntryName = selectedName;
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                // Both ID and name must match, so a mismatched pair deletes nothing. If
                // selectedName is still null, name = NULL is never true and no row is removed.
                String query = "DELETE FROM people_table WHERE ID = ? AND name = ?";
                Log.d("DatabaseHelper", "deleteName: query: " + query);
                Log.d("DatabaseHelper", "deleteName: Deleting " + newEntryName + " from database.");
                db.execSQL(query, new Object[]{newEntryId, newEntryName});
                // Finishing and restarting with the same intent runs onCreate again. That is the
                // only place the list is queried, so this refreshes it.
                finish();
                startActivity(getIntent());
                return true;

        }
        return false;
    }

    //Force the popup menu to show its icons
    public static void forceShowPopupIcon(PopupMenu popupMenu) {
        try {
            Field[] fields = popupMenu.getClass().getDeclaredFields();
            for (Field field : fields) {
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
            e.printStackTrace();
        }
    }

}
