/*
 * Uploads an image to an object storage service and, for face checks, submits the stored image for
 * comparison against a card. Each upload runs the same chain: ask the card service for a signed
 * upload policy, combine it with the image bytes into UploadImgParams, post a multipart form to
 * the returned host with OkHttp, and yield the stored file's path. The three upload overloads
 * differ in where the bytes come from (Base64 text, a file or a bitmap) and in how each one ends;
 * checkFace builds on the Base64 overload. Progress and errors reach callers through
 * ImgUploadListener, which CheckFaceListener extends with the comparison verdict. A single shared
 * instance comes from getInstance.
 */
package com.talvatro.tft.app.utils.hepler;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.payment.v2.common.SimpleObserver;
import com.talvatro.tft.app.utils.sun.misc.BASE64Decoder;
import com.talvatro.tft.mvp.model.api.service.TftCardService;
import com.talvatro.tft.mvp.model.entity.CardCheckFaceData;
import com.talvatro.tft.mvp.model.entity.OssSignatureData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.CardCheckFaceParams;
import com.talvatro.tft.mvp.model.pojo.request.UploadImgParams;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;

/**
 * 人脸核验帮助类
 */
public class FaceCheckHelper {

    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile FaceCheckHelper mInstance;
    /**
     * Source of the Retrofit card service used for both the signature request and the face
     * comparison.
     */
    @Inject
    public IRepositoryManager repositoryManager;
    /**
     * Passed to every ErrorHandleSubscriber here, so that failures also pass through the app-wide
     * error handling.
     */
    @Inject
    public RxErrorHandler mRxErrorHandler;
    @Inject
    public Application application;

    /**
     * Leaves all three fields to member injection; the factory calls this constructor and then
     * injects them.
     */
    @Inject
    public FaceCheckHelper() {
    }

    /**
     * Creates the shared instance lazily and takes the lock only while no instance exists yet. It
     * takes the repository manager, error handler and application from the app component found
     * through ContextUtils' context instead of from injection.
     */
    public static FaceCheckHelper getInstance() {
        if (mInstance == null) {
            synchronized (FaceCheckHelper.class) {
                if (mInstance == null) {

                    Context context = ContextUtils.obtainContext();
                    AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
                    mInstance = new FaceCheckHelper(appComponent.repositoryManager(),
                            appComponent.rxErrorHandler(),
                            appComponent.application());
                }
            }
        }
        return mInstance;
    }

    /**
     * Reads the whole file into memory in 1 KB chunks. When opening or reading fails, it prints
     * the stack trace and returns null; the file upload overload turns that null into an
     * IOException.
     */
    public byte[] File2byte(File file) {
        byte[] buffer = null;
        try (FileInputStream fis = new FileInputStream(file)) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int n;
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            fis.close();
            bos.close();
            buffer = bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }

    /**
     * Uploads the Base64 image and, once its stored path arrives, asks the card service to compare
     * that face against the card. The listener also gets the upload callbacks, because
     * CheckFaceListener is an ImgUploadListener. If a path is emitted, the listener then gets one
     * verdict: success when the reply succeeds and faceResult is true; fail with failReason when
     * faceResult is false; fail with the reply message when the reply is unsuccessful; or onError
     * when the call itself fails.
     */
    public void checkFace(@Nullable IView view, String cardNo, String cardType, String imgBase64, CheckFaceListener checkFaceListener) {

        // The name is the card number plus the local time: card 123 at 14:25:30 gives
        // "123_142530.png". Two calls for the same card within one second get the same name.
        String imgName = cardNo + "_" + new SimpleDateFormat("HHmmss", Locale.CHINA).format(new Date()) + ".png";// 图片名称
        uploadImgToAliCloud(view, imgBase64, imgName, checkFaceListener).subscribe(new SimpleObserver<String>() {

            @Override
            public void onNext(@NonNull String fileCdnPath) {
                CardCheckFaceParams cardCheckFaceParams = new CardCheckFaceParams();
                cardCheckFaceParams.setCardType(cardType);
                cardCheckFaceParams.setLivingFacePhotos(fileCdnPath);
                cardCheckFaceParams.setCardNo(cardNo);

                // Reuses the stored path as the live face photo, so both verdict callbacks can
                // name the image that was compared.
                repositoryManager.obtainRetrofitService(TftCardService.class)
                        .faceCompare(cardCheckFaceParams)
                        .compose(RxUtils.applySchedulers(view, false))
                        .subscribe(new ErrorHandleSubscriber<BaseJson<CardCheckFaceData>>(mRxErrorHandler) {
                            @Override
                            public void onError(@NonNull Throwable t) {
                                if (checkFaceListener != null) {
                                    checkFaceListener.onError(t);
                                }
                            }

                            @Override
                            public void onNext(@NonNull BaseJson<CardCheckFaceData> baseJson) {
                                if (baseJson.isSuccess()) {
                                    if (baseJson.getData().faceResult) {
                                        if (checkFaceListener != null) {
                                            checkFaceListener.onFaceCheckSuccess(fileCdnPath);
                                        }
                                    } else {
                                        if (checkFaceListener != null) {
                                            checkFaceListener.onFaceCheckFail(fileCdnPath, new Throwable(baseJson.getData().failReason));
                                        }
                                    }
                                } else {
                                    if (checkFaceListener != null) {
                                        checkFaceListener.onFaceCheckFail(fileCdnPath, new Throwable(baseJson.getMessage()));
                                    }
                                }
                            }
                        });

            }
        });


    }

    /**
     * Returns a cold stream: nothing is requested until a caller subscribes, as checkFace does.
     * The stream emits the stored file's path once the form post gets a successful status.
     * Signature failures go to onQueryOssSignatureFail, and network failures and error statuses go
     * to onImgUploadFail. For these cases the stream neither emits nor errors, so subscribers
     * learn of them only through the listener.
     */
    public Observable<String> uploadImgToAliCloud(IView view, String fileImgBase64, String imgName, ImgUploadListener imgUploadListener) {
        // Bridges the Retrofit call into this stream: each successful signature reply that carries
        // data is passed on as one OssSignatureData.
        Observable<OssSignatureData> observable = Observable.create(emitter -> {
            repositoryManager.obtainRetrofitService(TftCardService.class)
                    .getOssSignature("png")
                    .compose(RxUtils.applySchedulers(view, false))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<OssSignatureData>>(mRxErrorHandler) {
                        @Override
                        public void onError(@NonNull Throwable t) {
                            if (imgUploadListener != null) {
                                imgUploadListener.onQueryOssSignatureFail(t);
                            }
                        }

                        @Override
                        public void onNext(@NonNull BaseJson<OssSignatureData> baseJson) {
                            // An unsuccessful response or one without data is reported to the
                            // listener only; the stream emits nothing and the upload never starts.
                            if (baseJson.isSuccess() && baseJson.getData() != null) {
                                if (imgUploadListener != null) {
                                    imgUploadListener.onQueryOssSignatureSuccess(baseJson.getData());
                                }
                                emitter.onNext(baseJson.getData());
                            } else if (imgUploadListener != null) {
                                imgUploadListener.onQueryOssSignatureFail(new Throwable(baseJson.getMessage()));
                            }
                        }
                    });
        });
        return observable
                .map(d -> {
                    UploadImgParams params = new UploadImgParams();
                    params.name = imgName;
                    params.key = d.dir + "/" + d.filename;
                    params.policy = d.policy;
                    params.OSSAccessKeyId = d.accessid;
                    // Asks the storage service to answer a successful form upload with status 200,
                    // which isSuccessful below accepts.
                    params.success_action_status = "200";
                    params.signature = d.signature;
                    params.cdnHost = d.cdnHost;
                    params.bucket = d.bucket;
                    params.fileCdnPath = d.fileCdnPath;

                    params.fileImg = fileImgBase64;
                    // Decodes the Base64 text to raw image bytes. A decode failure thrown here
                    // becomes an error on the returned stream rather than a listener callback.
                    byte[] buffer = new BASE64Decoder().decodeBuffer(fileImgBase64);
                    params.file = buffer;

                    // The fields are public, so the listener can read or change the parameters
                    // before the form is built from them.
                    if (imgUploadListener != null) {
                        imgUploadListener.onUploadParamsPrepare(params);
                    }

                    return params;
                })
                .flatMap(p -> Observable.<String>create(emitter -> {
                    MultipartBody.Builder builder = new MultipartBody.Builder();
                    builder.setType(MultipartBody.FORM);
                    // A name from checkFace already ends in .png, so this field carries the suffix
                    // twice, for example "123_142530.png.png"; the file part below uses the same
                    // name.
                    builder.addFormDataPart("name", p.name + ".png");
                    builder.addFormDataPart("key", p.key);
                    builder.addFormDataPart("policy", p.policy);
                    builder.addFormDataPart("OSSAccessKeyId", p.OSSAccessKeyId);
                    builder.addFormDataPart("success_action_status", p.success_action_status);
                    builder.addFormDataPart("signature", p.signature);
                    builder.addFormDataPart("bucket", p.bucket);
                    // Sends the in-memory bytes with a known length, so the multipart body can
                    // report its total size.
                    RequestBody fileBody = new RequestBody() {
                        @Override
                        public long contentLength() {
                            return p.file.length;
                        }

                        @Override
                        public MediaType contentType() {
                            return MediaType.parse("image/*");
                        }

                        @Override
                        public void writeTo(@io.reactivex.annotations.NonNull BufferedSink sink) throws IOException {
                            sink.write(p.file);
                        }
                    };
                    // The file part follows every text field, so the policy fields come before the
                    // content in the form.
                    builder.addPart(MultipartBody.Part.createFormData("file", p.name + ".png", fileBody));

                    MultipartBody body = builder.build();

                    Request.Builder rBuilder = new Request.Builder();
                    // Posts to the cdnHost from the signature reply and uses that host as the full
                    // upload URL.
                    rBuilder.url(p.cdnHost);
                    rBuilder.post(body);

                    Request request = rBuilder.build();
                    // Creates a new client for each upload. enqueue runs the call on OkHttp's own
                    // threads, so the callbacks below, and any listener calls they make, run off
                    // the caller's thread.
                    OkHttpClient client = new OkHttpClient();
                    client.newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(@io.reactivex.annotations.NonNull Call call, @io.reactivex.annotations.NonNull IOException e) {
                            if (imgUploadListener != null) {
                                imgUploadListener.onImgUploadFail(e);
                            }
                        }

                        @Override
                        public void onResponse(@io.reactivex.annotations.NonNull Call call, @io.reactivex.annotations.NonNull Response response) {
                            // Closing first releases the connection; the status code checked next
                            // was already read and stays available.
                            response.close();
                            if (response.isSuccessful()) {
                                if (imgUploadListener != null) {
                                    imgUploadListener.onImgUploadSuccess(p.fileCdnPath);
                                }
                                // Only a successful status reaches subscribers; other statuses go
                                // to the listener alone.
                                emitter.onNext(p.fileCdnPath);
                            } else {
                                if (imgUploadListener != null) {
                                    imgUploadListener.onImgUploadFail(new Throwable(response.message()));
                                }
                            }


                        }
                    });
                }));
    }

    /**
     * Step callbacks for the upload chain, in order: signature fail or success, parameters ready,
     * then upload fail or success. In this class, onError is called only by checkFace, for a
     * failed comparison call.
     */
    public static interface ImgUploadListener {

        public void onQueryOssSignatureFail(Throwable throwable);

        public void onQueryOssSignatureSuccess(OssSignatureData ossSignatureData);

        public void onUploadParamsPrepare(UploadImgParams uploadImgParams);

        public void onImgUploadFail(Throwable throwable);

        public void onImgUploadSuccess(String fileCdnPath);

        public void onError(Throwable t);

    }

    /**
     * Adds the comparison verdict; both callbacks receive the stored path of the checked image.
     */
    public static interface CheckFaceListener extends ImgUploadListener {

        public void onFaceCheckSuccess(String fileCdnPath);

        public void onFaceCheckFail(String fileCdnPath, Throwable throwable);

    }

    /**
     * Used by getInstance; sets the same three fields that injection would set.
     */
    public FaceCheckHelper(IRepositoryManager repositoryManager, RxErrorHandler mRxErrorHandler, Application application) {
        this.repositoryManager = repositoryManager;
        this.mRxErrorHandler = mRxErrorHandler;
        this.application = application;
    }

    /**
     * Runs the same chain as the Base64 overload but reads the bytes from a file and subscribes
     * itself, so the upload starts at once and the method returns nothing. Results arrive only
     * through the listener: the stored path through onImgUploadSuccess, and read errors and error
     * statuses through onImgUploadFail from the final observer.
     */
    public void uploadImgToAliCloud(IView view, File file, ImgUploadListener imgUploadListener) {
        Observable<OssSignatureData> observable = Observable.create(emitter -> {
            repositoryManager.obtainRetrofitService(TftCardService.class)
                    .getOssSignature("png")
                    .compose(RxUtils.applySchedulers(view, false))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<OssSignatureData>>(mRxErrorHandler) {
                        @Override
                        public void onError(@NonNull Throwable t) {
                            if (imgUploadListener != null) {
                                imgUploadListener.onQueryOssSignatureFail(t);
                            }
                        }

                        @Override
                        public void onNext(@NonNull BaseJson<OssSignatureData> baseJson) {
                            if (baseJson.isSuccess() && baseJson.getData() != null) {
                                if (imgUploadListener != null) {
                                    imgUploadListener.onQueryOssSignatureSuccess(baseJson.getData());
                                }
                                emitter.onNext(baseJson.getData());
                            } else if (imgUploadListener != null) {
                                imgUploadListener.onQueryOssSignatureFail(new Throwable(baseJson.getMessage()));
                            }
                        }
                    });
        });


        observable
                .map(d -> {
                    UploadImgParams params = new UploadImgParams();
                    // The file's own name goes unchanged into both the name field and the file
                    // part, unlike the Base64 overload, which appends .png.
                    params.name = file.getName();
                    params.key = d.dir + "/" + d.filename;
                    params.policy = d.policy;
                    params.OSSAccessKeyId = d.accessid;
                    params.success_action_status = "200";
                    params.signature = d.signature;
                    params.cdnHost = d.cdnHost;
                    params.bucket = d.bucket;
                    params.fileCdnPath = d.fileCdnPath;

                    // Holds the file path here, where the Base64 overload keeps the Base64 text.
                    params.fileImg = file.getAbsolutePath();
                    params.file = File2byte(file);
                    // File2byte reports read failures as null. Throwing here turns that null into
                    // a stream error, which the observer below passes to onImgUploadFail.
                    if (params.file == null) {
                        throw new IOException("Cannot read " + file.getAbsolutePath());
                    }

                    if (imgUploadListener != null) {
                        imgUploadListener.onUploadParamsPrepare(params);
                    }

                    return params;
                })
                .flatMap(p -> Observable.<String>create(emitter -> {
                    MultipartBody.Builder builder = new MultipartBody.Builder();
                    builder.setType(MultipartBody.FORM);
                    builder.addFormDataPart("name", p.name);
                    builder.addFormDataPart("key", p.key);
                    builder.addFormDataPart("policy", p.policy);
                    builder.addFormDataPart("OSSAccessKeyId", p.OSSAccessKeyId);
                    builder.addFormDataPart("success_action_status", p.success_action_status);
                    builder.addFormDataPart("signature", p.signature);
                    builder.addFormDataPart("bucket", p.bucket);
                    RequestBody fileBody = new RequestBody() {
                        @Override
                        public long contentLength() {
                            return p.file.length;
                        }

                        @Override
                        public MediaType contentType() {
                            return MediaType.parse("image/*");
                        }

                        @Override
                        public void writeTo(@io.reactivex.annotations.NonNull BufferedSink sink) throws IOException {
                            sink.write(p.file);
                        }
                    };
                    builder.addPart(MultipartBody.Part.createFormData("file", p.name, fileBody));

                    MultipartBody body = builder.build();

                    Request.Builder rBuilder = new Request.Builder();
                    rBuilder.url(p.cdnHost);
                    rBuilder.post(body);

                    Request request = rBuilder.build();
                    OkHttpClient client = new OkHttpClient();
                    client.newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(@io.reactivex.annotations.NonNull Call call, @io.reactivex.annotations.NonNull IOException e) {
                            if (imgUploadListener != null) {
                                imgUploadListener.onImgUploadFail(e);
                            }
                        }

                        @Override
                        public void onResponse(@io.reactivex.annotations.NonNull Call call, @io.reactivex.annotations.NonNull Response response) {
                            response.close();
                            if (response.isSuccessful()) {
                                emitter.onNext(p.fileCdnPath);
                            } else {
                                // Unlike the Base64 overload, an error status becomes a stream
                                // error and reaches onImgUploadFail through the observer below.
                                emitter.onError(new Throwable(response.message()));
                            }
                        }
                    });
                }))
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        // Runs the base observer's error handling before telling the listener.
                        super.onError(e);
                        if (imgUploadListener != null) {
                            imgUploadListener.onImgUploadFail(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        if (imgUploadListener != null) {
                            imgUploadListener.onImgUploadSuccess(s);
                        }
                    }
                });


    }

    /**
     * Runs the same self-subscribing chain as the file overload, but takes the bytes from a bitmap
     * encoded as PNG.
     */
    public void uploadImgToAliCloud(IView view, Bitmap bitmap, String fileName, ImgUploadListener imgUploadListener) {
        Observable<OssSignatureData> observable = Observable.create(emitter -> {
            repositoryManager.obtainRetrofitService(TftCardService.class)
                    .getOssSignature("png")
                    .compose(RxUtils.applySchedulers(view, false))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<OssSignatureData>>(mRxErrorHandler) {
                        @Override
                        public void onError(@NonNull Throwable t) {
                            if (imgUploadListener != null) {
                                imgUploadListener.onQueryOssSignatureFail(t);
                            }
                        }

                        @Override
                        public void onNext(@NonNull BaseJson<OssSignatureData> baseJson) {
                            if (baseJson.isSuccess() && baseJson.getData() != null) {
                                if (imgUploadListener != null) {
                                    imgUploadListener.onQueryOssSignatureSuccess(baseJson.getData());
                                }
                                emitter.onNext(baseJson.getData());
                            } else if (imgUploadListener != null) {
                                imgUploadListener.onQueryOssSignatureFail(new Throwable(baseJson.getMessage()));
                            }
                        }
                    });
        });


        observable
                .map(d -> {
                    UploadImgParams params = new UploadImgParams();
                    params.name = fileName;
                    params.key = d.dir + "/" + d.filename;
                    params.policy = d.policy;
                    params.OSSAccessKeyId = d.accessid;
                    params.success_action_status = "200";
                    params.signature = d.signature;
                    params.cdnHost = d.cdnHost;
                    params.bucket = d.bucket;
                    params.fileCdnPath = d.fileCdnPath;

                    // An in-memory bitmap has no path or Base64 text, so this field is left empty.
                    params.fileImg = "";
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality value 100 does not change the output. The
                    // whole encoded image is held in memory until it is sent.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    params.file = baos.toByteArray();

                    if (imgUploadListener != null) {
                        imgUploadListener.onUploadParamsPrepare(params);
                    }

                    return params;
                })
                .flatMap(p -> Observable.<String>create(emitter -> {
                    MultipartBody.Builder builder = new MultipartBody.Builder();
                    builder.setType(MultipartBody.FORM);
                    builder.addFormDataPart("name", p.name);
                    builder.addFormDataPart("key", p.key);
                    builder.addFormDataPart("policy", p.policy);
                    builder.addFormDataPart("OSSAccessKeyId", p.OSSAccessKeyId);
                    builder.addFormDataPart("success_action_status", p.success_action_status);
                    builder.addFormDataPart("signature", p.signature);
                    builder.addFormDataPart("bucket", p.bucket);
                    RequestBody fileBody = new RequestBody() {
                        @Override
                        public long contentLength() {
                            return p.file.length;
                        }

                        @Override
                        public MediaType contentType() {
                            return MediaType.parse("image/*");
                        }

                        @Override
                        public void writeTo(@io.reactivex.annotations.NonNull BufferedSink sink) throws IOException {
                            sink.write(p.file);
                        }
                    };
                    builder.addPart(MultipartBody.Part.createFormData("file", p.name, fileBody));

                    MultipartBody body = builder.build();

                    Request.Builder rBuilder = new Request.Builder();
                    rBuilder.url(p.cdnHost);
                    rBuilder.post(body);

                    Request request = rBuilder.build();
                    OkHttpClient client = new OkHttpClient();
                    client.newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(@io.reactivex.annotations.NonNull Call call, @io.reactivex.annotations.NonNull IOException e) {
                            if (imgUploadListener != null) {
                                imgUploadListener.onImgUploadFail(e);
                            }
                        }

                        @Override
                        public void onResponse(@io.reactivex.annotations.NonNull Call call, @io.reactivex.annotations.NonNull Response response) {
                            response.close();
                            if (response.isSuccessful()) {
                                emitter.onNext(p.fileCdnPath);
                            } else {
                                emitter.onError(new Throwable(response.message()));
                            }
                        }
                    });
                }))
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (imgUploadListener != null) {
                            imgUploadListener.onImgUploadFail(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        if (imgUploadListener != null) {
                            imgUploadListener.onImgUploadSuccess(s);
                        }
                    }
                });


    }

}
