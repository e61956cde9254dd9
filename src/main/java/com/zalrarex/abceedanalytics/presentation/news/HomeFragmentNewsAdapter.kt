/*
 * Shows UserTopArticle items in a RecyclerView, using a larger top layout for the first item when
 * it has an image and the list is not marked recommended, and a plain layout otherwise. Because
 * the view type is the position, onCreateViewHolder can look up that item when choosing the
 * layout, and onBindViewHolder then fills whichever holder was made. Clicks on any row pass the
 * bound article to the Listener.
 */
package com.zalrarex.abceedanalytics.presentation.news

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemHomeNewsContentBinding
import com.zalrarex.abceedanalytics.databinding.ItemHomeNewsContentTopBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.UserTopArticle
import com.zalrarex.abceedanalytics.utils.extension.isNightUiActive
import com.squareup.picasso.Picasso

/**
 * isRecommended is read only when a holder is created, so changing it affects only holders created
 * afterwards.
 */
class HomeFragmentNewsAdapter(
    private val mContext: Context,
    val items: List<UserTopArticle>,
    var isRecommended: Boolean = false,
    private var mListener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = 0

    /**
     * Giving each position its own view type lets onCreateViewHolder treat its viewType argument
     * as a position; a shared constant here would break that lookup.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions past the end of items bind nothing, so the holder keeps what it last showed.
        val item = items.getOrNull(position) ?: return
        if (holder is HomeNewsContentTopViewHolder) {
            with(holder) {
                category.text = item.category
                title.text = item.title
                subTitle.text = item.sub_title
                publisher.text = "${item.publisher} ${item.create_at}"

                // Only the top layout sets a placeholder, dark or light depending on the
                // night-mode state of the image view's configuration.
                Picasso.get().load(Uri.parse(item.img_url)).placeholder(
                    if (holder.image.resources.configuration.isNightUiActive()) R.drawable.image_placeholder_dark else R.drawable.image_placeholder_light
                ).into(image)
                holder.itemView.setOnClickListener {
                    mListener.onClickNewsContent(item)
                }
            }
        }

        if (holder is HomeNewsContentViewHolder) {
            with(holder) {
                category.text = item.category
                title.text = item.title
                subTitle.text = item.sub_title
                publisher.text = "${item.publisher} ${item.create_at}"
                Picasso.get().load(Uri.parse(item.img_url)).into(image)
                holder.itemView.setOnClickListener {
                    mListener.onClickNewsContent(item)
                }
            }
        }
    }

    /**
     * The position parameter holds the view type, which equals the position. With isRecommended
     * false and a non-empty img_url on item 0, position 0 gets the top layout and the others get
     * the plain one. A null or empty img_url, or isRecommended true, gives every row the plain
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val item = items.getOrNull(position)
        return when {
            position == 0 && item?.img_url?.isNotEmpty() == true && !isRecommended -> {
                val itemBinding =
                    ItemHomeNewsContentTopBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                HomeNewsContentTopViewHolder(itemBinding)
            }
            else -> {
                val itemBinding =
                    ItemHomeNewsContentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                HomeNewsContentViewHolder(itemBinding)
            }
        }
    }

    interface Listener {
        fun onClickNewsContent(news: UserTopArticle)
    }

    inner class HomeNewsContentTopViewHolder(val binding: ItemHomeNewsContentTopBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val title = binding.title
        val subTitle = binding.subTitle
        val category = binding.category
        val publisher = binding.publisher
        val image = binding.image
    }

    inner class HomeNewsContentViewHolder(val binding: ItemHomeNewsContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val title = binding.title
        val subTitle = binding.subTitle
        val category = binding.category
        val publisher = binding.publisher
        val image = binding.image
    }
}
