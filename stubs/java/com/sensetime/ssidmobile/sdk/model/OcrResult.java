// Stands in for the SenseTime card-OCR result: the recognized fields and their rectangles as JSON,
// the image source and the cropped and raw images.
package com.sensetime.ssidmobile.sdk.model;

public class OcrResult {
    public String dataJson;
    public String rectJson;
    public String extraJson;
    public int source;
    public byte[] roiData;
    public byte[] rawData;
}
