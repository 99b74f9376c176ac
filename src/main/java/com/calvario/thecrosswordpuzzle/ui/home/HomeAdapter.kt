/*
 * Supplies the three pages of the home pager: position 0 builds a shop page, 1 a difficulties page
 * and 2 a settings page.
 */
package com.calvario.thecrosswordpuzzle.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.calvario.thecrosswordpuzzle.ui.home.difficulties.DifficultiesFragment
import com.calvario.thecrosswordpuzzle.ui.home.settings.SettingsFragment
import com.calvario.thecrosswordpuzzle.ui.home.shop.ShopFragment

class HomeAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Must match the three cases in createFragment; any other position would fall through to an
     * empty Fragment.
     */
    override fun getItemCount() = 3

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ShopFragment()
            1 -> DifficultiesFragment()
            2 -> SettingsFragment()
            else -> Fragment()
        }
    }

}
