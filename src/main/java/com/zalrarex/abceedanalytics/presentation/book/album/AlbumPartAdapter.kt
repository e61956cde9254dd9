/*
 * Pages AlbumPartFragment instances in a ViewPager2, one per AlbumInfo. Each fragment receives
 * only its position plus the book id and name. setAlbumList replaces the list and dispatches a
 * diff keyed on id_album. getRegisteredFragment finds an existing page by its fragment tag.
 */
package com.zalrarex.abceedanalytics.presentation.book.album


import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumInfo
import com.zalrarex.abceedanalytics.ui.view.recyclerview.RecyclerViewUtils

class AlbumPartAdapter(
    activity: FragmentActivity,
    private val idBook: String,
    private val nameBook: String,
) : FragmentStateAdapter(activity) {
    /**
     * Held only here and changed only through setAlbumList.
     */
    private val albumList = mutableListOf<AlbumInfo>()

    override fun getItemCount(): Int {
        return albumList.size
    }

    override fun createFragment(position: Int): Fragment {
        return AlbumPartFragment.newInstance(
            albumIndex = position,
            idBook = idBook,
            nameBook = nameBook
        )
    }

    fun setAlbumList(list: List<AlbumInfo>) {
        // The diff must be computed before albumList is cleared, since it compares the old
        // contents with the new; matching id_album marks the same item.
        val diff = RecyclerViewUtils.makeDiffResult(albumList, list) { old, new -> old.id_album == new.id_album }
        albumList.run {
            clear()
            addAll(list)
        }
        diff.dispatchUpdatesTo(this)
    }

    // FragmentStateAdapter tags its fragments with "f" + item id
    @Deprecated("")
    fun getRegisteredFragment(fm: FragmentManager, position: Int): AlbumPartFragment? {
        // Item ids are not overridden here, so with FragmentStateAdapter's default id the page at
        // position 2 is tagged "f2".
        val key = "f" + getItemId(position)
        val fragment = fm.findFragmentByTag(key)
        return if (fragment is AlbumPartFragment) fragment else null
    }
}
