// Stand-in for the Tencent Effect beauty kit's texture hook (vendor's TEBeautyKit module): the
// page that processes each frame's texture, and hears when the GL context comes and goes.
package com.tencent.effect.beautykit.view.opengl.view;

public interface CustomTextureProcessor {
    int onCustomProcessTexture(int textureId, int width, int height);

    void onGLContextCreated();

    void onGLContextDestroy();
}
