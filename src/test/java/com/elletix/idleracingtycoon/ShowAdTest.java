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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShowAdTest {

    @Test
    public void adShowsOverTheGameOnceAndTheNextLoadsWhenClosed() {
        // setup takes the game activity to resumed, so show has a live activity to own the dialog.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity game = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        AppOpenManager.showAdIfAvailable();
        Dialog ad = ShadowDialog.getLatestDialog();
        // The stub's show is synchronous, so the dialog is up without idling the looper.
        assertTrue(ad.isShowing());
        assertSame(game, ad.getOwnerActivity());

        AppOpenManager.showAdIfAvailable();
        // The ad on screen can't be shown again, so it is dropped and the next one is loaded.
        assertFalse(AppOpenManager.isAdAvailable());
        ad.findViewById(android.R.id.button1).performClick();
        assertFalse(ad.isShowing());

        // The next load is made only once the closed ad has been cleared.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppOpenManager.isAdAvailable());
        // The load begun by the failed show answers before the dismissal, and the dismissal then
        // starts the last load.
        assertEquals(List.of("SplashMgr.LoadSplashComplete()", "SplashMgr.ShowSplashComplete()",
                "SplashMgr.ShowSplashFailed()", "SplashMgr.LoadSplashComplete()",
                "SplashMgr.ShowSplashDismissed()", "SplashMgr.LoadSplashComplete()"), messages("Unity"));

        // A recreated game activity replaces the one that the ad was shown over before.
        controller.recreate();
        AppOpenManager.showAdIfAvailable();
        // The ad loaded after the close shows here, over the recreated activity.
        assertSame(controller.get(), ShadowDialog.getLatestDialog().getOwnerActivity());
    }
}
