package com.sensetime.sdk.ocr;

import android.graphics.Rect;

/**
 * What one OCR result holds once parsed: the card's text fields with where each was found, the
 * side it came from and its images. The ID card and the bank card analyzers fill their parts.
 */
public abstract class AbstractResultAnalyzer {
    /**
     * 1 front (portrait side), 2 back, 0 both.
     */
    public int mScanSide;

    public int mFrontImageType;
    public int mBackImageType;
    public byte[] mRoiFrontImageData;
    public byte[] mRawFrontImageData;
    public byte[] mRoiBackImageData;
    public byte[] mRawBackImageData;
    public Rect mPhotoRect;

    public String mName;
    public Rect mNameRect;
    public String mGender;
    public Rect mGenderRect;
    public String mNation;
    public Rect mNationRect;
    public String mBirthdayYear;
    public Rect mBirthdayYearRect;
    public String mBirthdayMonth;
    public Rect mBirthdayMonthRect;
    public String mBirthdayDay;
    public Rect mBirthdayDayRect;
    public String mAddress;
    public Rect mAddressRect;
    public String mNumber;
    public Rect mNumberRect;
    public String mAuthority;
    public Rect mAuthorityRect;
    public String mTimeLimit;
    public Rect mTimeLimitRect;

    public String mBankCode;
    public String mBankName;
    public String mCardName;
    public String mCardType;
}
