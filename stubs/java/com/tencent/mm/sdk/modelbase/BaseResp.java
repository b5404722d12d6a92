// Stand-in for the WeChat SDK's BaseResp (host service, not available here).
package com.tencent.mm.sdk.modelbase;

import android.os.Bundle;

/**
 * Unlike the WeChat SDK's BaseResp, this has no getType, checkArgs or toBundle.
 */
public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;

    protected BaseResp(Bundle bundle) {
        errCode = bundle.getInt("_wxapi_baseresp_errcode");
        errStr = bundle.getString("_wxapi_baseresp_errstr");
        transaction = bundle.getString("_wxapi_baseresp_transaction");
    }
}
