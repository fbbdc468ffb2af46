/*
 * Holds entry permit fields as strings, each defaulting to empty.
 */
package zyh.facesdk.ocr.bean

data class EntryPermitInfo(
    val address: String = "", val birthday: String = "", val certNo: String = "", val name: String = "",
    val nameEng: String = "", val sex: String = "", val validDate: String = ""
)
