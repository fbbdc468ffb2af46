/*
 * Puts an interactive liveness engine and an ID-card OCR engine behind one singleton, together
 * with signed calls to a host server. init must run first. It stores the server URL and the
 * manifest credentials, then asks the server to check the certificate. Only when that check passes
 * does it set canUseSDK and copy the license and model files from assets into an external folder;
 * until then, the preStart, input and frame methods do nothing or report ErrorAvailable. Liveness
 * callbacks gate camera frames through canInputData and, when an account is being opened, upload
 * the best face image. OCR results collect in mBufIDCardInfo until updateIDCardInfo uploads and
 * clears them, and every server call maps server-reported errors to ErrorCode and thrown errors to
 * ErrorServer.
 */
package zyh.facesdk

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.hardware.Camera
import android.os.SystemClock
import android.util.Base64
import com.sensetime.sdk.ocr.CardOCRApi
import com.sensetime.sdk.ocr.OnCardOCRListener
import com.sensetime.sdk.ocr.model.IDCardInfo as SenseIDCardInfo
import com.sensetime.senseid.sdk.liveness.interactive.InteractiveLivenessApi
import com.sensetime.senseid.sdk.liveness.interactive.OnLivenessListener
import com.sensetime.senseid.sdk.liveness.interactive.common.type.PixelFormat
import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode
import com.sensetime.senseid.sdk.liveness.interactive.type.FaceOcclusion
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import zyh.facesdk.detect.MediaController
import zyh.facesdk.detect.bean.BoundInfo
import zyh.facesdk.detect.bean.DetectAction
import zyh.facesdk.detect.bean.OcclusionStatus
import zyh.facesdk.detect.listener.FaceInitListener
import zyh.facesdk.detect.listener.OpenLivenessListener
import zyh.facesdk.detect.listener.ResultListener
import zyh.facesdk.http.ErrorConsumer
import zyh.facesdk.http.HeaderPara
import zyh.facesdk.http.HttpModel
import zyh.facesdk.http.HttpRepository
import zyh.facesdk.http.MConsumer
import zyh.facesdk.http.ResponseData
import zyh.facesdk.ocr.bean.IDCardInfo
import zyh.facesdk.ocr.bean.IdentityInfo
import zyh.facesdk.ocr.listener.CheckResultListener
import zyh.facesdk.ocr.listener.OpenIdCardOCRListener
import zyh.facesdk.view.SenseCamera

/**
 * The Disposable returned by each subscribe call below is not kept, and this annotation silences
 * the lint check that flags that.
 */
@SuppressLint("CheckResult")
object FaceSDK {

    /**
     * Other methods pick files by position, so the order matters: 0 is the liveness license, 1 to
     * 4 are the liveness models, 5 is the OCR license (read from assets), and 6 and 7 are the OCR
     * models. copyFileToStorage copies every entry from assets.
     */
    private val liveDetectionFileArray = arrayOf(
        "SenseID_Liveness_Interactive.lic", "M_Detect_Hunter_SmallFace.model", "M_Align_occlusion.model",
        "M_Liveness_Cnn_half.model", "M_Liveness_Antispoofing.model", "SenseID_OCR.lic",
        "M_Ocr_Idcard_Mobile_Detect_wp_1.3.3.model", "M_3.6.0_4cls_new_sdk_align_filter.model"
    )

    //与这个版本不同时重新拷贝模型
    private const val mLiveModelVersion = 3

    /**
     * Subfolder of the app's external files directory that receives the copied licenses and models
     * and any downloaded license file.
     */
    private const val mFolderName = "liveDetect"

    /**
     * SharedPreferences file that holds the copied model version under "version" and the license
     * versions under "faceLic" and "ocrLic".
     */
    private const val mSpName = "zyh_face"

    /**
     * Passed to CardOCRApi.start; setIdCardScanOption keeps it at 0, 1 or 2, and it starts at 0.
     */
    private var mOCRScanSide = 0

    /**
     * Action codes in insertion order, with no duplicates.
     */
    private val mDetectActions = ArrayList<Int>()

    /**
     * OCR results gathered across scans; cleared by releaseOCRCache or after a successful upload
     * in the private updateIDCardInfo.
     */
    private var mBufIDCardInfo: IDCardInfo? = null

    /**
     * Code given to ErrorCode for every liveness failure; the message is resolved from the
     * engine's result code.
     */
    internal const val codeFace = 1200

    /**
     * Plays the same role as codeFace, for OCR failures.
     */
    internal const val codeOCR = 1300

    /**
     * Read on every camera frame in startInputData. It becomes true after onInitialized or
     * detectAgain, and false when detection ends, errors or is released, or when an OCR error
     * arrives.
     */
    private var canInputData = false

    /**
     * Set only after the server accepts the certificate in init; it gates both preStart methods,
     * startInputData and setPreviewFrame.
     */
    private var canUseSDK = false

    private var isDebug = true

    /**
     * 初始化SDK：校验证书并拷贝模型文件
     * @param[context] 上下文对象
     * @param[hostUrl] 服务器地址
     * @param[listener] 初始化结果回调
     */
    fun init(context: Context, hostUrl: String, listener: FaceInitListener? = null) {
        // Any exception here, such as the package lookup failing or the manifest having no
        // meta-data, is reported as ErrorAvailable and leaves canUseSDK false.
        try {
            // Set before any request, because checkCertificate is the first call that uses the
            // server.
            HttpRepository.baseUrl = hostUrl
            val applicationContext = context.applicationContext
            val info = applicationContext.packageManager.getApplicationInfo(
                applicationContext.packageName, PackageManager.GET_META_DATA
            )
            val metaData = info.metaData
            // A missing key becomes an empty string instead of failing init.
            HeaderPara.appKey = metaData.getString("zyh.face.appkey") ?: ""
            HeaderPara.appSecret = metaData.getString("zyh.face.appsecret") ?: ""
            HeaderPara.packageName = applicationContext.packageName.getMessageDigest()
            // The certificate must pass before the models are copied. On that path the listener
            // receives the copy result, Success or ErrorStorage, rather than the certificate
            // result.
            checkCertificate { code ->
                if (code is Success) {
                    // Set before the copy finishes, so it stays true even when copyModel later
                    // reports ErrorStorage.
                    canUseSDK = true
                    copyModel(applicationContext) {
                        listener?.onInitResult(it)
                    }
                } else {
                    // A failed certificate check, either an ErrorCode from the server or
                    // ErrorServer, is passed through unchanged, and canUseSDK stays false.
                    listener?.onInitResult(code)
                }
            }
        } catch (e: Exception) {
            listener?.onInitResult(ErrorAvailable)
        }
    }

    /**
     * 设置是否输出SDK的debug日志
     * @param[debug] 布尔值，默认为true，即默认输出SDK的debug日志
     */
    fun setDebugLog(debug: Boolean) {
        isDebug = debug
    }

    /**
     * 判断是否输出SDK的debug日志
     * @return 布尔值
     */
    fun isDebugLog() = isDebug

    /**
     * 设置动作活体的动作间超时时长，超过此时长则未做动作，则活体检测失败
     * @param[timeOut] 设置超时时间
     */
    fun setDetectTimeOut(timeOut: Long) {
        // Negative values are ignored; zero is passed on.
        if (timeOut < 0L) return
        InteractiveLivenessApi.setDetectTimeout(timeOut)
    }

    /**
     * 启动动作活体检测
     * @param[context] 上下文对象
     * @param[openUserId] 用户Id
     * @param[isOpen] 布尔值，true：当次是开户，需要采集用户人脸信息；false：不是开户
     * @param[listener] 活体检测结果监听
     */
    fun preStartDetect(context: Context, openUserId: String, isOpen: Boolean, listener: OpenLivenessListener) {
        // Guarded before touching the engine, because the license and models are on disk only
        // after a successful init.
        if (!canUseSDK) {
            listener.onError(ErrorAvailable)
            return
        }
        val applicationContext = context.applicationContext
        val folderPath = applicationContext.getExternalFilesDir(mFolderName).toString()
        // Liveness uses array entries 0 to 4 from the folder filled by copyModel.
        InteractiveLivenessApi.init(context,"$folderPath/${liveDetectionFileArray[0]}",
            "$folderPath/${liveDetectionFileArray[1]}","$folderPath/${liveDetectionFileArray[2]}",
            "$folderPath/${liveDetectionFileArray[3]}","$folderPath/${liveDetectionFileArray[4]}",object : OnLivenessListener{
                // Time of the last forwarded status update, used to throttle onStatusUpdate; 0
                // lets the next update through at once.
                var mLastUpdateTime = 0L
                override fun onAligned() {
                    listener.onAligned()
                }

                override fun onDetectOver(code: ResultCode?, imageData: ByteArray?, list: MutableList<ByteArray>?, rect: Rect?) {
                    logE("face, onDetectOver = $code")
                    // Stops frames from reaching the engine until detectAgain or a new
                    // onInitialized enables input again.
                    canInputData = false
                    // Reset so that the first status update of the next round is not throttled.
                    mLastUpdateTime = 0L
                    val result = if (code == ResultCode.OK) {
                        Success
                    } else {
                        ErrorCode(code = codeFace, msg = codeToMsgRes(code?.toString(), applicationContext))
                    }
                    listener.onDetectOver(result, list)
                    // Uploads only when an account is being opened and the engine returned at
                    // least one image. Only the first image is sent, and its outcome arrives later
                    // through onUpdateResult, after onDetectOver.
                    if (isOpen && code == ResultCode.OK && !list.isNullOrEmpty()) {
                        updateFaceInfo(openUserId, list[0], listener)
                    }
                }

                override fun onError(code: ResultCode?) {
                    logE("face, onError = $code")
                    canInputData = false
                    listener.onError(ErrorCode(code = codeFace, msg = codeToMsgRes(code?.toString(), applicationContext)))
                }

                override fun onInitialized() {
                    canInputData = true
                    listener.onInitialized()
                }

                override fun onMotionSet(index: Int, motion: Int) {
                    // Engine motions 1, 2 and 3 map to MOUTH, HEADYAW and HEADNOD; any other
                    // value, including 0, becomes BLINK.
                    listener.onMotionSet(index, when (motion) {
                        1 -> DetectAction.MOUTH
                        2 -> DetectAction.HEADYAW
                        3 -> DetectAction.HEADNOD
                        else -> DetectAction.BLINK
                    })
                }

                override fun onStatusUpdate(statusCode: Int, occlusion: FaceOcclusion?, flag: Int) {
                    // Drops an update that arrives within 300 ms of the last forwarded one, unless
                    // statusCode is 0. Example: with the last update forwarded at 1000 ms, status
                    // 5 at 1200 ms is dropped, status 0 at 1200 ms is forwarded, and status 5 at
                    // 1300 ms is forwarded.
                    if (SystemClock.elapsedRealtime() - mLastUpdateTime < 300L && statusCode != 0) return
                    val sdkOcclusion = zyh.facesdk.detect.bean.FaceOcclusion(
                        browOcclusionState = OcclusionStatus.NORMAL, eyeOcclusionState = OcclusionStatus.NORMAL,
                        noseOcclusionState = OcclusionStatus.NORMAL, mouthOcclusionState = OcclusionStatus.NORMAL
                    )
                    // Only the first region whose engine state equals 2 is marked, checked in the
                    // order brow, eye, nose, mouth. If brow and mouth are both 2, only brow
                    // becomes OCCLUSION. A null occlusion leaves all four regions NORMAL.
                    if (occlusion?.browOcclusionState == 2) {
                        sdkOcclusion.browOcclusionState = OcclusionStatus.OCCLUSION
                    } else if (occlusion?.eyeOcclusionState == 2) {
                        sdkOcclusion.eyeOcclusionState = OcclusionStatus.OCCLUSION
                    } else if (occlusion?.noseOcclusionState == 2) {
                        sdkOcclusion.noseOcclusionState = OcclusionStatus.OCCLUSION
                    } else if (occlusion?.mouthOcclusionState == 2) {
                        sdkOcclusion.mouthOcclusionState = OcclusionStatus.OCCLUSION
                    }
                    listener.onStatusUpdate(statusCode, sdkOcclusion, flag)
                    // Stamped after forwarding, so the 300 ms window starts from this delivery.
                    mLastUpdateTime = SystemClock.elapsedRealtime()
                }

            })
        InteractiveLivenessApi.setBrowOcclusion(true)
        // Null is passed as the action list, so getDetectActionArray and mDetectActions are not
        // consulted on this path.
        startDetect(null)
    }

    /**
     * 当活体检测错误时，调用此接口再次进行活体检测
     */
    fun detectAgain() {
        // Cancelling first ends the previous round before a new one starts; input is re-enabled
        // only after start has been issued.
        InteractiveLivenessApi.cancel()
        startDetect(null)
        canInputData = true
    }

    /**
     * 设置活体检测过程中使用的动作
     * @param[action] 需要添加的活体检测动作
     */
    fun addDetectAction(action: DetectAction) {
        // Deduplicates by the action's integer code, so adding the same action twice keeps one
        // entry at its first position.
        if (mDetectActions.contains(action.action)) return
        mDetectActions.add(action.action)
    }

    /**
     * 移除某个动作
     * @param[action] 需要移除的活体检测动作
     */
    fun removeDetectAction(action: DetectAction) {
        mDetectActions.remove(action.action)
    }

    fun getDetectActionArray(): IntArray {
        // When the list is empty, BLINK is added to the list itself, so it stays for later calls
        // until it is removed.
        if (mDetectActions.isEmpty()) addDetectAction(DetectAction.BLINK)
        return mDetectActions.toIntArray()
    }

    /**
     * 启动活体检测
     * @param[ids] 动作集合，可为空
     */
    fun startDetect(ids: IntArray?) {
        // ids may be null; the second argument is passed to the engine unchanged.
        InteractiveLivenessApi.start(ids, 2)
    }

    /**
     * 启动输入数据线程
     * @param[senseCamera] ：自定义相机对象
     * @param[previewRect] ：识别框
     * @param[boundInfo] ：检测区域内的圆形区域，可为空
     */
    fun startInputData(senseCamera: SenseCamera, previewRect: Rect?, boundInfo: BoundInfo?) {
        if (!canUseSDK) return
        // A null boundInfo, or any null field in it, falls back to 0, so a missing bound becomes x
        // 0, y 0, radius 0.
        val realBound = com.sensetime.senseid.sdk.liveness.interactive.type.BoundInfo(boundInfo?.x ?: 0, boundInfo?.y ?: 0, boundInfo?.radius ?: 0)
        // Each call replaces the camera's preview callback. Frames go to the engine as NV21 only
        // while canInputData is true, so frames before onInitialized or after detection ends are
        // dropped.
        senseCamera.setOnPreviewFrameCallback(Camera.PreviewCallback { data, _ ->
            if (canInputData) {
                InteractiveLivenessApi.inputData(data, PixelFormat.NV21, senseCamera.previewSize, previewRect, true, senseCamera.rotationDegrees, realBound)
            }
        })
    }

    /**
     * 释放活体检测器
     */
    fun releaseDetect() {
        // Cleared before release so that a frame arriving during release is not passed to the
        // engine.
        canInputData = false
        InteractiveLivenessApi.release()
        MediaController.instance.release()
    }

    /**
     * 初始化身份证相关
     * @param[context] 上下文对象
     * @param[openUserId] 用户Id
     * @param[listener] 身份证识别结果监听
     */
    fun preStartIdCardScan(context: Context, openUserId: String, listener: OpenIdCardOCRListener) {
        if (!canUseSDK) {
            listener.onError(ErrorAvailable)
            return
        }
        val applicationContext = context.applicationContext
        // Kept as a nullable File and interpolated into the model paths below; OCR uses entries 6
        // and 7.
        val folderPath = applicationContext.getExternalFilesDir(mFolderName)
        // The OCR license is read from assets, not from the copied folder, and is null when
        // reading fails.
        val businessLicence = getLicenseContent(applicationContext)
        CardOCRApi.init(applicationContext, businessLicence, "$folderPath/${liveDetectionFileArray[6]}", "$folderPath/${liveDetectionFileArray[7]}", null,
            object : OnCardOCRListener {
                override fun onOneSideSuccess(info: SenseIDCardInfo) {
                    logE("one side success = $info", "ocr")
                    listener.onOneSideSuccess(IDCardInfo(openUserId, info))
                }

                override fun onResult(code: Int, info: SenseIDCardInfo?) {
                    if (code == 0) {
                        val cardInfo = IDCardInfo(openUserId, info)
                        logE("success = $code, length=${info?.mResultFrontImageData?.size}, info = $cardInfo", "ocr")
                        // The first success is stored as it is. Each later success is combined
                        // with the cached value through IDCardInfo's two-argument constructor,
                        // with the cache as the first argument.
                        mBufIDCardInfo = if (mBufIDCardInfo != null) mBufIDCardInfo?.let { IDCardInfo(it, cardInfo) } else cardInfo
                        listener.onSuccess(cardInfo)
                    } else {
                        logE("onError = $code", "ocr")
                        // Clears the same flag that gates liveness frames.
                        canInputData = false
                        listener.onError(ErrorCode(code = codeOCR, msg = codeToMsgRes(code.toString(), applicationContext)))
                    }
                }

                override fun onUpdateScanStatus(status: Int) {
                    logE("onUpdateScanStatus = $status", "ocr")
                }
            })
    }

    /**
     * 读取assets中OCR授权文件的内容，失败时返回null
     */
    private fun getLicenseContent(context: Context): String? {
        return try {
            // Reads line by line and appends "\n" after every line, including the last, so a file
            // with no trailing newline gains one.
            BufferedReader(InputStreamReader(context.assets.open(liveDetectionFileArray[5]), "UTF-8")).use {
                val builder = StringBuilder()
                var readLine = it.readLine()
                while (readLine != null) {
                    builder.append(readLine).append("\n")
                    readLine = it.readLine()
                }
                builder.toString()
            }
        } catch (e: Exception) {
            // Any read failure returns null, which preStartIdCardScan passes to CardOCRApi.init as
            // the license.
            e.printStackTrace()
            null
        }
    }

    /**
     * 输入相机图像数据，取其中一帧数据（NV21）作为输入
     * @param[senseCamera] ：自定义相机对象
     * @param[bytes] ：图像数据
     * @param[previewRect] ：设置有效部分
     * @param[orientation] ：图像方向
     */
    fun setPreviewFrame(senseCamera: SenseCamera, bytes: ByteArray, previewRect: Rect, orientation: Int = 1) {
        // Frames are ignored until init succeeds. Width and height come from the camera's preview
        // size, so the bytes must match that size.
        if (!canUseSDK) return
        CardOCRApi.input(bytes, 3, senseCamera.previewSize.width, senseCamera.previewSize.height, orientation, previewRect)
    }

    /**
     * 启动身份证OCR识别
     */
    fun startIdCardOCR() {
        // Reset runs before every start; the side passed is the last value set through
        // setIdCardScanOption.
        CardOCRApi.reset()
        CardOCRApi.start(mOCRScanSide)
    }

    fun stopIdCardOCR(){
    }

    /**
     * 设置需要扫描的身份证区域类型
     * @param[type] 身份证区域类型
     */
    fun setIdCardScanOption(type: Int) {
        // Only 1 and 2 are kept; any other value, for example 5 or -1, becomes 0.
        mOCRScanSide = when (type) {
            1 -> 1
            2 -> 2
            else -> 0
        }
    }

    /**
     * 设置身份证超时时长，超过此时长则未做动作，则OCR失败
     * @param[timeOut] 设置超时时间
     */
    fun setIdCardScanTimeout(timeOut: Long) {
        if (timeOut < 0L) return
        CardOCRApi.setScanTimeout(timeOut)
    }

    /**
     * 释放身份证识别服务资源
     */
    fun releaseIdCardOCR() {
        CardOCRApi.destroy()
    }

    /**
     * 获取方法返回缓存在SDK内部的身份证信息
     * @return 已缓存的身份证信息
     */
    fun getOCRCache(): IDCardInfo? {
        return mBufIDCardInfo
    }

    /**
     * 释放缓存在SDK内部的身份证信息
     */
    fun releaseOCRCache() {
        mBufIDCardInfo = null
    }

    /**
     *  上传缓存在SDK内部的身份证信息
     *  @param[bothSides] 身份证面，true是正反面，false是人像面，由调用处传入
     *  @param[listener] 上传结果回调
     */
    fun updateIDCardInfo(bothSides: Boolean, listener: OpenIdCardOCRListener) {
        // A missing or invalid cache reports ErrorParam with empty ids, and no request is sent.
        if (mBufIDCardInfo == null || mBufIDCardInfo?.isInvalid() == true) {
            listener.onUpdateResult(ErrorParam, "", "", "必要身份证信息缺失")
            return
        }
        // Uploading both sides also needs certValidity; with bothSides false it is not checked.
        if (bothSides && mBufIDCardInfo?.certValidity.isNullOrEmpty()) {
            listener.onUpdateResult(ErrorParam, "", "", "必要身份证信息缺失")
            return
        }
        // Written onto the cached object itself before the upload.
        mBufIDCardInfo?.verifySide = if (bothSides) "both" else "portrait"
        // The user id comes from the cached object, not from a parameter.
        mBufIDCardInfo?.let { updateIDCardInfo(it.openUserId, it, listener) }
    }

    /**
     * 更新人脸信息
     * @param[openUserId] 用户Id
     * @param[faceImage] 人脸照片
     * @param[listener] 回调结果
     */
    fun updateFaceWithPara(openUserId: String, faceImage: String, listener: ResultListener? = null) {
        // Shared request shape for the server calls: a JSON body built by string interpolation, a
        // random string and a timestamp go to HttpModel. Server-reported errors become ErrorCode
        // with the message, and thrown errors become ErrorServer.
        val plain = """{"openUserId":"$openUserId","faceImage":"$faceImage"}"""
        val randomStr = getRandomStr()
        val timestamp = System.currentTimeMillis()
        // onError receives a code and message from the response; the ErrorConsumer receives a
        // Throwable from the stream.
        HttpModel.updateFace(plain, randomStr, timestamp).subscribe(object : MConsumer<ResponseData<Any>>() {
            override fun onError(code: Int, msg: String?) {
                logE("code = $code, msg = $msg")
                listener?.onResult(ErrorCode(code, msg), msg)
            }

            override fun onSuccess(data: ResponseData<Any>) {
                listener?.onResult(Success)

            }

        }, object : ErrorConsumer {
            override fun error(t: Throwable) {
                logE("error = ${t.message}")
                listener?.onResult(ErrorServer, t.message)
            }
        })
    }

    /**
     * 进行人脸登记
     * @param[openUserId] 用户Id
     * @param[faceImageId] 人脸索引
     * @param[ocrId] 身份证索引
     * @param[listener] 人脸登记结果回调
     */
    fun openFaceWithPara(openUserId: String, faceImageId: String, ocrId: String, listener: ResultListener? = null) {
        // faceImageId is the id returned by updateFaceInfo through onUpdateResult, and ocrId is
        // the id returned by the private updateIDCardInfo.
        val plain = """{"openUserId":"$openUserId","faceImageId":"$faceImageId","ocrId":"$ocrId"}"""
        val randomStr = getRandomStr()
        val timestamp = System.currentTimeMillis()
        HttpModel.openFace(plain, randomStr, timestamp).subscribe(object : MConsumer<ResponseData<Any>>() {
            override fun onError(code: Int, msg: String?) {
                logE("code = $code, msg = $msg")
                listener?.onResult(ErrorCode(code, msg), msg)
            }

            override fun onSuccess(data: ResponseData<Any>) {
                listener?.onResult(Success)

            }

        }, object : ErrorConsumer {
            override fun error(t: Throwable) {
                logE("error = ${t.message}")
                listener?.onResult(ErrorServer, t.message)
            }
        })
    }

    /**
     * 使用身份证头像进行核身
     * @param[openUserId] 用户Id
     * @param[type] 证件类型
     * @param[img] 证件头像
     * @param[listener] 核身结果回调
     */
    fun checkIdentity(openUserId: String, type: String, img: String, listener: CheckResultListener) {
        val plain = """{"openUserId":"$openUserId","certType":"$type","ocrFrontImage":"$img"}"""
        val randomStr = getRandomStr()
        val timestamp = System.currentTimeMillis()
        HttpModel.checkIdentity(plain, randomStr, timestamp).subscribe(object : MConsumer<ResponseData<IdentityInfo>>() {
            override fun onError(code: Int, msg: String?) {
                logE("code = $code, msg = $msg")
                listener.onResult(ErrorCode(code, msg))
            }

            override fun onSuccess(data: ResponseData<IdentityInfo>) {
                // data.data may be null and is passed on as it is.
                listener.onResult(Success, data.data)

            }

        }, object : ErrorConsumer {
            override fun error(t: Throwable) {
                logE("error = ${t.message}")
                // Unlike the other calls, the throwable's message is not passed on here.
                listener.onResult(ErrorServer)
            }
        })
    }

    /**
     * 人脸关闭
     * @param[openUserId] 用户Id
     * @param[faceImage] 人脸头像,默认为空
     * @param[listener] 关闭结果回调
     */
    fun closeFaceWithPara(openUserId: String, faceImage: String? = null, listener: ResultListener? = null) {
        logE("closeFaceWithPara --> openUserId = $openUserId, faceImage = $faceImage")
        // An empty or null faceImage leaves the field out entirely rather than sending an empty
        // string.
        val plain = if (faceImage.isNullOrEmpty()) {
            """{"openUserId":"$openUserId"}"""
        } else {
            """{"openUserId":"$openUserId","faceImage":"$faceImage"}"""
        }

        val randomStr = getRandomStr()
        val timestamp = System.currentTimeMillis()
        HttpModel.closeFace(plain, randomStr, timestamp).subscribe(object : MConsumer<ResponseData<Any>>() {
            override fun onError(code: Int, msg: String?) {
                logE("code = $code, msg = $msg")
                listener?.onResult(ErrorCode(code, msg), msg)
            }

            override fun onSuccess(data: ResponseData<Any>) {
                listener?.onResult(Success)

            }

        }, object : ErrorConsumer {
            override fun error(t: Throwable) {
                logE("error = ${t.message}")
                listener?.onResult(ErrorServer, t.message)
            }
        })
    }

    /**
     * 修改人脸开通状态
     * @param[openUserId] 用户Id
     * @param[openStatus] 开通状态
     * @param[faceImage] 人脸头像,默认为空
     * @param[listener] 结果回调
     */
    fun changeFaceOpenStatus(openUserId: String, openStatus: Int, faceImage: String? = null, listener: ResultListener? = null) {
        val plain = when {
            // openStatus is written as a bare JSON number, and faceImage is added only when it is
            // non-empty. Example: user "u1", status 1 and no image give
            // {"openUserId":"u1","openStatus":1}.
            faceImage.isNullOrEmpty() -> """{"openUserId":"$openUserId","openStatus":$openStatus}"""
            else -> """{"openUserId":"$openUserId","openStatus":$openStatus,"faceImage":"$faceImage"}"""
        }
        val randomStr = getRandomStr()
        val timestamp = System.currentTimeMillis()
        HttpModel.changeFaceOpenStatus(plain, randomStr, timestamp).subscribe(object : MConsumer<ResponseData<Map<String, String>>>() {
            override fun onError(code: Int, msg: String?) {
                logE("code = $code, msg = $msg")
                listener?.onResult(ErrorCode(code, msg), msg)
            }

            override fun onSuccess(data: ResponseData<Map<String, String>>) {
                // The status returned by the server, which may be null.
                listener?.onResult(Success, data.data?.get("openStatus"))

            }

        }, object : ErrorConsumer {
            override fun error(t: Throwable) {
                logE("error = ${t.message}")
                listener?.onResult(ErrorServer, t.message)
            }
        })
    }

    /**
     * 保存人脸信息到服务端
     * @param[openUserId] 用户Id
     * @param[bestImage] 人脸照片
     * @param[listener] 上传结果回调
     */
    internal fun updateFaceInfo(openUserId: String, bestImage: ByteArray, listener: OpenLivenessListener) {
        // NO_WRAP keeps the Base64 text on one line so it can sit inside the JSON string.
        val base64String = Base64.encodeToString(bestImage, Base64.NO_WRAP)
        val plain = """{"faceImage":"$base64String","openUserId":"$openUserId"}"""
        val randomStr = getRandomStr()
        val timestamp = System.currentTimeMillis()
        HttpModel.collectFaceInfo(plain, randomStr, timestamp).subscribe(object : MConsumer<ResponseData<Map<String, String>>>() {
            override fun onError(code: Int, msg: String?) {
                logE("code = $code, msg = $msg")
                // Failure callbacks pass empty ids; only success carries openUserId and
                // faceImageId.
                listener.onUpdateResult(ErrorCode(code, msg), "", "", msg)
            }

            override fun onSuccess(data: ResponseData<Map<String, String>>) {
                val faceImageId = data.data?.get("faceImageId")
                listener.onUpdateResult(Success, openUserId, faceImageId, "")
            }

        }, object : ErrorConsumer {
            override fun error(t: Throwable) {
                logE("error = ${t.message}")
                listener.onUpdateResult(ErrorServer, "", "", t.message)
            }

        })
    }

    /**
     * 保存身份证信息到服务端
     * @param[openUserId] 用户Id
     * @param[idCardInfo] 身份证信息
     * @param[listener] 上传结果回调
     */
    private fun updateIDCardInfo(openUserId: String, idCardInfo: IDCardInfo, listener: OpenIdCardOCRListener) {
        val plain = idCardInfo.toJson()
        val randomStr = getRandomStr()
        val timestamp = System.currentTimeMillis()
        HttpModel.collectIDCardInfo(plain, randomStr, timestamp).subscribe(object : MConsumer<ResponseData<Map<String, String>>>() {
            override fun onError(code: Int, msg: String?) {
                logE("code = $code, msg = $msg")
                listener.onUpdateResult(ErrorCode(code, msg), "", "", msg)
            }

            override fun onSuccess(data: ResponseData<Map<String, String>>) {
                val ocrId = data.data?.get("ocrId")
                // The cache is cleared only after a successful upload and after the listener runs;
                // on failure it is kept for another attempt.
                listener.onUpdateResult(Success, openUserId, ocrId, "")
                mBufIDCardInfo = null
            }

        }, object : ErrorConsumer {
            override fun error(t: Throwable) {
                logE("error = ${t.message}")
                listener.onUpdateResult(ErrorServer, "", "", t.message)
            }
        })
    }

    private fun checkCertificate(callback: (FaceCode) -> Unit) {
        val randomStr = getRandomStr()
        val timestamp = System.currentTimeMillis()
        // The body is an empty JSON object, and every outcome is turned into a FaceCode for init.
        HttpModel.checkCertificate("{}", randomStr, timestamp).subscribe(object:MConsumer<ResponseData<Map<String, String>>>(){
            override fun onError(code: Int, msg: String?) {
                callback(ErrorCode(code, msg))
            }

            override fun onSuccess(data: ResponseData<Map<String, String>>) {
                callback(Success)
            }
        }, object : ErrorConsumer {
            override fun error(t: Throwable) {
                logE("error = ${t.message}")
                callback(ErrorServer)
            }
        })
    }

    /**
     * 查询服务端授权文件版本，与本地记录的版本不同时下载新的授权文件
     */
    private fun checkLicenseVersion(context: Context, type: String, listener: ResultListener? = null) {
        val applicationContext = context.applicationContext
        val plain = """{"platform":"android","applicaType":"$type"}"""
        val randomStr = getRandomStr()
        val timestamp = System.currentTimeMillis()
        HttpModel.checkLicenseVersion(plain, randomStr, timestamp).subscribe(object:MConsumer<ResponseData<Map<String, String>>>(){
            override fun onError(code: Int, msg: String?) {
                listener?.onResult(ErrorServer, msg)
            }

            override fun onSuccess(data: ResponseData<Map<String, String>>) {
                // A missing versionCode or fileName ends here with no listener callback, and a
                // non-numeric versionCode throws from toInt.
                val versionCode = data.data?.get("versionCode")?.toInt() ?: return
                val sp = applicationContext.getSharedPreferences(mSpName, Context.MODE_PRIVATE)
                // The stored version defaults to -1, so the first check downloads unless the
                // server reports -1.
                val mylic = sp.getInt(if (type == "face") "faceLic" else "ocrLic", -1)
                if (versionCode != mylic) {
                    val fileName = data.data?.get("fileName") ?: return
                    downloadLicense(context, fileName = fileName, isFace = type == "face", version = versionCode, listener = listener)
                } else {
                    listener?.onResult(Success)
                }
            }

        }, object : ErrorConsumer {
            override fun error(t: Throwable) {
                listener?.onResult(ErrorServer, t.message)
            }
        })
    }

    internal fun downloadLicense(context: Context, fileName: String, isFace: Boolean, version: Int, listener: ResultListener? = null) {
        // The face license replaces entry 0 and the OCR license replaces entry 5 in the external
        // folder.
        val licenseFileName = liveDetectionFileArray[if (isFace) 0 else 5]
        // Download and file write run on the io scheduler; the version is recorded and the
        // listener called on the main thread.
        HttpModel.downloadLicense(fileName).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).doOnNext {
            try {
                it.byteStream().use { inputStream ->
                    val file = File(context.getExternalFilesDir(mFolderName), licenseFileName)
                    // An existing file is deleted first, then replaced with the stream's contents.
                    if (file.exists()) file.delete()
                    file.outputStream().use { outputStream ->
                        inputStream.copyTo(outputStream)
                        outputStream.flush()
                    }
                }
            } catch (e: Exception) {
                logI("download license error:${e.message}", "license")
            }
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The version is stored only here, so a download that errors keeps the old stored
                // version and the next check tries again.
                context.getSharedPreferences(mSpName, Context.MODE_PRIVATE).edit().putInt(if(isFace) "faceLic" else "ocrLic", version).apply()
                logI("download license success", "license")
                listener?.onResult(Success)
            }, {
                logI("download license fail", "license")
                listener?.onResult(ErrorServer, it.message)
            })
    }

    internal fun copyModel(context: Context, callback: (FaceCode) -> Unit) {
        // Emits a single Boolean: whether every file copied.
        Observable.create<Boolean> {
            it.onNext(copyFileToStorage(context, context.getExternalFilesDir(mFolderName)))
            it.onComplete()
        }.transformThread().subscribe({
            // false means at least one file failed; an exception thrown during the copy also maps
            // to ErrorStorage.
            callback(if (it) Success else ErrorStorage)
        }, {
            callback(ErrorStorage)
        })
    }

    private fun copyAssetsToFile(context: Context, assetsFileName: String, file: File): Boolean {
        try {
            // An existing file is deleted first, and a failed delete returns false; otherwise any
            // missing parent directories are created.
            if (file.exists()) {
                if (!file.delete()) {
                    return false
                }
            } else {
                val parentFile = file.parentFile
                if (parentFile != null && !parentFile.exists()) {
                    if (!parentFile.mkdirs()) {
                        return false
                    }
                }
            }
            // Copies in 1024-byte chunks until read returns no more bytes. use is inline, so the
            // return inside the lambda leaves copyAssetsToFile with true.
            context.applicationContext.assets.open(assetsFileName).use { input ->
                FileOutputStream(file).use { out ->
                    val buffer = ByteArray(1024)
                    var read = input.read(buffer)
                    while (read > 0) {
                        out.write(buffer, 0, read)
                        read = input.read(buffer)
                    }
                    input.close()
                    out.close()
                    return true

                }

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only after a failed copy or an exception, which is printed.
        return false
    }

    /**
     * 将assets中的授权与模型文件拷贝到指定目录；缺失的文件总会拷贝，模型版本变化时全部重新拷贝
     */
    internal fun copyFileToStorage(context: Context, folder: File?): Boolean {
        if (folder == null) return false
        val sp = context.getSharedPreferences(mSpName, Context.MODE_PRIVATE)
        // Example: a stored 0 on first run, or 2 from an older build, differs from 3, so every
        // file is deleted and copied again; a stored 3 copies only the files that are missing.
        val isUpdate = sp.getInt("version", 0) != mLiveModelVersion
        var result = true
        liveDetectionFileArray.forEach {
            val assetsFile = File(folder, it)
            val assetsExist = assetsFile.exists()
            // An existing file is kept when the version matches.
            if (assetsExist && !isUpdate) return@forEach
            if (assetsExist) assetsFile.delete() else {
                if (!folder.exists()) folder.mkdirs()
            }
            // and does not short-circuit, so later files are still copied after an earlier failure
            // while result stays false.
            result = result and copyAssetsToFile(context, it, assetsFile)
        }
        // The new version is written only after the loop has gone through every file and every copy succeeded.
        if (isUpdate && result) sp.edit().putInt("version", mLiveModelVersion).apply()
        return result
    }

}
