package com.talvatro.tft.mvp.ui.widget.stepview;

/**
 * One step of a StepView: its text and whether it is done, the current one, or still to come.
 */
public class Step {

    public static final int STATE_UNDO = 0;
    public static final int STATE_CURRENT = 1;
    public static final int STATE_COMPLETED = 2;

    private String text;
    private int state;

    public Step(String text, int state) {
        this.text = text;
        this.state = state;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
