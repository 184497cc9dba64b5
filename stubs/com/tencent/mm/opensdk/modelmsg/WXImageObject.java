// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), which needs the WeChat app and its
// servers: WeChat is never installed here, so no request is sent and no answer ever comes back.
package com.tencent.mm.opensdk.modelmsg;

public final class WXImageObject implements WXMediaMessage.IMediaObject {
    public String imagePath;

    public WXImageObject() {
    }
}
