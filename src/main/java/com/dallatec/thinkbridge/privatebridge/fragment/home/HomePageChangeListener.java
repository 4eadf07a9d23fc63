/*
 * Implements ViewPager.OnPageChangeListener with all three callbacks left empty, so a pager it is
 * registered on gets no reaction to scroll, selection or state events; the HomeFragment reference
 * is only stored.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.home;

import android.support.v4.view.ViewPager;

/**
 * Provides an OnPageChangeListener that ignores all page events
 */
class HomePageChangeListener implements ViewPager.OnPageChangeListener {
  final HomeFragment fragment;

  HomePageChangeListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {

  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }

}
