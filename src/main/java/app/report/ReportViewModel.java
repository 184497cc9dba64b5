/*
 * Collects a report, uploads any attached pictures, then submits the report with the uploaded
 * picture URLs and publishes the outcome through the result LiveData. submitReport saves every
 * report field in the view model, because the final submission happens later from
 * checkUploadFinish once uploads report back through the FileUploadListener callbacks. Without
 * pictures it submits straight away. The upload list is shared between submitReport and the upload
 * callbacks and is touched under lock; a finished batch ends as one posted BaseResponse.
 */
package app.report;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.com.funmeet.fileloader.uploader.FileUploadData;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.mix.api.report.ReportCategoryItemData;
import com.dorrolia.baseutil.log.FMLog;

import upload.FileUploadListener;

import kotlin.collections.CollectionsKt;

import result.ApiResult2;
import result.BaseResponse;
import callback.ResultCallback;

import upload.DownloadPathHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ReportViewModel extends AndroidViewModel implements FileUploadListener {
    public static final Companion Companion = new Companion();
    /**
     * Written with postValue, so results may arrive from background callbacks; observers read it
     * through the read-only result.
     */
    public final MutableLiveData<BaseResponse<Void>> mutableResult = new MutableLiveData<>();
    public final LiveData<BaseResponse<Void>> result = mutableResult;
    /**
     * Upload jobs of the current submission; emptied once they all finish, so later callbacks find
     * nothing to act on.
     */
    public final List<FileUploadData> uploadList = new ArrayList<>();
    public final Object lock = new Object();
    public String source;
    public ReportCategoryItemData category;
    public ReportCategoryItemData subCategory;
    public long uid;
    public String targetId = "";
    public String content;
    public String phone = "";

    public ReportViewModel(Application application) {
        super(application);
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public static void submitReport(ReportViewModel viewModel, String source, ReportCategoryItemData category, ReportCategoryItemData subCategory, long uid, String id, String content, String phone, List pictures, int mask, Object marker) {
        viewModel.submitReport(source, category, (mask & 4) != 0 ? null : subCategory, uid, id, content, (mask & 64) != 0 ? "" : phone, (mask & 128) != 0 ? CollectionsKt.emptyList() : pictures);
    }

    public final LiveData<BaseResponse<Void>> getResult() {
        return this.result;
    }

    public final void submitReport(String source, ReportCategoryItemData category, ReportCategoryItemData subCategory, long uid, String id, String content, String phone, List<String> pictures) {
        // Saved before branching so the deferred submit in checkUploadFinish sees the same values.
        this.source = source;
        this.category = category;
        this.subCategory = subCategory;
        this.uid = uid;
        this.targetId = id;
        this.content = content;
        this.phone = phone;
        // pictures must be non-null; an empty list skips uploading entirely.
        if (pictures.isEmpty()) {
            doSubmit(source, category, subCategory, uid, this.targetId, content, phone, pictures);
            return;
        }
        synchronized (this.lock) {
            // A repeat call detaches and marks destroyed each earlier upload before clearing, so
            // only jobs of the newest call are counted by checkUploadFinish.
            for (FileUploadData fileUploadData : this.uploadList) {
                fileUploadData.setListener(null);
                fileUploadData.setDestroy(true);
            }
            this.uploadList.clear();
            for (String picture : pictures) {
                // Each picture gets its own upload job tagged "report" with this view model as
                // listener.
                FileUploadData createFileUploadData = DownloadPathHelper.INSTANCE.createFileUploadData(picture, "report", this);
                this.uploadList.add(createFileUploadData);
            }
        }
    }

    public final void doSubmit(String source, ReportCategoryItemData category, ReportCategoryItemData subCategory, long uid, String id, String content, String phone, List<String> pictureList) {
        FMLog.Companion.debug("ReportViewModel", "source=" + source + ", category=" + category + ", uid=" + uid + ", content=" + content + " pictures=" + pictureList);
        // The Boolean outcome is wrapped into a BaseResponse by ApiResult2.of and posted.
        ReportModel.INSTANCE.submitReport(source, category, subCategory, uid, id, content, phone, pictureList, new ResultCallback<Boolean>() {
            public void handleSuccess(boolean data) {
                ResultCallback.DefaultImpls.onSuccess(this, data);
            }

            @Override
            public void onSuccess(Boolean data) {
                handleSuccess(data);
            }

            public void handleResult(boolean success, HttpErrorRsp httpErrorRsp) {
                ReportViewModel.this.mutableResult.postValue(ApiResult2.Companion.of(success, httpErrorRsp));
            }

            @Override
            public void onResult(Boolean data, HttpErrorRsp httpErrorRsp) {
                handleResult(data.booleanValue(), httpErrorRsp);
            }
        });
    }

    /**
     * Callers must hold lock, as both upload callbacks do. Status 2 marks the batch as failed,
     * status 4 adds the job's response URL, and any other status means still running. Example:
     * statuses 4, 2, 4 give complete true and success false, so an error is posted; statuses 4, 4,
     * 1 leave complete false and nothing happens yet.
     */
    public final void checkUploadFinish() {
        ArrayList<String> uploadedUrls = new ArrayList<>();
        boolean complete = true;
        boolean success = true;
        for (FileUploadData fileUploadData : this.uploadList) {
            if (fileUploadData.getStatus() != 2 && fileUploadData.getStatus() != 4) {
                complete = false;
            }
            if (fileUploadData.getStatus() == 2) {
                success = false;
            }
            if (fileUploadData.getStatus() == 4) {
                uploadedUrls.add(fileUploadData.getRspUrl());
            }
        }
        // The non-empty check stops a callback arriving after the clear from submitting twice;
        // uploadedUrls follows the order of uploadList.
        if (complete && !this.uploadList.isEmpty()) {
            this.uploadList.clear();
            FMLog.Companion.debug("ReportViewModel", "checkUploadFinish success=" + success + ", complete=" + complete);
            if (success) {
                doSubmit(this.source, this.category, this.subCategory, this.uid, this.targetId, this.content, this.phone, uploadedUrls);
            } else {
                // Upload failure posts an error with no server response attached.
                this.mutableResult.postValue(ApiResult2.Companion.error(null));
            }
        }
    }

    @Override
    public void onUploadSuccess(FileUploadData uploadData, String respStr) {
        synchronized (this.lock) {
            checkUploadFinish();
        }
    }

    @Override
    public void onUploadProgress(FileUploadData uploadData, String uploadUrl, Map<String, ? extends Object> progress) {
        // Progress, start and cancel keep the interface's default behaviour; a cancel does not
        // trigger checkUploadFinish.
        FileUploadListener.DefaultImpls.onUploadProgress(this, uploadData, uploadUrl, progress);
    }

    @Override
    public void onUploadStart(int i) {
        FileUploadListener.DefaultImpls.onUploadStart(this, i);
    }

    @Override
    public void onUploadCancel(FileUploadData fileUploadData) {
        FileUploadListener.DefaultImpls.onUploadCancel(this, fileUploadData);
    }

    @Override
    public void onUploadFailed(FileUploadData uploadData, int errorCode) {
        synchronized (this.lock) {
            checkUploadFinish();
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
