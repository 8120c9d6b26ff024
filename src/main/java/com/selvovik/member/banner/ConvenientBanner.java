/*
 * Shows one swipeable page per item in a horizontal RecyclerView that a PagerSnapHelper stops on
 * whole pages, with a LinearLayout of dot ImageViews laid over the bottom edge. setPages copies
 * the items and installs a new PageAdapter, which inflates the creator's layout and hands each
 * item to its Holder. The index of the page on screen, mCurrentItem, changes only in setCurrent,
 * which repaints the dots and calls onPageSelected. setCurrent runs when a scroll comes to rest
 * and when the auto-turn task wraps back to page 0. startTurning, stopTurning, touch handling and
 * detaching all share the flags mTurning and mCanTurn and the one posted mTurnTask.
 */
package com.selvovik.member.banner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.selvovik.member.banner.holder.CBViewHolderCreator;
import com.selvovik.member.banner.holder.Holder;
import com.selvovik.member.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner of pages that swipe sideways one at a time, with a row of indicator dots over its bottom
 * edge. Each page is built from the creator's layout and filled by its Holder. startTurning moves
 * to the next page at a fixed interval (after the last page comes the first), pausing while the
 * user touches the banner. The page-change listener hears the scrolling of the page list and each
 * newly selected page.
 */
public class ConvenientBanner<T> extends RelativeLayout {

    /**
     * Chosen by setPageIndicatorAlign; each value turns on the RelativeLayout rule of the same
     * name on the dot row.
     */
    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    private final RecyclerView mPager;
    private final LinearLayoutManager mLayoutManager;
    /**
     * Makes a fling stop on one page, and is asked which page is centred once scrolling is idle.
     */
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private final LinearLayout mIndicatorLayout;
    /**
     * One dot per page, in page order, so dot i belongs to page i; cleared and rebuilt by
     * setPageIndicator.
     */
    private final List<ImageView> mPointViews = new ArrayList<>();

    /**
     * The banner's own list, so later changes to the list passed to setPages do not change the
     * pages shown.
     */
    private final List<T> mDatas = new ArrayList<>();
    private CBViewHolderCreator mCreator;
    /**
     * Kept so setPages can rebuild the dots when the page count changes; fewer than two ids means
     * no dots.
     */
    private int[] mPageIndicatorId;
    private int mCurrentItem;
    private OnPageChangeListener mOnPageChangeListener;

    /**
     * mTurning is true while a turn is posted or due. mCanTurn stays true from startTurning until
     * stopTurning, so touch handling can resume turning after a pause.
     */
    private long mTurningTime;
    private boolean mTurning;
    private boolean mCanTurn;

    /**
     * Example with 3 items: from page 1, next is 2 and the pager smooth-scrolls there, with the
     * index updated later by the idle scroll callback. From page 2, next is (2 + 1) % 3 = 0, so
     * the pager jumps to page 0 without animation and setCurrent is called here directly. With 0
     * or 1 items, or once mTurning is false, the task ends without reposting, so turning stops.
     */
    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            if (mTurning && mDatas.size() > 1) {
                int next = (mCurrentItem + 1) % mDatas.size();
                if (next == 0) {
                    mPager.scrollToPosition(0);
                    setCurrent(0);
                } else {
                    mPager.smoothScrollToPosition(next);
                }
                postDelayed(this, mTurningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConvenientBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The pager and dot row are built in code, so the banner needs no layout file of its own.
        mPager = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mPager.setLayoutManager(mLayoutManager);
        mPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mSnapHelper.attachToRecyclerView(mPager);
        mPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // When a scroll or fling settles, the snapped page becomes the current one;
                // setCurrent ignores the page that is already current.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = mSnapHelper.findSnapView(mLayoutManager);
                    if (snapView != null) {
                        setCurrent(mLayoutManager.getPosition(snapView));
                    }
                }
                // The listener hears every state change, after the current index has been updated.
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onScrolled(recyclerView, dx, dy);
                }
            }
        });
        // Added before the dot row, so the dots are drawn on top of the pages.
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mIndicatorLayout = new LinearLayout(context);
        mIndicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        mIndicatorLayout.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // By default the dots sit at the bottom centre, 10dp above the edge.
        indicatorParams.addRule(ALIGN_PARENT_BOTTOM);
        indicatorParams.addRule(CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dp(10);
        addView(mIndicatorLayout, indicatorParams);
    }

    /**
     * Converts dp to px for this display and truncates; for example, 10dp at density 1.5 gives
     * 15px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Shows one page per item, built by the creator, starting again at the first page.
     */
    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        // A null list gives no pages. Turning is not stopped here; mTurnTask checks the item count
        // on every run.
        mCreator = holderCreator;
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        mCurrentItem = 0;
        // A fresh adapter on each call makes the pager rebind every page for the new items.
        mPager.setAdapter(new PageAdapter());
        mPager.scrollToPosition(0);
        // Rebuilds the dots for the new item count, so setPageIndicator may be called before or
        // after setPages.
        if (mPageIndicatorId != null) {
            setPageIndicator(mPageIndicatorId);
        }
        return this;
    }

    /**
     * Index of the page on screen, 0 before any page is set.
     */
    public int getCurrentItem() {
        return mCurrentItem;
    }

    public ConvenientBanner setPointViewVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden row takes no space in the layout.
        mIndicatorLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Builds one dot per page: page_indicatorId[0] for the other pages, [1] for the current one.
     */
    public ConvenientBanner setPageIndicator(int[] page_indicatorId) {
        // The ids are stored even when they are unusable, so a later setPages also builds no dots.
        mIndicatorLayout.removeAllViews();
        mPointViews.clear();
        mPageIndicatorId = page_indicatorId;
        if (page_indicatorId == null || page_indicatorId.length < 2) {
            return this;
        }
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView pointView = new ImageView(getContext());
            pointView.setPadding(dp(4), 0, dp(4), 0);
            // The dot of the page already on screen starts in the selected image.
            pointView.setImageResource(i == mCurrentItem ? page_indicatorId[1] : page_indicatorId[0]);
            mPointViews.add(pointView);
            mIndicatorLayout.addView(pointView);
        }
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) mIndicatorLayout.getLayoutParams();
        // Each horizontal rule is cleared with 0 unless it is the one chosen, so exactly one
        // stays; the bottom rule is left unchanged.
        params.addRule(ALIGN_PARENT_LEFT, align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? TRUE : 0);
        params.addRule(ALIGN_PARENT_RIGHT, align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? TRUE : 0);
        params.addRule(CENTER_HORIZONTAL, align == PageIndicatorAlign.CENTER_HORIZONTAL ? TRUE : 0);
        mIndicatorLayout.setLayoutParams(params);
        return this;
    }

    /**
     * Sets the indicator row's margins in px; a null side keeps its margin.
     */
    public ConvenientBanner setIndicatorMargin(Integer left, Integer top, Integer right, Integer bottom) {
        LayoutParams params = (LayoutParams) mIndicatorLayout.getLayoutParams();
        // Example: setIndicatorMargin(null, null, null, 20) changes only the bottom margin, to
        // 20px.
        params.setMargins(left != null ? left : params.leftMargin, top != null ? top : params.topMargin,
                right != null ? right : params.rightMargin, bottom != null ? bottom : params.bottomMargin);
        mIndicatorLayout.setLayoutParams(params);
        return this;
    }

    public ConvenientBanner setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        mOnPageChangeListener = onPageChangeListener;
        return this;
    }

    /**
     * Turns to the next page every autoTurningTime ms.
     */
    public ConvenientBanner startTurning(long autoTurningTime) {
        // Removing any pending task first keeps a single turn chain running; the first turn comes
        // one full interval after this call.
        stopTurning();
        mTurningTime = autoTurningTime;
        mCanTurn = true;
        mTurning = true;
        postDelayed(mTurnTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        // Clearing mCanTurn as well keeps a later touch release from restarting turning.
        mCanTurn = false;
        mTurning = false;
        removeCallbacks(mTurnTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Turning pauses while a finger is on the banner and resumes when it is lifted.
        int action = ev.getActionMasked();
        // On lift or cancel, turning restarts with a full interval counted from that moment. This
        // is checked before the event reaches the children, and the event is still passed on.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (mCanTurn) {
                startTurning(mTurningTime);
            }
        } else if (action == MotionEvent.ACTION_DOWN) {
            // A touch cancels the pending turn but keeps mCanTurn, so the matching release resumes
            // turning.
            if (mCanTurn) {
                mTurning = false;
                removeCallbacks(mTurnTask);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // mCanTurn is left set, so turning resumes only after a later touch release or
        // startTurning, not on reattach.
        mTurning = false;
        removeCallbacks(mTurnTask);
    }

    private void setCurrent(int position) {
        // An index outside the items, or the current one, changes nothing and fires no
        // onPageSelected.
        if (position < 0 || position >= mDatas.size() || position == mCurrentItem) {
            return;
        }
        mCurrentItem = position;
        if (mPageIndicatorId != null && mPageIndicatorId.length >= 2) {
            // Repaints all dots, so only the dot at position shows the selected image.
            for (int i = 0; i < mPointViews.size(); i++) {
                mPointViews.get(i).setImageResource(i == position ? mPageIndicatorId[1] : mPageIndicatorId[0]);
            }
        }
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageSelected(position);
        }
    }

    /**
     * Reads mDatas and mCreator when it is called, so it always uses what the last setPages
     * stored.
     */
    private class PageAdapter extends RecyclerView.Adapter<Holder<T>> {

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Holder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without attaching to the parent, because the RecyclerView adds the view
            // itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(mCreator.getLayoutId(), parent, false);
            // Each page fills the banner.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Unchecked cast: the creator must return a Holder that accepts items of type T.
            return (Holder<T>) mCreator.createHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder<T> holder, int position) {
            holder.updateUI(mDatas.get(position));
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }
    }
}
