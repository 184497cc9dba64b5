/*
 * Backs a greeting editing screen with network requests and observable results. Each action sends
 * one request through HttpMaster and writes its success or failure into its own MutableLiveData,
 * which is also exposed through a read-only LiveData field and getter. Image and voice files go
 * through FileUploadManager first. On success, the returned URL goes through addGreetItemDefault
 * into addGreetItem as type 2 or type 3, and on failure the parsed response goes into
 * uploadResult. Successful deletes and adds also post a GreetingUpdateEvent carrying the type and
 * -1 or 1, and a successful AI auto-greet change triggers a refresh of the user's info.
 */
package greeting;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.network.callback.HttpResponseCallback;
import app.network.callback.ResponseCallback;
import app.event.EventPoster;
import app.event.GreetingUpdateEvent;

import cn.com.funmeet.fileloader.uploader.FileUploadData;
import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.HttpMaster;
import cn.com.funmeet.network.respon.HttpErrorRsp;
import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.appbase.biz.user.pojo.GreetConfig;
import com.drarirel.funlove.appbase.biz.user.pojo.GreetItemData;
import com.drarirel.funlove.user.api.IUserApiService;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.core.axis.Axis;

import java.util.List;
import java.util.Map;

import upload.FileUploadListener;

import result.ApiResult2;
import result.HttpResult;

import session.UserSession;

import uploadmanager.FileUploadManager;

import greetrequest.AddGreetItemRequest;
import greetrequest.DeleteGreetItemRequest;
import greetrequest.GreetConfigRequest;
import greetrequest.GreetItemListRequest;
import greetrequest.AiAutoGreetRequest;

import toast.ToastUtil;

import upload.UploadResult;
import upload.DownloadPathHelper;

public final class GreetingEditViewModel extends AndroidViewModel {

    /**
     * LiveData.setValue must run on the main thread, so the request callbacks that write these
     * fields have to be delivered there.
     */
    public final MutableLiveData<HttpResult<List<GreetConfig>, HttpErrorRsp>> configsResult = new MutableLiveData<>();
    /**
     * This is the same object as the mutable field, typed read-only for observers. The getters
     * below return these views.
     */
    public final LiveData<HttpResult<List<GreetConfig>, HttpErrorRsp>> configsLive = configsResult;

    public final MutableLiveData<HttpResult<List<GreetItemData>, HttpErrorRsp>> greetItemsResult = new MutableLiveData<>();
    public final LiveData<HttpResult<List<GreetItemData>, HttpErrorRsp>> greetItemsLive = greetItemsResult;

    public final MutableLiveData<HttpResult<GreetItemData, HttpErrorRsp>> greetItemResult = new MutableLiveData<>();
    public final LiveData<HttpResult<GreetItemData, HttpErrorRsp>> greetItemLive = greetItemResult;

    /**
     * The value carries the list position passed to deleteGreetItem, on success and on failure
     * alike, so observers know which row the result belongs to.
     */
    public final MutableLiveData<HttpResult<Integer, HttpErrorRsp>> deleteResult = new MutableLiveData<>();
    public final LiveData<HttpResult<Integer, HttpErrorRsp>> deleteResultLive = deleteResult;

    /**
     * Only failed uploads write here. A successful upload reports through greetItemResult by way
     * of addGreetItem.
     */
    public final MutableLiveData<UploadResult> uploadResult = new MutableLiveData<>();
    public final LiveData<UploadResult> uploadResultLive = uploadResult;

    /**
     * This is written only after a successful toggle, and holds the new setting value. A failure
     * shows a toast and leaves the value unchanged.
     */
    public final MutableLiveData<Integer> aiAutoGreetResult = new MutableLiveData<>();
    public final LiveData<Integer> aiAutoGreetLive = aiAutoGreetResult;

    public static final Companion companion = new Companion();

    public static final int $stable = 8;

    public GreetingEditViewModel(Application application) {
        super(application);

    }

    /**
     * Each response replaces the current value, so observers see whichever response arrived last.
     */
    public final void getGreetingSettingInfo() {
        GreetConfigRequest request = new GreetConfigRequest();
        HttpMaster.INSTANCE.request(request, new ResponseCallback<List<GreetConfig>>() {
            @Override
            public void onSuccess(DataFrom from, List<GreetConfig> rsp) {
                FMLog.INSTANCE.debug("GreetingEditViewModel", "getGreetingSettingInfo onSuccess rsp=" + rsp);
                configsResult.setValue(ApiResult2.instance.success(rsp, null));
            }

            @Override
            public void onFail(DataFrom from, HttpErrorRsp errorRsp) {
                FMLog.INSTANCE.debug("GreetingEditViewModel", "getGreetingSettingInfo onFail " + errorRsp);
                configsResult.setValue(ApiResult2.instance.failure(null, errorRsp));
            }
        });
    }

    public final void getGreetingItemListByType(int type) {
        GreetItemListRequest request = new GreetItemListRequest(type);
        HttpMaster.INSTANCE.request(request, new ResponseCallback<List<GreetItemData>>() {
            @Override
            public void onSuccess(DataFrom from, List<GreetItemData> rsp) {
                FMLog.INSTANCE.debug("GreetingEditViewModel", "getGreetingItemListByType onSuccess rsp=" + rsp);
                greetItemsResult.setValue(ApiResult2.instance.success(rsp, null));
            }

            @Override
            public void onFail(DataFrom from, HttpErrorRsp errorRsp) {
                FMLog.INSTANCE.debug("GreetingEditViewModel", "getGreetingItemListByType onFail " + errorRsp);
                greetItemsResult.setValue(ApiResult2.instance.failure(null, errorRsp));
            }
        });
    }

    /**
     * The request uses only the item's id. The type is used only for the event, and the position
     * is only echoed back in the result.
     */
    public final void deleteGreetItem(int type, final int position, final GreetItemData item) {
        DeleteGreetItemRequest request = new DeleteGreetItemRequest(item.getId());
        HttpMaster.INSTANCE.request(request, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(DataFrom from, Object rsp) {
                FMLog.INSTANCE.debug("GreetingEditViewModel", "deleteGreetItem onSuccess rsp=" + rsp);
                deleteResult.setValue(ApiResult2.instance.success(position, null));
                // The event is posted only on success, after the result has been published.
                EventPoster.INSTANCE.post(new GreetingUpdateEvent(type, -1));
            }

            @Override
            public void onFail(DataFrom from, HttpErrorRsp errorRsp) {
                FMLog.INSTANCE.debug("GreetingEditViewModel", "deleteGreetItem onFail " + errorRsp);
                deleteResult.setValue(ApiResult2.instance.failure(position, errorRsp));

            }
        });
    }


    public final LiveData<HttpResult<GreetItemData, HttpErrorRsp>> getGreetItemLive() {
        return greetItemLive;
    }

    public final LiveData<Integer> getAiAutoGreetLive() {
        return aiAutoGreetLive;
    }

    public final void setAiAutoGreet(int aiAutoGreet) {
        // The current value 1 switches the setting off; any other value switches it on.
        int target = aiAutoGreet == 1 ? 0 : 1;
        // For example, a current value of 1 sends 0, and a current value of 0 or 2 sends 1.
        AiAutoGreetRequest request = new AiAutoGreetRequest(target);
        HttpMaster.INSTANCE.request(request, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(DataFrom from, Object rsp) {
                FMLog.INSTANCE.debug("GreetingEditViewModel", "settingAiAutoGreet onSuccess rsp=" + rsp);
                // If the service lookup yields null, the user-info refresh is skipped but the
                // result is still posted.
                IUserApiService services = (IUserApiService)Axis.Companion.getService(IUserApiService.class);
                if (services != null) {
                    services.getUserInfoById(UserSession.instance.getUid(), null, null, null);
                }
                // The value sent to the server is posted, not rsp.
                aiAutoGreetResult.setValue(target);
            }

            @Override
            public void onFail(DataFrom from, HttpErrorRsp errorRsp) {
                FMLog.INSTANCE.debug("GreetingEditViewModel", "settingAiAutoGreet onFail " + errorRsp);
                // A null error or a null message produces an empty toast text.
                String message = errorRsp != null ? errorRsp.message : null;
                ToastUtil.showDefault(ToastUtil.instance, message == null ? "" : message, 0, 0L, 0, 0, 30, null);
            }
        });
    }

    public final LiveData<HttpResult<Integer, HttpErrorRsp>> getDeleteResultLive() {
        return deleteResultLive;
    }

    public final LiveData<HttpResult<List<GreetItemData>, HttpErrorRsp>> getGreetItemsLive() {
        return greetItemsLive;
    }

    public final LiveData<HttpResult<List<GreetConfig>, HttpErrorRsp>> getConfigsLive() {
        return configsLive;
    }

    public final LiveData<UploadResult> getUploadResultLive() {
        return uploadResultLive;
    }

    /**
     * height and width are captured here and used only once the upload succeeds.
     */
    public final void uploadImage(String compressPath, int height, int width) {
        FileUploadManager.instance.upload(compressPath, new FileUploadListener() {
            @Override
            public void onUploadProgress(int pro) {
                FileUploadListener.DefaultImpls.onUploadProgress(this, pro);
            }

            @Override
            public void onUploadError(FileUploadData uploadData, String errMsg, Map<String, ? extends Object> taskParams) {
                FileUploadListener.DefaultImpls.onUploadError(this, uploadData, errMsg, taskParams);
            }

            @Override
            public void onUploadSuccess(FileUploadData uploadData, String respStr) {
                FMLog.INSTANCE.debug("GreetingEditViewModel", "deleteGreetItem onSuccess rsp=" + respStr);
                // Mask 16 sets only the duration bit: 16 & 4 and 16 & 8 are both 0, so height and
                // width pass through unchanged while duration is forced to 0, with type 2.
                addGreetItemDefault(GreetingEditViewModel.this, 2, uploadData.getRspUrl(), height, width, 0, 16, null);
            }

            @Override
            public void onUploadStart(FileUploadData fileUploadData) {
                FileUploadListener.DefaultImpls.onUploadStart(this, fileUploadData);
            }

            @Override
            public void onUploadFailed(FileUploadData uploadData, int statusCode) {
                FMLog.INSTANCE.debug("GreetingEditViewModel", "startUploadImage uploadFailed err=" + statusCode);
                // The failure result is parsed from the raw upload response rather than from the
                // status code, which is only logged.
                UploadResult result = DownloadPathHelper.instance.parse(uploadData.getResponse());
                uploadResult.setValue(result);
            }
        });
    }

    // Applies default arguments: each set bit of the mask resets the matching optional value to 0.
    public static void addGreetItemDefault(GreetingEditViewModel viewModel, int type, String content, int height, int width, int duration, int defaultMask, Object marker) {
        // Bits 4, 8 and 16 map to height, width and duration. Any other bit, and the marker
        // argument, have no effect.
        if ((defaultMask & 4) != 0) {
            height = 0;
        }
        if ((defaultMask & 8) != 0) {
            width = 0;
        }
        if ((defaultMask & 16) != 0) {
            duration = 0;
        }
        // Type and content are never defaulted and always reach addGreetItem as given.
        viewModel.addGreetItem(type, content, height, width, duration);
    }

    public final void uploadVoice(String path, int duration) {
        FileUploadManager.instance.upload(path, new FileUploadListener() {
            @Override
            public void onUploadProgress(int pro) {
                FileUploadListener.DefaultImpls.onUploadProgress(this, pro);
            }

            @Override
            public void onUploadError(FileUploadData uploadData, String errMsg, Map<String, ? extends Object> taskParams) {
                FileUploadListener.DefaultImpls.onUploadError(this, uploadData, errMsg, taskParams);
            }

            @Override
            public void onUploadSuccess(FileUploadData uploadData, String respStr) {
                FMLog.INSTANCE.debug("GreetingEditViewModel", "deleteGreetItem onSuccess rsp=" + respStr);
                // The mask is 12, which is 4 | 8, so height and width are reset to 0. Bit 16 is
                // clear, so duration keeps its value. The recorded duration therefore reaches
                // addGreetItem as its duration argument.
                addGreetItemDefault(GreetingEditViewModel.this, 3, uploadData.getRspUrl(), 0, 0, duration, 12, null);
            }

            @Override
            public void onUploadStart(FileUploadData fileUploadData) {
                FileUploadListener.DefaultImpls.onUploadStart(this, fileUploadData);
            }

            @Override
            public void onUploadFailed(FileUploadData uploadData, int statusCode) {
                // Failure handling matches uploadImage, so both upload paths share the single
                // uploadResult.
                FMLog.INSTANCE.debug("GreetingEditViewModel", "startUploadVoice uploadFailed err=" + statusCode);
                UploadResult result = DownloadPathHelper.instance.parse(uploadData.getResponse());
                uploadResult.setValue(result);
            }
        });
    }

    public final void addGreetItem(int type, String content, int height, int width, int duration) {
        // The arguments reach the request constructor in the order type, content, width, duration,
        // height.
        AddGreetItemRequest request = new AddGreetItemRequest(type, content, width, duration, height);
        HttpMaster.INSTANCE.request(request, new HttpResponseCallback<Object>() {
            @Override
            public void onResponse(DataFrom from, HttpResponse<Object> response, Object rsp) {
                FMLog.INSTANCE.debug("GreetingEditViewModel", "addGreetItem onSuccess rsp=" + rsp);
                // The published item is built locally from the call's type and content, with zeros
                // for the other numeric arguments. The server's rsp is only logged.
                greetItemResult.setValue(ApiResult2.instance.success(new GreetItemData(0L, type, content, 0, 0, 0, 0, 0L, 248, null), null));
                // The server message is shown as a toast only when the response exists and its msg
                // is non-empty.
                if (response != null) {
                    String msg = response.msg;
                    if (msg != null && msg.length() > 0) {
                        ToastUtil.showDefault(ToastUtil.instance, msg, 0, 0L, 0, 0, 30, null);
                    }
                }
                // The event is posted on every successful response, including one where response
                // is null.
                EventPoster.INSTANCE.post(new GreetingUpdateEvent(type, 1));
            }

            @Override
            public void onFail(DataFrom from, HttpErrorRsp errorRsp) {
                FMLog.INSTANCE.debug("GreetingEditViewModel", "addGreetItem onFail " + errorRsp);
                // A failure publishes the error and posts no update event.
                greetItemResult.setValue(ApiResult2.instance.failure(null, errorRsp));
            }
        });
    }


    public static final class Companion {
        public Companion() {
        }

    }
}
