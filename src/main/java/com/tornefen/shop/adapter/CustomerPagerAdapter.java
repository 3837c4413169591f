/*
 * Serves a fixed set of fragments to a ViewPager and takes each page title from that fragment's
 * arguments.
 */
package com.tornefen.shop.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CustomerPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();

    public CustomerPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        // The adapter keeps its own copy of the list, so later changes to the caller's list don't
        // alter the pages.
        fragments.clear();
        fragments.addAll(fragmentList);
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
        // Each fragment needs an arguments bundle, and one without the fragment_title key yields a
        // null title.
        return fragments.get(position).getArguments().getString("fragment_title");
    }
}
