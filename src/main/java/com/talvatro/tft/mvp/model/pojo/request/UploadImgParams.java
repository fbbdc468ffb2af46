/*
 * Holds the form values and file bytes for an image upload as public fields with no accessors.
 */
package com.talvatro.tft.mvp.model.pojo.request;

import java.util.Arrays;

public class UploadImgParams {

    public String key;
    public byte[] file;
    public String name;
    public String policy;
    public String fileImg;
    public String cdnHost;
    public String signature;
    public String OSSAccessKeyId;
    public String success_action_status;
    public String bucket;
    public String fileCdnPath;

    /**
     * Arrays.toString writes out every byte of file as a number, so the text grows with the file
     * size. A null array prints as null.
     */
    @Override
    public String toString() {
        return "UploadImgParams{" +
                "key='" + key + '\n' +
                ", file=" + Arrays.toString(file) +
                ", name='" + name + '\n' +
                ", policy='" + policy + '\n' +
                ", fileImg='" + fileImg + '\n' +
                ", cdnHost='" + cdnHost + '\n' +
                ", signature='" + signature + '\n' +
                ", OSSAccessKeyId='" + OSSAccessKeyId + '\n' +
                ", success_action_status='" + success_action_status + '\n' +
                ", bucket='" + bucket + '\n' +
                ", fileCdnPath='" + fileCdnPath + '\n' +
                '}';
    }
}
