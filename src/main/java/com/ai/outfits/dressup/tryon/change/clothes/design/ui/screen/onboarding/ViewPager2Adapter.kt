package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One IntroFragment per onboarding page; the page count is IntroFragment.numberPage as set
 * before the adapter is built.
 */
class ViewPager2Adapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return IntroFragment.numberPage
    }

    override fun createFragment(position: Int): Fragment {
        return IntroFragment.newInstance(position)
    }
}
