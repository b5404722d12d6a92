// Stand-in for ShareSDK's WXAppExtendObject (host service, not available here).
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
}
