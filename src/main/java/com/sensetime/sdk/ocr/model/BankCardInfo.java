package com.sensetime.sdk.ocr.model;

import android.graphics.Rect;

import com.sensetime.sdk.ocr.AbstractResultAnalyzer;

/**
 * A bank card as read: its number with where it was found, the bank and card kind, and the card
 * image (cropped where there is one, else the whole frame).
 */
public class BankCardInfo {
    public final String mNumber;
    public final Rect mNumberRect;
    public final String mBankCode;
    public final String mBankName;
    public final String mCardName;
    public final String mCardType;
    public final byte[] mResultImageData;

    public BankCardInfo(AbstractResultAnalyzer analyzer) {
        mNumber = analyzer.mNumber;
        mNumberRect = analyzer.mNumberRect;
        mBankCode = analyzer.mBankCode;
        mBankName = analyzer.mBankName;
        mCardName = analyzer.mCardName;
        mCardType = analyzer.mCardType;
        mResultImageData = analyzer.mRoiFrontImageData != null ? analyzer.mRoiFrontImageData : analyzer.mRawFrontImageData;
    }
}
