package com.elletix.idleracingtycoon;

import static com.elletix.idleracingtycoon.Logcat.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShowAdTest {

    @Test
    public void adShowsOverTheGameOnceAndTheNextLoadsWhenClosed() {
        Activity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        AppOpenManager.showAdIfAvailable();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertSame(game, ad.getOwnerActivity());

        AppOpenManager.showAdIfAvailable();
        ad.findViewById(android.R.id.button1).performClick();
        assertFalse(ad.isShowing());

        // The next load is made only once the closed ad has been cleared.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppOpenManager.isAdAvailable());
        assertEquals(List.of("SplashMgr.LoadSplashComplete()", "SplashMgr.ShowSplashComplete()",
                "SplashMgr.ShowSplashFailed()", "SplashMgr.ShowSplashDismissed()",
                "SplashMgr.LoadSplashComplete()"), messages("Unity"));
    }
}
