// Stand-in for the Tencent Effect beauty kit's GL texture converter (vendor's TEBeautyKit module;
// it draws one texture into another on the GL thread, and there is no GL here). A texture already
// in the wanted format, or any texture without a GL context, is handed back as it is.
package com.tencent.effect.beautykit.view.opengl;

import com.tencent.effect.beautykit.view.opengl.render.TextureFormat;

public class TextureTransform {
    private boolean released;

    /** The frame's orientation for the conversion (rotation and mirroring). */
    public static class Transition {
        public int rotation;
        public boolean flipX;
        public boolean flipY;
    }

    public int transferTextureToTexture(int textureId, TextureFormat from, TextureFormat to,
            int width, int height, Transition transition) {
        if (released) {
            throw new IllegalStateException("TextureTransform released");
        }
        return textureId;
    }

    public void release() {
        released = true;
    }
}
