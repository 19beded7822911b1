/*
 * Backs a ViewPager2 with month fragments built by the caller. createFragment returns
 * fragments.get(position) rather than making a new one, and getItemCount reads the list's size
 * each time, since the list is held by reference and not copied.
 */
package com.example.time_project.ui.fragment.course;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * One ViewPager2 page per month fragment, handed back by position.
 */
public class TabCourseFragmentAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public TabCourseFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
