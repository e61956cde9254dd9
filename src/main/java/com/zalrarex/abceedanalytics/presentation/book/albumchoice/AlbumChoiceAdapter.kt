/*
 * Binds a list of album groups to rows, one row per entry showing its name_album, and reports taps
 * through an AdapterView.OnItemClickListener so the activity can use the four-argument callback.
 * Only one listener is held; setting another replaces it.
 */
package com.zalrarex.abceedanalytics.presentation.book.albumchoice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.ItemAlbumChoiceListRowBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailNameAlbum

class AlbumChoiceAdapter(private val itemList: List<BookDetailNameAlbum>
) : RecyclerView.Adapter<AlbumChoiceAdapter.ItemViewHolder>() {
  private var onItemClickListener: AdapterView.OnItemClickListener? = null
  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
      // 붙일 데이터
      val item = itemList.getOrNull(position) ?: return

      holder.binding.level.text = item.name_album

      // The parent passed is always null and the id is holder.itemId, which stays
      // RecyclerView.NO_ID because stable ids are not enabled here; only the view and the bound
      // position carry information.
      holder.binding.root.setOnClickListener {
          onItemClickListener?.onItemClick(null, it, position, holder.itemId)

      }
  }

  fun setOnItemClickListener(listener: AdapterView.OnItemClickListener) {
      onItemClickListener = listener
  }

  // Wraps a Kotlin callback into the AdapterView listener
  fun setOnItemClickListener(callback: (AdapterView<*>?, View, Int, Long) -> Unit) {
      setOnItemClickListener(AdapterView.OnItemClickListener { parent, view, position, id ->
          callback(parent, view, position, id)
      })
  }


  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
      return ItemViewHolder(
          ItemAlbumChoiceListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      )
  }

  override fun getItemCount(): Int {
      return itemList.size
  }

  /**
   * Keeps the row binding so onBindViewHolder can reach the name text without view lookups.
   */
  class ItemViewHolder(val binding: ItemAlbumChoiceListRowBinding) : RecyclerView.ViewHolder(binding.root)

}
