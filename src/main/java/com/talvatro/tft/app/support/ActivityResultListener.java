/*
 * Receives a forwarded activity result (request code, result code, nullable data) and returns a
 * boolean.
 */
package com.talvatro.tft.app.support;

import android.content.Intent;

import androidx.annotation.Nullable;

public interface ActivityResultListener {
    boolean onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
}
