/*
 * Turns an OcrResult from the card detector into the inherited text and rectangle fields of
 * AbstractResultAnalyzer. The constructor parses the data JSON for field values, then the rect
 * JSON for their boxes. Both are keyed by "page_a" or "page_b", and those keys set mScanSide to 1
 * or 2, overriding the scanSide argument. The parsed side then decides whether the image data and
 * photo rectangle go to the front or the back fields. Passing an earlier analyzer copies its half
 * in and sets mScanSide to 0 for a combined result.
 */
package com.sensetime.sdk;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.JsonReader;

import com.sensetime.sdk.ocr.AbstractResultAnalyzer;
import com.sensetime.ssidmobile.sdk.model.OcrResult;

import java.io.IOException;
import java.io.StringReader;

public final class IdCardResultAnalyzer extends AbstractResultAnalyzer {

    public IdCardResultAnalyzer(OcrResult result, int scanSide) throws IOException {
        this(result, scanSide, null);
    }

    /**
     * Parsing must come before the side branch, because the branch tests the side the JSON
     * reported. Example: scanSide 1 with dataJson {"page_b":{...}} sets mScanSide to 2, so source,
     * roiData and rawData go to the back fields and extraJson is not read.
     */
    public IdCardResultAnalyzer(OcrResult result, int scanSide, AbstractResultAnalyzer analyzer) throws IOException {
        this.mScanSide = scanSide;
        parseDataJson(result.dataJson);
        parseRectJson(result.rectJson);
        if (mScanSide == 1) {
            mFrontImageType = result.source;
            mRoiFrontImageData = result.roiData;
            mRawFrontImageData = result.rawData;
            // Only the front side reads extraJson, which must hold one rectangle object with left,
            // top, right and bottom.
            mPhotoRect = parsePhotoRect(result.extraJson);
        } else {
            mBackImageType = result.source;
            mRoiBackImageData = result.roiData;
            mRawBackImageData = result.rawData;
        }
        if (analyzer != null) {
            // 合并正反面结果
            this.mScanSide = 0;
            // copyFrom chooses the half from analyzer.mScanSide, not from this object's side.
            // Merging a front analyzer into a parsed back result therefore fills both halves,
            // while an analyzer of the same side overwrites what was just parsed.
            copyFrom(analyzer);
        }
    }

    /**
     * Any side other than 1, including 0, copies the back half. Fields are assigned by reference,
     * so the byte arrays and Rect objects end up shared with the source analyzer.
     */
    public final void copyFrom(AbstractResultAnalyzer analyzer) {
        if (analyzer.mScanSide == 1) {
            mRoiFrontImageData = analyzer.mRoiFrontImageData;
            mRawFrontImageData = analyzer.mRawFrontImageData;

            mAddress = analyzer.mAddress;
            mAddressRect = analyzer.mAddressRect;
            mName = analyzer.mName;
            mNameRect = analyzer.mNameRect;
            mBirthdayDay = analyzer.mBirthdayDay;
            mBirthdayDayRect = analyzer.mBirthdayDayRect;
            mBirthdayMonth = analyzer.mBirthdayMonth;
            mBirthdayMonthRect = analyzer.mBirthdayMonthRect;
            mBirthdayYear = analyzer.mBirthdayYear;
            mBirthdayYearRect = analyzer.mBirthdayYearRect;
            mGender = analyzer.mGender;
            mGenderRect = analyzer.mGenderRect;
            mNation = analyzer.mNation;
            mNationRect = analyzer.mNationRect;
            mNumber = analyzer.mNumber;
            mNumberRect = analyzer.mNumberRect;

            mPhotoRect = analyzer.mPhotoRect;
        } else {
            mRoiBackImageData = analyzer.mRoiBackImageData;
            mRawBackImageData = analyzer.mRawBackImageData;

            mAuthority = analyzer.mAuthority;
            mAuthorityRect = analyzer.mAuthorityRect;
            mTimeLimit = analyzer.mTimeLimit;
            mTimeLimitRect = analyzer.mTimeLimitRect;
        }
    }

    /**
     * Null or empty input returns at once and leaves every field as it was. Top-level keys other
     * than "page_a" or "page_b" throw IllegalArgumentException, and the finally block still closes
     * the reader. If both keys appear, mScanSide keeps the one read last.
     */
    public final void parseDataJson(String data) throws IOException {
        if (TextUtils.isEmpty(data)) return;
        JsonReader reader = new JsonReader(new StringReader(data));
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "page_a":
                        mScanSide = 1;
                        // nextString also accepts JSON numbers and returns them in string form, so
                        // "year": 1990 is stored as "1990".
                        readTextFields(reader);
                        break;
                    case "page_b":
                        mScanSide = 2;
                        reader.beginObject();
                        while (reader.hasNext()) {
                            switch (reader.nextName()) {
                                case "authority":
                                    mAuthority = reader.nextString();
                                    break;
                                case "timelimit":
                                    mTimeLimit = reader.nextString();
                                    break;
                                default:
                                    // Unknown keys are skipped together with their whole value,
                                    // nested objects included, so the reader stays positioned on
                                    // the next name.
                                    reader.skipValue();
                            }
                        }
                        reader.endObject();
                        break;
                    default:
                        throw new IllegalArgumentException("Unsupported IdCardSide");
                }

            }
            reader.endObject();
        } finally {
            reader.close();
        }
    }

    /**
     * Expects the reader to sit just before the page_a object, where parseDataJson leaves it after
     * nextName. Keys missing from the JSON keep their earlier value, and a JSON null makes
     * nextString throw IllegalStateException.
     */
    public final void readTextFields(JsonReader reader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "address":
                    mAddress = reader.nextString();
                    break;
                case "name":
                    mName = reader.nextString();
                    break;
                case "year":
                    mBirthdayYear = reader.nextString();
                    break;
                case "month":
                    mBirthdayMonth = reader.nextString();
                    break;
                case "day":
                    mBirthdayDay = reader.nextString();
                    break;
                case "gender":
                    mGender = reader.nextString();
                    break;
                case "nation":
                    mNation = reader.nextString();
                    break;
                case "number":
                    mNumber = reader.nextString();
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
    }

    /**
     * Uses the same keys and side rule as parseDataJson, but each value is a rectangle read by
     * readRect. Because it runs second in the constructor, its page key has the final say on
     * mScanSide.
     */
    public final void parseRectJson(String json) throws IOException {
        if (TextUtils.isEmpty(json)) return;
        JsonReader reader = new JsonReader(new StringReader(json));
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "page_a":
                        mScanSide = 1;
                        readRectFields(reader);
                        break;
                    case "page_b":
                        mScanSide = 2;
                        reader.beginObject();
                        while (reader.hasNext()) {
                            switch (reader.nextName()) {
                                case "authority":
                                    mAuthorityRect = readRect(reader);
                                    break;
                                case "timelimit":
                                    mTimeLimitRect = readRect(reader);
                                    break;
                                default:
                                    reader.skipValue();
                            }
                        }
                        reader.endObject();
                        break;
                    default:
                        throw new IllegalArgumentException("Unsupported IdCardSide");
                }
            }
            reader.endObject();
        } finally {
            reader.close();
        }
    }

    /**
     * Front-side counterpart of readTextFields; the caller must already have consumed the "page_a"
     * name.
     */
    public final void readRectFields(JsonReader reader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "address":
                    mAddressRect = readRect(reader);
                    break;
                case "name":
                    mNameRect = readRect(reader);
                    break;
                case "year":
                    mBirthdayYearRect = readRect(reader);
                    break;
                case "month":
                    mBirthdayMonthRect = readRect(reader);
                    break;
                case "day":
                    mBirthdayDayRect = readRect(reader);
                    break;
                case "gender":
                    mGenderRect = readRect(reader);
                    break;
                case "nation":
                    mNationRect = readRect(reader);
                    break;
                case "number":
                    mNumberRect = readRect(reader);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
    }

    /**
     * Reads only the first JSON object in json and ignores anything after it.
     */
    public final Rect parsePhotoRect(String json) throws IOException {
        JsonReader reader = new JsonReader(new StringReader(json));
        return readRect(reader);
    }

    /**
     * Accepts the four keys in any order and skips any others; missing keys stay 0 from the new
     * Rect. Each number is read as a double and cast to int, which truncates toward zero:
     * {"left":10.7,"top":20,"right":110.2,"bottom":-0.5} gives Rect(10, 20, 110, 0).
     */
    public final Rect readRect(JsonReader reader) throws IOException {
        Rect rect = new Rect();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "left":
                    rect.left = (int) reader.nextDouble();
                    break;
                case "top":
                    rect.top = (int) reader.nextDouble();
                    break;
                case "right":
                    rect.right = (int) reader.nextDouble();
                    break;
                case "bottom":
                    rect.bottom = (int) reader.nextDouble();
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return rect;
    }
}
