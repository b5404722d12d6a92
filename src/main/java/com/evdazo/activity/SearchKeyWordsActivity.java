/*
 * Keyword search screen with a hot-word overlay above a pull-to-refresh result list. Typing is
 * watched by SearchTextWatcher, and the third header dropdown, labelled as the search button,
 * stores the trimmed keyword and loads page 1. Goods requests send -1 as the category id together
 * with the keyword. Paging only runs while a keyword is set, and otherwise ends the refresh
 * animation at once. Hot words and goods results share one requestListener, and the overlay starts
 * hidden and is toggled by clicks on the input and the overlay itself.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ab.http.ResponseCallback;
import com.ab.view.pullview.AbOnFooterLoadListener;
import com.ab.view.pullview.AbOnHeaderRefreshListener;
import com.ab.view.pullview.AbPullToRefreshView;
import com.me.library.ui.CartAnimActivity;
import com.me.library.util.ToastUtil;
import com.evdazo.R;
import com.evdazo.adapter.KeyWordAdapter;
import com.evdazo.adapter.SearchGoodsAdapter;
import com.evdazo.api.GoodsSearchApi;
import com.evdazo.model.Goods;
import com.evdazo.model.KeyWord;

import java.util.ArrayList;
import java.util.List;

public class SearchKeyWordsActivity extends CartAnimActivity implements View.OnClickListener, AbOnFooterLoadListener, AbOnHeaderRefreshListener {

    List<KeyWord> keyWords;
    KeyWordAdapter keyWordAdapter;

    List<Goods> goods;
    SearchGoodsAdapter goodsAdapter;

    protected AbPullToRefreshView refreshView;
    protected ListView resultList;

    LinearLayout suggestLayout;

    String defaultKeyword;
    /**
     * Only set by the search-button branch of onClick. An empty or null value switches off paging
     * in both refresh handlers.
     */
    private String keyword;
    int pageNumber = 1;

    private ListView keyWordList;

    EditText searchInput;
    GoodsSearchApi searchApi;
    ResponseCallback requestListener = new SearchKeyWordsCallback(this);

    @Override
    public void onFooterLoad(AbPullToRefreshView view) {
        // Without a keyword there is nothing to page through, so the footer spinner is closed
        // straight away instead of waiting for a response that will never come.
        if(!TextUtils.isEmpty(keyword)){
            pageNumber++;
            // The -1 category id marks a keyword search. The category screen sends real ids
            // starting from 0 instead.
            searchApi.loadGoods(-1, keyword, pageNumber, requestListener);
        }else{
            refreshView.onFooterLoadFinish();
        }
    }

    @Override
    public void onHeaderRefresh(AbPullToRefreshView view) {
        if(!TextUtils.isEmpty(keyword)){
            pageNumber = 1;
            searchApi.loadGoods(-1, keyword, pageNumber, requestListener);
        }else{
            refreshView.onHeaderRefreshFinish();
        }
    }

    @Override
    public void onFirstLoad() {
        showLoadingView();
        pageNumber = 1;
        // The keyword is sent as it stands, without the emptiness check the pull handlers make.
        searchApi.loadGoods(-1, keyword, pageNumber, requestListener);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.order_list_iv:
                startActivity(new Intent(this, OrderActivity.class));
                finish();
                break;
            case R.id.second_left_dropdown:
                // The keyword field is overwritten even when the new text is empty. A blank search
                // therefore also stops later header and footer paging.
                keyword = searchInput.getText().toString().trim();
                if(TextUtils.isEmpty(keyword)){
                    ToastUtil.showToast("请输入搜索内容");
                }else{
                    pageNumber = 1;
                    searchApi.loadGoods(-1, keyword, pageNumber, requestListener);
                }
                break;
            case R.id.search_input_edt:
                // Hot words are requested only while the overlay is hidden, so tapping the input
                // again while suggestions are showing sends no new request.
                if(suggestLayout.getVisibility() == View.INVISIBLE){
                    searchApi.loadHotWords(defaultKeyword, requestListener);
                }
                break;
            case R.id.suggest_list_layout:
                // A tap on the overlay background closes it and refreshes the cart badge.
                suggestLayout.setVisibility(View.INVISIBLE);
                refreshBadge();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageContent(R.layout.activity_search_keywords);
        showHeaderPanel();

        searchInput = showSearchInput();

        // The watcher is given this activity, so it can act on its fields as the text changes.
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        searchInput.setOnClickListener(this);
        showThirdDropdown().setText("搜索");
        showThirdDropdown().setTextSize(16);
        initBadge(showThirdIcon());
        this.refreshBadge();
        showThirdDropdown().setOnClickListener(this);

        refreshView = (AbPullToRefreshView) findViewById(R.id.pull_to_refresh);
        resultList = (ListView) findViewById(R.id.search_result_lv);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterLoadListener(this);
        goods = new ArrayList<>();
        goodsAdapter = new SearchGoodsAdapter(this, goods);
        resultList.setAdapter(goodsAdapter);

        resultList.setOnItemClickListener(new SearchKeyWordsGoodsClickListener(this));

        suggestLayout = (LinearLayout) findViewById(R.id.suggest_list_layout);
        // The suggestion overlay starts hidden, so the first tap on the input passes the
        // visibility check and asks for hot words.
        suggestLayout.setVisibility(View.INVISIBLE);
        suggestLayout.setOnClickListener(this);

        findViewById(R.id.keywords_tv).setOnTouchListener(new SearchKeyWordsTouchListener(this));

        keyWordList = (ListView) findViewById(R.id.keywords_lv);
        keyWords = new ArrayList<>();

        keyWordAdapter = new KeyWordAdapter(keyWords);
        keyWordList.setAdapter(keyWordAdapter);
        // Tapping a suggested word is handled by a listener that is given this activity.
        keyWordList.setOnItemClickListener(new SearchKeyWordsItemClickListener(this));

        searchApi = new GoodsSearchApi(this);
        // The hot-word request is sent at creation and needs searchApi from the line above.
        // defaultKeyword is passed exactly as the field holds it.
        searchApi.loadHotWords(defaultKeyword, requestListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.refreshBadge();
    }

}
