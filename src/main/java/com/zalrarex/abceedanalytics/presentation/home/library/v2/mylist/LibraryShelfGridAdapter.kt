/*
 * Shows library items in a fixed-column shelf grid and pads with empty cells so that every row
 * comes out whole. getItemCount sets the number of cells, and getItemViewType maps each position
 * to a vocab, content or empty cell. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills only the positions that hold an item. itemList, listener and
 * isUseableItem come from LibraryShelfAdapter.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2.mylist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemLibraryShelfEmptyBinding
import com.zalrarex.abceedanalytics.databinding.ItemLibraryShelfGridBinding
import com.zalrarex.abceedanalytics.databinding.ItemLibraryShelfGridVocabBinding
import com.zalrarex.abceedanalytics.domain.entity.api.library.LibraryContent
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoType
import com.zalrarex.abceedanalytics.presentation.home.library.v2.LibraryShelfAdapter
import com.squareup.picasso.Picasso

import com.squareup.picasso.Callback

class LibraryShelfGridAdapter : LibraryShelfAdapter() {
  // Shows at least four rows; otherwise fills the last row and adds one empty row.
  override fun getItemCount(): Int {
    // With SPAN_COUNT 3, any list of up to 12 items gives 12 cells; for example, 5 items give 5
    // content cells and 7 empty ones.
    if (itemList.size <= SPAN_COUNT * 4) {
      return SPAN_COUNT * 4
    }

    // Example: 13 items leave a remainder of 1, so 2 pads finish the row and 3 more add the empty
    // row, for 18 cells in all; 15 items give 15 + 0 + 3 = 18.
    return itemList.size + when (itemList.size % SPAN_COUNT) {
      1 -> {
        2
      }
      2 -> {
        1
      }
      else -> {
        0
      }
    } + SPAN_COUNT
  }

  override fun getItemViewType(position: Int): Int {
    // Padding positions past the end of itemList become Empty, and onCreateViewHolder matches on
    // the returned enum ordinal.
    return when (itemList.getOrNull(position)) {
      null -> ItemViewType.Empty
      else -> {
        if (itemList[position].id_book == "myWord") ItemViewType.MyVocab
        else ItemViewType.Content
      }
    }.ordinal
  }

  override fun moveItemPosition(from: Int, to: Int) {}

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    return when (viewType) {
      ItemViewType.MyVocab.ordinal -> {
        val binding = ItemLibraryShelfGridVocabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        GridShelfVocabViewHolder(binding)
      }
      ItemViewType.Empty.ordinal -> {
        val binding = ItemLibraryShelfEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        GridShelfDummyBackgroundViewHolder(binding)
      }
      else -> {
        val binding = ItemLibraryShelfGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        GridShelfViewHolder(binding)
      }
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Padding cells return here, so they never get a click listener.
    val item = itemList.getOrNull(position) ?: return
    if (holder is GridShelfVocabViewHolder) {
      holder.itemView.setOnClickListener {
        listener?.onClickItem(item)
      }
    } else if (holder is GridShelfViewHolder) {
      holder.bind(item)

      // Usability is computed once per bind and captured by the click lambda, so a change only
      // takes effect after a rebind.
      val isUseableItem = isUseableItem(item)
      holder.setIsClickable(isUseableItem)

      holder.itemView.setOnClickListener {
        if (isUseableItem) {
          listener?.onClickItem(item)
        } else {
          listener?.onClickDisabledItem(item)
        }
      }
    }
  }

  class GridShelfViewHolder(val binding: ItemLibraryShelfGridBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: LibraryContent) {
      // The image is made visible again before each load because onError hides it and holders are
      // recycled; using INVISIBLE there keeps the cell's size.
      binding.itemLibraryShelfImg.visibility = View.VISIBLE
      Picasso.get().load(item.image_url)
        .placeholder(R.drawable.icon_picasso_placeholder)
        .into(binding.itemLibraryShelfImg, object : Callback {
          override fun onSuccess() {

          }

          override fun onError(e: Exception?) {
            binding.itemLibraryShelfImg.visibility = View.INVISIBLE
          }
        })

      binding.itemLibraryShelfTitle.text = item.title
      binding.itemLibraryShelfTitle.visibility = View.VISIBLE
      binding.itemLibraryShelfBg.visibility = View.VISIBLE
      binding.itemLibraryShelfDeleteBtn.visibility = View.GONE

      binding.itemLibraryShelfTedLogo.apply {
        visibility = if (item.video_type == VideoType.TedTalk)
          View.VISIBLE
        else View.GONE
      }
    }

    fun setIsClickable(isClickable: Boolean) {
      // Unusable items are dimmed to 40% but stay clickable, and their clicks go to
      // onClickDisabledItem.
      val alpha = if (isClickable) 1.0f else 0.4f
      binding.itemLibraryShelfImgContainer.alpha = alpha
      binding.itemLibraryShelfTitle.alpha = alpha
    }
  }

  class GridShelfVocabViewHolder(val binding: ItemLibraryShelfGridVocabBinding) : RecyclerView.ViewHolder(binding.root)
  class GridShelfDummyBackgroundViewHolder(val binding: ItemLibraryShelfEmptyBinding) : RecyclerView.ViewHolder(binding.root)


  companion object {
    /**
     * getItemCount pads in steps of this value, so rows only come out whole if the grid uses the
     * same number of columns.
     */
    const val SPAN_COUNT: Int = 3
  }
}
