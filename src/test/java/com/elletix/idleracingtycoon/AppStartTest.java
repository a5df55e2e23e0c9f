/*
 * Checks that Robolectric starts MyApplication and that its start-up load is answered by the high
 * unit. With mid and low listed as no-fill, the test expects exactly one Load Complete line, one
 * LoadSplashComplete sent to the game, and a held ad.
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
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartLoadsAnAdFromTheHighUnit() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // Only the high unit fills, so a load that began elsewhere would log an error.
        System.setProperty("ads.nofill", "YOUR_AD_UNIT_ID_MID,YOUR_AD_UNIT_ID_LOW");
        // The start-up load is posted to the main looper and runs only here, after the property is
        // in place.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("Load Complete.true"), messages("【AppOpenManager】"));
        assertEquals(List.of("SplashMgr.LoadSplashComplete()"), messages("Unity"));
        assertTrue(AppOpenManager.isAdAvailable());
    }
}
