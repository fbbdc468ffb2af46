/*
 * Fills the inherited bank-card result fields from one detector OcrResult. The data JSON gives the
 * card number and the bank and card descriptions, the rect JSON gives the card number's box, and
 * the raw and cropped image bytes are assigned as given. Both parsers stream the JSON with
 * Android's JsonReader, pick out known keys and skip all others, so extra keys do not disturb
 * parsing. A parse error is printed and swallowed: fields set before the error keep their new
 * values, and the rest keep their prior ones.
 */
package com.sensetime.sdk;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.JsonReader;

import com.sensetime.sdk.ocr.AbstractResultAnalyzer;
import com.sensetime.ssidmobile.sdk.model.OcrResult;

import java.io.IOException;
import java.io.StringReader;

public final class BankCardResultAnalyzer extends AbstractResultAnalyzer {

    /**
     * The result must be non-null. Data is parsed before rects, and a failure in one parser does
     * not stop the other.
     */
    public BankCardResultAnalyzer(OcrResult result) {
        this.parseDataJson(result.dataJson);
        this.parseRectJson(result.rectJson);
        this.mRawFrontImageData = result.rawData;
        this.mRoiFrontImageData = result.roiData;
    }

    /**
     * Expects a top-level object whose "page_a" member holds a "Number" string, beside flat bank
     * and card strings. Null or empty input leaves every field untouched.
     */
    public final void parseDataJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }

        JsonReader reader = new JsonReader(new StringReader(json));
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (TextUtils.equals(name, "page_a")) {
                    readPageNumber(reader);
                } else if (TextUtils.equals(name, "bank_code")) {
                    this.mBankCode = reader.nextString();
                } else if (TextUtils.equals(name, "bank_name")) {
                    this.mBankName = reader.nextString();
                } else if (TextUtils.equals(name, "card_name")) {
                    this.mCardName = reader.nextString();
                } else if (TextUtils.equals(name, "card_type")) {
                    this.mCardType = reader.nextString();
                }  else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the object under "page_a" and keeps only its "Number" string. The reader must be
     * positioned at the start of that object.
     */
    public final void readPageNumber(JsonReader reader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (TextUtils.equals(name, "Number")) {
                this.mNumber = reader.nextString();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
    }

    /**
     * Expects a top-level object whose "page_a" member holds boxes by field name, and only
     * "Number" is used. Null or empty input returns without change.
     */
    public final void parseRectJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        JsonReader reader = new JsonReader(new StringReader(json));
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                switch (name) {
                    case "page_a":
                        readNumberRect(reader);
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public final void readNumberRect(JsonReader reader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "Number":
                    // Each side defaults to 0 when its key is absent, so a partial box still
                    // yields a Rect.
                    double left = 0;
                    double top = 0;
                    double right = 0;
                    double bottom = 0;
                    reader.beginObject();
                    while (reader.hasNext()) {
                        name = reader.nextName();
                        switch (name) {
                            case "left":
                                left = reader.nextDouble();
                                break;
                            case "top":
                                top = reader.nextDouble();
                                break;
                            case "right":
                                right = reader.nextDouble();
                                break;
                            case "bottom":
                                bottom = reader.nextDouble();
                                break;
                            default:
                                reader.skipValue();
                                break;
                        }
                    }
                    reader.endObject();
                    // The int casts truncate toward zero, e.g. left 12.8 and right 301.2 become 12
                    // and 301.
                    this.mNumberRect = new Rect((int) left, (int) top, (int) right, (int) bottom);
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
    }
}
