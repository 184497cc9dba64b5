// Stand-in for the picture preview library com.previewlibrary (ZoomPreviewPicture, published on
// JitPack only): collects the pictures and options and opens the preview screen the caller names
// with to(), or else the library's own screen (GPreviewActivity).
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GPreviewBuilder {

    public enum IndicatorType { Dot, Number }

    private final Activity activity;
    private final Intent intent = new Intent();
    private Class<?> className = GPreviewActivity.class;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public GPreviewBuilder to(Class<?> className) {
        this.className = className;
        return this;
    }

    public GPreviewBuilder setData(List<? extends Serializable> data) {
        intent.putExtra("imagePaths", new ArrayList<>(data));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int position) {
        intent.putExtra("position", position);
        return this;
    }

    public GPreviewBuilder setSingleFling(boolean singleFling) {
        intent.putExtra("isSingleFling", singleFling);
        return this;
    }

    public GPreviewBuilder setDrag(boolean drag) {
        intent.putExtra("isDrag", drag);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra("type", type);
        return this;
    }

    public GPreviewBuilder setExtraData(Map<String, ?> extraData) {
        intent.putExtra("extraData", new HashMap<>(extraData));
        return this;
    }

    public void start() {
        intent.setClass(activity, className);
        activity.startActivity(intent);
    }

    /** The library's short names some callers use: c setCurrentIndex, f setSingleFling, b setDrag, h start. */
    public GPreviewBuilder c(int position) {
        return setCurrentIndex(position);
    }

    public GPreviewBuilder f(boolean singleFling) {
        return setSingleFling(singleFling);
    }

    public GPreviewBuilder b(boolean drag) {
        return setDrag(drag);
    }

    public void h() {
        start();
    }
}
