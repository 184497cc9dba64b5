/*
 * Base screen for report forms that attach up to six photos in a grid. mediaList holds only the
 * chosen photos, while the adapter shows those photos plus a trailing add slot whenever fewer than
 * six are chosen. Tapping the add slot checks photo permission and opens a picker limited to the
 * free slots; picked paths are appended to mediaList and the adapter data is rebuilt. Tapping a
 * photo opens a preview of all photos, and its delete button removes it from both lists and
 * restores the add slot when room reappears.
 */
package com.drarirel.funlove.mix.report;

import android.view.View;

import com.drarirel.funlove.appbase.image.enitity.MediaPreviewInfo;
import com.drarirel.funlove.mix.R;
import com.dorrolia.framework.core.activity.BaseActivity;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.previewlibrary.GPreviewBuilder;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;


import permission.PermissionHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import report.ReportPhotoAdapter;
import report.ReportPhotoData;

import adapter.BaseListAdapter;

import picker.MediaPicker;
import picker.PickerConfig;

public abstract class ReportBaseActivity extends BaseActivity {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Its items are mediaList's photos plus at most one add slot, appended after the photos.
     */
    public final ReportPhotoAdapter adapter = new ReportPhotoAdapter();
    /**
     * Only photos enter this list; the add slot exists only in the adapter's data.
     */
    public final List<ReportPhotoData> mediaList = new ArrayList();

    /**
     * Handles taps on child views of an item; only the delete button acts.
     */
    public static final void onItemChildClick(ReportBaseActivity reportBaseActivity, BaseListAdapter baseListAdapter, View view, int position) {
        Intrinsics.checkNotNullParameter(reportBaseActivity, "reportBaseActivity");
        ReportPhotoData item = reportBaseActivity.adapter.getItem(position);
        if (item != null) {
            if (view.getId() == R.id.ivBtnDel) {
                reportBaseActivity.mediaList.remove(item);
                reportBaseActivity.adapter.remove(position);
                // Going from six photos to five reopens a slot: with six there was no add slot, so
                // one is appended. At four or fewer the add slot is already present, so none is
                // added.
                if (reportBaseActivity.mediaList.size() == 5) {
                    reportBaseActivity.adapter.addData(new ReportPhotoData((String) null, true));
                }
            }
        }
    }

    public static final void onItemClick(ReportBaseActivity reportBaseActivity, BaseListAdapter baseListAdapter, View view, int position) {
        Intrinsics.checkNotNullParameter(reportBaseActivity, "reportBaseActivity");
        ReportPhotoData item = reportBaseActivity.adapter.getItem(position);
        if (item != null) {
            // The add slot opens the picker instead of a preview.
            if (item.isAdd()) {
                reportBaseActivity.pickMedia();
                return;
            }
            // The preview list is built from mediaList, skipping entries without a URL; because
            // the add slot follows the photos, the tapped adapter position is used as the starting
            // index.
            ArrayList<MediaPreviewInfo> previewList = new ArrayList<>();
            for (ReportPhotoData photo : reportBaseActivity.mediaList) {
                String url = photo.getUrl();
                if (url != null) {
                    previewList.add(new MediaPreviewInfo(url, 0L, (String) null, 0, (String) null, 30, (DefaultConstructorMarker) null));
                }
            }
            if (!previewList.isEmpty()) {
                GPreviewBuilder builder = GPreviewBuilder.from(reportBaseActivity).setData(previewList).setCurrentIndex(position).setSingleFling(false).setDrag(false);
                builder.setType(GPreviewBuilder.IndicatorType.Dot).start();
            }
        }
    }

    /**
     * Six is the photo limit; for example, four photos leave 2 free slots.
     */
    public final int getRemainingSlots() {
        return 6 - this.mediaList.size();
    }

    /**
     * Returns the live list, which the picker callback appends to.
     */
    public final List<ReportPhotoData> getMediaList() {
        return this.mediaList;
    }

    public final ReportPhotoAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public void handlePermissionsGranted(int requestCode, List<String> list) {
        Intrinsics.checkNotNullParameter(list, "perms");
        super.handlePermissionsGranted(requestCode, list);
        // 10002 matches the request code pickMedia passes to the permission check, so a grant for
        // that request retries the picker.
        if (requestCode == 10002) {
            pickMedia();
        }
    }

    @Override
    public void initListener() {
        this.adapter.setOnItemClickListener((baseListAdapter, view, position) -> onItemClick(this, baseListAdapter, view, position));
        this.adapter.setOnItemChildClickListener((baseListAdapter, view, position) -> onItemChildClick(this, baseListAdapter, view, position));
    }

    public final void pickMedia() {
        // When the check fails, the picker is not opened here; a grant arriving with request code
        // 10002 calls pickMedia again.
        if (PermissionHelper.checkPhotoPermission$default(PermissionHelper.instance, this, 10002, false, 4, null)) {
            OnResultCallbackListener<LocalMedia> callback = new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> list) {
                    // A null or empty selection leaves both lists unchanged.
                    if (list == null || list.isEmpty()) {
                        return;
                    }
                    List<ReportPhotoData> current = ReportBaseActivity.this.getMediaList();
                    // Sized to the selection; each picked item becomes a photo entry holding its
                    // compressed path.
                    Collection<ReportPhotoData> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (LocalMedia media : list) {
                        collection.add(new ReportPhotoData(media.getCompressPath(), false));
                    }
                    current.addAll(collection);
                    // copy of the selected photos plus a trailing "add" slot while there is room
                    List newData = CollectionsKt.toMutableList(ReportBaseActivity.this.getMediaList());
                    // The add slot goes only into the copy, keeping mediaList photo-only; for
                    // example, 3 photos give 4 adapter items and 6 photos give 6.
                    if (newData.size() < 6) {
                        newData.add(new ReportPhotoData(null, true));
                    }
                    // Replaces all adapter data, so any earlier add slot is discarded.
                    ReportBaseActivity.this.getAdapter().setNewData(newData);
                }

                @Override
                public void onCancel() {
                }
            };
            int remainingSlots = getRemainingSlots();
            PickerConfig pickerConfig = new PickerConfig(false, 1, (DefaultConstructorMarker) null);
            // Caps the selection at the free slots; for example, 5 photos leave 1, so the picker
            // is set to single mode below.
            pickerConfig.setMaxSelectNum(remainingSlots);
            // Multiple selection when more than one slot is free, single when exactly one remains.
            if (remainingSlots > 1) {
                pickerConfig.setSelectionMode(SelectModeConfig.MULTIPLE);
            } else {
                pickerConfig.setSelectionMode(SelectModeConfig.SINGLE);
            }
            MediaPicker.INSTANCE.open(this, pickerConfig, callback);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
