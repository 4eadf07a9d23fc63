/*
 * Supplies the news-channel tabs of a ViewPager: pages come from a caller-built fragment list and
 * titles from a parallel channel list, matched by index.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.viewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dallatec.thinkbridge.privatebridge.fragment.home.NewsListFragment;
import com.dallatec.thinkbridge.privatebridge.pojo.home.Channel;

import java.util.List;

/**
 * 新闻tab的栏位Adapter
 */

public class ChannelPagerAdapter extends FragmentStatePagerAdapter{

	private List<Channel> channels;

	public List<NewsListFragment> mFragments;

	public ChannelPagerAdapter(
		 FragmentManager fragmentManager,
		 List<Channel> channels,
		 List<NewsListFragment> fragmentList) {
		super(fragmentManager);
		mFragments = fragmentList;
		this.channels = channels;
	}

	@Override
	public int getCount() {
		// The page count follows the fragment list only, so channels must hold at least as many
		// entries or getPageTitle throws for the extra pages.
		return mFragments.size();
	}

	@Override
	public Fragment getItem(int pos) {
		return mFragments.get(pos);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return channels.get(position).title;
	}
	@Override
	public int getItemPosition(Object object){
		// Returning POSITION_NONE makes notifyDataSetChanged discard and rebuild every page, so a
		// change to the lists takes effect.
		return POSITION_NONE;
	}
}
