/*
 * Passes five quality thresholds to the ID-card detector on the task queue, so they are applied on
 * the task side and not on the caller's thread.
 */
package com.sensetime.sdk;

import com.sensetime.sdk.ocr.handler.TaskServer;
import com.sensetime.ssidmobile.sdk.CardOCRDetector;

/**
 * 用于通知检测器更新阈值
 *
 */
public class IDCardQualityRunnable implements TaskServer.DetectorRunnable {

    public final float firstThreshold;

    public final float secondThreshold;

    public final float thirdThreshold;

    public final float fourthThreshold;

    public final float fifthThreshold;

    /**
     * The five values keep their argument order and go to setQualityThreshold unchanged when the
     * task runs. A null detector makes the task do nothing.
     */
    public IDCardQualityRunnable(IDCardTaskServer server, float first, float second, float third, float fourth, float fifth) {
        this.firstThreshold = first;
        this.secondThreshold = second;
        this.thirdThreshold = third;
        this.fourthThreshold = fourth;
        this.fifthThreshold = fifth;
    }

    @Override
    public void run(CardOCRDetector detector) {
        if (null != detector) {
            detector.setQualityThreshold(firstThreshold, secondThreshold, thirdThreshold, fourthThreshold, fifthThreshold);
        }
    }
}
