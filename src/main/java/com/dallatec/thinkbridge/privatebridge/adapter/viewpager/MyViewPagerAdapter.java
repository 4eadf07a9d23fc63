/*
 * Serves a fixed, caller-supplied list of fragments and titles to a ViewPager and pushes one
 * shared Bundle into the pages. getItem attaches the bundle as fragment arguments when a page is
 * first created. instantiateItem hands the same bundle to three known fragment types every time a
 * page is attached, including instances the framework restores. Titles and fragments are matched
 * by index.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.viewpager;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.dallatec.thinkbridge.privatebridge.fragment.company.CompanyDetailsNewsFragment;
import com.dallatec.thinkbridge.privatebridge.fragment.recruit.RecruitDetailsNewsFragment;
import com.dallatec.thinkbridge.privatebridge.fragment.recruit.RecruitDetailsPolicyFragment;

import java.util.List;

public class MyViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<String> titles;
    private List<Fragment> fragments;
    /**
     * May be null; getItem then skips setArguments, but instantiateItem still passes the value on.
     */
    private Bundle arguments;

    public MyViewPagerAdapter(FragmentManager fm, List<String> mTitles, List<Fragment> fragments, Bundle arguments) {
        super(fm);
        this.titles = mTitles;
        this.fragments = fragments;
        this.arguments = arguments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The list's own instance is returned, so each position always maps to the same fragment
        // object rather than a fresh one.
        Fragment fragment = fragments.get(position);
        if (arguments != null) {
            // 传递数据
            fragment.setArguments(arguments);

        }
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The type test checks the list entry, while the cast applies to what
        // super.instantiateItem returns, which can be a saved instance of the same class.
        if(fragments.get(position) instanceof RecruitDetailsNewsFragment){
            RecruitDetailsNewsFragment fragment = (RecruitDetailsNewsFragment) super.instantiateItem(container, position);
            fragment.setPressData(arguments);
            return fragment;
        }else if(fragments.get(position) instanceof CompanyDetailsNewsFragment){
            CompanyDetailsNewsFragment fragment = (CompanyDetailsNewsFragment) super.instantiateItem(container, position);
            fragment.setPressData(arguments);
            return fragment;
        }else if(fragments.get(position) instanceof RecruitDetailsPolicyFragment){
            RecruitDetailsPolicyFragment fragment = (RecruitDetailsPolicyFragment) super.instantiateItem(container, position);
            fragment.updateArguments(arguments);
            return fragment;
        }else{
            return super.instantiateItem(container, position);
        }

    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Forces every page to be rebuilt on notifyDataSetChanged, so instantiateItem runs again
        // and delivers the bundle again.
        return POSITION_NONE;
    }
}
