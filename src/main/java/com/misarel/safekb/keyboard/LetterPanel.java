/*
 * Gives the keyboard its letter layout with a one-letter shift: rows() supplies the keys, text()
 * sets the case each key shows, and onKey flips or clears the shift flag, calling refresh so the
 * keys are redrawn; opening the window clears it.
 */
package com.misarel.safekb.keyboard;

/**
 * The letter keys, lower case until shift is pressed; shift lasts one letter.
 */
public class LetterPanel extends KeyPanel {

    private boolean shifted;

    public LetterPanel(DialogKeyboard keyboard) {
        super(keyboard);
    }

    @Override
    protected String[][] rows() {
        return new String[][]{
                {"q", "w", "e", "r", "t", "y", "u", "i", "o", "p"},
                {"a", "s", "d", "f", "g", "h", "j", "k", "l"},
                {KEY_SHIFT, "z", "x", "c", "v", "b", "n", "m", KEY_BACKSPACE},
                {KEY_DIGITS, KEY_SYMBOLS, KEY_SPACE, KEY_DONE}
        };
    }

    @Override
    protected String text(String key) {
        // Only one-character letter keys change case, e.g. "q" shows as "Q" while shifted; longer
        // keys keep their text.
        return shifted && key.length() == 1 && Character.isLetter(key.charAt(0)) ? key.toUpperCase() : key;
    }

    @Override
    protected void onKey(String key) {
        // Shift never reaches super.onKey.
        if (KEY_SHIFT.equals(key)) {
            keyboard.keySound.play();
            shifted = !shifted;
            refresh();
            return;
        }
        super.onKey(key);
        // Cleared only after super.onKey has handled a letter; digits and other keys leave shift
        // set.
        if (shifted && key.length() == 1 && Character.isLetter(key.charAt(0))) {
            shifted = false;
            refresh();
        }
    }

    @Override
    public void onWindowEvent(WindowEvent event) {
        if (event == WindowEvent.WINDOW_OPEN && shifted) {
            shifted = false;
            refresh();
        }
    }
}
