/*
 * Feeds a ViewPager2 from a fragment list that the caller builds: page i is fragments.get(i) and
 * the page count is the list's size. The list is kept by reference, so createFragment hands back
 * the caller's instances instead of making new ones.
 */
package com.example.time_project.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * One ViewPager2 page per fragment of the list, handed back by position.
 */
public class OrderFirstAdapter extends FragmentStateAdapter {
    private final ArrayList<Fragment> fragments;

    public OrderFirstAdapter(ArrayList<Fragment> fragments, FragmentManager fragmentManager, Lifecycle lifecycle) {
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
