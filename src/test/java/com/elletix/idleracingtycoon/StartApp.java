package com.elletix.idleracingtycoon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command (mvn -B test -Dtest=StartApp), not a test: Robolectric starts MyApplication and
 * the launcher activity, this plays the game's SplashMgr part, and every logcat line is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // setup resumes the activity, so the ad has an activity to show over.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // What SplashMgr does once it receives LoadSplashComplete; a player then closes the ad.
        AppOpenManager.showAdIfAvailable();
        // If nothing was held, the show began a load, and idling lets that load answer.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        // This is null when no dialog was shown, as when ads.nofill leaves no ad to show.
        if (ad != null) {
            Log.i("StartApp", "Ad on screen: " + ((TextView) ad.findViewById(android.R.id.message)).getText());
            ad.findViewById(android.R.id.button1).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();

        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
    }
}
