/*
 * Per-id trigger gating with two separate mechanisms. CanTrigger throttles each id by time,
 * allowing at most one success per 1000 ms. pushTriggerId and pullTriggerId keep a per-id count
 * that CanBytrigeer checks. The two maps never affect each other.
 */
package com.syrerel.thirdParty;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class TriggerHelper {
    private Integer triggerGap = 1000;
    private Map<Integer, Long> triggerIdMap = new HashMap<>();
    private Map<Integer, Integer> triggerIdCount = new HashMap<>();

    public boolean CanBytrigeer(Integer triggerId) {
        boolean isTrue = false;
        if (triggerIdCount.containsKey(triggerId) && triggerIdCount.get(triggerId) > 0) {
            isTrue = true;
        }

        return isTrue;
    }

    public boolean CanTrigger(Integer triggerId) {
        boolean isTrue = true;
        // The first call for an id always succeeds and records the current time.
        if (!triggerIdMap.containsKey(triggerId)) {
            Long time = new Date().getTime();
            triggerIdMap.put(triggerId, time);
        } else {
            Long time = triggerIdMap.get(triggerId);
            Long nowtime = new Date().getTime();

            // The timestamp only moves on success. For example, with a last success at 5000 ms, a
            // call at 5600 fails and keeps 5000, and a call at 6000 succeeds and stores 6000.
            if (nowtime - time >= triggerGap) {
                triggerIdMap.put(triggerId, nowtime);
            } else {
                isTrue = false;
            }
        }


        return isTrue;
    }

    public void pullTriggerId(Integer triggerId) {
        if (triggerIdCount.containsKey(triggerId)) {
            Integer count = triggerIdCount.get(triggerId);
            count--;
            // The count stops at zero, so extra pulls cannot drive it negative. Ids that were
            // never pushed are left alone.
            if (count < 0) {
                count = 0;
            }
            triggerIdCount.put(triggerId, count);
        }
    }

    public void pushTriggerId(Integer triggerId) {
        // An unseen id starts at 0, so its first push makes it 1.
        if (!triggerIdCount.containsKey(triggerId)) {
            triggerIdCount.put(triggerId, 0);
        }
        Integer count = triggerIdCount.get(triggerId);
        count++;
        triggerIdCount.put(triggerId, count);
    }
}
