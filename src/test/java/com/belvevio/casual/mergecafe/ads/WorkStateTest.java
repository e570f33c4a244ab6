/*
 * Runs on the plain JVM without Robolectric. It checks that, of all WorkState values, isFinished
 * is true for exactly SUCCEEDED, FAILED and CANCELLED.
 */
package com.belvevio.casual.mergecafe.ads;

import static org.junit.Assert.assertEquals;

import java.util.EnumSet;

import org.junit.Test;

public class WorkStateTest {

    @Test
    public void onlySucceededFailedAndCancelledAreFinished() {
        EnumSet<WorkState> finished = EnumSet.noneOf(WorkState.class);
        for (WorkState state : WorkState.values()) {
            if (state.isFinished()) {
                finished.add(state);
            }
        }
        // EnumSet equality compares members only, so the order of values() does not matter.
        assertEquals(EnumSet.of(WorkState.SUCCEEDED, WorkState.FAILED, WorkState.CANCELLED), finished);
    }
}
