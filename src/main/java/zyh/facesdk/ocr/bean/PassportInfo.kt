/*
 * Holds passport fields as strings. Every field defaults to an empty string, so a partially filled
 * instance can still be constructed.
 */
package zyh.facesdk.ocr.bean

data class PassportInfo(
    val nationNo: String = "",
    val birthday: String = "",
    val certNo: String = "",
    val name: String = "",
    val nameEng: String = "",
    val sex: String = "",
    val validDate: String = "",
    val issuedCity: String = "",
    val issuedOffice: String = "",
    val birthplace: String = "",
    val issuedDate: String = ""
)
