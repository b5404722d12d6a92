// Replacement for the app-bundled PullToRefreshSwipeMenuListView (not served): rows with a swipe menu, pull to refresh / load more.
package com.open.pulltorefreshswipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.open.pulltorefreshswipemenulistview.swipemenulistview.SwipeMenu;
import com.open.pulltorefreshswipemenulistview.swipemenulistview.SwipeMenuCreator;
import com.open.pulltorefreshswipemenulistview.swipemenulistview.SwipeMenuItem;

public class PullToRefreshSwipeMenuListView extends ListView {
    private boolean pullRefreshEnable;
    private boolean pullLoadEnable;
    private boolean refreshing;
    private boolean loading;
    private IXListViewListener pullListener;
    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener menuListener;
    private OnSwipeListener swipeListener;
    private float downX;
    private float downY;
    private int downPosition;
    private View openMenu;

    public PullToRefreshSwipeMenuListView(Context context) {
        super(context);
    }

    public PullToRefreshSwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    public void setXListViewListener(IXListViewListener listener) {
        pullListener = listener;
    }

    public void setMenuCreator(SwipeMenuCreator creator) {
        menuCreator = creator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        menuListener = listener;
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        swipeListener = listener;
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadMore() {
        loading = false;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (getHeaderViewsCount() == 0) {
            addHeaderView(new View(getContext()), null, false); // the pull header: item positions count from 1
        }
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    /**
     * The gesture is read only when the finger lifts: a sideways move past the touch slop shows or
     * hides the row's menu at once, and a vertical one fires onRefresh or onLoadMore; the library
     * follows the finger instead, sliding the menu and stretching the pull header as it moves.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            downPosition = pointToPosition((int) downX, (int) downY);
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            float dx = ev.getX() - downX;
            float dy = ev.getY() - downY;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (Math.abs(dx) > slop && Math.abs(dx) > Math.abs(dy) && downPosition != INVALID_POSITION) {
                swipe(downPosition, dx < 0);
                ev.setAction(MotionEvent.ACTION_CANCEL);
            } else if (dy > slop && pullRefreshEnable && !refreshing && pullListener != null
                    && getFirstVisiblePosition() == 0) {
                refreshing = true;
                pullListener.onRefresh();
            } else if (dy < -slop && pullLoadEnable && !loading && pullListener != null
                    && getLastVisiblePosition() == getCount() - 1) {
                loading = true;
                pullListener.onLoadMore();
            }
        }
        return super.onTouchEvent(ev);
    }

    private void swipe(int position, boolean open) {
        if (swipeListener != null) {
            swipeListener.onSwipeStart(position);
        }
        closeMenu();
        View row = getChildAt(position - getFirstVisiblePosition());
        if (open && row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 1) {
            openMenu = ((ViewGroup) row).getChildAt(1);
            openMenu.setVisibility(VISIBLE);
        }
        if (swipeListener != null) {
            swipeListener.onSwipeEnd(position);
        }
    }

    private void closeMenu() {
        if (openMenu != null) {
            openMenu.setVisibility(GONE);
            openMenu = null;
        }
    }

    class MenuAdapter extends BaseAdapter {
        final ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        /**
         * convertView is ignored, so each call builds a new row and a new menu from the creator;
         * the library reuses a recycled row when one is handed in.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LinearLayout row = new LinearLayout(getContext());
            View content = adapter.getView(position, null, row);
            row.addView(content, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            if (menuCreator != null) {
                final SwipeMenu menu = new SwipeMenu();
                menuCreator.create(menu);
                LinearLayout menuView = new LinearLayout(getContext());
                menuView.setVisibility(GONE);
                for (int i = 0; i < menu.items.size(); i++) {
                    final int index = i;
                    SwipeMenuItem item = menu.items.get(i);
                    // A button shows only the item's background and icon; the library's menu items
                    // can show a title too.
                    ImageView button = new ImageView(getContext());
                    button.setBackground(item.background);
                    button.setImageResource(item.icon);
                    button.setScaleType(ImageView.ScaleType.CENTER);
                    button.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            closeMenu();
                            if (menuListener != null) {
                                menuListener.onMenuItemClick(position, menu, index);
                            }
                        }
                    });
                    menuView.addView(button, new LinearLayout.LayoutParams(item.width, LayoutParams.MATCH_PARENT));
                }
                row.addView(menuView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
            return row;
        }
    }
}
