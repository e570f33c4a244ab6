// Plain stand-in for the Cocos engine's CocosJavascriptJavaBridge: instead of evaluating the
// script in the engine, it logs it, so a run shows what the game's script would receive.
package com.cocos.lib;

import android.util.Log;

public class CocosJavascriptJavaBridge {
    public static void evalString(String value) {
        Log.d("CocosJavascriptJavaBridge", value);
    }
}
