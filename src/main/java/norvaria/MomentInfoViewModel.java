/*
 * Backs a moment detail screen. Each public action looks up the moment or user API service through
 * Axis, issues one request with an anonymous callback, and turns the reply into a value posted to
 * a LiveData channel. Each channel is a MutableLiveData that the callbacks post to, paired with a
 * LiveData view of the same object that the getters return; momentId and greet are handed out
 * mutable instead. Comment paging shares state through currentPage, which only a successful page
 * load advances, so loadNextCommentPage builds on an earlier successful loadCommentList. When a
 * service lookup returns null the call does nothing and no channel is posted.
 */
package norvaria;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.moment.api.IMomentApiService;
import com.drarirel.funlove.moment.api.pojo.Moment;
import com.drarirel.funlove.moment.api.pojo.MomentComment;
import com.drarirel.funlove.moment.api.pojo.MomentCommentListResp;
import com.drarirel.funlove.user.api.IUserApiService;
import com.drarirel.funlove.user.api.pojo.VideoCallButtonInfo;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.core.axis.Axis;

import kotlin.jvm.internal.DefaultConstructorMarker;

import result.ApiResult;
import result.ApiResult2;
import callback.BiCallback;
import result.HttpResult;
import callback.ResultCallback;

public final class MomentInfoViewModel extends AndroidViewModel {
  public static final Companion companion = new Companion(null);
  /**
   * Last page number whose comment list loaded successfully. It starts at 0, so
   * loadNextCommentPage before any success requests page 1, and after page 2 loads it requests
   * page 3.
   */
  public int currentPage;
  /**
   * Result of loadMomentInfo: a success with the moment or a failure with the error. postValue
   * lets the callback post from any thread, and several posts made before the main thread runs
   * deliver only the last one.
   */
  public final MutableLiveData<HttpResult<Moment, HttpErrorRsp>> momentInfoResult = new MutableLiveData<>();
  public final LiveData<HttpResult<Moment, HttpErrorRsp>> momentInfoLive = this.momentInfoResult;
  public final MutableLiveData<MomentComment> commentResult = new MutableLiveData<>();
  public final LiveData<MomentComment> commentLive = this.commentResult;
  /**
   * Comment pages keyed by the requested page number, so an observer can tell which page a success
   * or failure belongs to. For example, a failed page 3 arrives keyed 3 while currentPage stays at
   * 2.
   */
  public final MutableLiveData<ApiResult<Integer, MomentCommentListResp, HttpErrorRsp>> commentListResult = new MutableLiveData<>();
  public final LiveData<ApiResult<Integer, MomentCommentListResp, HttpErrorRsp>> commentListLive = this.commentListResult;
  /**
   * Delete outcomes carry the comment id, and deleteMomentResult below carries the moment id, so
   * an observer learns which item each outcome is for.
   */
  public final MutableLiveData<HttpResult<Long, HttpErrorRsp>> deleteCommentResult = new MutableLiveData<>();
  public final LiveData<HttpResult<Long, HttpErrorRsp>> deleteCommentLive = this.deleteCommentResult;
  public final MutableLiveData<HttpResult<Long, HttpErrorRsp>> deleteMomentResult = new MutableLiveData<>();
  public final LiveData<HttpResult<Long, HttpErrorRsp>> deleteMomentLive = this.deleteMomentResult;
  /**
   * Posted only when checkCanGreet's async check succeeds, carrying the UserInfo passed to that
   * call.
   */
  public final MutableLiveData<UserInfo> userInfoResult = new MutableLiveData<>();
  public final LiveData<UserInfo> userInfoLive = this.userInfoResult;
  /**
   * Shared error channel that postComment failures and failed greet checks both post to, so the
   * value alone does not say which action failed.
   */
  public final MutableLiveData<HttpErrorRsp> errorResult = new MutableLiveData<>();
  public final LiveData<HttpErrorRsp> errorLive = this.errorResult;
  /**
   * Holds button info whose uid has been overwritten with the uid that was requested.
   */
  public final MutableLiveData<VideoCallButtonInfo> videoCallButtonResult = new MutableLiveData<>();
  public final LiveData<VideoCallButtonInfo> videoCallButtonLive = this.videoCallButtonResult;
  /**
   * Set by loadMomentInfo before its request is sent, and handed out mutable by getMomentId.
   */
  public MutableLiveData<Long> momentIdLive = new MutableLiveData<>();
  public MutableLiveData<Boolean> greetLive = new MutableLiveData<>();
  /** Launch options the activity sets before the moment's fragment is built. */
  public final MomentConfig momentConfig = new MomentConfig();

  public static final class MomentConfig {
    /**
     * False until setShowComments is called. Each view model builds its own MomentConfig.
     */
    public boolean showComments;

    public void setShowComments(boolean showComments) {
      this.showComments = showComments;
    }
  }

  public final MomentConfig getMomentConfig() {
    return this.momentConfig;
  }

  /**
   * Holds no state or methods; the marker constructor only chains to the no-argument one.
   */
  public static final class Companion {

    public Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  public MomentInfoViewModel(Application application) {
    super(application);
  }

  /**
   * Asks the moment service to delete one comment. The outcome, built by ApiResult2.fromFlag from
   * the success flag, commentId and the error, is posted to deleteCommentResult. onSuccess is
   * routed to ResultCallback's companion handler, and only onResult posts to the channel.
   */
  public final void deleteComment(final long momentId, final long commentId) {
    FMLog logger = FMLog.INSTANCE;
    logger.debug("MomentInfoViewModel", "deleteComment mid=" + momentId + ", cid=" + commentId);
    ResultCallback<Boolean> resultCallback = new ResultCallback<Boolean>() {
      @Override
      public void onResult(Boolean result, HttpErrorRsp httpErrorRsp) {
        handleResult(result, httpErrorRsp);
      }

      public void handleResult(boolean success, HttpErrorRsp httpErrorRsp) {
        MomentInfoViewModel.deleteCommentResultOf(MomentInfoViewModel.this).postValue(ApiResult2.INSTANCE.fromFlag(success, Long.valueOf(commentId), httpErrorRsp));
      }

      public void handleSuccess(boolean success) {
        ResultCallback.Companion.onSuccess(this, success);
      }

      @Override
      public void onSuccess(Boolean result) {
        handleSuccess(result.booleanValue());
      }
    };
    IMomentApiService momentService = Axis.Companion.getService(IMomentApiService.class);
    if (momentService != null) {
      momentService.deleteMomentComment(momentId, commentId, resultCallback);
    }
  }

  /**
   * Same flow as deleteComment but keyed by momentId. onResult maps a null result to false through
   * Boolean.TRUE.equals before building the outcome.
   */
  public final void deleteMoment(final long momentId) {
    FMLog.INSTANCE.debug("MomentInfoViewModel", "deleteMoment id=" + momentId);
    ResultCallback<Boolean> resultCallback = new ResultCallback<Boolean>() {
      @Override
      public void onResult(Boolean result, HttpErrorRsp httpErrorRsp) {
        handleResult(Boolean.TRUE.equals(result), httpErrorRsp);
      }

      public void handleResult(boolean success, HttpErrorRsp httpErrorRsp) {
        MomentInfoViewModel.deleteMomentResultOf(MomentInfoViewModel.this).postValue(ApiResult2.INSTANCE.fromFlag(success, Long.valueOf(momentId), httpErrorRsp));
      }

      public void handleSuccess(boolean success) {
        ResultCallback.Companion.onSuccess(this, success);
      }

      @Override
      public void onSuccess(Boolean result) {
        handleSuccess(result.booleanValue());
      }
    };
    IMomentApiService momentService = Axis.Companion.getService(IMomentApiService.class);
    if (momentService != null) {
      momentService.deleteMoment(momentId, resultCallback);
    }
  }

  public final LiveData<HttpResult<Long, HttpErrorRsp>> getDeleteCommentResult() {
    return this.deleteCommentLive;
  }

  public final LiveData<HttpErrorRsp> getError() {
    return this.errorLive;
  }

  public final LiveData<ApiResult<Integer, MomentCommentListResp, HttpErrorRsp>> getCommentList() {
    return this.commentListLive;
  }

  public final LiveData<HttpResult<Long, HttpErrorRsp>> getDeleteMomentResult() {
    return this.deleteMomentLive;
  }

  public final LiveData<HttpResult<Moment, HttpErrorRsp>> getMomentInfo() {
    return this.momentInfoLive;
  }

  public final MutableLiveData<Long> getMomentId() {
    return this.momentIdLive;
  }

  public final LiveData<MomentComment> getComment() {
    return this.commentLive;
  }

  public final LiveData<UserInfo> getUserInfo() {
    return this.userInfoLive;
  }

  public final MutableLiveData<Boolean> getGreetResult() {
    return this.greetLive;
  }

  public final LiveData<VideoCallButtonInfo> getVideoCallButtonInfo() {
    return this.videoCallButtonLive;
  }

  /**
   * Fetches the video call button for a user. The service takes position before uid, the reverse
   * of this method's parameter order.
   */
  public final void loadVideoCallButtonInfo(final long uid, final int position) {
    ResultCallback<VideoCallButtonInfo> resultCallback = new ResultCallback<VideoCallButtonInfo>() {
      @Override
      public void onResult(VideoCallButtonInfo videoCallButtonInfo, HttpErrorRsp httpErrorRsp) {
        FMLog.INSTANCE.info("MomentInfoViewModel", "getVideoCallButtonInfo success uid=" + uid + ", position=" + position + " , data=" + videoCallButtonInfo + ", errorRsp=" + httpErrorRsp);
        // A null reply is logged but posts nothing, even when an error came back. Otherwise the
        // info is stamped with the requested uid before it is posted.
        if (videoCallButtonInfo != null) {
          long buttonUid = uid;
          MomentInfoViewModel momentInfoViewModel = MomentInfoViewModel.this;
          videoCallButtonInfo.setUid(buttonUid);
          MomentInfoViewModel.videoCallButtonResultOf(momentInfoViewModel).postValue(videoCallButtonInfo);
        }
      }

      @Override
      public void onSuccess(VideoCallButtonInfo videoCallButtonInfo) {
        ResultCallback.Companion.onSuccess(this, videoCallButtonInfo);
      }
    };
    IUserApiService userService = Axis.Companion.getService(IUserApiService.class);
    if (userService != null) {
      userService.getVideoCallButtonInfo(position, uid, resultCallback);
    }
  }

  public final void likeComment(final MomentComment momentComment, final int likeType) {
    FMLog.INSTANCE.debug("MomentInfoViewModel", "likeComment " + momentComment);
    BiCallback<Integer, Integer> biCallback = new BiCallback<Integer, Integer>() {
      @Override
      public void onResult(Integer num, Integer num2, HttpErrorRsp httpErrorRsp) {
        onLikeResult(num.intValue(), num2.intValue(), httpErrorRsp);
      }

      // Reverts the local like state when the request failed.
      public void onLikeResult(int errCode, int requestLikeType, HttpErrorRsp errorRsp) {
        // The first returned value is the error code. A negative code such as -1 counts as
        // failure, while 0 or above leaves the comment untouched. likeType 1 is undone by
        // updateUnlike, and every other value by updateLike.
        if (errCode < 0) {
          if (likeType == 1) {
            momentComment.updateUnlike();
          } else {
            momentComment.updateLike();
          }
        }
      }
    };
    IMomentApiService momentService = Axis.Companion.getService(IMomentApiService.class);
    if (momentService != null) {
      momentService.likeComment(momentComment.getId(), likeType, biCallback);
    }
  }

  public final void likeMoment(final Moment moment, final int likeType) {
    FMLog.INSTANCE.debug("MomentInfoViewModel", "likeMoment " + moment);
    BiCallback<Integer, Integer> biCallback = new BiCallback<Integer, Integer>() {
      @Override
      public void onResult(Integer num, Integer num2, HttpErrorRsp httpErrorRsp) {
        onLikeResult(num.intValue(), num2.intValue(), httpErrorRsp);
      }

      // Reverts the local like state when the request failed.
      public void onLikeResult(int errCode, int requestLikeType, HttpErrorRsp errorRsp) {
        // Same rule as likeComment, applied to the moment: a negative code with likeType 1 calls
        // updateUnlike, and with any other type calls updateLike.
        if (errCode < 0) {
          if (likeType == 1) {
            moment.updateUnlike();
          } else {
            moment.updateLike();
          }
        }
      }
    };
    IMomentApiService momentService = Axis.Companion.getService(IMomentApiService.class);
    if (momentService != null) {
      // Mask 4 sets bit 2, so under Kotlin's default-argument convention the third argument,
      // false, is replaced by likeMoment's declared default.
      IMomentApiService.DefaultImpls.likeMoment$default(momentService, moment.getId(), likeType, false, biCallback, 4, null);
    }
  }

  public final void loadCommentList(final long momentId, final int page) {
    FMLog logger = FMLog.INSTANCE;
    logger.debug("MomentInfoViewModel", "getCommentList momentId=" + momentId + ", page=" + page);
    ResultCallback<MomentCommentListResp> resultCallback = new ResultCallback<MomentCommentListResp>() {
      @Override
      public void onResult(MomentCommentListResp momentCommentListResp, HttpErrorRsp httpErrorRsp) {
        // A null reply becomes a failure keyed by page, carrying the error. A non-null reply first
        // records page as currentPage and then posts a success keyed by page, so currentPage is
        // already updated when observers receive it.
        if (momentCommentListResp == null) {
          MomentInfoViewModel.commentListResultOf(MomentInfoViewModel.this).postValue(ApiResult2.INSTANCE.keyedFailure(Integer.valueOf(page), null, httpErrorRsp));
        } else {
          MomentInfoViewModel.setCurrentPage(MomentInfoViewModel.this, page);
          MomentInfoViewModel.commentListResultOf(MomentInfoViewModel.this).postValue(ApiResult2.INSTANCE.keyedSuccess(Integer.valueOf(page), momentCommentListResp, null));
        }
      }

      @Override
      public void onSuccess(MomentCommentListResp momentCommentListResp) {
        ResultCallback.Companion.onSuccess(this, momentCommentListResp);
      }
    };
    IMomentApiService momentService = Axis.Companion.getService(IMomentApiService.class);
    if (momentService != null) {
      momentService.getMomentCommentList(momentId, page, resultCallback);
    }
  }

  /**
   * Always requests page 1, whatever currentPage holds; currentPage changes only once that load
   * succeeds.
   */
  public final void loadFirstCommentPage(long momentId) {
    loadCommentList(momentId, 1);
  }

  /**
   * Posts momentId right away, before the request is made, so it is set even if the service is
   * missing or the load fails. from is passed through unchanged.
   */
  public final void loadMomentInfo(final long momentId, String from) {
    this.momentIdLive.postValue(Long.valueOf(momentId));
    ResultCallback<Moment> resultCallback = new ResultCallback<Moment>() {
      @Override
      public void onResult(Moment moment, HttpErrorRsp httpErrorRsp) {
        // A null moment becomes a failure with the error, and any other moment becomes a success
        // with no error.
        MomentInfoViewModel.momentInfoResultOf(MomentInfoViewModel.this).postValue(moment == null ? ApiResult2.INSTANCE.failure(null, httpErrorRsp) : ApiResult2.INSTANCE.success(moment, null));
      }

      @Override
      public void onSuccess(Moment moment) {
        ResultCallback.Companion.onSuccess(this, moment);
      }
    };
    IMomentApiService momentService = Axis.Companion.getService(IMomentApiService.class);
    if (momentService != null) {
      momentService.getMomentInfo(momentId, from, resultCallback);
    }
  }

  /**
   * Requests currentPage + 1. Two calls made before the first reply both request the same page,
   * because currentPage has not moved yet.
   */
  public final void loadNextCommentPage(long momentId) {
    loadCommentList(momentId, this.currentPage + 1);
  }

  /**
   * Sends the request with no callback, so no channel is posted.
   */
  public final void markMomentMediaLooked(long momentId) {
    IMomentApiService momentService = Axis.Companion.getService(IMomentApiService.class);
    if (momentService != null) {
      momentService.momentMediaLook(momentId);
    }
  }

  public final void postComment(long momentId, long replyId, String content) {
    ResultCallback<MomentComment> resultCallback = new ResultCallback<MomentComment>() {
      @Override
      public void onResult(MomentComment momentComment, HttpErrorRsp httpErrorRsp) {
        // A returned comment goes to commentResult. A null one sends the error to the shared
        // errorResult, not to a comment channel.
        if (momentComment == null) {
          MomentInfoViewModel.errorResultOf(MomentInfoViewModel.this).postValue(httpErrorRsp);
        } else {
          MomentInfoViewModel.commentResultOf(MomentInfoViewModel.this).postValue(momentComment);
        }
      }

      @Override
      public void onSuccess(MomentComment momentComment) {
        ResultCallback.Companion.onSuccess(this, momentComment);
      }
    };
    IMomentApiService momentService = Axis.Companion.getService(IMomentApiService.class);
    if (momentService != null) {
      momentService.postComment(momentId, replyId, content, resultCallback);
    }
  }

  /**
   * Returns the service's immediate answer, or false when there is no service. The later async
   * result posts userInfo to userInfoResult on true, or the error to errorResult on false or null.
   * The request is tagged moment_info_greet with the flag true.
   */
  public final boolean checkCanGreet(Activity activity, final UserInfo userInfo) {
    ResultCallback<Boolean> resultCallback = new ResultCallback<Boolean>() {
      @Override
      public void onResult(Boolean result, HttpErrorRsp httpErrorRsp) {
        handleResult(Boolean.TRUE.equals(result), httpErrorRsp);
      }

      public void handleResult(boolean success, HttpErrorRsp httpErrorRsp) {
        if (success) {
          MomentInfoViewModel.userInfoResultOf(MomentInfoViewModel.this).postValue(userInfo);
        } else {
          MomentInfoViewModel.errorResultOf(MomentInfoViewModel.this).postValue(httpErrorRsp);
        }
      }

      public void handleSuccess(boolean success) {
        ResultCallback.Companion.onSuccess(this, success);
      }

      @Override
      public void onSuccess(Boolean result) {
        handleSuccess(result.booleanValue());
      }
    };
    IUserApiService userService = Axis.Companion.getService(IUserApiService.class);
    if (userService != null) {
      return userService.checkCanGreet(activity, userInfo.getUid(), userInfo.getImAccId(), userInfo, "moment_info_greet", true, resultCallback);
    }
    return false;
  }

  public final void greetUser(UserInfo userInfo, String source) {
    IUserApiService userService = Axis.Companion.getService(IUserApiService.class);
    if (userService != null) {
      // Mask 10 sets bits 1 and 3, so the second and fourth arguments, false and null, are
      // replaced by updateRelationship's declared defaults. userInfo and source are passed as
      // given.
      IUserApiService.DefaultImpls.updateRelationship$default(userService, userInfo, false, source, null, 10, null);
    }
  }

  /**
   * The follow button's confirmed change: greetUser's relationship update with no source, which
   * unfollows a followed user (and follows one who is not, as the confirm helper runs it at once).
   */
  public final void unfollowUser(UserInfo userInfo) {
    greetUser(userInfo, null);
  }

  /**
   * Static accessors the anonymous callbacks use to reach the mutable channels. They return raw
   * MutableLiveData, so the element type is not checked at the call site.
   */
  public static final MutableLiveData videoCallButtonResultOf(MomentInfoViewModel momentInfoViewModel) {
    return momentInfoViewModel.videoCallButtonResult;
  }

  /**
   * Called only from loadCommentList's success path.
   */
  public static final void setCurrentPage(MomentInfoViewModel momentInfoViewModel, int page) {
    momentInfoViewModel.currentPage = page;
  }

  /**
   * Applies greetUser's default: bit 1 of the mask, value 2, replaces source with null. The
   * handler argument is not read.
   */
  public static void greetUser$default(MomentInfoViewModel momentInfoViewModel, UserInfo userInfo, String source, int mask, Object handler) {
    if ((mask & 2) != 0) {
      source = null;
    }
    momentInfoViewModel.greetUser(userInfo, source);
  }

  public static final MutableLiveData deleteCommentResultOf(MomentInfoViewModel momentInfoViewModel) {
    return momentInfoViewModel.deleteCommentResult;
  }

  public static final MutableLiveData errorResultOf(MomentInfoViewModel momentInfoViewModel) {
    return momentInfoViewModel.errorResult;
  }

  public static final MutableLiveData commentListResultOf(MomentInfoViewModel momentInfoViewModel) {
    return momentInfoViewModel.commentListResult;
  }

  public static final MutableLiveData deleteMomentResultOf(MomentInfoViewModel momentInfoViewModel) {
    return momentInfoViewModel.deleteMomentResult;
  }

  public static final MutableLiveData momentInfoResultOf(MomentInfoViewModel momentInfoViewModel) {
    return momentInfoViewModel.momentInfoResult;
  }

  public static final MutableLiveData commentResultOf(MomentInfoViewModel momentInfoViewModel) {
    return momentInfoViewModel.commentResult;
  }

  public static final MutableLiveData userInfoResultOf(MomentInfoViewModel momentInfoViewModel) {
    return momentInfoViewModel.userInfoResult;
  }
}
