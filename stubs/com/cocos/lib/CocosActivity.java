// Plain stand-in for the Cocos engine's CocosActivity: the engine is not rebuilt here.
package com.cocos.lib;

import android.app.Activity;

public class CocosActivity extends Activity {
}
