/*
 * Lets the app's start be run from a plain main method. JUnit runs the one test, Robolectric
 * builds MainActivity through its setup lifecycle, and the address its WebView loaded last is
 * printed.
 */
package com.example.mobile_project_browser;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as the launcher would, with Robolectric as its host. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    public static void main(String[] args) {
        // The exit status is 0 only when every test passed, and 1 otherwise.
        System.exit(JUnitCore.runClasses(Launcher.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println(shadowOf(activity.webView).getLastLoadedUrl());
    }
}
