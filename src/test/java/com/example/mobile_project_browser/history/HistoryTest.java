/*
 * Drives history from page start to the list screen. Visits are stored only while the url bar
 * holds text, and the list opens, deletes one and deletes all, with history_table read after each
 * step.
 */
package com.example.mobile_project_browser.history;

import static com.example.mobile_project_browser.Screens.browser;
import static com.example.mobile_project_browser.Screens.choose;
import static com.example.mobile_project_browser.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebViewClient;

import com.BC.Browser.mobile_project_browser.R;
import com.example.mobile_project_browser.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /** Loads each address as the WebView does: the load, then its client's page start. */
    private static void visit(MainActivity browser, String... urls) {
        WebViewClient client = shadowOf(browser.webView).getWebViewClient();
        for (String url : urls) {
            browser.webView.loadUrl(url);
            // The page start is fired by hand after each load; the tests expect the history row to
            // be written at that point.
            client.onPageStarted(browser.webView, url, null);
        }
    }

    @Test
    public void pageStartsAreKeptWhileTheUrlBarHoldsText() {
        MainActivity browser = browser();
        // a.com starts while the bar is still empty after setup, so it leaves no row; b.com starts
        // after text is set, so it is kept.
        visit(browser, "http://a.com/");
        browser.urlInput.setText("b.com");
        visit(browser, "http://b.com/");
        assertEquals(List.of("http://b.com/"), rows(browser.historyDbHelper, "history_table"));
    }

    @Test
    public void historyScreenListsOpensDeletesAndEmpties() {
        MainActivity browser = browser();
        // Set once, the text lets all three page starts below be stored in visit order.
        browser.urlInput.setText("x");
        visit(browser, "http://a.com/", "http://b.com/", "http://c.com/");
        browser.findViewById(R.id.home_menu).performClick();
        choose(R.id.history);
        // The menu item's intent is read first, so the next one below is the list button's, which
        // is kept to rebuild the screen.
        assertEquals(History_list.class.getName(), shadowOf(browser).getNextStartedActivity().getComponent().getClassName());
        browser.historyListButton.performClick();
        Intent screen = shadowOf(browser).getNextStartedActivity();

        History_list list = Robolectric.buildActivity(History_list.class, screen).setup().get();
        assertEquals(3, list.listView.getCount());
        // Row 1 is b.com, the second page visited; its click listener looks up the row ID before
        // the menu shows.
        shadowOf(list.listView).performItemClick(1);
        choose(R.id.open_one);
        Intent open = shadowOf(list).getNextStartedActivity();
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        assertEquals("http://b.com/", shadowOf(opened.webView).getLastLoadedUrl());

        list = Robolectric.buildActivity(History_list.class, screen).setup().get();
        shadowOf(list.listView).performItemClick(1);
        choose(R.id.del_one);
        // Delete starts a fresh list screen; building it from that intent reads the table again,
        // leaving a.com and c.com in ID order.
        list = Robolectric.buildActivity(History_list.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals(List.of("http://a.com/", "http://c.com/"), rows(list.dbHelper, "history_table"));
        assertEquals(2, list.listView.getCount());

        list.findViewById(R.id.menu).performClick();
        choose(R.id.del_all);
        assertEquals(List.of(), rows(list.dbHelper, "history_table"));
        // After deleting all rows, the history screen also finishes itself.
        assertTrue(list.isFinishing());

        list = Robolectric.buildActivity(History_list.class, screen).setup().get();
        list.findViewById(R.id.back).performClick();
        assertTrue(list.isFinishing());
    }
}
