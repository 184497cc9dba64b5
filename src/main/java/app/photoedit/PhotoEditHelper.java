/*
 * Lets the user pick photos from the album or camera and uploads them, reporting the results
 * through PhotoEditCallback. The two dialog entry points, showPhotoCaseOrPicker and
 * showPictureSelectDialog, first drop any earlier uploads. They then show a dialog that leads to
 * launchPicker, which closes any open dialog and starts MediaPicker. An avatar pick goes to the
 * callback for male users, or to the avatar beauty service otherwise. Other picks become
 * FileUploadData entries in uploadList, each with this helper as its listener, and every upload
 * success or failure reruns checkUploadComplete. Once release has run, the released flag stops
 * picker results, failure toasts and completion reports.
 */
package app.photoedit;

import android.app.Dialog;

import cn.com.funmeet.fileloader.uploader.FileUploadData;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.me.api.IMeApiService;
import com.drarirel.funlove.user.R;
import com.drarirel.funlove.user.edit.PhotoCaseDialog;
import com.dorrolia.baseutil.db.CommonDBCache;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.baseutil.time.TimeUtils;
import com.dorrolia.core.axis.Axis;
import com.dorrolia.framework.core.activity.BaseActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import dialog.DialogHelper;

import uploader.UploadListener;

import textutil.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import app.dialog.RealPersonPictureSelectDialog;

import toast.ToastUtil;

import user.UserManager;

import upload.DownloadPathHelper;
import upload.UploadResult;

import picker.MediaPicker;
import picker.PickerConfig;

public final class PhotoEditHelper implements UploadListener {

    public static final Companion Companion = new Companion();

    public static final int $stable = 8;
    /**
     * The current upload batch, shared by the picker result handler, the upload listener callbacks
     * and clearUploads.
     */
    public final List<FileUploadData> uploadList = new ArrayList<>();
    public PhotoEditCallback callback;
    public RealPersonPictureSelectDialog pictureSelectDialog;
    public PhotoCaseDialog photoCaseDialog;
    /**
     * Set once by release and never reset, so a released helper stays silent for good.
     */
    public boolean released;

    public interface PhotoEditCallback {
        void onUploadsComplete(List<String> urls);

        void onAvatarSelected(String avatarPath);

        final class DefaultImpls {
            public static void onAvatarSelected(PhotoEditCallback callback, String avatarPath) {
                // Default implementation does nothing.
            }
        }
    }

    /**
     * The mask fills in defaults: bit 4 resets isAvatar to false and bit 8 sets maxCount to 1. For
     * example, mask 12 calls launchPicker(activity, isCamera, false, 1).
     */
    public static void launchPicker$default(PhotoEditHelper photoEditHelper, BaseActivity baseActivity, boolean isCamera, boolean isAvatar, int maxCount, int mask, Object marker) {
        if ((mask & 4) != 0) {
            isAvatar = false;
        }
        if ((mask & 8) != 0) {
            maxCount = 1;
        }
        photoEditHelper.launchPicker(baseActivity, isCamera, isAvatar, maxCount);
    }

    /**
     * Mask bit 2 resets isAvatar to false, bit 4 sets maxCount to 1 and bit 8 sets forceShowCase
     * to false. So mask 14 calls showPhotoCaseOrPicker(activity, false, 1, false).
     */
    public static void showPhotoCaseOrPicker$default(PhotoEditHelper photoEditHelper, BaseActivity baseActivity, boolean isAvatar, int maxCount, boolean forceShowCase, int mask, Object marker) {
        if ((mask & 2) != 0) {
            isAvatar = false;
        }
        if ((mask & 4) != 0) {
            maxCount = 1;
        }
        if ((mask & 8) != 0) {
            forceShowCase = false;
        }
        photoEditHelper.showPhotoCaseOrPicker(baseActivity, isAvatar, maxCount, forceShowCase);
    }

    /**
     * Mask bit 2 resets isAvatar to false and bit 4 sets maxCount to 1. So mask 6 opens the dialog
     * for a single non-avatar photo.
     */
    public static void showPictureSelectDialog$default(PhotoEditHelper photoEditHelper, BaseActivity baseActivity, boolean isAvatar, int maxCount, int mask, Object marker) {
        if ((mask & 2) != 0) {
            isAvatar = false;
        }
        if ((mask & 4) != 0) {
            maxCount = 1;
        }
        photoEditHelper.showPictureSelectDialog(baseActivity, isAvatar, maxCount);
    }

    @Override
    public void onUploadResponse(FileUploadData fileUploadData, String str, Map<String, ? extends Object> rspData) {
        UploadListener.DefaultImpls.onUploadResponse(this, fileUploadData, str, rspData);
    }

    /**
     * The batch counts as complete only when every item has status 2 or 4. Only status-4 items
     * with a non-empty URL are reported. A complete batch is cleared, so it is reported once.
     */
    public final void checkUploadComplete() {
        FMLog.INSTANCE.debug("PhotoEditHelper", "checkUploadComplete");
        List<String> urls = new ArrayList<>();
        boolean isAllComplete = true;
        for (FileUploadData fileUploadData : this.uploadList) {
            // Any status other than 2 or 4 marks the batch unfinished, but the loop still runs on
            // and collects URLs. For example, statuses 4, 2, 4 with two URLs form a complete batch
            // that reports two URLs, while 4, 1 reports nothing.
            if (fileUploadData.getStatus() != 2 && fileUploadData.getStatus() != 4) {
                isAllComplete = false;
            }
            if (fileUploadData.getStatus() == 4 && StringUtils.isNotEmpty(fileUploadData.getRspUrl())) {
                urls.add(fileUploadData.getRspUrl());
            }
        }
        // Because of the isEmpty test, a second call after the clear reports nothing. Once
        // released, the list is kept and no callback fires.
        if (isAllComplete && !this.uploadList.isEmpty() && !this.released) {
            this.uploadList.clear();
            PhotoEditCallback photoEditCallback = this.callback;
            if (photoEditCallback != null) {
                photoEditCallback.onUploadsComplete(urls);
            }
        }
    }

    @Override
    public void onCanceled(FileUploadData fileUploadData) {
        UploadListener.DefaultImpls.onCanceled(this, fileUploadData);
    }

    @Override
    public void onProgress(int progress) {
        UploadListener.DefaultImpls.onProgress(this, progress);
    }

    @Override
    public void onUploadFailed(FileUploadData uploadData, int errorCode) {
        // After release no toast is shown. Otherwise the server message parsed from the response
        // is shown if it is non-empty, and the fixed failure text if not.
        if (!this.released) {
            UploadResult uploadResult = DownloadPathHelper.INSTANCE.parseResult(uploadData.getResponse());
            if (StringUtils.isNotEmpty(uploadResult != null ? uploadResult.getMessage() : null)) {
                ToastUtil.showToast$default(ToastUtil.INSTANCE, uploadResult != null ? uploadResult.getMessage() : null, 0, 0L, 0, 0, 30, null);
            } else {
                ToastUtil.INSTANCE.showToast(R.string.user_picture_upload_failed_tips);
            }
        }
        // Failure also runs the completion check, so the batch is checked no matter which way its
        // last item ends.
        checkUploadComplete();
    }

    @Override
    public void onUploadSuccess(FileUploadData uploadData, String respStr) {
        checkUploadComplete();
    }

    public final PhotoEditCallback getCallback() {
        return this.callback;
    }

    public final List<FileUploadData> getUploadList() {
        return this.uploadList;
    }

    /**
     * Only marks the helper and closes its dialogs. The upload entries keep this helper as their
     * listener, and the released flag is what turns their callbacks into no-ops.
     */
    public final void release() {
        this.released = true;
        RealPersonPictureSelectDialog selectDialog = this.pictureSelectDialog;
        if (selectDialog != null) {
            selectDialog.dismiss();
        }
        PhotoCaseDialog caseDialog = this.photoCaseDialog;
        if (caseDialog != null) {
            caseDialog.dismiss();
        }
    }

    /**
     * Any open select dialog or case dialog is dismissed first, so only the picker stays on
     * screen. The picker's single-or-multiple mode is taken from maxCount.
     */
    public final void launchPicker(final BaseActivity activity, final boolean isCamera, final boolean isAvatar, final int maxCount) {
        RealPersonPictureSelectDialog selectDialog = this.pictureSelectDialog;
        if (selectDialog != null) {
            selectDialog.dismiss();
        }
        PhotoCaseDialog caseDialog = this.photoCaseDialog;
        if (caseDialog != null) {
            caseDialog.dismiss();
        }
        final OnResultCallbackListener<LocalMedia> resultListener = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // A result arriving after release is dropped. A null or empty result, such as
                // nothing being chosen, is dropped as well.
                if (PhotoEditHelper.this.released) {
                    return;
                }
                if (result == null || result.isEmpty()) {
                    return;
                }
                if (isAvatar) {
                    // Only the first picked item counts for an avatar. If it has no cut path,
                    // nothing happens.
                    LocalMedia localMedia = CollectionsKt.firstOrNull(result);
                    if (localMedia != null) {
                        String path = localMedia.getCutPath();
                        if (path != null) {
                            PhotoEditHelper photoEditHelper = PhotoEditHelper.this;
                            BaseActivity currentActivity = activity;
                            UserInfo userInfo = UserManager.INSTANCE.getUserInfo();
                            // Male users get the path back through the callback. Otherwise,
                            // including when no user info is loaded, the path goes to the avatar
                            // beauty flow, and only if that service is found.
                            if (userInfo != null && userInfo.isMale()) {
                                PhotoEditCallback photoEditCallback = photoEditHelper.getCallback();
                                if (photoEditCallback != null) {
                                    photoEditCallback.onAvatarSelected(path);
                                }
                            } else {
                                IMeApiService service = Axis.Companion.getService(IMeApiService.class);
                                if (service != null) {
                                    service.startAvatarBeauty(currentActivity, path);
                                }
                            }
                        }
                    }
                } else {
                    PhotoEditHelper photoEditHelper = PhotoEditHelper.this;
                    // Items are appended to uploadList, which is not cleared here. A complete
                    // batch and clearUploads, called from the two dialog entry points, empty it.
                    for (LocalMedia localMedia : result) {
                        String compressPath = localMedia.getCompressPath();
                        // An item with a null or empty compressed path is logged and skipped with
                        // a toast, and the rest of the result still goes on.
                        if (compressPath != null && compressPath.length() != 0) {
                            DownloadPathHelper downloadPathHelper = DownloadPathHelper.INSTANCE;
                            FileUploadData uploadData = DownloadPathHelper.createUploadData$default(downloadPathHelper, compressPath, null, null, 6, null);
                            photoEditHelper.getUploadList().add(uploadData);
                            uploadData.setListener(photoEditHelper);
                        } else {
                            FMLog.INSTANCE.error("PhotoEditHelper", "compress path is null or empty " + localMedia.getCompressPath());
                            ToastUtil.INSTANCE.showToast(R.string.chat_file_format_not_support_tips);
                        }
                    }
                    // Loading is shown whenever the list holds entries, including entries left
                    // over from an earlier pick that is not yet complete.
                    if (!PhotoEditHelper.this.getUploadList().isEmpty()) {
                        activity.showLoading();
                    }
                }
            }

            @Override
            public void onCancel() {
            }
        };
        MediaPicker mediaPicker = MediaPicker.INSTANCE;
        PickerConfig pickerConfig = new PickerConfig(isCamera);
        pickerConfig.setAvatarMode(isAvatar);
        pickerConfig.setMaxCount(maxCount);
        // For example, maxCount 9 gives mode 2 and maxCount 1 gives mode 1.
        pickerConfig.setSelectionMode(maxCount > 1 ? 2 : 1);
        mediaPicker.start(activity, pickerConfig, resultListener);
    }

    /**
     * Earlier uploads are dropped first. Unless forceShowCase is set, the stored time of the last
     * case dialog is checked, and if it falls today the album picker opens at once. So the first
     * call of a day shows the dialog and later calls that day skip it.
     */
    public final void showPhotoCaseOrPicker(final BaseActivity activity, final boolean isAvatar, final int maxCount, boolean forceShowCase) {
        clearUploads();
        if (!forceShowCase) {
            // When nothing has been stored yet, the read falls back to 0.
            long lastShowTime = CommonDBCache.INSTANCE.getLong(R.string.db_last_check_photo_case, 0L);
            if (TimeUtils.INSTANCE.isToday(lastShowTime)) {
                launchPicker(activity, false, isAvatar, maxCount);
                return;
            }
        }
        PhotoCaseDialog dialog = new PhotoCaseDialog(activity, maxCount > 0, new PhotoCaseDialog.Callback() {
            @Override
            public void onAlbumSelected(Dialog dialog2) {
                PhotoEditHelper.this.launchPicker(activity, false, isAvatar, maxCount);
                dialog2.dismiss();
            }

            @Override
            public void onCameraSelected(Dialog dialog2) {
                PhotoEditHelper.this.launchPicker(activity, true, isAvatar, maxCount);
                dialog2.dismiss();
            }
        });
        // The dialog is kept so that launchPicker and release can dismiss it.
        this.photoCaseDialog = dialog;
        DialogHelper.show(dialog);
        // The time is stored when the dialog is shown, whether or not the user goes on to pick
        // anything.
        CommonDBCache.INSTANCE.put(R.string.db_last_check_photo_case, System.currentTimeMillis());
    }

    /**
     * Each listener is detached before the list is cleared, so items from an old batch no longer
     * call onUploadFailed or onUploadSuccess on this helper. That stops them from toasting or
     * rerunning the completion check against the new batch.
     */
    public final void clearUploads() {
        Iterator<FileUploadData> iterator = this.uploadList.iterator();
        while (iterator.hasNext()) {
            iterator.next().setListener(null);
        }
        this.uploadList.clear();
    }

    public final void setCallback(PhotoEditCallback photoEditCallback) {
        this.callback = photoEditCallback;
    }

    /**
     * Unlike showPhotoCaseOrPicker, there is no once-a-day check here. The callbacks leave the
     * dismiss to launchPicker, which closes the stored pictureSelectDialog.
     */
    public final void showPictureSelectDialog(final BaseActivity activity, final boolean isAvatar, final int maxCount) {
        clearUploads();
        this.pictureSelectDialog = new RealPersonPictureSelectDialog(activity, new RealPersonPictureSelectDialog.PictureSelectListener() {
            @Override
            public void onAlbumSelected(Dialog dialog) {
                PhotoEditHelper.this.launchPicker(activity, false, isAvatar, maxCount);
            }

            @Override
            public void onCameraSelected(Dialog dialog) {
                PhotoEditHelper.this.launchPicker(activity, true, isAvatar, maxCount);
            }
        });
        DialogHelper.show(this.pictureSelectDialog);
    }

    public static final class Companion {
    }
}
