/*
 * Supplies a pager's tab pages from a fixed fragment array and a parallel title list, with
 * position i mapping to fragments[i] and titles.get(i).
 */
package com.tornefen.crm.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a tab bar: one fragment per tab, titled from the given list.
 */
public class MyCustomerTabAdapter extends FragmentPagerAdapter {

    private final List<String> titles;
    private final Fragment[] fragments;

    public MyCustomerTabAdapter(FragmentManager fm, List<String> titles, Fragment[] fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        // The page count comes from the array alone, so titles must have at least as many entries,
        // or getPageTitle throws for the extra positions.
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
