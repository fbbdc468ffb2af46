// Stand-in for RxBinding's TextViewTextChangeEvent: one change of a TextView's text.
package com.jakewharton.rxbinding2.widget;

public final class TextViewTextChangeEvent {
    private final CharSequence text;

    TextViewTextChangeEvent(CharSequence text) {
        this.text = text;
    }

    public CharSequence text() {
        return text;
    }
}
