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

    public void loadOpenRecords(int page, a_2 callback)
    {
        b_2 params = new b_2();
        params.a("page", String.valueOf(page));
        String url = ApiUrls.buildApiUrl("goods/open/record/list");
        client.request(1, url, params, callback, new GoodsOpenRecordParser(this), "goods/open/record/list", false, false);
    }

    public void loadBanners(a_2 callback)
    {
        b_2 params = new b_2();
        params.a("device", "2");
        String url = ApiUrls.buildApiUrl("system/banner/list");
        client.request(0, url, params, callback, new BannerListParser(this), "system/banner/list", false, false);
    }

    public void loadGoodsDetail(a_2 callback, long goodsReleaseId)
    {
        b_2 params = new b_2();
        params.a("token", MyApplication.getInstance().user.getToken());
        params.a("id", String.valueOf(goodsReleaseId));
        String url = ApiUrls.buildApiUrl("goods/detail");
        client.request(1, url, params, callback, new GoodsDetailParser(this), "goods/detail", false, false);
    }

    public void loadOrders(a_2 callback, long goodsReleaseId, int page)
    {
        b_2 params = new b_2();
        params.a("goodsReleaseId", String.valueOf(goodsReleaseId));
        params.a("page", String.valueOf(page));
        String url = ApiUrls.buildApiUrl("order/list");
        client.request(1, url, params, callback, new OrderRecordListParser(this), "order/list", false, false);
    }

    public void loadIndexList(String field, int priceOrder, int page, a_2 callback)
    {
        b_2 params = new b_2();
        params.a("field", field);
        params.a("page", String.valueOf(page));
        if (priceOrder == 0)
            params.a("price", "ASC");
        else
        if (priceOrder == 1)
            params.a("price", "DESC");
        String url = ApiUrls.buildApiUrl("index/list");
        client.request(1, url, params, callback, new GoodsReleaseParser(this), "index/list", false, false);
    }

    public void loadIndexList(String field, int page, a_2 callback)
    {
        loadIndexList(field, -1, page, callback);
    }

    public void loadRollShow(a_2 callback)
    {
        b_2 params = new b_2();
        String url = ApiUrls.buildApiUrl("index/roll/show");
        client.request(0, url, params, callback, new RollListParser(this), "index/roll/show", false, false);
    }

    public void loadNewGoodsDetail(a_2 callback, long goodsReleaseId)
    {
        b_2 params = new b_2();
        params.a("id", String.valueOf(goodsReleaseId));
        params.a("token", MyApplication.getInstance().user.getToken());
        String url = ApiUrls.buildApiUrl("goods/new/detail");
        client.request(1, url, params, callback, new GoodsDetailParser(this), "goods/new/detail", false, false);
    }

    public void loadOpenRecordsByGoods(a_2 callback, long goodsId, int page)
    {
        b_2 params = new b_2();
        params.a("page", String.valueOf(page));
        params.a("goodsId", String.valueOf(goodsId));
        String url = ApiUrls.buildApiUrl("goods/open/record/list");
        client.request(1, url, params, callback, new GoodsOpenedListParser(this), "goods/open/record/list", false, false);
    }

    public void loadEntryActivities(a_2 callback)
    {
        b_2 params = new b_2();
        String url = ApiUrls.buildApiUrl("index/v2/activity/entry");
        client.request(0, url, params, callback, new HotActivityControlListParser(this), "index/v2/activity/entry", false, false);
    }
}
