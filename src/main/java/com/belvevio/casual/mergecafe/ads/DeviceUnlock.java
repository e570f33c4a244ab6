/*
 * Reports whether the current user's storage is unlocked by asking the system UserManager through
 * a static nested helper.
 */
package com.belvevio.casual.mergecafe.ads;

import android.content.Context;
import android.os.UserManager;

public abstract class DeviceUnlock {
    public abstract static class UserUnlockImpl {

        public static boolean isUserUnlocked(Context context) {
            return context.getSystemService(UserManager.class).isUserUnlocked();
        }
    }

    public static boolean isUserUnlocked(Context context) {
        return UserUnlockImpl.isUserUnlocked(context);
    }
}
