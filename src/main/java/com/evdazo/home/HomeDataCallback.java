package com.evdazo.home;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.ab.http.ResponseCallback;
import com.ab.util.AbViewUtil;
import com.me.library.image.ImageLoader;
import com.me.library.util.ToastUtil;
import com.open.cycleviewpager.BannerViews;
import com.evdazo.model.ActivityEntryControl;
import com.evdazo.model.Banner;
import com.evdazo.model.GoodsRelease;
import com.evdazo.model.HotActivity;
import com.evdazo.model.HotActivityControl;

import java.util.List;

class HomeDataCallback extends ResponseCallback {

    final HomeFragment home;

    HomeDataCallback(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void onSuccess(String url, Object data) {
        if ("system/banner/list".equals(url)) {
            List<Banner> bannerList = (List<Banner>) data;
            if (bannerList.size() <= 0) {
                return;
            }
            home.banners.clear();
            home.banners.addAll(bannerList);
            home.bannerImages.clear();
            // The last banner goes in front and the first one at the end so the pager can loop
            home.bannerImages.add(BannerViews.createBannerView(home.getActivity(), home.banners.get(home.banners.size() - 1)));
            for (int i = 0; i < home.banners.size(); i++) {
                home.bannerImages.add(BannerViews.createBannerView(home.getActivity(), home.banners.get(i)));
            }
            home.bannerImages.add(BannerViews.createBannerView(home.getActivity(), home.banners.get(0)));
            home.bannerPager.setData(home.bannerImages, home.banners, null);
        } else if ("index/roll/show".equals(url)) {
            List rollList = (List) data;
            home.rolls.clear();
            home.rolls.addAll(rollList);
            home.rollAdapter.notifyDataSetChanged();
            home.autoScrollView.setScrolled(true);
        } else if ("index/v2/activity/entry".equals(url)) {
            home.hotActivityControls = (List<HotActivityControl>) data;
            for (HotActivityControl control : home.hotActivityControls) {
                ActivityEntryControl entity = control.getActivityEntryControl();
                List<HotActivity> hotList = control.getList();
                switch (entity.getId()) {
                    case 1: {
                        if (entity.getStatus() == 1) {
                            home.hotEntryLayout.setVisibility(View.VISIBLE);
                            home.hotActivitiesOne = hotList;
                            ImageLoader.display(home.hotEntryIcon, home.hotActivitiesOne.get(0).getIcon(), ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_XY);
                        } else {
                            home.hotEntryLayout.setVisibility(View.GONE);
                        }
                        break;
                    }
                    case 2: {
                        if (entity.getStatus() == 1) {
                            home.secondEntryLayout.setVisibility(View.VISIBLE);
                            home.hotActivitiesTwo = hotList;
                            ImageLoader.display(home.secondEntryIconOne, home.hotActivitiesTwo.get(0).getIcon(), ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_XY);
                            ImageLoader.display(home.secondEntryIconTwo, home.hotActivitiesTwo.get(1).getIcon(), ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_XY);
                            ImageLoader.display(home.secondEntryIconThree, home.hotActivitiesTwo.get(2).getIcon(), ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_XY);
                            ImageLoader.display(home.secondEntryIconFour, home.hotActivitiesTwo.get(3).getIcon(), ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_XY);
                        } else {
                            home.secondEntryLayout.setVisibility(View.GONE);
                        }
                        break;
                    }
                    case 3: {
                        if (entity.getStatus() == 1) {
                            home.thirdEntryLayout.setVisibility(View.VISIBLE);
                            home.hotActivitiesThree = hotList;
                            ImageLoader.display(home.thirdEntryIconOne, home.hotActivitiesThree.get(0).getIcon(), ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_XY);
                            ImageLoader.display(home.thirdEntryIconTwo, home.hotActivitiesThree.get(1).getIcon(), ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_XY);
                            ImageLoader.display(home.thirdEntryIconThree, home.hotActivitiesThree.get(2).getIcon(), ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_XY);
                            ImageLoader.display(home.thirdEntryIconFour, home.hotActivitiesThree.get(3).getIcon(), ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_XY);
                        } else {
                            home.thirdEntryLayout.setVisibility(View.GONE);
                        }
                        break;
                    }
                    case 4: {
                        if (entity.getStatus() == 1) {
                            home.entryRowLayout.setVisibility(View.VISIBLE);
                            home.hotActivitiesFour = hotList;
                            ImageLoader.display(home.fourthEntryIcon, home.hotActivitiesFour.get(0).getIcon(), null, null);
                            ImageLoader.display(home.fifthEntryIcon, home.hotActivitiesFour.get(1).getIcon(), null, null);
                            ImageLoader.display(home.sixthEntryIcon, home.hotActivitiesFour.get(2).getIcon(), null, null);
                            home.fourthEntryTitle.setText(home.hotActivitiesFour.get(0).getTag());
                            home.fifthEntryTitle.setText(home.hotActivitiesFour.get(1).getTag());
                            home.sixthEntryTitle.setText(home.hotActivitiesFour.get(2).getTag());
                            home.fourthEntrySubtitle.setText(home.hotActivitiesFour.get(0).getName());
                            home.fifthEntrySubtitle.setText(home.hotActivitiesFour.get(1).getName());
                            home.sixthEntrySubtitle.setText(home.hotActivitiesFour.get(2).getName());
                        } else {
                            home.entryRowLayout.setVisibility(View.GONE);
                        }
                        break;
                    }
                }
            }
        } else if ("index/list".equals(url)) {
            if (home.pageNumbers[home.tabIndex] == 1) {
                GoodsRelease release = (GoodsRelease) data;
                home.goodsList.clear();
                home.goodsList.addAll(release.getList());
                home.goodsRecyclerView.refreshComplete();

                if (home.tabScrollView.getVisibility() == View.VISIBLE) {
                    GridLayoutManager layoutManager = (GridLayoutManager) home.goodsRecyclerView.getLayoutManager();
                    int offset = (int) AbViewUtil.dip2px(home.getActivity(), 16);
                    layoutManager.scrollToPositionWithOffset(0, -home.pageIndex - offset);
                    home.signDays = home.pageIndex;
                }
            } else {
                GoodsRelease release = (GoodsRelease) data;
                if (release.getList().size() > 0) {
                    home.goodsList.addAll(release.getList());
                    home.goodsRecyclerView.loadMoreComplete();
                } else {
                    home.goodsRecyclerView.loadMoreComplete();
                    home.goodsRecyclerView.setNoMore(true);
                }
            }
            home.goodsAdapter.notifyDataSetChanged();
        } else if ("goods/list".equals(url)) {
            List goods = (List) data;
            if (home.pageNumbers[home.tabIndex] == 1) {
                home.goodsList.clear();
                home.goodsList.addAll(goods);
                home.goodsRecyclerView.refreshComplete();

                if (home.tabScrollView.getVisibility() == View.VISIBLE) {
                    GridLayoutManager layoutManager = (GridLayoutManager) home.goodsRecyclerView.getLayoutManager();
                    int offset = (int) AbViewUtil.dip2px(home.getActivity(), 16);
                    layoutManager.scrollToPositionWithOffset(0, -home.pageIndex - offset);
                    home.signDays = home.pageIndex;
                }
            } else {
                if (goods.size() > 0) {
                    home.goodsList.addAll(goods);
                    home.goodsRecyclerView.loadMoreComplete();
                } else {
                    home.goodsRecyclerView.loadMoreComplete();
                    home.goodsRecyclerView.setNoMore(true);
                }
            }
            home.goodsAdapter.notifyDataSetChanged();
        }
        home.showContent();
    }

    @Override
    public void onFailure(String url, String errorMsg) {
        if ("system/banner/list".equals(url)) {
            ToastUtil.showToast(errorMsg);
        } else if ("index/roll/show".equals(url)) {
        } else if ("index/v2/activity/entry".equals(url)) {
        } else if ("index/list".equals(url)) {
            ToastUtil.showToast(errorMsg);
        }
        home.goodsRecyclerView.refreshComplete();
        home.goodsRecyclerView.loadMoreComplete();
    }
}
