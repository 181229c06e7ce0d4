/*
 * A single-screen Android browser: one WebView is driven by a url bar that turns typed text into a
 * web address or a Google search, with back and forward navigation, swipe-to-reload, file
 * downloads through the system DownloadManager, and sharing and navigation entries in a popup
 * menu. The nested WebViewClient writes the page address into the history database at each page
 * start while the url bar is not empty, and the bookmark button writes the current page address
 * into the bookmark database. The list screens are separate activities; an address arriving in the
 * "url_h" or "url_b" extra is loaded at the end of onCreate. Speech input copies partial
 * recognition results into the url bar, using a recognizer that onResume creates and onPause
 * destroys. After each load the url bar shows the page title, and its TextWatcher decides whether
 * the search button is visible.
 */
package com.example.mobile_project_browser;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import browser.data.helpers.bookmarks.BookmarkDbHelper;
import browser.data.helpers.history.HistoryDbHelper;

import com.BC.Browser.mobile_project_browser.R;
import com.example.mobile_project_browser.bookmarks.Bokmarks_list;
import com.example.mobile_project_browser.history.History_list;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * The activity registers itself as both the popup menu's click listener and the speech
 * recognizer's listener, so those callbacks are the methods defined further down this class.
 */
public class MainActivity extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener, RecognitionListener{

    public ImageButton bookmarkListButton;
    public ImageButton historyListButton;
    public WebView webView;
    public EditText urlInput;
    public ProgressBar progressBar;
    public ImageButton searchButton;
    public ImageButton addBookmarkButton;
    public ImageButton eraseButton;
    /**
     * Raw url bar text read by the search handler; only that handler assigns it.
     */
    public String typedUrl;
    public BookmarkDbHelper bookmarksDbHelper;
    public HistoryDbHelper historyDbHelper;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Found by the same id as webView, so it is the same view, and the zoom settings applied
     * through it affect the browser view.
     */
    public WebView zoomWebView;
    public ImageView siteIconView;
    /**
     * Stays null until onResume creates the recognizer; the mic-off handler calls startListening
     * on it, which relies on onResume having run before the user can tap.
     */
    public SpeechRecognizer speechRecognizer = null;
    /**
     * Built once in onCreate and passed to every startListening call.
     */
    public Intent speechIntent;

    public  ImageButton micOnButton;
    public  ImageButton micOffButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        urlInput=findViewById(R.id.input);
        progressBar=findViewById(R.id.progress_bar);
        webView=findViewById(R.id.webview);
        ImageButton backwardButton=findViewById(R.id.backward);
        ImageButton forwardButton=findViewById(R.id.fordward);
        this.bookmarkListButton=findViewById(R.id.bookmark_list);
        this.historyListButton=findViewById(R.id.history_list);
        this.searchButton=findViewById(R.id.search);
        this.addBookmarkButton=findViewById(R.id.add_bookmark);
        this.eraseButton=findViewById(R.id.erase);
        this.siteIconView=findViewById(R.id.web_image);
        ImageButton menuButton=findViewById(R.id.home_menu);
        this.bookmarksDbHelper=new BookmarkDbHelper(this);
        this.historyDbHelper=new HistoryDbHelper(this);
        micOffButton= findViewById(R.id.audio_recognizer_off);
        micOnButton= findViewById(R.id.audio_recognizer_on);

// show the search button while the url bar has text
       this.urlInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the erase button, so typing always brings back the search button
                // instead of erase.
                MainActivity.this.eraseButton.setVisibility(View.GONE);
                if (MainActivity.this.urlInput.getText().toString().trim() != null) {
                    MainActivity.this.searchButton.setVisibility(View.VISIBLE);

                }
                // Whitespace-only text trims to "", so a bar holding "   " hides the search button
                // in the same way as an empty one.
                if (MainActivity.this.urlInput.getText().toString().trim().equals("")) {
                    MainActivity.this.searchButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
       });

        // A long press swaps the search button for the erase button; returning true marks the long
        // press as consumed.
        urlInput.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if ((MainActivity.this.urlInput.getText().toString().trim()) != null) {
                    MainActivity.this.searchButton.setVisibility(View.GONE);
                    MainActivity.this.eraseButton.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });

        eraseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires the TextWatcher, which hides the search button as well,
                // so both buttons end up hidden.
                urlInput.setText("");
                eraseButton.setVisibility(View.GONE);
                urlInput.clearFocus();
            }
        });

        // A WebViewClient keeps link navigation inside this WebView and, through
        // BrowserWebViewClient, records history and drives the progress bar.
        this.webView.setWebViewClient(new BrowserWebViewClient());
        webView.getSettings().setLoadsImagesAutomatically(true); // to enable image
        webView.getSettings().setJavaScriptEnabled(true); //too enable java script
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // This first page can be replaced at the end of onCreate when the intent carries a history
        // or bookmark address.
        this.webView.loadUrl("http://www.google.com");


        final  WebSettings webSettings=webView.getSettings();

        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setUseWideViewPort(true);
        webSettings.setEnableSmoothTransition(true);
        webView.getSettings().setAppCacheMaxSize(0);// to set app cache max size
        webView.getSettings().setAllowFileAccess(false); // disable access to local files
        webView.getSettings().setAppCacheEnabled(false);// disable the app cache


        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
                // Shows the favicon for the page currently being loaded whenever the WebView
                // reports one.
                siteIconView.setImageBitmap(icon);
            }
        });

        this.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typedUrl=urlInput.getText().toString();
                // Repeats the client and settings from onCreate before each load.
                webView.setWebViewClient(new BrowserWebViewClient());
                webView.getSettings().setLoadsImagesAutomatically(true); // to enable image
                webView.getSettings().setJavaScriptEnabled(true); //too enable java script
                webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

                // Empty input stops here with a toast, so nothing is loaded.
                if(TextUtils.isEmpty(typedUrl))
                {
                    Toast.makeText(MainActivity.this," Url Required ", Toast.LENGTH_LONG).show();
                    return;
                }

                String url;
                if(typedUrl.contains("http://") || typedUrl.contains("https://"))
                {
                    url=typedUrl;
                }
                else if(typedUrl.contains("www."))
                {
                    url="http://".concat(typedUrl); //add http to url
                }
                else if(typedUrl.contains(".com"))
                {
                    url="http://".concat(typedUrl); //add http to url
                }
                else if(typedUrl.contains(".edu.lb"))
                {
                    url="http://".concat(typedUrl);

                }
                else
                {
                    url="https://www.google.com/search?q=".concat(Uri.encode(typedUrl)); // if user entered any text in url bar it will search this text in google page and display result in webview

                }


                webView.loadUrl(url);
                // The text set here is later replaced by the page title in onPageFinished.
                urlInput.setText(webView.getUrl());
                urlInput.requestFocus();  //to show keyboard and focused
                // setText above fires the TextWatcher, which shows the search button for non-empty
                // text, so this hide must come after it.
                searchButton.setVisibility(View.GONE); // after click on search icon it just disappear

            }
        });

        swipeRefreshLayout = findViewById(R.id.swipeContainer);

        // Same view as webView, looked up again by the same id.
        zoomWebView= findViewById(R.id.webview);  // target View
        zoomWebView.getSettings().setJavaScriptEnabled(true); // enable javascript

        zoomWebView.getSettings().setBuiltInZoomControls(true); // enable pinch to zoom without the zoom buttons
       zoomWebView.getSettings().setDisplayZoomControls(false); // disable the default zoom buttons on the screen

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                webView.reload();
                // The spinner is cleared at once instead of waiting for the reload to finish; the
                // progress bar tracks the load.
                swipeRefreshLayout.setRefreshing(false);
            }
        });


        this.webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Only the URL is passed on; userAgent, contentDisposition, mimetype and length
                // are unused. The system notification stays up while downloading and after
                // completion. DownloadManager takes only http and https addresses.
                if (!URLUtil.isNetworkUrl(url)) {
                    Toast.makeText(MainActivity.this, "This file can't be downloaded", Toast.LENGTH_LONG).show();
                    return;
                }
                // Only the address goes into the request; no headers, destination or title are set
                // here.
                DownloadManager.Request request= new DownloadManager.Request(Uri.parse(url));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // enqueue hands the download to the system service, so it continues outside this
                // activity.
                DownloadManager dm=(DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                dm.enqueue(request);
                Toast.makeText(MainActivity.this, "Your File Is Downloading ...", Toast.LENGTH_LONG).show();

            }
        });

        this.addBookmarkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Stores the WebView's current address rather than the url bar text, which
                    // after a load holds the page title; the bar is only checked for being
                    // non-empty.
                    String newEntry = webView.getUrl();
                if (MainActivity.this.urlInput.length() != 0) {
                    SQLiteDatabase db = bookmarksDbHelper.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("name", newEntry);
                    Log.d("DatabaseHelper", "addData: Adding " + newEntry + " to people_table");
                    // insert returns -1 when the row could not be written, which selects the
                    // failure toast; the row holds a single "name" column.
                    if (db.insert("people_table", null, contentValues) != -1) {

                        showToast("Bookmarked");
                    } else {
                        showToast("Something went wrong");
                    }
                } else {
                    showToast("URL Required");
                }
            }


        });

      this.bookmarkListButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              Intent intent = new Intent(MainActivity.this, Bokmarks_list.class);
              startActivity(intent);

          }
      });

        this.historyListButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, History_list.class);
                startActivity(intent);

            }
        });

        this.urlInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // The keyboard's search key goes through the same search-button handler, so both
                // paths resolve and load the address in the same way.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    MainActivity.this.searchButton.callOnClick();
                    return true;
                }
                return false;
            }
        });

        // ask for the microphone permission if it is not granted yet
        String[] permission = {Manifest.permission.RECORD_AUDIO};
        // Starts as true, so the request below is made only when the check on API 23 and later
        // finds RECORD_AUDIO missing.
        boolean isPermission = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String str : permission) {
                if (str == null) {
                    throw new IllegalArgumentException("permission is null");
                }
                // Any result but PERMISSION_GRANTED means RECORD_AUDIO is still missing and one
                // request is made with request code 1.
                if (checkPermission(str, android.os.Process.myPid(), android.os.Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                    isPermission = false;
                    break;
                }
            }
        }
        if (!isPermission) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    this.validateRequestPermissionsRequestCode(1);
                    // The permission dialog is asynchronous: onCreate continues and builds the
                    // speech intent before the user answers, and request code 1 tags this request.
                    this.requestPermissions(permission, 1);

            } else {
                Handler mHandler = new Handler(Looper.getMainLooper());
                // Use main thread to run the listener.
                mHandler.post(new b.h.b.a_2(permission, this, 1));


            }



        }



        // for speak and translate to text
        // The recognizer is asked for English, the web-search model and partial results, with a
        // minimum utterance length of 8000 ms and dictation mode.
        this.speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        this.speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "en");
        this.speechIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getPackageName());
        this.speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH);
        this.speechIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        this.speechIntent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_MINIMUM_LENGTH_MILLIS, 8000);
        // Dictation mode is set through its raw extra string.
        this.speechIntent.putExtra("android.speech.extra.DICTATION_MODE", true);

        this.micOffButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Showing micOn marks the listening state; tapping it again, or onEndOfSpeech or
               // onError, swaps the icons back.
               MainActivity.this.micOffButton.setVisibility(View.GONE);
               MainActivity.this.micOnButton.setVisibility(View.VISIBLE);

               // The recognizer used here is the one created in the latest onResume.
               MainActivity.this.speechRecognizer.startListening(speechIntent);
               MainActivity.this.micOnButton.setEnabled(true);


            }
        });

        // This swaps the icons back and stops the recognizer.
        this.micOnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.this.micOnButton.setVisibility(View.GONE);
                MainActivity.this.micOffButton.setVisibility(View.VISIBLE);
                MainActivity.this.speechRecognizer.stopListening();

            }
        });

        // getStringExtra returns null when the extra is absent, and URLUtil.isNetworkUrl returns
        // false for null, so without the extra nothing extra is loaded.
        String historyUrl=getIntent().getStringExtra("url_h"); // get url from History class using getstringextra method
        if (URLUtil.isNetworkUrl(historyUrl)) {
            this.webView.loadUrl(historyUrl); // to run url that comes from History class
        }

        String bookmarkUrl=getIntent().getStringExtra("url_b");
        // When both extras are present, the bookmark address is loaded after the history address
        // and replaces it.
        if (URLUtil.isNetworkUrl(bookmarkUrl)) {
            this.webView.loadUrl(bookmarkUrl); // to run url that comes from Book mark class
        }

    }

    public void show_popup_home_menu(View view) {
        PopupMenu popupMenu=new PopupMenu(this,view);
        popupMenu.setOnMenuItemClickListener(this);
        popupMenu.inflate(R.menu.menu_home);
        popupMenu.show();

        // force the popup menu to show item icons
        try {
            // Reflection finds PopupMenu's "mPopup" field and calls setForceShowIcon(true) on the
            // object it holds. If no field has that name, the loop ends with no effect, and any
            // reflection failure is caught and printed, so the menu still shows, only without
            // icons.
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

    /**
     * Short toast used by the bookmark handler for its three outcomes.
     */
    public final void showToast(String message) { Toast.makeText(this, message, Toast.LENGTH_SHORT).show(); }

    /**
     * Steps back one entry in the WebView's own history.
     */
    public void back(View view) {
        webView.goBack();
    }

    /**
     * Steps forward one entry in the WebView's own history.
     */
    public void next(View view) {
        webView.goForward();
    }


    /**
     * An inner class, so it can reach the activity's progress bar, url bar and history helper; its
     * private constructor limits creation to MainActivity.
     */
    public class BrowserWebViewClient extends WebViewClient {
        private BrowserWebViewClient() { }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                MainActivity.this.progressBar.setVisibility(View.VISIBLE);
                // The history row uses the WebView's original URL, not the url parameter, and it
                // is written only while the url bar is not empty; the insert result is not
                // checked.
                String newEntry = webView.getOriginalUrl();
                if (MainActivity.this.urlInput.length() != 0) {
                    SQLiteDatabase db = historyDbHelper.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("name", newEntry);
                    Log.d("Database_Helper_History", "addData: Adding " + newEntry + " to history_table");
                    db.insert("history_table", null, contentValues);
                }


                    Log.d("WebView", "your current url when webpage loading.." + url);



        }

        @Override
        public void onLoadResource(WebView view, String URL) {

            super.onLoadResource(view, URL);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.d("WebView", "your current url when webpage loading.. finish" + url);
            // INVISIBLE hides the bar but keeps its space in the layout, so the page does not
            // shift when loading ends.
            progressBar.setVisibility(View.INVISIBLE);
            // The url bar holds the page title rather than its address. This fires the
            // TextWatcher, which brings the search button back.
            urlInput.setText(view.getTitle());
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            System.out.println("when you click on any interlink on webview that time you got url :-" + url);
            // Returning the default lets the WebView load the clicked link itself.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history; with no history left, onBackPressed runs the
        // activity's normal back handling. Returning true consumes the key in both cases.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        onBackPressed();
                    }
                    return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Each handled item starts an activity and returns true; unknown ids return false so other
        // handlers may process them.
        switch(item.getItemId()) {
            case R.id.my_share_item_id :
                Intent intent= new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The subject is the url bar text, which after a load is usually the page title
                // set in onPageFinished.
                intent.putExtra(Intent.EXTRA_SUBJECT,urlInput.getText().toString());
                // The shared text is the WebView's current address, not the url bar text.
                intent.putExtra(Intent.EXTRA_TEXT,webView.getUrl());
                Intent sl=Intent.createChooser(intent,"share using");
                startActivity(sl);
                return true;
            case R.id.download :
                // Opens the system list of downloads started through the DownloadManager.
                intent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
                startActivity(intent);
                return true;
            case R.id.bookmarks :
                intent = new Intent(MainActivity.this, Bokmarks_list.class);
                startActivity(intent);
                return true;
            case R.id.history :
                intent = new Intent(MainActivity.this, History_list.class);
                startActivity(intent);
                return true;

            default:
                return false;
        }
    }


    // speak recognizer
    @Override
    public void onReadyForSpeech(Bundle bundle) {
        Log.d("Log", "onReadyForSpeech");

    }

    @Override
    public void onBeginningOfSpeech() {
        Log.d("Log", "onBeginningOfSpeech");

    }

    @Override
    public void onRmsChanged(float v) {
        Log.d("Log", "onRmsChanged: " + v);


    }

    @Override
    public void onBufferReceived(byte[] bytes) {
        Log.d("Log", "onBufferReceived: " + bytes);

    }

    @Override
    public void onEndOfSpeech() {
        Log.d("Log", "onEndOfSpeech");
        // when recognizer stop then activate on
        micOnButton.setEnabled(true);
        micOnButton.setVisibility(View.GONE);
        micOffButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(int error) {
        String message;

        // The message is only logged.
        switch(error)
        {
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                message="Network timeout";
                break;
            case SpeechRecognizer.ERROR_NETWORK:
                message="Network error";
                break;
            case SpeechRecognizer.ERROR_AUDIO:
                message="";
                break;
            case SpeechRecognizer.ERROR_SERVER:
                message="error from server";
                break;
            case SpeechRecognizer.ERROR_CLIENT:
                message="Client side error";
                break;
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                message="No speech input";
                break;
            case SpeechRecognizer.ERROR_NO_MATCH:
                message="No match";
                break;
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                message="RecognitionService busy";
                break;
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                message="Insufficient permissions";
                break;

            default:
                message="Didn't understand, please try again.";
                break;
        }

        Log.d("Log", "FAILED " + message);
        // Restores the idle mic state, as onEndOfSpeech does, so the user can start listening
        // again after any error.
        micOnButton.setEnabled(true);

        // when recognizer stop then activate on
        micOnButton.setVisibility(View.GONE);
        micOffButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResults(Bundle bundle) {
        Log.d("Log", "onResults");


    }

    @Override
    public void onPartialResults(Bundle bundle) {
        Log.d("Log", "onPartialResults");
        // Element 0 is the recognizer's best guess so far. Each non-empty partial result overwrites
        // the url bar.
        ArrayList<String> data = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        // A bundle without the results list, or with an empty one, leaves the url bar unchanged.
        if (data != null && !data.isEmpty()) {
            String text = data.get(0);
            urlInput.setText(text);
        }
    }

    @Override
    public void onEvent(int i, Bundle bundle) {
        Log.d("Log", "onEvent");
    }


    @Override
    public void onPause() {
        super.onPause();
        // The recognizer is destroyed every time the activity leaves the foreground. onResume
        // creates a new one when it comes back.
        if(speechRecognizer != null){
            // The recognizer is released whenever the activity is paused.
            speechRecognizer.destroy();
            Log.d("Log", "destroy");
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // A new recognizer is created on each resume, pairing with the destroy in onPause, and the
        // activity is registered as its listener before any mic tap can start it.
        this.speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        this.speechRecognizer.setRecognitionListener(this);
    }



}
