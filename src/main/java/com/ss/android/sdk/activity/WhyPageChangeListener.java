/*
 * Moves the dot indicator to the selected page of the picture pager, keeping the dot count equal
 * to the number of pictures.
 */
package com.ss.android.sdk.activity;

class WhyPageChangeListener extends android.support.v4.view.ViewPager.SimpleOnPageChangeListener {

    WhyPageChangeListener(ShareWhyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.dotIndicator.setIndicator(fragment.pictures.length, position);
    }

    final ShareWhyFragment fragment;
}
