/*
 * Wraps a ViewPager that fills the frame and feeds it views from the simple Adapter through a
 * PagerAdapter bridge. Setting an adapter restarts a repeating timer that moves one page forward
 * every three seconds and wraps to the first page. Detaching from the window stops the timer.
 */
package com.zr.sxt.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows its adapter's views one at a time; they can be swiped and turn on a timer.
 */
public class CarouselView extends FrameLayout {
    /**
     * Milliseconds between automatic page turns.
     */
    private static final long TURN_DELAY = 3000;
    private final ViewPager mViewPager;

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            PagerAdapter pages = mViewPager.getAdapter();
            // With zero or one page there is nothing to turn to, but the timer still reschedules
            // itself, so turning resumes if the count later grows.
            if (pages != null && pages.getCount() > 1) {
                // The modulo wraps the last page back to the first: with 3 pages, index 2 goes to
                // (2 + 1) % 3 = 0.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % pages.getCount());
            }
            postDelayed(this, TURN_DELAY);
        }
    };

    public interface Adapter {
        boolean isEmpty();

        View getView(int position);

        int getCount();
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(final Adapter adapter) {
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // An empty adapter reports zero pages whatever its getCount returns.
                return adapter.isEmpty() ? 0 : adapter.getCount();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = adapter.getView(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Removing first keeps a second setAdapter call from running two timers at once.
        removeCallbacks(mTurn);
        postDelayed(mTurn, TURN_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }
}
