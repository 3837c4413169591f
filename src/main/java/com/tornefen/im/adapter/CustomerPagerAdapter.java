/*
 * Serves a fixed list of fragments as the pages of a view pager, taking each page's tab title from
 * a string stored in that fragment's arguments.
 */
package com.tornefen.im.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CustomerPagerAdapter extends FragmentPagerAdapter {
    /**
     * The adapter keeps its own list, so later adds or removes on the caller's list do not change
     * the page count.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public CustomerPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments.clear();
        this.fragments.addAll(fragments);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each fragment must carry arguments with a "fragment_title" entry; without arguments,
        // getArguments() returns null and this call throws.
        return fragments.get(position).getArguments().getString("fragment_title");
    }

}
