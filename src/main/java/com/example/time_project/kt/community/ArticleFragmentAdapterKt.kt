/*
 * Pager adapter that serves a fixed, prebuilt list of fragments: the page count is the list size,
 * and position n returns the n-th fragment instance.
 */
package com.example.time_project.kt.community

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ArticleFragmentAdapterKt(private var list: List<Fragment>,fragmentManager: FragmentManager,lifecycle: Lifecycle):FragmentStateAdapter(fragmentManager,lifecycle) {
    override fun getItemCount(): Int =list.size

    override fun createFragment(position: Int): Fragment =list[position]
}
