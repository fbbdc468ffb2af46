/*
 * Wraps each Api endpoint so callers pass only bizContent, nonceStr and timestamp. Each POST
 * wrapper computes sign with getSign over those same three values, hands all four to the shared
 * Api instance from HttpRepository, and applies transformThread to the resulting Observable.
 * Because sign is derived from the exact values sent, bizContent, nonceStr and timestamp must not
 * change between signing and sending. The license download is the one call passed through without
 * transformThread.
 */
package zyh.facesdk.http

import io.reactivex.Flowable
import io.reactivex.Observable
import okhttp3.ResponseBody
import zyh.facesdk.getSign
import zyh.facesdk.ocr.bean.IdentityInfo
import zyh.facesdk.transformThread

internal object HttpModel {
    /**
     * The same bizContent, nonceStr and timestamp go both into getSign and into the request, so
     * the sign field is computed from exactly what is sent; version and appKey are not passed to
     * getSign here and take the Api defaults.
     */
    fun checkIdentity(bizContent: String, nonceStr: String, timestamp: Long): Observable<ResponseData<IdentityInfo>> {
        return HttpRepository.instance.apiClass.checkIdentity(
            bizContent,
            nonceStr,
            timestamp,
            getSign(bizContent, nonceStr, timestamp)
        ).transformThread()
    }

    fun checkCertificate(bizContent: String, nonceStr: String, timestamp: Long): Observable<ResponseData<Map<String, String>>> {
        return HttpRepository.instance.apiClass.checkCertificate(
            bizContent, nonceStr, timestamp, getSign(bizContent, nonceStr, timestamp)
        ).transformThread()
    }

    fun checkLicenseVersion(bizContent: String, nonceStr: String, timestamp: Long): Observable<ResponseData<Map<String, String>>> {
        return HttpRepository.instance.apiClass.checkLicenseVersion(
            bizContent, nonceStr, timestamp, getSign(bizContent, nonceStr, timestamp)
        ).transformThread()
    }

    fun downloadLicense(path: String): Flowable<ResponseBody> {
        return HttpRepository.instance.apiClass.downloadLicense(HttpRepository.baseUrl + path)
    }

    fun collectIDCardInfo(bizContent: String, nonceStr: String, timestamp: Long): Observable<ResponseData<Map<String, String>>> {
        return HttpRepository.instance.apiClass
            .collectIDCardInfo(bizContent, nonceStr, timestamp, getSign(bizContent, nonceStr, timestamp)).transformThread()
    }

    fun openFace(bizContent: String, nonceStr: String, timestamp: Long): Observable<ResponseData<Any>> {
        return HttpRepository.instance.apiClass.openFace(bizContent, nonceStr, timestamp, getSign(bizContent, nonceStr, timestamp))
            .transformThread()
    }

    fun updateFace(bizContent: String, nonceStr: String, timestamp: Long): Observable<ResponseData<Any>> {
        return HttpRepository.instance.apiClass.updateFace(bizContent, nonceStr, timestamp, getSign(bizContent, nonceStr, timestamp))
            .transformThread()
    }

    fun collectFaceInfo(bizContent: String, nonceStr: String, timestamp: Long): Observable<ResponseData<Map<String, String>>> {
        return HttpRepository.instance.apiClass
            .collectFaceInfo(bizContent, nonceStr, timestamp, getSign(bizContent, nonceStr, timestamp)).transformThread()
    }

    fun closeFace(bizContent: String, nonceStr: String, timestamp: Long): Observable<ResponseData<Any>> {
        return HttpRepository.instance.apiClass.closeFace(bizContent, nonceStr, timestamp, getSign(bizContent, nonceStr, timestamp))
            .transformThread()
    }

    fun changeFaceOpenStatus(bizContent: String, nonceStr: String, timestamp: Long): Observable<ResponseData<Map<String, String>>> {
        return HttpRepository.instance.apiClass.changeFaceOpenStatus(bizContent, nonceStr, timestamp, getSign(bizContent, nonceStr, timestamp))
            .transformThread()
    }
}
