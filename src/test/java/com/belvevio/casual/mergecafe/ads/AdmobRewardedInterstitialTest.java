/*
 * Drives an AdmobRewardedInterstitial whose unit id is empty, so every load fails. It counts the
 * "loadAd = " log lines to time the retries against Robolectric's paused main-looper clock.
 */
package com.belvevio.casual.mergecafe.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdmobRewardedInterstitialTest {

    /**
     * Counts load attempts as the log lines under the class's tag that start with "loadAd = ".
     * Other messages under that tag are skipped.
     */
    private static int loads() {
        int count = 0;
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("AdmobRewardedInterstitalAd")) {
            if (log.msg.startsWith("loadAd = ")) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void failedLoadsRetryAfterTwoThenFourSecondsAndShowWithoutAdLoads() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        AdmobRewardedInterstitial ad = new AdmobRewardedInterstitial(activity, "");
        // The first load starts in the constructor, but its failure only arrives through a
        // main-looper post, hence this idle before the first count.
        looper.idle();
        assertEquals(1, loads());

        // Each idleFor advances the looper clock. 1999 ms then 1 ms pins the first retry at
        // exactly 2000 ms after the failure, and 3999 then 1 pins the second at 4000 ms after
        // that.
        looper.idleFor(Duration.ofMillis(1999));
        assertEquals(1, loads());
        looper.idleFor(Duration.ofMillis(1));
        assertEquals(2, loads());
        looper.idleFor(Duration.ofMillis(3999));
        assertEquals(2, loads());
        looper.idleFor(Duration.ofMillis(1));
        assertEquals(3, loads());

        // With no ad held, showAd(true) returns false, toasts "No Ads Ready" and starts another
        // load, which is the fourth.
        assertFalse(ad.showAd(true));
        assertEquals("No Ads Ready", ShadowToast.getTextOfLatestToast());
        assertEquals(4, loads());
    }
}
