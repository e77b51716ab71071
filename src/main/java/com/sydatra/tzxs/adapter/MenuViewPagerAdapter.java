/*
 * Pages a fixed list of RecyclerViews built by the caller; each page's key object is the view
 * itself, added to the container when the page is created and removed when it is destroyed.
 */
package com.sydatra.tzxs.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Pages of ready-made RecyclerViews.
 */
public class MenuViewPagerAdapter extends PagerAdapter {

    private ArrayList<RecyclerView> views;

    public MenuViewPagerAdapter(ArrayList<RecyclerView> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Holds because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // addView fails if the view still has a parent, so the page must have been destroyed
        // before it is created again.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the view; the RecyclerView and its adapter stay in the list for reuse.
        container.removeView((View) object);
    }
}
