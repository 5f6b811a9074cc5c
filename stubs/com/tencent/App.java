package com.tencent;

import android.app.Application;

/**
 * Stand-in for the outside SDK's application class: a plain Application.
 */
public class App extends Application {
}
