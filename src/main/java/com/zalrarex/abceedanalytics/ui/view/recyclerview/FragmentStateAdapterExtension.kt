/*
 * Builds the tag FragmentStateAdapter gives the fragment for that item's id.
 */
package com.zalrarex.abceedanalytics.ui.view.recyclerview

import androidx.viewpager2.adapter.FragmentStateAdapter

fun FragmentStateAdapter.getFragmentTag(position: Int): String {
    return "f${getItemId(position)}"
}
