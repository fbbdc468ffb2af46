/*
 * Int states for the face feature: 0 closed, 1 open, 2 disabled.
 */
package com.talvatro.tft.app.constants;

public interface OpenFaceResult {
    int CLOSE = 0;
    int OPEN = 1;
    int DISABLE = 2;
}
