/*
 * Render view factory whose createRenderView builds a TextureRenderView and returns it wrapped in
 * RenderViewWrapper. create makes a new factory on every call.
 */
package app.video;

import android.content.Context;

import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

public class TextureRenderViewFactory extends RenderViewFactory {

    public static TextureRenderViewFactory create() {
        return new TextureRenderViewFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        TextureRenderView renderView = new TextureRenderView(context);
        return new RenderViewWrapper(renderView);
    }
}
