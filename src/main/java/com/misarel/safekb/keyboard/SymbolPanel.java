/*
 * Gives KeyPanel only the symbol layout; the last row switches to letters or digits, and all key
 * handling is KeyPanel's, since nothing else is overridden.
 */
package com.misarel.safekb.keyboard;

/**
 * The symbol keys.
 */
public class SymbolPanel extends KeyPanel {

    public SymbolPanel(DialogKeyboard keyboard) {
        super(keyboard);
    }

    @Override
    protected String[][] rows() {
        return new String[][]{
                {"!", "@", "#", "$", "%", "^", "&", "*", "(", ")"},
                {"-", "_", "=", "+", "[", "]", "{", "}", "\\", "|"},
                {";", ":", "'", "\"", ",", ".", "<", ">", "/", "?", KEY_BACKSPACE},
                {KEY_LETTERS, KEY_DIGITS, "~", "`", KEY_SPACE, KEY_DONE}
        };
    }
}
