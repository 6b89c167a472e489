/*
 * Serves pages from a caller-supplied fragment list and titles each from either a section-name
 * list or a label array, whichever the constructor received; the list references are stored rather
 * than copied.
 */
package com.bravirel.utolibs;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class SectionsPagerAdapter extends FragmentPagerAdapter {

    private List<String> sections;
    private List<Fragment> fragments;
    private String[] tabLables;

    /**
     * Leaves fragments null, so getCount reports zero pages.
     */
    public SectionsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public SectionsPagerAdapter(FragmentManager fm, List<String> sections, List<Fragment> fragments) {
        super(fm);
        this.sections = sections;
        this.fragments = fragments;
    }

    public SectionsPagerAdapter(FragmentManager fm, String[] tabLables, List<Fragment> fragments) {
        super(fm);
        this.tabLables = tabLables;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // With three fragments, the pager shows three pages.
        return fragments != null? fragments.size(): 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The section list takes precedence when present; either source is indexed by the same
        // position as the fragment list.
        return sections!= null? sections.get(position): tabLables[position];
    }
}
