/*
 * Lays out a list whose row 0 is a header with an image and a description, followed by one card
 * row per video. Each card holds its own nested MultipleVideoIntroductionContentAdapter.
 * parentWidth reaches the holders, which use it to scale the header image, and reaches the nested
 * adapters minus horizontal padding. A click inside a nested adapter comes back through listener
 * with that card's video attached.
 */
package com.zalrarex.abceedanalytics.presentation.video.introduction.multiple

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.ItemMultipleVideoIntroductionCardBinding
import com.zalrarex.abceedanalytics.databinding.ItemMultipleVideoIntroductionHeaderBinding
import com.zalrarex.abceedanalytics.domain.entity.api.introductions.IntroductionImage
import com.zalrarex.abceedanalytics.domain.entity.api.introductions.IntroductionInfoResponse
import com.zalrarex.abceedanalytics.domain.entity.api.introductions.IntroductionInfoVideo
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.squareup.picasso.Picasso

class MultipleVideoIntroductionAdapter(
    private val videoIntroductionInfo: IntroductionInfoResponse,
    private val parentWidth: Int,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * Rows shown before the first video, so position p shows video p - HEADER_COUNT.
         */
        private const val HEADER_COUNT = 1
    }

    interface Listener {
        fun onClickMoveDetail(videoInfo: IntroductionInfoVideo)
    }

    /**
     * Passed into each card at bind time and captured there, so set it before cards bind. Cards
     * already bound keep the old value until they rebind.
     */
    var listener: Listener? = null

    private enum class ItemViewType {
        Header,
        VideoIntroductionCard,
    }

    override fun getItemCount(): Int {
        // A null videos list gives a single header row. Three videos give four rows.
        return HEADER_COUNT + (videoIntroductionInfo.videos?.size ?: 0)
    }

    /**
     * The enum ordinal is the view type, and onCreateViewHolder compares against the same
     * ordinals.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> ItemViewType.Header.ordinal
            else -> ItemViewType.VideoIntroductionCard.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MultipleVideoIntroductionHeaderViewHolder -> {
                val description = videoIntroductionInfo.description
                val image = videoIntroductionInfo.image

                // If either field is null, the header is left unbound.
                if (description != null && image != null) {
                    holder.bind(description, image)
                }
            }
            is MultipleVideoIntroductionCardViewHolder -> {
                // getOrNull leaves the card unbound, instead of throwing, when the position is
                // past the list.
                videoIntroductionInfo.videos?.getOrNull(position - HEADER_COUNT)?.let { videoInfo ->
                    holder.bind(videoInfo, listener)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemViewType.Header.ordinal -> {
                val binding = ItemMultipleVideoIntroductionHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MultipleVideoIntroductionHeaderViewHolder(binding, parentWidth)
            }
            else -> {
                val binding = ItemMultipleVideoIntroductionCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MultipleVideoIntroductionCardViewHolder(binding, parentWidth)
            }
        }
    }

    class MultipleVideoIntroductionHeaderViewHolder(
        val binding: ItemMultipleVideoIntroductionHeaderBinding,
        private val parentWidth: Int,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(description: String, image: IntroductionImage) {
            // Float division keeps the aspect ratio exact before truncating. For example, a
            // 1200x600 image at parentWidth 1080 gives 600 / 1200 * 1080 = 540.
            val scaledMovieHeight = (image.height.toFloat() / image.width * parentWidth).toInt()
            // Set before loading so the row takes the scaled height even before the image arrives.
            binding.multipleVideoIntroductionHeaderImg.layoutParams.height = scaledMovieHeight

            // Decodes the image to exactly the view's size in pixels.
            Picasso.get().load(image.url).resize(parentWidth, scaledMovieHeight)
                .into(binding.multipleVideoIntroductionHeaderImg)

            binding.multipleVideoIntroductionHeaderDescription.text = description
        }
    }

    class MultipleVideoIntroductionCardViewHolder(
        val binding: ItemMultipleVideoIntroductionCardBinding,
        private val parentWidth: Int,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(introductionInfoVideo: IntroductionInfoVideo, listener: Listener?) {
            // 16dp in pixels, subtracted once for each side below.
            val padding = CommonUtils.convertDpToPixel(binding.root.context, 16f)

            binding.multipleVideoIntroductionCardList.apply {
                // A fresh nested adapter is built on every bind. For example, with parentWidth
                // 1080 and a 42 px padding it receives a width of 996.
                adapter = MultipleVideoIntroductionContentAdapter(
                    introductionInfoVideo,
                    parentWidth - padding * 2,
                ).apply {
                    // The nested click carries no data, so this wrapper adds the card's video. It
                    // forwards only if the listener passed to bind is non-null.
                    this.listener = object : MultipleVideoIntroductionContentAdapter.Listener {
                        override fun onClickMoveDetail() {
                            listener?.onClickMoveDetail(introductionInfoVideo)
                        }
                    }
                }
            }
        }
    }
}
