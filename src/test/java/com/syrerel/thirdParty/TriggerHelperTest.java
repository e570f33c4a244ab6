/*
 * Covers both parts of TriggerHelper. CanTrigger lets each id pass once per time gap, tracked
 * separately per id. A per-id counter, raised by pushTriggerId and lowered by pullTriggerId, makes
 * CanBytrigeer true while it is above zero.
 */
package com.syrerel.thirdParty;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TriggerHelperTest {

    @Test
    public void throttlePassesOncePerGapForEachId() throws InterruptedException {
        TriggerHelper helper = new TriggerHelper();
        assertTrue(helper.CanTrigger(1));
        assertFalse(helper.CanTrigger(1));
        assertTrue(helper.CanTrigger(2));
        // Id 2 passed at once because it has its own entry. A 1050 ms wait is long enough for id 1
        // to pass once more.
        Thread.sleep(1050);
        assertTrue(helper.CanTrigger(1));
        assertFalse(helper.CanTrigger(1));
    }

    @Test
    public void counterFollowsPushesAndPulls() {
        TriggerHelper helper = new TriggerHelper();
        assertFalse(helper.CanBytrigeer(7));
        helper.pullTriggerId(7);
        assertFalse(helper.CanBytrigeer(7));

        helper.pushTriggerId(7);
        helper.pushTriggerId(7);
        assertTrue(helper.CanBytrigeer(7));
        assertFalse(helper.CanBytrigeer(8));
        helper.pullTriggerId(7);
        assertTrue(helper.CanBytrigeer(7));
        helper.pullTriggerId(7);
        assertFalse(helper.CanBytrigeer(7));

        // a pull below zero stays at zero, so one push is enough again
        helper.pullTriggerId(7);
        helper.pushTriggerId(7);
        assertTrue(helper.CanBytrigeer(7));
    }
}
