/*
 * Lays out library items as a single-column list with one detailed row per item, and a separate
 * row layout for the vocab entry. getItemViewType picks vocab or content, and onCreateViewHolder
 * inflates the matching binding. onBindViewHolder sends each content row by content_type to
 * bindVideo or bindBook, then applies the usable or disabled look and the click routing. Because
 * holders are recycled, each bind method sets the visibility of every optional line explicitly
 * instead of relying on the layout's defaults.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2.mylist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemLibraryShelfListBinding
import com.zalrarex.abceedanalytics.databinding.ItemLibraryShelfListVocabBinding
import com.zalrarex.abceedanalytics.domain.entity.api.library.LibraryContent
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoType
import com.zalrarex.abceedanalytics.presentation.home.library.v2.LibraryShelfAdapter
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.toDisplayString
import com.squareup.picasso.Picasso

import androidx.core.content.ContextCompat

import com.squareup.picasso.Callback

class LibraryShelfListAdapter : LibraryShelfAdapter() {
  override fun getItemCount(): Int {
    // Unlike the grid variant, this list adds no padding, so every position maps to an item.
    return itemList.size
  }

  override fun getItemViewType(position: Int): Int {
    // Any position without an item falls back to Content.
    return if (itemList.getOrNull(position)?.id_book == "myWord") ItemViewType.MyVocab.ordinal else ItemViewType.Content.ordinal
  }

  override fun moveItemPosition(from: Int, to: Int) {}

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    return when (viewType) {
      ItemViewType.MyVocab.ordinal -> {
        val binding = ItemLibraryShelfListVocabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        MyVocabShelfViewHolder(binding)
      }
      else -> {
        val binding = ItemLibraryShelfListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ListShelfViewHolder(binding)
      }
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = itemList.getOrNull(position) ?: return
    if (holder is MyVocabShelfViewHolder) {
      holder.itemView.setOnClickListener {
        listener?.onClickItem(item)
      }
    } else if (holder is ListShelfViewHolder) {
      // Movie and Drama share the video layout. Other content types get no text or image bound
      // here, only the alpha, background and click handling below.
      when (item.content_type) {
        ContentType.Movie, ContentType.Drama -> {
          holder.bindVideo(item)
        }
        ContentType.Book -> {
          holder.bindBook(item)
        }
        else -> {
        }
      }

      // Usability is computed once per bind and captured by the click lambda, so a change needs a
      // rebind to show.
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

  class ListShelfViewHolder(val binding: ItemLibraryShelfListBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindVideo(item: LibraryContent) {
      // The image is made visible again before loading because onError hides it with GONE, which
      // also removes its space from the row.
      binding.itemLibraryShelfImg.visibility = View.VISIBLE
      Picasso.get()
        .load(item.image_url)
        .resize(0, CommonUtils.convertDpToPixel(binding.root.context, 120f))
        .centerCrop()
        .placeholder(R.drawable.icon_picasso_placeholder)
        .into(binding.itemLibraryShelfImg, object : Callback {
          override fun onSuccess() {

          }

          override fun onError(e: Exception?) {
            binding.itemLibraryShelfImg.visibility = View.GONE
          }
        })

      binding.itemLibraryShelfTitle.text = item.title

      if (item.drama_season_title != null) {
        binding.itemLibraryShelfSeason.visibility = View.VISIBLE
        binding.itemLibraryShelfSeason.text = item.drama_season_title
      } else {
        binding.itemLibraryShelfSeason.visibility = View.GONE
      }

      // A null list and an empty list both hide this line; for example, names A and B are shown as
      // "A, B" after the label.
      val actors = item.actor_names?.joinToString(", ")
      if (!actors.isNullOrEmpty()) {
        binding.itemLibraryShelfActor.visibility = View.VISIBLE
        binding.itemLibraryShelfActor.text = "出　演 : $actors"
      } else {
        binding.itemLibraryShelfActor.visibility = View.GONE
      }

      val directors = item.director_names?.joinToString(", ")
      if (!directors.isNullOrEmpty()) {
        binding.itemLibraryShelfDirector.visibility = View.VISIBLE
        binding.itemLibraryShelfDirector.text = "監　督 : $directors"
      } else {
        binding.itemLibraryShelfDirector.visibility = View.GONE
      }

      val publishedYear = item.published_year
      if (publishedYear != null) {
        binding.itemLibraryShelfPublishedDate.visibility = View.VISIBLE
        binding.itemLibraryShelfPublishedDate.text = "公　開 : $publishedYear"
      } else {
        binding.itemLibraryShelfPublishedDate.visibility = View.GONE
      }

      // Visibility and text are set separately, so when delivered_at is null the old text stays in
      // the view but is hidden.
      binding.itemLibraryShelfDramaDetailDeliveredAt.isVisible = item.delivered_at != null
      item.delivered_at?.let {
        binding.itemLibraryShelfDramaDetailDeliveredAt.text = "${it.toDisplayString()}に配信終了"
      }

      // This block must run after the actor and director blocks: for TED talks it hides those
      // lines even when names were present, so moving it earlier would let them reappear.
      if (item.video_type == VideoType.TedTalk) {
        binding.itemLibraryShelfActor.isVisible = false
        binding.itemLibraryShelfDirector.isVisible = false
        binding.itemLibraryShelfTedLogo.isVisible = true
      } else {
        binding.itemLibraryShelfTedLogo.isVisible = false
      }
    }

    /**
     * Reuses the video row's views: the actor line shows the authors and the director line shows
     * the publisher, while the season line and the TED logo are always hidden. Unlike bindVideo,
     * this load has no placeholder and no error callback, so the image stays VISIBLE even when
     * loading fails.
     */
    fun bindBook(item: LibraryContent) {
      binding.itemLibraryShelfImg.visibility = View.VISIBLE
      Picasso.get()
        .load(item.image_url)
        .resize(0, CommonUtils.convertDpToPixel(binding.root.context, 120f))
        .centerCrop()
        .into(binding.itemLibraryShelfImg)
      binding.itemLibraryShelfTitle.text = item.title
      binding.itemLibraryShelfSeason.visibility = View.GONE

      val releasedDate = item.released_date
      if (releasedDate != null) {
        binding.itemLibraryShelfPublishedDate.visibility = View.VISIBLE
        binding.itemLibraryShelfPublishedDate.text = "発売日 : ${releasedDate.toDisplayString()}"
      } else {
        binding.itemLibraryShelfPublishedDate.visibility = View.GONE
      }

      val authors = item.author_names

      if (authors != null) {
        binding.itemLibraryShelfActor.visibility = View.VISIBLE
        binding.itemLibraryShelfActor.text = "著　者 : $authors"
      } else {
        binding.itemLibraryShelfActor.visibility = View.GONE
      }

      val publisherName = item.publisher_name
      if (publisherName != null) {
        binding.itemLibraryShelfDirector.visibility = View.VISIBLE
        binding.itemLibraryShelfDirector.text = "出版社 : $publisherName"
      } else {
        binding.itemLibraryShelfDirector.visibility = View.GONE
      }


      // This gives the same result as the isVisible form in bindVideo: the line is shown with its
      // date when delivered_at is set and hidden otherwise.
      item.delivered_at?.let {
        binding.itemLibraryShelfDramaDetailDeliveredAt.visibility = View.VISIBLE
        binding.itemLibraryShelfDramaDetailDeliveredAt.text = "${it.toDisplayString()}に配信終了"
      } ?: run {
        binding.itemLibraryShelfDramaDetailDeliveredAt.visibility = View.GONE
      }

      binding.itemLibraryShelfTedLogo.visibility = View.GONE
    }

    /**
     * For unusable items, dims the image and every text line to 40% and gives the row a grey
     * background.
     */
    fun setIsClickable(isClickable: Boolean) {
      val alpha = if (isClickable) 1.0f else 0.4f
      binding.itemLibraryShelfImgContainer.alpha = alpha
      binding.itemLibraryShelfTitle.alpha = alpha
      binding.itemLibraryShelfSeason.alpha = alpha
      binding.itemLibraryShelfPublishedDate.alpha = alpha
      binding.itemLibraryShelfActor.alpha = alpha
      binding.itemLibraryShelfDirector.alpha = alpha

      if (isClickable) {
        // The background is cleared to null so that a recycled row which was once disabled loses
        // its grey background.
        binding.root.background = null
      } else {
        binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.bg_gray10_color))
      }
    }
  }

  /**
   * Only holds the inflated vocab row; its click listener is wired in onBindViewHolder.
   */
  class MyVocabShelfViewHolder(val binding: ItemLibraryShelfListVocabBinding) : RecyclerView.ViewHolder(binding.root)
}
