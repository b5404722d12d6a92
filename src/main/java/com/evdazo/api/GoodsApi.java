package com.evdazo.api;

import android.content.Context;

import com.ab.http.ResponseCallback;
import com.ab.http.RequestParams;
import com.me.library.http.HttpClient;
import com.evdazo.global.MyApplication;

public class GoodsApi
{

    HttpClient client;

    public GoodsApi(Context context)
    {
        client = new HttpClient(context);
    }

    public void loadOpenRecords(int i, ResponseCallback responsecallback)
    {
        RequestParams requestparams = new RequestParams();
        requestparams.put("page", String.valueOf(i));
        String s = ApiUrls.buildApiUrl("goods/open/record/list");
        client.request(1, s, requestparams, responsecallback, new GoodsOpenRecordParser(this), "goods/open/record/list", false, false);
    }

    public void loadBanners(ResponseCallback responsecallback)
    {
        RequestParams requestparams = new RequestParams();
        requestparams.put("device", "2");
        String s = ApiUrls.buildApiUrl("system/banner/list");
        client.request(0, s, requestparams, responsecallback, new BannerListParser(this), "system/banner/list", false, false);
    }

    public void loadGoodsDetail(ResponseCallback responsecallback, long l)
    {
        RequestParams requestparams = new RequestParams();
        requestparams.put("token", MyApplication.getInstance().user.getToken());
        requestparams.put("id", String.valueOf(l));
        String s = ApiUrls.buildApiUrl("goods/detail");
        client.request(1, s, requestparams, responsecallback, new GoodsDetailParser(this), "goods/detail", false, false);
    }

    public void loadOrders(ResponseCallback responsecallback, long l, int i)
    {
        RequestParams requestparams = new RequestParams();
        requestparams.put("goodsReleaseId", String.valueOf(l));
        requestparams.put("page", String.valueOf(i));
        String s = ApiUrls.buildApiUrl("order/list");
        client.request(1, s, requestparams, responsecallback, new OrderRecordListParser(this), "order/list", false, false);
    }

    public void loadIndexList(String s, int i, int j, ResponseCallback responsecallback)
    {
        RequestParams requestparams = new RequestParams();
        requestparams.put("field", s);
        requestparams.put("page", String.valueOf(j));
        if (i == 0)
            requestparams.put("price", "ASC");
        else
        if (i == 1)
            requestparams.put("price", "DESC");
        s = ApiUrls.buildApiUrl("index/list");
        client.request(1, s, requestparams, responsecallback, new GoodsReleaseParser(this), "index/list", false, false);
    }

    public void loadIndexList(String s, int i, ResponseCallback responsecallback)
    {
        loadIndexList(s, -1, i, responsecallback);
    }

    public void loadRollShow(ResponseCallback responsecallback)
    {
        RequestParams requestparams = new RequestParams();
        String s = ApiUrls.buildApiUrl("index/roll/show");
        client.request(0, s, requestparams, responsecallback, new RollListParser(this), "index/roll/show", false, false);
    }

    public void loadNewGoodsDetail(ResponseCallback responsecallback, long l)
    {
        RequestParams requestparams = new RequestParams();
        requestparams.put("id", String.valueOf(l));
        requestparams.put("token", MyApplication.getInstance().user.getToken());
        String s = ApiUrls.buildApiUrl("goods/new/detail");
        client.request(1, s, requestparams, responsecallback, new NewGoodsDetailParser(this), "goods/new/detail", false, false);
    }

    public void loadOpenRecordsByGoods(ResponseCallback responsecallback, long l, int i)
    {
        RequestParams requestparams = new RequestParams();
        requestparams.put("page", String.valueOf(i));
        requestparams.put("goodsId", String.valueOf(l));
        String s = ApiUrls.buildApiUrl("goods/open/record/list");
        client.request(1, s, requestparams, responsecallback, new GoodsOpenedListParser(this), "goods/open/record/list", false, false);
    }

    public void loadEntryActivities(ResponseCallback responsecallback)
    {
        RequestParams requestparams = new RequestParams();
        String s = ApiUrls.buildApiUrl("index/v2/activity/entry");
        client.request(0, s, requestparams, responsecallback, new HotActivityControlListParser(this), "index/v2/activity/entry", false, false);
    }
}
