// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), which needs the WeChat app and its
// servers: WeChat is never installed here, so no request is sent and no answer ever comes back.
package com.tencent.mm.opensdk.modelmsg;

/** A message to share: its title, description and the shared object (a web page or an image). */
public final class WXMediaMessage {
    public String title;
    public String description;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    public interface IMediaObject {
    }
}
