/*
 * Feeds a RecyclerView with movie items, each showing a title and a Picasso-loaded thumbnail. Host
 * code replaces the whole list through setItem and registers a listener through
 * setOnClickListener. Tapping an item's frame passes that item's id to the listener, which is read
 * at click time, so setting it after binding still takes effect.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.databinding.ItemMovieDetailMovieCarouselBinding
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.squareup.picasso.Picasso

class MovieCarouselItemAdapter(private val context: Context) :
    RecyclerView.Adapter<MovieCarouselItemAdapter.ViewHolder>() {

    /**
     * The adapter owns this list; setItem copies into it, so later changes to the caller's list
     * only show after another setItem call.
     */
    private var itemList: ArrayList<AdapterItem> = ArrayList()
    /**
     * Null means item taps do nothing.
     */
    private var clickListener: VideoDetailPhraseCarouselView.OnClickListener? = null

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemMovieDetailMovieCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /** =============== アダプタ用データ */
    data class AdapterItem(
        val id: Int,
        val title: String,
        val thumbnailUrl: String
    )

    /** =============== ViewHolder */
    inner class ViewHolder(val binding: ItemMovieDetailMovieCarouselBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(item: AdapterItem) {
            // タイトル
            binding.itemMovieDetailMovieCarouselTitle.text = item.title
            // サムネイル (幅 128dp、高さはアスペクト比に合わせる)
            Picasso.get().load(Uri.parse(item.thumbnailUrl))
                .resize(
                    CommonUtils.convertDpToPixel(context, 128f),
                    0
                )
                .into(binding.itemMovieDetailMovieCarouselThumbnail)
            // アイテムクリックリスナ
            binding.itemMovieDetailMovieCarouselItemFrame.setOnClickListener {
                // Each bind replaces the frame's handler, so a recycled holder reports the id of
                // the item it was last bound to.
                clickListener?.onItemClicked(item.id)
            }
        }
    }

    /** =============== アイテムデータをセットして更新 */
    fun setItem(itemList: List<AdapterItem>) {
        this.itemList.clear()
        this.itemList.addAll(itemList)
        // The whole list was swapped, so every row is rebound rather than diffed.
        notifyDataSetChanged()
    }

    /** =============== イベントセット */
    internal fun setOnClickListener(clickListener: VideoDetailPhraseCarouselView.OnClickListener?) {
        this.clickListener = clickListener
    }
}
