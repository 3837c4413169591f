/*
 * Backs a tabbed pager with a fragment array and a parallel list of titles, both supplied by the
 * caller.
 */
package com.tornefen.client.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class LoanTabAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private Fragment[] fragments;


    public LoanTabAdapter(FragmentManager fm,List<String> titles,Fragment[] fragments) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        // The page count comes from titles, so fragments needs at least titles.size() entries or
        // getItem throws.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // For any position below getCount() the modulo leaves it unchanged, e.g. 2 % 3 is 2.
        return titles.get(position % titles.size());
    }

}
