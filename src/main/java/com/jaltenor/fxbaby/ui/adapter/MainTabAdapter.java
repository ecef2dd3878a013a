/*
 * Backs the main screen's ViewPager with a fixed fragment list; the list order is the page order
 * and its size is the page count.
 */
package com.jaltenor.fxbaby.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jaltenor.fxbaby.base.BaseFragment;

import java.util.List;

/**
 * One page per fragment of the main screen, in the order given.
 */
public class MainTabAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> mFragments;

    public MainTabAdapter(List<BaseFragment> fragments, FragmentManager fm) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only for pages not yet in the FragmentManager and keeps
        // the returned instance afterwards.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
