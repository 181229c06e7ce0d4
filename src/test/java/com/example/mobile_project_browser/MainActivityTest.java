/*
 * Checks MainActivity under Robolectric by driving its views and the shadows of its WebView,
 * speech recognizer, download manager, toasts and popup menus. Each test then reads back what was
 * loaded, queued, shown or started. Most tests begin from Screens.browser, a fully set-up
 * activity.
 */
package com.example.mobile_project_browser;

import static com.example.mobile_project_browser.Screens.browser;
import static com.example.mobile_project_browser.Screens.choose;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.BC.Browser.mobile_project_browser.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheStartPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Setup alone loads the start page, so this is also the address every other test starts
        // from.
        assertEquals("http://www.google.com", shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void searchOpensAddressesAndSearchesText() {
        MainActivity activity = browser();
        String[][] cases = {
                {"http://example.org/a", "http://example.org/a"},
                {"https://example.com", "https://example.com"},
                {"www.example.org", "http://www.example.org"},
                {"example.com", "http://example.com"},
                {"aub.edu.lb", "http://aub.edu.lb"},
                {"red & blue", "https://www.google.com/search?q=red%20%26%20blue"}};
        for (String[] typed : cases) {
            activity.urlInput.setText(typed[0]);
            activity.searchButton.performClick();
            assertEquals(typed[1], shadowOf(activity.webView).getLastLoadedUrl());
        }
        activity.urlInput.setText("www.example.net");
        activity.urlInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("http://www.example.net", shadowOf(activity.webView).getLastLoadedUrl());

        activity.urlInput.setText("");
        activity.searchButton.performClick();
        assertEquals("Url Required", ShadowToast.getTextOfLatestToast().trim());
    }

    @Test
    public void urlBarShowsSearchWhileItHasTextAndEraseOnLongPress() {
        MainActivity activity = browser();
        // The search button is visible only while the bar holds text; clearing the bar hides it
        // again.
        activity.urlInput.setText("news");
        assertEquals(View.VISIBLE, activity.searchButton.getVisibility());
        activity.urlInput.setText("");
        assertEquals(View.GONE, activity.searchButton.getVisibility());

        activity.urlInput.setText("news");
        // A long press swaps the search button for the erase button; erasing empties the bar and
        // hides the erase button too.
        activity.urlInput.performLongClick();
        assertEquals(View.GONE, activity.searchButton.getVisibility());
        assertEquals(View.VISIBLE, activity.eraseButton.getVisibility());
        activity.eraseButton.performClick();
        assertEquals("", activity.urlInput.getText().toString());
        assertEquals(View.GONE, activity.eraseButton.getVisibility());
    }

    @Test
    public void navigationButtonsAndBackKeyStepThroughThePages() {
        MainActivity activity = browser();
        // The shadow's history gets two entries with b.com current, so both back and forward have
        // a page to go to.
        shadowOf(activity.webView).pushEntryToHistory("http://a.com/");
        shadowOf(activity.webView).pushEntryToHistory("http://b.com/");
        activity.findViewById(R.id.backward).performClick();
        assertEquals("http://a.com/", activity.webView.getOriginalUrl());
        activity.findViewById(R.id.fordward).performClick();
        assertEquals("http://b.com/", activity.webView.getOriginalUrl());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // While the WebView can go back, the back key is consumed and returns true; it steps from
        // b.com to a.com and the activity stays open.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("http://a.com/", activity.webView.getOriginalUrl());
        assertFalse(activity.isFinishing());
        // With nothing before a.com, the key falls through and finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pullToRefreshReloadsAndClearsTheSpinner() throws Exception {
        MainActivity activity = browser();
        // SwipeRefreshLayout has no public getter for its refresh listener, so the private field
        // mListener is read by reflection. A library release that renames that field breaks this
        // test.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is switched on first, so the assert below shows that the refresh handler
        // turned it off, not that it was never on.
        activity.swipeRefreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.swipeRefreshLayout)).onRefresh();
        assertEquals(1, shadowOf(activity.webView).getReloadInvocations());
        assertFalse(activity.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void pageFeedbackShowsProgressIconAndTitle() {
        MainActivity activity = browser();
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        activity.webView.loadUrl("http://a.com/");
        client.onPageStarted(activity.webView, "http://a.com/", null);
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        // When a page finishes, the bar shows the page title in place of the address, and the
        // progress bar becomes INVISIBLE, keeping its space, rather than GONE.
        client.onPageFinished(activity.webView, "http://a.com/");
        assertEquals(activity.webView.getTitle(), activity.urlInput.getText().toString());
        assertEquals(View.INVISIBLE, activity.progressBar.getVisibility());

        Bitmap icon = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        shadowOf(activity.webView).getWebChromeClient().onReceivedIcon(activity.webView, icon);
        // assertSame checks that the very Bitmap passed to onReceivedIcon ends up in the icon
        // view.
        assertSame(icon, ((BitmapDrawable) activity.siteIconView.getDrawable()).getBitmap());
    }

    @Test
    public void downloadIsQueuedForItsAddress() {
        MainActivity activity = browser();
        DownloadManager downloads = activity.getSystemService(DownloadManager.class);
        // A blob: address makes no download request, so the count stays 0.
        shadowOf(activity.webView).getDownloadListener()
                .onDownloadStart("blob:http://a.com/1", "agent", "attachment", "application/zip", 10);
        assertEquals(0, shadowOf(downloads).getRequestCount());
        shadowOf(activity.webView).getDownloadListener()
                .onDownloadStart("http://a.com/f.zip", "agent", "attachment", "application/zip", 10);
        // An http address is queued as one request carrying that exact URI, and the user is told
        // by a toast.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals("http://a.com/f.zip", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        assertEquals("Your File Is Downloading ...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeMenuSharesTheAddressAndOpensDownloads() {
        MainActivity activity = browser();
        // The bar text becomes the share subject, while the shared text is the WebView's current
        // address, here the start page.
        activity.urlInput.setText("Google");
        activity.findViewById(R.id.home_menu).performClick();
        choose(R.id.my_share_item_id);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // This form of getParcelableExtra, with a class argument, exists from API 33 on, so the
        // test needs a Robolectric SDK at least that high.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Google", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("http://www.google.com", send.getStringExtra(Intent.EXTRA_TEXT));

        // No new click is needed because the home popup is still the latest menu shown.
        choose(R.id.download);
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void voiceInputWritesIntoTheUrlBarAgainAfterTheScreenComesBack() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        SpeechRecognizer first = activity.speechRecognizer;
        // Pausing and resuming replaces the recognizer: the first one is destroyed, and a new live
        // one is in the field afterwards.
        controller.pause().resume();
        assertTrue(shadowOf(first).isDestroyed());
        assertFalse(shadowOf(activity.speechRecognizer).isDestroyed());

        // Tapping the off mic starts listening with the activity's own speechIntent and shows the
        // on mic.
        activity.micOffButton.performClick();
        ShadowSpeechRecognizer recognizer = shadowOf(activity.speechRecognizer);
        assertSame(activity.speechIntent, recognizer.getLastRecognizerIntent());
        assertEquals(View.VISIBLE, activity.micOnButton.getVisibility());
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("weather")));
        // A partial result writes the recognized text into the bar; a bundle with no results key
        // changes nothing.
        recognizer.triggerOnPartialResults(results);
        assertEquals("weather", activity.urlInput.getText().toString());
        recognizer.triggerOnPartialResults(new Bundle());
        assertEquals("weather", activity.urlInput.getText().toString());
        // End of speech brings back the off mic and hides the on mic, as an error and a tap on the
        // on mic do below.
        recognizer.triggerOnEndOfSpeech();
        assertEquals(View.VISIBLE, activity.micOffButton.getVisibility());
        assertEquals(View.GONE, activity.micOnButton.getVisibility());

        activity.micOffButton.performClick();
        recognizer.triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        assertEquals(View.VISIBLE, activity.micOffButton.getVisibility());
        activity.micOffButton.performClick();
        activity.micOnButton.performClick();
        assertEquals(View.VISIBLE, activity.micOffButton.getVisibility());
        assertEquals(View.GONE, activity.micOnButton.getVisibility());
    }

    @Test
    public void asksForTheMicrophoneWithRequestCodeOne() {
        // Setup alone asks for RECORD_AUDIO once, with request code 1.
        ShadowActivity.PermissionsRequest request = shadowOf(browser()).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(List.of(Manifest.permission.RECORD_AUDIO), List.of(request.requestedPermissions));
    }
}
