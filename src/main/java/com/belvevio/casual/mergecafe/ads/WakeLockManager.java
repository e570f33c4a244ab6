package com.belvevio.casual.mergecafe.ads;

import android.content.Context;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class WakeLockManager {
    public static final String tag = WorkLogger.tagWithPrefix("WakeLocks");
    /**
     * Weak keys let an entry disappear once nothing else references that wake lock. WeakHashMap is
     * not thread-safe, so every access locks the map.
     */
    public static final WeakHashMap wakeLocks = new WeakHashMap();

    public static void logHeldWakeLocks() {
        // Take a snapshot under the lock so the isHeld checks and logging run without holding it.
        HashMap hashMap = new HashMap();
        WeakHashMap weakHashMap = wakeLocks;
        synchronized (weakHashMap) {
            hashMap.putAll(weakHashMap);
        }
        for (PowerManager.WakeLock wakeLock : (Set<PowerManager.WakeLock>) hashMap.keySet()) {
            if (wakeLock != null && wakeLock.isHeld()) {
                WorkLogger.get().log(tag, String.format("WakeLock held for %s", hashMap.get(wakeLock)));
            }
        }
    }

    public static PowerManager.WakeLock newWakeLock(Context context, String str) {
        // Level 1 is PARTIAL_WAKE_LOCK. The lock is returned unacquired; acquiring and releasing
        // it is left to the caller.
        PowerManager.WakeLock newWakeLock = ((PowerManager) context.getApplicationContext().getSystemService("power")).newWakeLock(1, "WorkManager: " + str);
        WeakHashMap weakHashMap = wakeLocks;
        synchronized (weakHashMap) {
            weakHashMap.put(newWakeLock, "WorkManager: " + str);
        }
        return newWakeLock;
    }
}
