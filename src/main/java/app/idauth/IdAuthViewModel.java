/*
 * Drives identity verification for the signed-in user. idAuth and faceAuth each send one request
 * through HttpMaster and publish the outcome to a MutableLiveData, which observers watch through
 * the matching read-only LiveData. A successful idAuth also writes the returned name and number
 * into the cached UserInfo. A faceAuth failure becomes a FaceAuthResp with an empty url and an
 * error text, so both outcomes arrive on one stream. checkIdAuthDelayed waits two seconds, fetches
 * the user's info again and publishes whether its ID certificate is marked as authenticated.
 */
package app.idauth;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.network.callback.ResponseCallback;

import callback.ResultCallback;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.HttpMaster;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.appbase.biz.user.pojo.IdAuthCert;
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.me.R;
import com.drarirel.funlove.me.idauth.IdAuthResp;
import com.drarirel.funlove.user.api.IUserApiService;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.baseutil.thread.ThreadUtils;
import com.dorrolia.core.axis.Axis;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import resource.ResourceUtils;

import session.UserSession;

import user.UserManager;

/**
 * Runs ID and face verification. Observers read the read-only LiveData fields, while only this
 * class writes the MutableLiveData holders behind them.
 */
public final class IdAuthViewModel extends AndroidViewModel {
   public static final Companion Companion = new Companion(null);
   public static final int LIMIT;
   public final MutableLiveData<HttpErrorRsp> mutableError = new MutableLiveData<>();
   public final LiveData<HttpErrorRsp> error = mutableError;
   public final MutableLiveData<IdAuthResp> mutableIdAuth = new MutableLiveData<>();
   public final LiveData<IdAuthResp> idAuthResult = mutableIdAuth;
   public final MutableLiveData<FaceAuthResp> mutableFaceAuth = new MutableLiveData<>();
   public final LiveData<FaceAuthResp> faceAuth = mutableFaceAuth;
   public final MutableLiveData<Boolean> mutableIdAuthCheck = new MutableLiveData<>();
   public final LiveData<Boolean> idAuthCheck = mutableIdAuthCheck;

   static {
      LIMIT = 8;
   }

   public IdAuthViewModel(Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
   }

   /**
    * These four static accessors return the mutable holders; the callbacks below post their
    * results through them.
    */
   public static final MutableLiveData access$getIdAuthCheckMutable(IdAuthViewModel $this) {
      return $this.mutableIdAuthCheck;
   }

   public static final MutableLiveData access$getErrorMutable(IdAuthViewModel $this) {
      return $this.mutableError;
   }

   public static final MutableLiveData access$getFaceAuthMutable(IdAuthViewModel $this) {
      return $this.mutableFaceAuth;
   }

   public static final MutableLiveData access$getIdAuthMutable(IdAuthViewModel $this) {
      return $this.mutableIdAuth;
   }

   /**
    * Fetches the current user's info by id. The callback first copies the ID-auth data into the
    * cached UserInfo, then posts to idAuthCheck.
    */
   public static final void access$checkIdAuthResult(IdAuthViewModel viewModel) {
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      ResultCallback callback = new ResultCallback<UserInfo>() {
         @Override
         public void onResult(UserInfo info, HttpErrorRsp rsp) {
            FMLog.INSTANCE.debug("IdAuthViewModel", "checkIdAuthResult info=" + info);
            if (info != null) {
               UserInfo currentInfo = UserManager.INSTANCE.getUserInfo();
               if (currentInfo != null) {
                  currentInfo.updateIdAuthData(info.getIdAuth(), info.getIdAuthCert());
               }
            }
            MutableLiveData idAuthCheckMutable = IdAuthViewModel.access$getIdAuthCheckMutable(viewModel);
            boolean authed = true;
            IdAuthCert idAuthCert;
            // True only when info is present, it has an IdAuthCert, and isAuth returns true; a
            // null info, a null cert or isAuth false each post false.
            if (info == null || (idAuthCert = info.getIdAuthCert()) == null || !idAuthCert.isAuth()) {
               authed = false;
            }
            idAuthCheckMutable.setValue(authed);
         }

         @Override
         public void onSuccess(UserInfo info) {
            // Delegates to the interface's default onSuccess implementation.
            ResultCallback.DefaultImpls.onSuccess(this, info);
         }
      };
      IUserApiService service = Axis.Companion.getService(IUserApiService.class);
      // If no IUserApiService is registered, nothing is fetched and idAuthCheck receives no value.
      if (service != null) {
         // 6 is the Kotlin default-argument mask: bits 2 and 4 let the two null arguments take
         // their declared defaults, and the trailing null is the marker.
         IUserApiService.DefaultImpls.getUserInfoById$default(service, UserSession.INSTANCE.getUserId(), null, null, callback, 6, null);
      }
   }

   public final LiveData<HttpErrorRsp> getError() {
      return this.error;
   }

   public final LiveData<FaceAuthResp> getFaceAuth() {
      return this.faceAuth;
   }

   public final LiveData<Boolean> getIdAuthCheckResult() {
      return this.idAuthCheck;
   }

   public final LiveData<IdAuthResp> getIdAuthResult() {
      return this.idAuthResult;
   }

   /**
    * Posts the response to idAuthResult even when it is null, and does so before touching the
    * cache. The cached cert is updated only for a non-null response while a UserInfo is cached. On
    * failure only the error stream receives a value.
    */
   public final void idAuth(String idNo, String name) {
      Intrinsics.checkNotNullParameter(idNo, "idNo");
      Intrinsics.checkNotNullParameter(name, "name");
      IdAuthRequest request = new IdAuthRequest(idNo, name);
      HttpMaster.INSTANCE.request(request, new ResponseCallback<IdAuthResp>() {
         @Override
         public void onSuccess(DataFrom from, IdAuthResp rsp) {
            FMLog.INSTANCE.debug("IdAuthViewModel", "idAuth onSuccess rsp=" + rsp);
            IdAuthViewModel.access$getIdAuthMutable(IdAuthViewModel.this).setValue(rsp);
            if (rsp != null) {
               UserInfo userInfo = UserManager.INSTANCE.getUserInfo();
               if (userInfo != null) {
                  // The cert is built from the name and idNo the server returned, not from this
                  // method's arguments.
                  userInfo.updateIdAuthCert(new IdAuthCert(rsp.getName(), rsp.getIdNo()));
               }
            }

         }

         @Override
         public void onFail(DataFrom from, HttpErrorRsp rsp) {
            FMLog.INSTANCE.info("IdAuthViewModel", "idAuth onFail error=" + rsp);
            IdAuthViewModel.access$getErrorMutable(IdAuthViewModel.this).setValue(rsp);
         }
      });
   }

   public final void faceAuth(String idNo, String name) {
      Intrinsics.checkNotNullParameter(idNo, "idNo");
      Intrinsics.checkNotNullParameter(name, "name");
      FaceAuthRequest request = new FaceAuthRequest(idNo, name);
      HttpMaster.INSTANCE.request(request, new ResponseCallback<FaceAuthResp>() {
         @Override
         public void onSuccess(DataFrom from, FaceAuthResp rsp) {
            FMLog.INSTANCE.debug("IdAuthViewModel", "faceAuth onSuccess rsp=" + rsp);
            IdAuthViewModel.access$getFaceAuthMutable(IdAuthViewModel.this).setValue(rsp);
         }

         @Override
         public void onFail(DataFrom from, HttpErrorRsp rsp) {
            FMLog.INSTANCE.info("IdAuthViewModel", "faceAuth onFail error=" + rsp);
            String errMsg;
            // A 403 code selects the limit text; any other failure, including a null rsp, selects
            // the generic failure text.
            if (rsp != null && rsp.code == 403) {
               errMsg = ResourceUtils.getString(R.string.me_id_auth_limit_failed);
            } else {
               errMsg = ResourceUtils.getString(R.string.me_id_auth_failed_tips);
            }

            // a message from the server takes precedence over the local text
            if (rsp != null) {
               String message = rsp.message;
               if (message != null) {
                  errMsg = message;
               }
            }

            // Failures go to faceAuth rather than error. For example, a 403 whose message is "x"
            // first picks the limit text, which "x" then replaces.
            IdAuthViewModel.access$getFaceAuthMutable(IdAuthViewModel.this).setValue(new FaceAuthResp("", errMsg));
         }
      });
   }

   /**
    * Each call schedules its own fetch after 2000 ms, so repeated calls produce repeated fetches
    * and repeated posts.
    */
   public final void checkIdAuthDelayed() {
      IdAuthViewModel viewModel = this;
      ThreadUtils.runDelayed(() -> access$checkIdAuthResult(viewModel), 2000L);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
