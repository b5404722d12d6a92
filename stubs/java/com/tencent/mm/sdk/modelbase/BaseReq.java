// Stand-in for the WeChat SDK's BaseReq (host service, not available here).
package com.tencent.mm.sdk.modelbase;

/**
 * Unlike the WeChat SDK's BaseReq, this declares no getType, checkArgs, toBundle or fromBundle.
 */
public abstract class BaseReq {
    public String transaction;
}
