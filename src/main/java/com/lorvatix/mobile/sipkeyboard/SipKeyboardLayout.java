package com.lorvatix.mobile.sipkeyboard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The keys of the secure number pad and where they lie: a header line, then four rows of three keys
 * (1-9, then done or an empty place, 0 and delete).
 */
public class SipKeyboardLayout {

    public final int keyboardWidth;
    public final int keyboardHeight;
    public final boolean hasSecondaryLabel = false;
    public final boolean popupEnabled = false;

    private final TopView headerView;
    private final List<Key> keys;
    private final FinalKeyboardType keyboardType = FinalKeyboardType.NUMBER;

    /** A number pad width pixels wide, with rows rowHeight high under a header headerHeight high. */
    public SipKeyboardLayout(int width, int rowHeight, int headerHeight, String header, boolean doneKey) {
        this.keyboardWidth = width;
        this.keyboardHeight = headerHeight + 4 * rowHeight;
        this.headerView = new TopView(TopView.Type.TEXT, header, 0, 0, width / 2f, headerHeight / 4f);
        String[][] rows = {
                {"1", "2", "3"},
                {"4", "5", "6"},
                {"7", "8", "9"},
                {doneKey ? "完成" : "", "0", ""}
        };
        float keyWidth = width / 3f;
        List<Key> list = new ArrayList<>();
        for (int r = 0; r < rows.length; r++) {
            for (int c = 0; c < 3; c++) {
                float x = c * keyWidth;
                float y = headerHeight + r * rowHeight;
                String label = rows[r][c];
                if (r == 3 && c == 2) {
                    list.add(new Key(Key.CODE_DELETE, null, "delete", x, y, keyWidth, rowHeight, 24));
                } else if (r == 3 && c == 0) {
                    list.add(doneKey ? new Key(Key.CODE_DONE, label, null, x, y, keyWidth, rowHeight, 18)
                            : new Key(Key.CODE_NONE, null, null, x, y, keyWidth, rowHeight, 18));
                } else {
                    list.add(new Key(label.charAt(0), label, null, x, y, keyWidth, rowHeight, 24));
                }
            }
        }
        this.keys = Collections.unmodifiableList(list);
    }

    public TopView getHeaderView() {
        return headerView;
    }

    public TopView getSecondaryLabel() {
        return headerView;
    }

    public boolean isCompleteKeyboard2() {
        return keyboardType == FinalKeyboardType.COMPLETE_KEYBOARD2_LETTER;
    }

    public FinalKeyboardType getKeyboardType() {
        return keyboardType;
    }

    public List<Key> getKeys() {
        return keys;
    }

    /** Whether the key belongs to this layout. */
    public boolean registerKey(Key key) {
        return keys.contains(key);
    }

    /** The key at a point of the layout, or null. */
    public Key keyAt(float x, float y) {
        for (Key key : keys) {
            if (key.contains(x, y)) {
                return key;
            }
        }
        return null;
    }
}
