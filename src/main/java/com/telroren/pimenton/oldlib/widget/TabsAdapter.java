/*
 * Feeds a ViewPager from two parallel lists. Position i shows fragment i under title i, and the
 * page count is the number of fragments.
 */
package com.telroren.pimenton.oldlib.widget;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** A pager's fragments with their tab titles. */
public class TabsAdapter extends FragmentPagerAdapter {
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    public TabsAdapter(FragmentManager fm) {
        // Only the visible fragment is moved to RESUMED; the others stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setTitles(List<String> titles) {
        // Setting titles does not refresh the pager, so set them before setFragments. The titles
        // list needs at least as many entries as there are fragments, or getPageTitle runs past
        // its end.
        this.titles = titles;
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @NonNull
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
        return titles.get(position);
    }
}
