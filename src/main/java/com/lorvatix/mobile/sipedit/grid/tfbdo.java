package com.lorvatix.mobile.sipedit.grid;

/**
 * What a GridSipEditText tells its delegator.
 */
public interface tfbdo {

    /** The keyboard was shown. */
    void tfbdo(GridSipEditText editText);

    /** The keyboard was hidden. */
    void tfbif(GridSipEditText editText);

    /** The user closed the keyboard without finishing. */
    void tfbfor(GridSipEditText editText);

    /** A character key was pressed (its character code). */
    void tfbdo(GridSipEditText editText, int keyCode);

    /** A function key was pressed (its negative code). */
    void tfbif(GridSipEditText editText, int keyCode);

    /** The input changed. */
    void tfbdo(GridSipEditStateType stateType);

    /** Every cell is filled, or the done key was pressed. */
    default void onInputComplete(GridSipEditText editText) {
    }
}
