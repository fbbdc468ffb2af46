/*
 * Holds two integer filters, line type and line state, for a line list query.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class LineListParams {
    /**
     * Both filters stay 0 when the no-argument constructor is used.
     */
    private int lineState;

    public int getLineState() {
        return lineState;
    }

    public void setLineState(int lineState) {
        this.lineState = lineState;
    }

    private int lineType;

    public int getLineType() {
        return lineType;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public LineListParams() {
    }

    /**
     * Takes the type first and the state second, the reverse of the field order above; both are
     * int, so swapped arguments compile unnoticed.
     */
    public LineListParams(int lineType, int lineState) {
        this.lineType = lineType;
        this.lineState = lineState;
    }
}
