/*
 * Shows the library shelf in edit mode as a grid, where a row whose id_book is "myWord" gets a
 * vocabulary cell and every other row gets a content cell with a cover image and a delete button.
 * getItemViewType picks the cell kind, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder fills content cells from itemList. Delete taps go to listener, and
 * moveItemPosition reorders itemList during drag so later binds read the new order.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2.mylist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemLibraryShelfGridBinding
import com.zalrarex.abceedanalytics.databinding.ItemLibraryShelfGridVocabBinding
import com.zalrarex.abceedanalytics.domain.entity.api.library.LibraryContent
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoType
import com.zalrarex.abceedanalytics.presentation.home.library.v2.LibraryShelfAdapter
import com.squareup.picasso.Picasso
import com.squareup.picasso.Callback

class LibraryShelfEditingGridAdapter : LibraryShelfAdapter() {
    class EditingGridShelfViewHolder(val binding: ItemLibraryShelfGridBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LibraryContent) {
            // Made visible again because a failed load on this reused holder may have left it
            // INVISIBLE.
            binding.itemLibraryShelfImg.visibility = View.VISIBLE
            Picasso
                .get()
                .load(item.image_url)
                .placeholder(R.drawable.ic_abceed_logo)
                .into(binding.itemLibraryShelfImg, object : Callback {
                    override fun onSuccess() = Unit
                    // A failed load hides the image view.
                    override fun onError(e: Exception?) {
                        binding.itemLibraryShelfImg.visibility = View.INVISIBLE
                    }
                })
            // The title text is set, but both the title and its background stay hidden in this
            // grid cell.
            binding.itemLibraryShelfTitle.text = item.title
            binding.itemLibraryShelfTitle.visibility = View.GONE
            binding.itemLibraryShelfBg.visibility = View.GONE

            binding.itemLibraryShelfDeleteBtn.visibility = View.VISIBLE
            // The TED logo shows only for TedTalk; any other or null video_type hides it.
            binding.itemLibraryShelfTedLogo.visibility = when (item.video_type) {
                VideoType.TedTalk -> View.VISIBLE
                else -> View.GONE
            }

        }
    }

    class GridShelfVocabViewHolder(val binding: ItemLibraryShelfGridVocabBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Vocabulary cells are never bound in onBindViewHolder, so their title and background are
         * hidden once, at creation.
         */
        init {
            binding.itemLibraryShelfBg.visibility = View.GONE
            binding.itemLibraryShelfTitle.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int = itemList.size

    override fun getItemViewType(position: Int): Int {
        return when (itemList.getOrNull(position)?.id_book) {
            "myWord" -> ItemViewType.MyVocab.ordinal
            else -> ItemViewType.Content.ordinal
        }
    }



    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == ItemViewType.MyVocab.ordinal) {
            val binding = ItemLibraryShelfGridVocabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return GridShelfVocabViewHolder(binding)
        } else {
            val binding = ItemLibraryShelfGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EditingGridShelfViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only content cells are bound; vocabulary cells stay as created.
        if (holder is EditingGridShelfViewHolder) {
            val item = itemList.getOrNull(position) ?: return
            holder.bind(item)
            // Set again on each bind so the tap reports this row's item, not the one a recycled
            // holder showed before.
            holder.binding.itemLibraryShelfDeleteBtn
                .setOnClickListener {
                    listener?.onClickRemoveBtn(item)
                }
        }
    }

    override fun moveItemPosition(fromPosition: Int, toPosition: Int) {
        // Notifies first, then moves the item in a copy and reassigns itemList. For [A, B, C]
        // moving 0 to 2, removeAt gives A and leaves [B, C], then add(2, A) yields [B, C, A].
        notifyItemMoved(fromPosition, toPosition)
        val tmpList = itemList.toMutableList()
        tmpList.add(toPosition, tmpList.removeAt(fromPosition))
        itemList = tmpList
    }

}
