// Stand-in for the Tencent Effect beauty kit's GL photo view (vendor's TEBeautyKit module; it
// draws the photo through OpenGL and hands each frame's texture to the processor). There is no GL
// surface here: the photo is shown as it is, the processor hears the context come and go with
// start and release, and no frame is handed to it.
package com.tencent.effect.beautykit.view.opengl.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class GLImageView extends FrameLayout {
    private final ImageView image;
    private CustomTextureProcessor processor;
    private boolean contextCreated;

    public GLImageView(Context context) {
        this(context, null);
    }

    public GLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setData(Bitmap bitmap) {
        image.setImageBitmap(bitmap);
    }

    public Bitmap getBitmap() {
        android.graphics.drawable.Drawable d = image.getDrawable();
        return d instanceof android.graphics.drawable.BitmapDrawable ? ((android.graphics.drawable.BitmapDrawable) d).getBitmap() : null;
    }

    public void setCustomTextureProcessor(CustomTextureProcessor processor) {
        this.processor = processor;
    }

    public void start() {
        if (!contextCreated && processor != null) {
            contextCreated = true;
            processor.onGLContextCreated();
        }
    }

    public void pause() {
    }

    public void release() {
        if (contextCreated && processor != null) {
            contextCreated = false;
            processor.onGLContextDestroy();
        }
    }
}
