/*
 * Drives bookmarks from the browser to the list screen and back. It saves, opens the list from the
 * home menu and from its own button, then opens, deletes one and deletes all, reading people_table
 * after each change.
 */
package com.example.mobile_project_browser.bookmarks;

import static com.example.mobile_project_browser.Screens.browser;
import static com.example.mobile_project_browser.Screens.choose;
import static com.example.mobile_project_browser.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.BC.Browser.mobile_project_browser.R;
import com.example.mobile_project_browser.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {

    @Test
    public void addBookmarkStoresTheLoadedAddressOnlyWithTextInTheUrlBar() {
        MainActivity browser = browser();
        // With the bar empty, the button refuses and stores nothing; its toast is spelled "URL
        // Required", unlike the search toast's "Url Required".
        browser.addBookmarkButton.performClick();
        assertEquals("URL Required", ShadowToast.getTextOfLatestToast());

        browser.urlInput.setText("news");
        browser.addBookmarkButton.performClick();
        assertEquals("Bookmarked", ShadowToast.getTextOfLatestToast());
        // The bar's text is not what gets saved: the row holds the WebView's loaded address, here
        // the start page.
        assertEquals(List.of("http://www.google.com"), rows(browser.bookmarksDbHelper, "people_table"));
    }

    @Test
    public void bookmarksScreenListsOpensDeletesAndEmpties() {
        MainActivity browser = browser();
        // The bar needs text for adding to work, so it is set once; each loadUrl then changes the
        // address that is stored.
        browser.urlInput.setText("x");
        for (String url : new String[]{"http://a.com/", "http://b.com/", "http://c.com/"}) {
            browser.webView.loadUrl(url);
            browser.addBookmarkButton.performClick();
        }
        browser.findViewById(R.id.home_menu).performClick();
        choose(R.id.bookmarks);
        // The first started intent comes from the menu item, so the next one read below is the
        // button's, which is kept to rebuild the screen.
        assertEquals(Bokmarks_list.class.getName(), shadowOf(browser).getNextStartedActivity().getComponent().getClassName());
        browser.bookmarkListButton.performClick();
        Intent screen = shadowOf(browser).getNextStartedActivity();

        Bokmarks_list list = Robolectric.buildActivity(Bokmarks_list.class, screen).setup().get();
        assertEquals(3, list.listView.getCount());
        // Row 1 is b.com, the second address saved; its click listener looks up the row ID before
        // the menu appears.
        shadowOf(list.listView).performItemClick(1);
        choose(R.id.open_one);
        Intent open = shadowOf(list).getNextStartedActivity();
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        // Open starts MainActivity with an intent that makes it load the chosen address.
        assertEquals("http://b.com/", shadowOf(opened.webView).getLastLoadedUrl());

        list = Robolectric.buildActivity(Bokmarks_list.class, screen).setup().get();
        shadowOf(list.listView).performItemClick(1);
        choose(R.id.del_one);
        // Delete starts a fresh list screen, which is built here from that intent so it reads the
        // table again.
        list = Robolectric.buildActivity(Bokmarks_list.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals(List.of("http://a.com/", "http://c.com/"), rows(list.dbHelper, "people_table"));
        assertEquals(2, list.listView.getCount());

        list.findViewById(R.id.menu).performClick();
        choose(R.id.del_all);
        assertEquals(List.of(), rows(list.dbHelper, "people_table"));

        list = Robolectric.buildActivity(Bokmarks_list.class, screen).setup().get();
        list.findViewById(R.id.back).performClick();
        assertTrue(list.isFinishing());
    }
}
