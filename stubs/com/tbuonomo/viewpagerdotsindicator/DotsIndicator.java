// Stand-in for dotsindicator's DotsIndicator (com.tbuonomo:dotsindicator, not served by Maven
// Central): a row of small round dots, one per ViewPager2 page, the current page's dot filled.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class DotsIndicator extends LinearLayout {
    private static final int SELECTED_COLOR = 0xFF3F51B5;
    private static final int UNSELECTED_COLOR = 0x663F51B5;

    private ViewPager2 pager;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        // XML attributes such as dot colors and sizes are ignored: colors and sizes are fixed
        // here, unlike the library.
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void attachTo(ViewPager2 viewPager2) {
        pager = viewPager2;
        // Dots neither react to clicks nor animate, unlike the library.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                refresh();
            }
        });
        refresh();
    }

    private void refresh() {
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        float density = getResources().getDisplayMetrics().density;
        while (getChildCount() < count) {
            View dot = new View(getContext());
            int size = Math.round(8 * density);
            LayoutParams params = new LayoutParams(size, size);
            int margin = Math.round(4 * density);
            params.setMargins(margin, 0, margin, 0);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            addView(dot, params);
        }
        if (getChildCount() > count) {
            removeViews(count, getChildCount() - count);
        }
        int current = pager.getCurrentItem();
        for (int i = 0; i < count; i++) {
            ((GradientDrawable) getChildAt(i).getBackground()).setColor(i == current ? SELECTED_COLOR : UNSELECTED_COLOR);
        }
    }
}
