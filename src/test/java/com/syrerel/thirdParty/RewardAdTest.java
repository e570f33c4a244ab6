/*
 * Checks the path from AdManager.showRewardAd to the script. The success call
 * "window.hyyAdManager.rewardAdCallback('0','ookk')", where '0' is the ordinal of
 * AdResult.success, must reach CocosJavascriptJavaBridge.evalString only after the shown ad has
 * rewarded the user, and only once. evalString logs each script under its own tag, which is what
 * the asserts read.
 */
package com.syrerel.thirdParty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belvevio.casual.collisionrace.CollisionActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RewardAdTest {

    /**
     * Collects the messages logged under one tag, in order, so whole sequences of script calls can
     * be compared.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag(tag)) {
            messages.add(log.msg);
        }
        return messages;
    }

    @Test
    public void aShownRewardAdReachesTheScriptOnce() {
        Robolectric.buildActivity(CollisionActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        AdManager.showRewardAd();
        // no success before the shown ad has rewarded the user
        assertFalse(logs("HyyAdManager").contains("window.hyyAdManager.rewardAdCallback('0','ookk')"));
        shadowOf(Looper.getMainLooper()).idle();
        // One idle runs the show, the reward and the dismissal, giving exactly one script call and
        // one "Ad showed fullscreen content." log.
        assertEquals(Arrays.asList("window.hyyAdManager.rewardAdCallback('0','ookk')"),
                logs("CocosJavascriptJavaBridge"));
        assertEquals(1, Collections.frequency(logs("AdmobRewardedInterstitalAd"), "Ad showed fullscreen content."));

        // none ready until the reload: no script call
        AdManager.showRewardAd();
        // The held ad was used up and its reload is not yet due, so the second show reaches no
        // script call.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, logs("CocosJavascriptJavaBridge").size());
    }

    @Test
    public void callResultSendsFailForTwoAndNothingForOtherValues() {
        // callResult(2) sends the fail ordinal '1', and 3 sends nothing, leaving a single script
        // call.
        AdManager.callResult(2);
        AdManager.callResult(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("window.hyyAdManager.rewardAdCallback('1','ookk')"),
                logs("CocosJavascriptJavaBridge"));
    }
}
