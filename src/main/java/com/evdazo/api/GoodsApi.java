/*
 * Issues goods-related requests through one HttpClient owned by each instance. Each method fills a
 * fresh RequestParams, resolves the endpoint path with ApiUrls.buildApiUrl, and passes params, the
 * caller's callback and a new parser to client.request. The chosen parser decides what reaches the
 * callback, for example a List<Banner> from data.list or a GoodsDetail from data. No state is kept
 * between calls apart from the shared client. The endpoint path is passed twice: once inside the
 * URL and once as a separate argument.
 */
package com.evdazo.api;

import android.content.Context;

import com.ab.http.ResponseCallback;
import com.ab.http.RequestParams;
import com.me.library.http.HttpClient;
import com.evdazo.global.MyApplication;

public class GoodsApi
{

    /**
     * Created once in the constructor from the given Context and reused by every request made
     * through this instance.
     */
    HttpClient client;

    public GoodsApi(Context context)
    {
        client = new HttpClient(context);
    }

    public void loadOpenRecords(int page, ResponseCallback callback)
    {
        RequestParams params = new RequestParams();
        params.put("page", String.valueOf(page));
        String url = ApiUrls.buildApiUrl("goods/open/record/list");
        // Uses the same path as loadOpenRecordsByGoods, but this parser maps the whole data object
        // to one GoodsOpenRecord instead of extracting data.openedList.
        client.request(1, url, params, callback, new GoodsOpenRecordParser(this), "goods/open/record/list", false, false);
    }

    public void loadBanners(ResponseCallback callback)
    {
        RequestParams params = new RequestParams();
        params.put("device", "2");
        String url = ApiUrls.buildApiUrl("system/banner/list");
        client.request(0, url, params, callback, new BannerListParser(this), "system/banner/list", false, false);
    }

    public void loadGoodsDetail(ResponseCallback callback, long goodsReleaseId)
    {
        RequestParams params = new RequestParams();
        // The token is read from the application's current user each time the method runs, so it
        // reflects the user present when the request is built.
        params.put("token", MyApplication.getInstance().user.getToken());
        params.put("id", String.valueOf(goodsReleaseId));
        String url = ApiUrls.buildApiUrl("goods/detail");
        client.request(1, url, params, callback, new GoodsDetailParser(this), "goods/detail", false, false);
    }

    public void loadOrders(ResponseCallback callback, long goodsReleaseId, int page)
    {
        RequestParams params = new RequestParams();
        params.put("goodsReleaseId", String.valueOf(goodsReleaseId));
        params.put("page", String.valueOf(page));
        String url = ApiUrls.buildApiUrl("order/list");
        client.request(1, url, params, callback, new OrderRecordListParser(this), "order/list", false, false);
    }

    /**
     * priceOrder selects the sort: 0 adds price=ASC and 1 adds price=DESC. Any other value, such
     * as the -1 passed by the three-argument overload, sends no price parameter at all.
     */
    public void loadIndexList(String field, int priceOrder, int page, ResponseCallback callback)
    {
        RequestParams params = new RequestParams();
        params.put("field", field);
        params.put("page", String.valueOf(page));
        if (priceOrder == 0)
            params.put("price", "ASC");
        else
        if (priceOrder == 1)
            params.put("price", "DESC");
        String url = ApiUrls.buildApiUrl("index/list");
        client.request(1, url, params, callback, new GoodsReleaseParser(this), "index/list", false, false);
    }

    public void loadIndexList(String field, int page, ResponseCallback callback)
    {
        // -1 matches neither branch in the four-argument form, so the request carries only field
        // and page.
        loadIndexList(field, -1, page, callback);
    }

    public void loadRollShow(ResponseCallback callback)
    {
        RequestParams params = new RequestParams();
        String url = ApiUrls.buildApiUrl("index/roll/show");
        client.request(0, url, params, callback, new RollListParser(this), "index/roll/show", false, false);
    }

    public void loadNewGoodsDetail(ResponseCallback callback, long goodsReleaseId)
    {
        RequestParams params = new RequestParams();
        params.put("id", String.valueOf(goodsReleaseId));
        params.put("token", MyApplication.getInstance().user.getToken());
        String url = ApiUrls.buildApiUrl("goods/new/detail");
        // Shares GoodsDetailParser with loadGoodsDetail, so both callbacks receive a GoodsDetail
        // built from the data object, even though the endpoints differ.
        client.request(1, url, params, callback, new GoodsDetailParser(this), "goods/new/detail", false, false);
    }

    public void loadOpenRecordsByGoods(ResponseCallback callback, long goodsId, int page)
    {
        RequestParams params = new RequestParams();
        params.put("page", String.valueOf(page));
        params.put("goodsId", String.valueOf(goodsId));
        String url = ApiUrls.buildApiUrl("goods/open/record/list");
        // Unlike loadOpenRecords, this sends goodsId and parses data.openedList into a
        // List<GoodsOpen>.
        client.request(1, url, params, callback, new GoodsOpenedListParser(this), "goods/open/record/list", false, false);
    }

    public void loadEntryActivities(ResponseCallback callback)
    {
        RequestParams params = new RequestParams();
        String url = ApiUrls.buildApiUrl("index/v2/activity/entry");
        // Entries are read from data.list and deserialized into a List<HotActivityControl>.
        client.request(0, url, params, callback, new HotActivityControlListParser(this), "index/v2/activity/entry", false, false);
    }
}
