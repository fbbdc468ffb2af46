/*
 * Holds the identity-card fields read by OCR. It is built either from an SDK recognition result or
 * by merging two earlier results, so that a front scan and a back scan can be combined field by
 * field. Both secondary constructors delegate to the primary one and never pass certType, so it
 * stays "01".
 */
package zyh.facesdk.ocr.bean

import android.graphics.Rect
import zyh.facesdk.toBase64

/**
 * verifySide is the only var, so it can be changed after construction. The merge constructor
 * copies info2's openUserId and verifySide without falling back to info1.
 */
data class IDCardInfo(@JvmField val openUserId: String,
                      @JvmField val certNo: String?,
                      @JvmField val certName: String?,
                      @JvmField val certNation: String?,
                      @JvmField val certAddress: String?,
                      @JvmField val certValidity: String?,
                      @JvmField val certYear: String?,
                      @JvmField val certMonth: String?,
                      @JvmField val certDay: String?,
                      @JvmField val certAuthority: String?,
                      @JvmField val certGender: String?,
                      @JvmField val ocrFrontImage: String?,
                      @JvmField val ocrBackImage: String?,
                      @JvmField var verifySide: String,
                      @JvmField val portraitRect: Rect?,
                      @JvmField val certType: String = "01") {

    /**
     * These are the values used for verifySide, and the SDK-based constructor defaults to
     * ID_SIDE_BOTH.
     */
    companion object {
        const val ID_SIDE_PORTRAIT = "portrait"
        const val ID_SIDE_BOTH = "both"
    }

    /**
     * Only the user id, number and name are printed, which leaves the images, address and other
     * fields out of the string.
     */
    override fun toString(): String = "openUserId=$openUserId, certNo=$certNo, certName=$certName"

    /**
     * Returns true when either the number or the name is null or empty, for example a scan that
     * read the address but found no number.
     */
    fun isInvalid(): Boolean {
        return certNo.isNullOrEmpty() || certName.isNullOrEmpty()
    }

    // Values from info2 take precedence; missing ones fall back to info1.
    constructor(info1: IDCardInfo, info2: IDCardInfo) : this(
            openUserId = info2.openUserId,
            certNo = info2.certNo ?: info1.certNo,
            certName = info2.certName ?: info1.certName,
            certNation = info2.certNation ?: info1.certNation,
            certAddress = info2.certAddress ?: info1.certAddress,
            certValidity = info2.certValidity ?: info1.certValidity,
            certYear = info2.certYear ?: info1.certYear,
            certMonth = info2.certMonth ?: info1.certMonth,
            certDay = info2.certDay ?: info1.certDay,
            certAuthority = info2.certAuthority ?: info1.certAuthority,
            certGender = info2.certGender ?: info1.certGender,
            ocrFrontImage = if (info2.ocrFrontImage.isNullOrEmpty()) info1.ocrFrontImage else info2.ocrFrontImage,
            ocrBackImage = if (info2.ocrBackImage.isNullOrEmpty()) info1.ocrBackImage else info2.ocrBackImage,
            portraitRect = info2.portraitRect ?: info1.portraitRect,
            verifySide = info2.verifySide
    )

    /**
     * Maps an SDK result field by field, and the image byte arrays go through toBase64. A null
     * info gives null for every text field and for portraitRect, while openUserId and side still
     * come from the arguments.
     */
    constructor(openUserId: String, info: com.sensetime.sdk.ocr.model.IDCardInfo?, side: String = ID_SIDE_BOTH) : this(
            openUserId = openUserId,
            certNo = info?.mNumber,
            certName = info?.mName,
            certNation = info?.mNation,
            certAddress = info?.mAddress,
            certValidity = info?.mTimeLimit,
            certYear = info?.mBirthdayYear,
            certMonth = info?.mBirthdayMonth,
            certDay = info?.mBirthdayDay,
            certAuthority = info?.mAuthority,
            certGender = info?.mGender,
            ocrFrontImage = info?.mResultFrontImageData.toBase64(),
            ocrBackImage = info?.mResultBackImageData.toBase64(),
            verifySide = side,
            portraitRect = info?.mPhotoRect
    )

}
