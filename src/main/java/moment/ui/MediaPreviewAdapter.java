/*
 * Binds each media preview item to a zoomable photo view: the item's URL is loaded into the view,
 * and gesture handlers are installed on it every time an item is bound. A double tap is forwarded
 * to doubleTapCallback, and a confirmed single tap animates the zoom back to the minimum scale.
 * Every scale change is rounded and sent to scaleListener as whether the image is back at its
 * minimum size. Both callbacks are read from the adapter when an event fires, so they may be set
 * or replaced after items are bound.
 */
package moment.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.drarirel.funlove.appbase.image.enitity.MediaPreviewInfo;
import com.drarirel.funlove.moment.R;
import com.luck.picture.lib.photoview.PhotoView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import image.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import adapter.BaseListAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 空间媒体预览
 */
public final class MediaPreviewAdapter
        extends BaseListAdapter<MediaPreviewInfo, BaseViewHolder> {

    /**
     * Receives true when the rounded scale is at or below the view's minimum scale, and false
     * while zoomed in; when null, no one is told.
     */
    public Function1<? super Boolean, Unit> scaleListener;

    public Function0<Unit> doubleTapCallback;

    public MediaPreviewAdapter() {
        super(R.layout.item_moment_media_photo_preview);
    }

    @Override
    public void convert(BaseViewHolder helper, MediaPreviewInfo info) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        final PhotoView view = (PhotoView) helper.getView(R.id.ivPhoto);
        MediaPreviewAdapter adapter = this;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        // A null item passes a null URL to the loader rather than skipping the load.
        ImageLoader.load(view, info != null ? info.getUrl() : null, 0, null, 6, null);
        view.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onDoubleTap(MotionEvent event) {
                Intrinsics.checkNotNullParameter(event, "p0");
                // Read at tap time, not at bind time, so a callback set after binding still fires.
                Function0<Unit> callback = adapter.getDoubleTapCallback();
                if (callback != null) {
                    callback.invoke();
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                Intrinsics.checkNotNullParameter(event, "p0");
                // Animates back to the minimum scale, so a single tap undoes any zoom.
                view.setScale(view.getMinimumScale(), true);
                return true;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent event) {
                Intrinsics.checkNotNullParameter(event, "p0");
                // Returning true consumes the down, move and up events that make up the double
                // tap.
                return true;
            }
        });
        view.setOnScaleChangeListener((scaleFactor, focusX, focusY) -> {
            notifyScaleChanged(view, adapter, scaleFactor, focusX, focusY);
        });
    }

    public static final void notifyScaleChanged(PhotoView view, MediaPreviewAdapter adapter
            , float scaleFactor, float focusX
            , float focusY) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        float newValue = view.getScale();
        try {
            // Truncates toward zero at two decimals, so a scale of 1.0049 becomes 1.00 and counts
            // as at minimum when the minimum is 1.0. A NaN or infinite scale makes the BigDecimal
            // constructor throw.
            newValue = new BigDecimal(view.getScale()).setScale(2, RoundingMode.DOWN).floatValue();
        } catch (Throwable it) {
            // keep the unrounded scale
        }

        if (adapter.scaleListener != null) {
            adapter.scaleListener.invoke((newValue <= view.getMinimumScale()));
        }
    }

    public final Function0<Unit> getDoubleTapCallback() {
        return this.doubleTapCallback;
    }

    public final void setDoubleTapCallback(Function0<Unit> callback) {
        this.doubleTapCallback = callback;
    }

    public final void setScaleListener(Function1<? super Boolean, Unit> listener) {
        this.scaleListener = listener;
    }
}
