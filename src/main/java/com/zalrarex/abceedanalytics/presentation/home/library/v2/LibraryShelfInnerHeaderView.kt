/*
 * Header row for a library shelf with a filter button and a menu button. Both clicks are forwarded
 * to an optional listener. Assigning selectedFilter writes that filter's label into the filter
 * button.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalrarex.abceedanalytics.databinding.ItemLibraryShelfHeaderBinding
import com.zalrarex.abceedanalytics.domain.usecase.library.LibraryFilterType

class LibraryShelfInnerHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    interface Listener {
        fun onClickFilterBtn()
        fun onClickMenuBtn()
    }

    /**
     * The init block touches this first, so the layout is inflated and attached to this view
     * during construction.
     */
    val binding: ItemLibraryShelfHeaderBinding by lazy {
        ItemLibraryShelfHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var listener: Listener? = null

    init {
        binding.itemLibraryShelfHeaderFilterBtn.setOnClickListener {
            listener?.onClickFilterBtn()
        }
        binding.itemLibraryShelfHeaderMenuBtn.setOnClickListener {
            listener?.onClickMenuBtn()
        }
    }

    /**
     * The initial ALL value bypasses the setter, so the button keeps its layout text until
     * selectedFilter is first assigned.
     */
    var selectedFilter = LibraryFilterType.ALL
        set(value) {
            field = value
            binding.itemLibraryShelfHeaderFilterBtn.text = selectedFilter.label()
        }
}
