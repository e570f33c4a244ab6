/*
 * Creates partial wake locks tagged "WorkManager: " plus a name and records each one in a shared
 * weak-keyed map, so logHeldWakeLocks can report the locks that are still held. Entries may vanish
 * once a lock is no longer strongly referenced elsewhere. All access to the map synchronizes on
 * the map itself.
 */
package com.belvevio.casual.mergecafe.ads;

import android.content.Context;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.WeakHashMap;

public abstract class WakeLockManager {
    public static final String tag = WorkLogger.tagWithPrefix("WakeLocks");
    public static final WeakHashMap<PowerManager.WakeLock, String> wakeLocks = new WeakHashMap<>();

    public static void logHeldWakeLocks() {
        // The map is copied under the lock and iterated outside it, so logging never holds the
        // lock and the weak map cannot change during iteration.
        HashMap<PowerManager.WakeLock, String> snapshot = new HashMap<>();
        synchronized (wakeLocks) {
            snapshot.putAll(wakeLocks);
        }
        for (PowerManager.WakeLock wakeLock : snapshot.keySet()) {
            // Entries for locks that are not currently held are skipped, as is any null key.
            if (wakeLock != null && wakeLock.isHeld()) {
                WorkLogger.get().log(tag, String.format("WakeLock held for %s", snapshot.get(wakeLock)));
            }
        }
    }

    public static PowerManager.WakeLock newWakeLock(Context context, String name) {
        // The lock is returned unacquired; acquiring and releasing it is left to the caller.
        PowerManager.WakeLock wakeLock = ((PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: " + name);
        synchronized (wakeLocks) {
            wakeLocks.put(wakeLock, "WorkManager: " + name);
        }
        return wakeLock;
    }
}
