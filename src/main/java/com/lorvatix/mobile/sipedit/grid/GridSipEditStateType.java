package com.lorvatix.mobile.sipedit.grid;

/**
 * The state of a GridSipEditText after a change: still typing, or every cell filled (and the match
 * pattern, when there is one, matched).
 */
public enum GridSipEditStateType {
    INPUT_CHANGED, INPUT_COMPLETE
}
