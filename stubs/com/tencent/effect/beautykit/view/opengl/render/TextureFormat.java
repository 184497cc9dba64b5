// Stand-in for the Tencent Effect beauty kit's texture formats (vendor's TEBeautyKit module).
package com.tencent.effect.beautykit.view.opengl.render;

public enum TextureFormat { Texture_2D, Texture_OES }
