/*
 * Checks what happens when every ad unit fails. The @Before lists all three units as no-fill and
 * runs the main looper. The first test then expects three no-fill errors, a null-callback line, no
 * message to the game and no held ad. The second expects showAdIfAvailable to log "Can not show
 * ad." and run the same failed chain again.
 */
package com.elletix.idleracingtycoon;

import static com.elletix.idleracingtycoon.Logcat.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AllUnitsUnfilledTest {

    /**
     * The log of one full failed chain: one no-fill error for each of the high, mid and low units,
     * then the line logged once the low unit has failed too.
     */
    private static final List<String> ALL_FAILED = List.of("Load Error.No fill.", "Load Error.No fill.",
            "Load Error.No fill.", "loadCallback is null!");

    @Before
    public void noUnitFills() {
        System.setProperty("ads.nofill", "YOUR_AD_UNIT_ID_HIGH,YOUR_AD_UNIT_ID_MID,YOUR_AD_UNIT_ID_LOW");
        // Idling runs the start-up load and every fallback it posts, so each test begins after the
        // first chain has ended.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadingStopsAfterTheLowUnitWithNothingHeld() {
        assertEquals(ALL_FAILED, messages("【AppOpenManager】"));
        assertEquals(List.of(), messages("Unity"));
        assertFalse(AppOpenManager.isAdAvailable());
    }

    @Test
    public void showWithNothingHeldStartsANewLoad() {
        AppOpenManager.showAdIfAvailable();
        shadowOf(Looper.getMainLooper()).idle();

        // The expected order is the start-up chain, then the refused show, then the whole chain
        // again, since a show with nothing held starts a new load from the top.
        List<String> expected = new ArrayList<>(ALL_FAILED);
        expected.add("Can not show ad.");
        expected.addAll(ALL_FAILED);
        assertEquals(expected, messages("【AppOpenManager】"));
        // Under the SplashAD tag, fetchAd appears once for the start-up load and once for the load
        // started by the show.
        assertEquals(List.of("fetchAd", "onCreate: SplashAD Init", "fetchAd"), messages("【SplashAD】"));
    }
}
