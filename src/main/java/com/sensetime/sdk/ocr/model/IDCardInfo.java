/*
 * Copies a parsed ID card out of an AbstractResultAnalyzer into final fields at construction, so
 * later writes to the analyzer's fields don't show here, though the byte arrays and the photo Rect
 * are the same objects. Of the positions, only the photo's Rect is kept.
 */
package com.sensetime.sdk.ocr.model;

import android.graphics.Rect;

import com.sensetime.sdk.ocr.AbstractResultAnalyzer;

/**
 * An ID card as read: the fields of the sides scanned, and per side the card image (the cropped
 * card where there is one, else the whole frame).
 */
public class IDCardInfo {
    public final int mScanSide;
    public final String mName;
    public final String mGender;
    public final String mNation;
    public final String mBirthdayYear;
    public final String mBirthdayMonth;
    public final String mBirthdayDay;
    public final String mAddress;
    public final String mNumber;
    public final String mAuthority;
    public final String mTimeLimit;
    public final Rect mPhotoRect;
    public final byte[] mResultFrontImageData;
    public final byte[] mResultBackImageData;

    public IDCardInfo(AbstractResultAnalyzer analyzer) {
        mScanSide = analyzer.mScanSide;
        mName = analyzer.mName;
        mGender = analyzer.mGender;
        mNation = analyzer.mNation;
        mBirthdayYear = analyzer.mBirthdayYear;
        mBirthdayMonth = analyzer.mBirthdayMonth;
        mBirthdayDay = analyzer.mBirthdayDay;
        mAddress = analyzer.mAddress;
        mNumber = analyzer.mNumber;
        mAuthority = analyzer.mAuthority;
        mTimeLimit = analyzer.mTimeLimit;
        mPhotoRect = analyzer.mPhotoRect;
        // The cropped image wins over the whole frame; when neither was set, the field is null.
        mResultFrontImageData = analyzer.mRoiFrontImageData != null ? analyzer.mRoiFrontImageData : analyzer.mRawFrontImageData;
        mResultBackImageData = analyzer.mRoiBackImageData != null ? analyzer.mRoiBackImageData : analyzer.mRawBackImageData;
    }

    @Override
    public String toString() {
        // Shows only the side and the name, leaving out number, address and images.
        return "IDCardInfo{side=" + mScanSide + ", name=" + mName + "}";
    }
}
