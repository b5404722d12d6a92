/*
 * Goods browsing by category: a category ListView beside a goods ListView inside a pull-to-refresh
 * container. The first load shows a loading view, then requests the category list and page 1 of
 * goods for categoryId. Pulling down resets to page 1, and loading at the footer asks for the next
 * page. Every request reports to the one requestListener, and the two item-click listeners receive
 * this activity, so they share its fields. The cart badge is refreshed on create and on every
 * resume.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.ab.view.pullview.AbOnFooterLoadListener;
import com.ab.view.pullview.AbOnHeaderRefreshListener;
import com.ab.view.pullview.AbPullToRefreshView;
import com.me.library.ui.CartAnimActivity;
import com.evdazo.R;
import com.evdazo.adapter.CartGoodsAdapter;
import com.evdazo.adapter.CategoryAdapter;
import com.evdazo.api.GoodsSearchApi;
import com.evdazo.model.Category;
import com.evdazo.model.Goods;

import java.util.ArrayList;
import java.util.List;

public class SearchCategoryActivity extends CartAnimActivity implements View.OnClickListener, AbOnFooterLoadListener, AbOnHeaderRefreshListener {

    private ListView categoryList;
    private ListView goodsList;

    List<Category> categories;
    List<Goods> goods;

    CategoryAdapter categoryAdapter;
    CartGoodsAdapter goodsAdapter;

    TextView selectedCategoryText;
    AbPullToRefreshView refreshView;

    /**
     * The start value 0 is the category id that onFirstLoad sends with page 1.
     */
    long categoryId = 0L;
    /**
     * Pages are numbered from 1, and the counter is raised before the request. The first footer
     * load after a fresh list therefore asks for page 2, even if that request later fails.
     */
    int pageNumber = 1;
    GoodsSearchApi searchApi;
    ResponseCallback requestListener = new SearchCategoryCallback(this);

    @Override
    public void onFooterLoad(AbPullToRefreshView view) {
        pageNumber++;
        // A null keyword is passed, so goods are filtered by categoryId alone.
        searchApi.loadGoods(categoryId, null, pageNumber, requestListener);
    }

    @Override
    public void onHeaderRefresh(AbPullToRefreshView view) {
        pageNumber = 1;
        // Resetting to 1 means the next footer load continues from page 2 again.
        searchApi.loadGoods(categoryId, null, pageNumber, requestListener);
    }

    @Override
    public void onFirstLoad() {
        showLoadingView();
        // The category and goods requests go out back to back through the same callback, so the
        // callback must tell the two kinds of response apart.
        searchApi.loadCategories(requestListener);
        searchApi.loadGoods(categoryId, null, pageNumber, requestListener);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.second_right_image:
                startActivity(new Intent(this, OrderActivity.class));
                break;
            case R.id.search_input_edt:
            case R.id.search_keywords_tv:
                startActivity(new Intent(this, SearchKeyWordsActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageContent(R.layout.activity_search_category);
        showHeaderPanel();
        showLeftIcon();
        // The search box is made non-focusable, so tapping it cannot start typing here and goes to
        // onClick, which opens SearchKeyWordsActivity.
        showSearchInput().setFocusable(false);
        showSearchInput().setOnClickListener(this);
        // INVISIBLE hides the dropdown but keeps its space in the header layout.
        showThirdDropdown().setVisibility(View.INVISIBLE);
        initBadge(showThirdIcon());
        this.refreshBadge();
        showThirdIcon().setOnClickListener(this);

        refreshView = (AbPullToRefreshView) findViewById(R.id.pull_to_refresh);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterLoadListener(this);
        categoryList = (ListView) findViewById(R.id.category_lv);
        goodsList = (ListView) findViewById(R.id.goods_lv);
        categories = new ArrayList<>();
        goods = new ArrayList<>();
        // The adapters are given the lists created just above, which start empty.
        categoryAdapter = new CategoryAdapter(categories);
        goodsAdapter =new CartGoodsAdapter(this, goods);
        categoryList.setAdapter(categoryAdapter);
        goodsList.setAdapter(goodsAdapter);

        categoryList.setOnItemClickListener(new SearchCategoryItemClickListener(this));
        goodsList.setOnItemClickListener(new SearchCategoryGoodsClickListener(this));


        // searchApi has to exist before onFirstLoad runs on the next line, because every request
        // goes through it.
        searchApi = new GoodsSearchApi(this);

        onFirstLoad();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here keeps the badge current when the user comes back from another screen.
        this.refreshBadge();
    }

}
