// Stand-in for ShareSDK's WXMediaMessage (host service, not available here).
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    public IMediaObject mediaObject;

    public interface IMediaObject {
    }
}
