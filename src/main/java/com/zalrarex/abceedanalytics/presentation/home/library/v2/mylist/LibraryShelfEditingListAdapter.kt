/*
 * Shows the library shelf in edit mode as a list, where a row whose id_book is "myWord" gets the
 * vocabulary holder from LibraryShelfListAdapter and every other row gets an editable row with a
 * delete button. For content rows, onBindViewHolder chooses bindBook for books or bindVideo for
 * dramas and movies. Both methods fill the same nested content binding with different labels and
 * hide any line whose data is null. Delete taps go to listener, and moveItemPosition reorders
 * itemList during drag.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2.mylist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemLibraryShelfListEditBinding
import com.zalrarex.abceedanalytics.databinding.ItemLibraryShelfListVocabBinding
import com.zalrarex.abceedanalytics.domain.entity.api.library.LibraryContent
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoType
import com.zalrarex.abceedanalytics.presentation.home.library.v2.LibraryShelfAdapter
import com.zalrarex.abceedanalytics.utils.extension.toDisplayString
import com.squareup.picasso.Picasso
import com.squareup.picasso.Callback

class LibraryShelfEditingListAdapter : LibraryShelfAdapter() {
    /**
     * Both bind methods set the visibility of every optional line, because a reused holder may
     * still show a book's or a video's values from an earlier row.
     */
    class EditingListShelfViewHolder(val binding: ItemLibraryShelfListEditBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindBook(item: LibraryContent) {
            val content = binding.itemLibraryShelfListContent
            // Reset to visible since a load error on this reused holder may have hidden it.
            content.itemLibraryShelfImg.visibility = View.VISIBLE
            Picasso.get()
                .load(item.image_url)
                .placeholder(R.drawable.ic_abceed_logo)
                .into(content.itemLibraryShelfImg, object : Callback {
                    override fun onSuccess() = Unit
                    // A failed load hides the image view.
                    override fun onError(e: Exception?) {
                        content.itemLibraryShelfImg.visibility = View.INVISIBLE
                    }
                })
            content.itemLibraryShelfTitle.text = item.title
            // Books have no season line.
            content.itemLibraryShelfSeason.visibility = View.GONE

            // Each optional line follows one pattern: a non-null value shows the line with its
            // label prefix, and null hides it.
            item.released_date?.let {
                content.itemLibraryShelfPublishedDate.visibility = View.VISIBLE
                content.itemLibraryShelfPublishedDate.text = "発売日 : ${it.toDisplayString()}"
            } ?: run { content.itemLibraryShelfPublishedDate.visibility = View.GONE }

            item.author_names?.let {
                content.itemLibraryShelfActor.visibility = View.VISIBLE
                content.itemLibraryShelfActor.text = "著　者 : $it"
            } ?: run { content.itemLibraryShelfActor.visibility = View.GONE }

            // For books, the director view holds the publisher line.
            item.publisher_name?.let {
                content.itemLibraryShelfDirector.visibility = View.VISIBLE
                content.itemLibraryShelfDirector.text = "出版社 : $it"
            } ?: run { content.itemLibraryShelfDirector.visibility = View.GONE }

            // The delivery end date is shown only when delivered_at is set, formatted with
            // toDisplayString before the suffix.
            item.delivered_at?.let {
                content.itemLibraryShelfDramaDetailDeliveredAt.visibility = View.VISIBLE
                content.itemLibraryShelfDramaDetailDeliveredAt.text = "${it.toDisplayString()}に配信終了"
            } ?: run { content.itemLibraryShelfDramaDetailDeliveredAt.visibility = View.GONE }

            // Books never show the TED logo.
            content.itemLibraryShelfTedLogo.visibility = View.GONE
        }

        fun bindVideo(item: LibraryContent) {
            val content = binding.itemLibraryShelfListContent
            content.itemLibraryShelfImg.visibility = View.VISIBLE
            Picasso.get()
                .load(item.image_url)
                .placeholder(R.drawable.ic_abceed_logo)
                .into(content.itemLibraryShelfImg, object : Callback {
                    override fun onSuccess() = Unit
                    override fun onError(e: Exception?) {
                        content.itemLibraryShelfImg.visibility = View.INVISIBLE
                    }
                })
            content.itemLibraryShelfTitle.text = item.title
            // The season line shows only when drama_season_title is non-null.
            item.drama_season_title?.let {
                content.itemLibraryShelfSeason.visibility = View.VISIBLE
                content.itemLibraryShelfSeason.text = it
            } ?: run { content.itemLibraryShelfSeason.visibility = View.GONE }

            // TedTalk videos hide both the actor and director lines, whatever names they carry.
            when (item.video_type) {
                VideoType.TedTalk -> {
                    content.itemLibraryShelfDirector.visibility = View.GONE
                    content.itemLibraryShelfActor.visibility = View.GONE
                }
                else -> {
                    // Names are joined with ", ", so ["A", "B"] reads "A, B". An empty list joins
                    // to "" and is hidden the same as null.
                    item.actor_names?.joinToString(", ")?.let {
                        if (it != "") {
                            content.itemLibraryShelfActor.visibility = View.VISIBLE
                            content.itemLibraryShelfActor.text = "出　演 : $it"
                        } else {
                            content.itemLibraryShelfActor.visibility = View.GONE
                        }
                    } ?: run { content.itemLibraryShelfActor.visibility = View.GONE }
                    // Director names follow the same rule, using the view that books use for the
                    // publisher.
                    item.director_names?.joinToString(", ")?.let {
                        if (it != "") {
                            content.itemLibraryShelfDirector.visibility = View.VISIBLE
                            content.itemLibraryShelfDirector.text = "監　督 : $it"
                        } else {
                            content.itemLibraryShelfDirector.visibility = View.GONE
                        }
                    } ?: run { content.itemLibraryShelfDirector.visibility = View.GONE }
                }
            }

            // Videos fill the date line from published_year instead of the book's released_date.
            item.published_year?.let {
                content.itemLibraryShelfPublishedDate.visibility = View.VISIBLE
                content.itemLibraryShelfPublishedDate.text = "公　開 : $it"
            } ?: run { content.itemLibraryShelfPublishedDate.visibility = View.GONE }

            item.delivered_at?.let {
                content.itemLibraryShelfDramaDetailDeliveredAt.visibility = View.VISIBLE
                content.itemLibraryShelfDramaDetailDeliveredAt.text = "${it.toDisplayString()}に配信終了"
            } ?: run { content.itemLibraryShelfDramaDetailDeliveredAt.visibility = View.GONE }

            // The remaining visibility that depends on video type is handled by
            // updateVideoTypeVisibility on the content binding.
            content.updateVideoTypeVisibility(item.video_type)
        }
    }

    override fun getItemCount(): Int = itemList.size

    override fun getItemViewType(position: Int): Int {
        // A null item from an out-of-range position falls to Content.
        return when (itemList.getOrNull(position)?.id_book) {
            "myWord" -> ItemViewType.MyVocab.ordinal
            else -> ItemViewType.Content.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ItemViewType.MyVocab.ordinal) {
            val binding = ItemLibraryShelfListVocabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Vocabulary rows reuse the non-editing adapter's holder and are never bound here.
            return LibraryShelfListAdapter.MyVocabShelfViewHolder(binding)
        } else {
            val binding = ItemLibraryShelfListEditBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EditingListShelfViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EditingListShelfViewHolder) {
            val item = itemList.getOrNull(position) ?: return
            // Content types other than Book, Drama and Movie are left unbound, and the delete
            // listener below is still attached.
            when (item.content_type) {
                ContentType.Book -> holder.bindBook(item)
                ContentType.Drama, ContentType.Movie -> holder.bindVideo(item)
                else -> {}
            }
            // Set on every bind so the tap reports this row's item, not one a recycled holder
            // showed earlier.
            holder.binding.itemLibraryShelfListEditDeleteBtn
                .setOnClickListener {
                    listener?.onClickRemoveBtn(item)
                }
        }
    }

    override fun moveItemPosition(fromPosition: Int, toPosition: Int) {
        // Notifies, then moves the item in a copy and reassigns itemList. For [A, B, C] moving 2
        // to 0, removeAt gives C and leaves [A, B], then add(0, C) yields [C, A, B].
        notifyItemMoved(fromPosition, toPosition)
        val tmpList = itemList.toMutableList()
        tmpList.add(toPosition, tmpList.removeAt(fromPosition))
        itemList = tmpList
    }

}
