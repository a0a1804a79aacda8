/*
 * Empty activity that the launcher screen is expected to start.
 */
package com.garrirex.engtrns;

import android.app.Activity;

public class MainActivity extends Activity {
}
