package com.lorvatix.mobile.sipkeyboard;

/**
 * A label above the keys (text, or the name of an image): where it is drawn and what it shows. As
 * KeyboardView draws it, width is the x of the label's centre and height its top offset.
 */
public class TopView {

    public enum Type {
        TEXT, IMAGE
    }

    private final Type type;
    private final String text;
    private final float x;
    private final float y;
    private final float width;
    private final float height;

    public TopView(Type type, String text, float x, float y, float width, float height) {
        this.type = type;
        this.text = text;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public Type getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
