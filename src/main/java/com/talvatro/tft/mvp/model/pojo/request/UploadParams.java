/*
 * Carries a file to upload and an int effective time, which is 0 until set. The File is held only
 * as a reference; it is not opened or read here.
 */
package com.talvatro.tft.mvp.model.pojo.request;

import java.io.File;

public class UploadParams {
    private File file;
    private int effectiveTime;

    public int getEffectiveTime() {
        return effectiveTime;
    }

    public File getFile() {
        return file;
    }

    public void setEffectiveTime(int effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
