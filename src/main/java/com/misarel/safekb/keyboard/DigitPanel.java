package com.misarel.safekb.keyboard;

/**
 * The digit keys; a digits-only field gets a done key where a full keyboard has its letters key.
 */
public class DigitPanel extends KeyPanel {

    public DigitPanel(DialogKeyboard keyboard) {
        super(keyboard);
    }

    @Override
    protected String[][] rows() {
        return new String[][]{
                {"1", "2", "3"},
                {"4", "5", "6"},
                {"7", "8", "9"},
                {fullKeyboard() ? KEY_LETTERS : KEY_DONE, "0", KEY_BACKSPACE}
        };
    }
}
