/*
 * Pairs an OCR record id and certificate type with optional entry-permit or passport details, and
 * every field has a default.
 */
package zyh.facesdk.ocr.bean

data class IdentityInfo(val openUserId: String = "",
                        val ocrId: String = "",
                        val certType: String = "",
                        val entryPermitInfo: EntryPermitInfo? = null,
                        val passportInfo: PassportInfo? = null)
