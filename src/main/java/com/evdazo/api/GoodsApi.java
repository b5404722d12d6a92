package com.evdazo.api;

import android.content.Context;

import com.ab.e.a_2;
import com.ab.e.b_2;
import com.me.library.http.HttpClient;
import com.evdazo.global.MyApplication;

public class GoodsApi
{

    HttpClient client;

    public GoodsApi(Context context)
    {
        client = new HttpClient(context);
    }

    public void loadOpenRecords(int i, a_2 responsecallback)
    {
        b_2 requestparams = new b_2();
        requestparams.a("page", String.valueOf(i));
        String s = ApiUrls.buildApiUrl("goods/open/record/list");
        client.request(1, s, requestparams, responsecallback, new GoodsOpenRecordParser(this), "goods/open/record/list", false, false);
    }

    public void loadBanners(a_2 responsecallback)
    {
        b_2 requestparams = new b_2();
        requestparams.a("device", "2");
        String s = ApiUrls.buildApiUrl("system/banner/list");
        client.request(0, s, requestparams, responsecallback, new BannerListParser(this), "system/banner/list", false, false);
    }

    public void loadGoodsDetail(a_2 responsecallback, long l)
    {
        b_2 requestparams = new b_2();
        requestparams.a("token", MyApplication.getInstance().user.getToken());
        requestparams.a("id", String.valueOf(l));
        String s = ApiUrls.buildApiUrl("goods/detail");
        client.request(1, s, requestparams, responsecallback, new GoodsDetailParser(this), "goods/detail", false, false);
    }

    public void loadOrders(a_2 responsecallback, long l, int i)
    {
        b_2 requestparams = new b_2();
        requestparams.a("goodsReleaseId", String.valueOf(l));
        requestparams.a("page", String.valueOf(i));
        String s = ApiUrls.buildApiUrl("order/list");
        client.request(1, s, requestparams, responsecallback, new OrderRecordListParser(this), "order/list", false, false);
    }

    public void loadIndexList(String s, int i, int j, a_2 responsecallback)
    {
        b_2 requestparams = new b_2();
        requestparams.a("field", s);
        requestparams.a("page", String.valueOf(j));
        if (i == 0)
            requestparams.a("price", "ASC");
        else
        if (i == 1)
            requestparams.a("price", "DESC");
        s = ApiUrls.buildApiUrl("index/list");
        client.request(1, s, requestparams, responsecallback, new GoodsReleaseParser(this), "index/list", false, false);
    }

    public void loadIndexList(String s, int i, a_2 responsecallback)
    {
        loadIndexList(s, -1, i, responsecallback);
    }

    public void loadRollShow(a_2 responsecallback)
    {
        b_2 requestparams = new b_2();
        String s = ApiUrls.buildApiUrl("index/roll/show");
        client.request(0, s, requestparams, responsecallback, new RollListParser(this), "index/roll/show", false, false);
    }

    public void loadNewGoodsDetail(a_2 responsecallback, long l)
    {
        b_2 requestparams = new b_2();
        requestparams.a("id", String.valueOf(l));
        requestparams.a("token", MyApplication.getInstance().user.getToken());
        String s = ApiUrls.buildApiUrl("goods/new/detail");
        client.request(1, s, requestparams, responsecallback, new GoodsDetailParser(this), "goods/new/detail", false, false);
    }

    public void loadOpenRecordsByGoods(a_2 responsecallback, long l, int i)
    {
        b_2 requestparams = new b_2();
        requestparams.a("page", String.valueOf(i));
        requestparams.a("goodsId", String.valueOf(l));
        String s = ApiUrls.buildApiUrl("goods/open/record/list");
        client.request(1, s, requestparams, responsecallback, new GoodsOpenedListParser(this), "goods/open/record/list", false, false);
    }

    public void loadEntryActivities(a_2 responsecallback)
    {
        b_2 requestparams = new b_2();
        String s = ApiUrls.buildApiUrl("index/v2/activity/entry");
        client.request(0, s, requestparams, responsecallback, new HotActivityControlListParser(this), "index/v2/activity/entry", false, false);
    }
}
