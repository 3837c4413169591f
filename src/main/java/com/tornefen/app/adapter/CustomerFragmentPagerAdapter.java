/*
 * Supplies a ViewPager with fragments from a list copied at construction. Each tab title is taken
 * from that fragment's "title" argument.
 */
package com.tornefen.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CustomerFragmentPagerAdapter extends FragmentStatePagerAdapter {
	private List<Fragment> fragments = new ArrayList<Fragment>();
	public CustomerFragmentPagerAdapter(FragmentManager fragmentManager,List<Fragment> fragments) {
		super(fragmentManager);
		// Copying into the adapter's own list means later changes to the caller's list do not
		// alter the pages or their count.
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
		// Every fragment must carry arguments with a "title" string. A fragment without arguments
		// throws a NullPointerException here.
		return fragments.get(position).getArguments().getString("title");
	}
}
