/*
 * Wraps an IRenderView and forwards each interface call, with its arguments and return value
 * unchanged, to the view given at construction. It keeps no state of its own. Because the class is
 * not final, a subclass can override one call and leave the rest forwarded.
 */
package app.video;

import android.graphics.Bitmap;
import android.view.View;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.render.IRenderView;

/**
 * Hands every call to the render view it wraps.
 */
public class RenderViewWrapper implements IRenderView {

    /**
     * Set once and read by every method, so a null here fails on the first call.
     */
    private final IRenderView renderView;

    public RenderViewWrapper(IRenderView renderView) {
        this.renderView = renderView;
    }

    @Override
    public void attachToPlayer(AbstractPlayer player) {
        renderView.attachToPlayer(player);
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        renderView.setVideoSize(videoWidth, videoHeight);
    }

    @Override
    public void setVideoRotation(int degree) {
        renderView.setVideoRotation(degree);
    }

    @Override
    public void setScaleType(int scaleType) {
        renderView.setScaleType(scaleType);
    }

    @Override
    public View getView() {
        return renderView.getView();
    }

    @Override
    public Bitmap doScreenShot() {
        return renderView.doScreenShot();
    }

    @Override
    public void release() {
        renderView.release();
    }
}
