package com.welmenix.pbpspay.activity;

import android.app.Activity;

/**
 * Root of the pay SDK's screens: plain framework activities (they use no fragments).
 */
public class BocopActivity extends Activity {
}
