/*
 * Checks the fallback from one ad unit to the next: with the high and mid units listed as no-fill,
 * the test expects two no-fill errors, then a completed load from the low unit. It also expects
 * that a later fetchAd, made while that ad is held, logs nothing new and sends the game no second
 * message.
 */
package com.elletix.idleracingtycoon;

import static com.elletix.idleracingtycoon.Logcat.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdLoadFallbackTest {

    @Test
    public void lowUnitFillsAfterHighAndMidFailAndIsKeptFromNewLoads() {
        System.setProperty("ads.nofill", "YOUR_AD_UNIT_ID_HIGH,YOUR_AD_UNIT_ID_MID");
        // Runs the posted start-up work. The property has to be set first, because each stub load
        // reads ads.nofill only when its posted task runs.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> loaded = List.of("Load Error.No fill.", "Load Error.No fill.", "Load Complete.true");
        assertEquals(loaded, messages("【AppOpenManager】"));
        assertTrue(AppOpenManager.isAdAvailable());

        AppOpenManager.fetchAd();
        shadowOf(Looper.getMainLooper()).idle();
        // The lists still match the start-up ones, so the fetchAd above added neither a load line
        // nor a second LoadSplashComplete.
        assertEquals(loaded, messages("【AppOpenManager】"));
        assertEquals(List.of("SplashMgr.LoadSplashComplete()"), messages("Unity"));
    }
}
