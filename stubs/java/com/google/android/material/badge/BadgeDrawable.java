// Stand-in for Material Components' BadgeDrawable: its badge gravity constants.
package com.google.android.material.badge;

public class BadgeDrawable {
    public static final int TOP_END = 8388661;
    public static final int TOP_START = 8388659;
    public static final int BOTTOM_END = 8388693;
    public static final int BOTTOM_START = 8388691;

    private BadgeDrawable() {
    }
}
