package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for the game engine's activity (the engine is not part of this project): a plain
 * Activity, so the game screen's own code runs on it.
 */
public class Cocos2dxActivity extends Activity {
}
