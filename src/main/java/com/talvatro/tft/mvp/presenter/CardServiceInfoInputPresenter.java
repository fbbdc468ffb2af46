/*
 * Collects card-application form input, checks it, uploads photos and submits student or elderly
 * card records through the model, reporting each outcome to the view. checkParamsIsEmpty only
 * validates and tells the view to pass or fail. The save and update methods each build a params
 * object, show loading and upload one or two files. They then copy the returned URLs into the
 * params and send them inside a flatMap, so the submit runs only after the uploads emit.
 * mCardInfo, set through setCardInfo, is the one piece of state shared across calls; upload
 * failures end the chain through uploadImageError rather than through onError.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.CardServiceMethod;
import com.talvatro.tft.app.constants.CardServiceStatus;
import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.CardServiceInfoInputContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.ElderlyCard;
import com.talvatro.tft.mvp.model.entity.StudentCard;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.ElderlyCardApplyParams;
import com.talvatro.tft.mvp.model.pojo.request.StudentCardApplyParams;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import zyh.facesdk.ocr.bean.IDCardInfo;

/**
 * Scoped to a fragment. The four public fields below are filled after construction by
 * CardServiceInfoInputPresenter_MembersInjector, so they are still null inside the constructor.
 */
@FragmentScope
public class CardServiceInfoInputPresenter extends BasePresenter<CardServiceInfoInputContract.Model, CardServiceInfoInputContract.View>
{
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    /**
     * ID card recognition result read by updateElderlyCard and updateStudentCard for the expiry
     * date and issuing area. While it is null those two params fields are left unset.
     */
    public IDCardInfo mCardInfo;

    @Inject
    public CardServiceInfoInputPresenter(CardServiceInfoInputContract.Model model, CardServiceInfoInputContract.View rootView)
    {
        super(model, rootView);

    }


    /**
     * Calls exactly one of checkParamsError or checkParamsPass on every path. Expects an attached
     * view, as mRootView is not checked for null here.
     */
    public void checkParamsIsEmpty(CardServiceType cardServiceType,CardServiceMethod method, String userName, String expireData, String cardAddress, String resiednceCode, String pictureAddress, File faceFile, File residencePermitFile, File accountBookFile) {
        // Rules shared by every card type: userName, expireData and faceFile are always required,
        // and cardAddress is required unless the method is PERMANENT_RESIDENCE_BOOKLET.
        if(TextUtils.isEmpty(userName)
                || TextUtils.isEmpty(expireData)
                || faceFile == null
                || (method != CardServiceMethod.PERMANENT_RESIDENCE_BOOKLET && TextUtils.isEmpty(cardAddress))) {
            mRootView.checkParamsError();
            return;
        } else {
            if(cardServiceType == CardServiceType.STUDENT_CARD) {
                // Student cards also need pictureAddress and resiednceCode, plus accountBookFile
                // with PERMANENT_RESIDENCE_BOOKLET. For example, a booklet student with an empty
                // cardAddress but those three present passes.
                if(TextUtils.isEmpty(pictureAddress)
                        ||TextUtils.isEmpty(resiednceCode)
                        || (method == CardServiceMethod.PERMANENT_RESIDENCE_BOOKLET && accountBookFile == null)) {
                    mRootView.checkParamsError();
                    return;
                }
            } else {
                // Other card types add checks only for RESIDENCE_PERMIT, which needs
                // residencePermitFile and resiednceCode; with any other method the shared rules
                // alone decide.
                if(method == CardServiceMethod.RESIDENCE_PERMIT
                        && (residencePermitFile == null || TextUtils.isEmpty(resiednceCode))) {
                    mRootView.checkParamsError();
                    return;
                }
            }

            mRootView.checkParamsPass();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Drops the injected references after the base cleanup, so the destroyed presenter no
        // longer holds the Application or the other injected objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Submits a new student card application. The face file and the second file are uploaded
     * together, and the submit runs only if both return a URL.
     */
    public void saveStudentCard(String userName,
                                String expireData,
                                String cardAddress,
                                String resiednceCode,
                                String pictureAddress,
                                File faceFile,
                                File residencePermiitFile) {
        // Values go to the params setters as written: pictureAddress to school area, expireData to
        // card number and resiednceCode to school name.
        StudentCardApplyParams params = new StudentCardApplyParams();
        params.setCardUserName(userName);
        params.setSchoolArea(pictureAddress);
        params.setCardNo(expireData);
        params.setCardAddress(cardAddress);
        params.setSchoolName(resiednceCode);

        // The cached user may be null, in which case the creator phone and name stay unset.
        User user = UserCacheImpl.getInstance().getUser(mApplication);

        if(user != null) {
            params.setCreatePhone(user.getMsisdn());
            params.setCreateName(user.getRealName());
        }

        //申请类型参数
        params.setApplyType("2");

        //状态
        params.setStatus(CardServiceStatus.FACE_AUTH.getStatus());

        // Loading is hidden again by onNext, onError or the runnable posted in uploadImageError,
        // whichever ends the request.
        if(mRootView != null) {
            mRootView.showLoading();
        }

        this.upload(faceFile,residencePermiitFile).flatMap(new Function<List<String>, Observable<BaseJson<StudentCard>>>() {
            @Override
            public Observable<BaseJson<StudentCard>> apply(List<String> list) throws Exception {
                // Both uploads must succeed. Index 0 is the face file's URL and is used for both
                // photo and face image; index 1 is the second file's URL, stored as the account
                // book image. A list of one or zero URLs goes to uploadImageError.
                if(list.size() == 2) {
                    params.setPhotoImage(list.get(0));
                    params.setFaceImage(list.get(0));
                    params.setAccountBookImage(list.get(1));
                    return mModel.saveStudentCard(params);
                }

                return uploadImageError();
            }
        }).compose(RxUtils.applySchedulers(mRootView, false)).subscribe(new ErrorHandleSubscriber<BaseJson<StudentCard>>(mErrorHandler) {

            @Override
            public void onError(@NonNull Throwable e) {
                // Replaces the handler's error path with a fixed retry message without calling
                // super. Exceptions from either upload or from the submit all arrive here.
                if(mRootView != null) {
                    mRootView.hideLoading();
                    mRootView.showMessage("系统服务好像在开小差，请稍后重试");
                }
            }

            @Override
            public void onNext(BaseJson<StudentCard> jsonResponse) {
                if(mRootView == null) return;
                mRootView.hideLoading();

                // A response that arrives but reports failure shows the server's own message
                // instead of calling studentSuccess.
                if(jsonResponse.isSuccess()) {
                    mRootView.studentSuccess(jsonResponse.getData());
                } else {
                    mRootView.showMessage(jsonResponse.getMessage());
                }
            }
        });
    }

    /**
     * Updates an existing elderly card record, storing cardLevel as its id. RESIDENCE_PERMIT
     * uploads the face and permit files together; any other method uploads only the face file.
     */
    public void updateElderlyCard(String cardLevel,
                                  CardServiceMethod method,
                                  String userName,
                                  String expireData,
                                  String cardAddress,
                                  String pictureAddress,
                                  File faceFile,
                                  File residencePermiitFile) {
        ElderlyCardApplyParams elderlyCardApplyParams = new ElderlyCardApplyParams();
        elderlyCardApplyParams.setId(cardLevel);
        elderlyCardApplyParams.setCardUserArea(pictureAddress);
        elderlyCardApplyParams.setCardUserName(userName);
        elderlyCardApplyParams.setCardNo(expireData);
        elderlyCardApplyParams.setCardAddress(cardAddress);
        if(mCardInfo != null) {
            // Keeps the characters from index 11 onward only when the text is longer than 11. A
            // 21-character value yields its last 10 characters, while 11 or fewer leaves the
            // expiry date unset.
            if(!TextUtils.isEmpty(mCardInfo.certValidity) && mCardInfo.certValidity.length() > 11) {
                elderlyCardApplyParams.setCardExpireDate(mCardInfo.certValidity.substring(11));
            }

            elderlyCardApplyParams.setCardIssueArea(mCardInfo.certAuthority);
        }
        elderlyCardApplyParams.setStatus(CardServiceStatus.FACE_AUTH.getStatus());

        if(mRootView != null) {
            mRootView.showLoading();
        }

        Observable<BaseJson<ElderlyCard>> observable;
        // Both branches yield the same observable type, so the single subscriber below handles
        // either path.
        if(method == CardServiceMethod.RESIDENCE_PERMIT) {
            observable = this.upload(faceFile, residencePermiitFile).flatMap(strings -> {
                        // Needs two URLs: index 0 becomes the photo and index 1 the residence
                        // permit image.
                        if(method == CardServiceMethod.RESIDENCE_PERMIT && strings.size() == 2) {
                            elderlyCardApplyParams.setPhotoImage(strings.get(0));
                            elderlyCardApplyParams.setResidencePermitImage(strings.get(1));
                            return mModel.elderlyCardUpdate(elderlyCardApplyParams);
                        } else {
                            return uploadImageError();
                        }
                    });
        } else {
            observable = mModel.upload(faceFile).flatMap(baseJson -> {
                // The single upload must report success and carry data before its URL is used;
                // otherwise the chain ends through uploadImageError.
                if(baseJson.isSuccess() && baseJson.hasData()) {
                    elderlyCardApplyParams.setPhotoImage(baseJson.getData().getUrl());
                    return mModel.elderlyCardUpdate(elderlyCardApplyParams);
                } else {
                    return uploadImageError();
                }
            });
        }

      // Same result handling as saveStudentCard, except that success goes to elderlySuccess.
      observable.compose(RxUtils.applySchedulers(mRootView, false)).subscribe(new ErrorHandleSubscriber<BaseJson<ElderlyCard>>(mErrorHandler) {
          @Override
          public void onError(@NonNull Throwable e) {
              if(mRootView != null) {
                  mRootView.hideLoading();
                  mRootView.showMessage("系统服务好像在开小差，请稍后重试");
              }
          }

          @Override
          public void onNext(BaseJson<ElderlyCard> jsonResponse) {
              if(mRootView == null) return;
              mRootView.hideLoading();

              if(jsonResponse.isSuccess()) {
                  mRootView.elderlySuccess(jsonResponse.getData());
              } else {
                  mRootView.showMessage(jsonResponse.getMessage());
              }
          }
      });
    }

    /**
     * Updates an existing student card by id and uploads only the face file. Unlike
     * saveStudentCard it sets no apply type or creator details, and it takes the expiry date and
     * issuing area from mCardInfo.
     */
    public void updateStudentCard(String id,
                                  String userName,
                                  String expireData,
                                  String cardAddress,
                                  String resiednceCode,
                                  String pictureAddress,
                                  File faceFile) {
        StudentCardApplyParams params = new StudentCardApplyParams();
        params.setId(id);
        params.setCardUserName(userName);
        params.setSchoolArea(pictureAddress);
        params.setCardNo(expireData);
        params.setCardAddress(cardAddress);
        params.setSchoolName(resiednceCode);

        if(mCardInfo != null) {
            // Same slicing of certValidity as in updateElderlyCard.
            if(!TextUtils.isEmpty(mCardInfo.certValidity) && mCardInfo.certValidity.length() > 11) {
                params.setCardExpireDate(mCardInfo.certValidity.substring(11));
            }

            params.setCardIssueArea(mCardInfo.certAuthority);
        }

        //状态
        params.setStatus(CardServiceStatus.FACE_AUTH.getStatus());

        if(mRootView != null) {
            mRootView.showLoading();
        }

        // The update request is made only after the upload emits a successful response that
        // carries data.
        mModel.upload(faceFile).flatMap(baseJson -> {
            if(baseJson.isSuccess() && baseJson.hasData()) {
                params.setPhotoImage(baseJson.getData().getUrl());
                return mModel.studentCardUpdate(params);
            } else {
                return uploadImageError();
            }
        }).compose(RxUtils.applySchedulers(mRootView, false)).subscribe(new ErrorHandleSubscriber<BaseJson<StudentCard>>(mErrorHandler) {

            @Override
            public void onError(@NonNull Throwable e) {
                if(mRootView != null) {
                    mRootView.hideLoading();
                    mRootView.showMessage("系统服务好像在开小差，请稍后重试");
                }
            }

            @Override
            public void onNext(BaseJson<StudentCard> jsonResponse) {
                if(mRootView == null) return;
                mRootView.hideLoading();

                if(jsonResponse.isSuccess()) {
                    mRootView.studentSuccess(jsonResponse.getData());
                } else {
                    mRootView.showMessage(jsonResponse.getMessage());
                }
            }
        });
    }

    /**
     * Call this before updateElderlyCard or updateStudentCard to have their expiry date and
     * issuing area filled. Passing null leaves those fields unset on later calls.
     */
    public void setCardInfo(IDCardInfo cardInfo) {
        this.mCardInfo = cardInfo;
    }

    // Shows the upload error on the main thread and ends the chain without a result.
    private <T> Observable<T> uploadImageError() {
        // Posted to the main looper because this runs inside flatMap, on whatever thread the
        // upload emits on. Returning empty completes the stream without onNext, so no success
        // callback runs.
        new Handler(Looper.getMainLooper()).post(() -> {
            if(mRootView != null) {
                mRootView.hideLoading();
                mRootView.showMessage(mApplication.getString(R.string.upload_image_error));
            }
        });
        return Observable.empty();
    }

    // Uploads both files together and collects the URLs of the successful uploads
    public Observable<List<String>> upload(File f1, File f2) {
        // zip waits for one response from each upload and pairs them, and an exception from either
        // ends the stream with onError. URLs are added in argument order and failed uploads are
        // skipped. A size of 2 means both succeeded; a size of 1 doesn't tell which one failed.
        return Observable.zip(mModel.upload(f1), mModel.upload(f2),(u1,u2)-> {
            List<String> urlList = new ArrayList<>();

            if(u1.isSuccess() && u1.hasData()) {
                urlList.add(u1.getData().getUrl());
            }

            if(u2.isSuccess() && u2.hasData()) {
                urlList.add(u2.getData().getUrl());
            }
            return urlList;
        });
    }
}
