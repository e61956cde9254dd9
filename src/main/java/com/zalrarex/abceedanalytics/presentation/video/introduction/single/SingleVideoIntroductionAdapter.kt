/*
 * Lays out an IntroductionInfoResponse as a header row, one row per entry in contents and a footer
 * row, and both the header and the footer carry a button that calls listener.onClickMoveDetail.
 * The row count and the type lookup use the same arithmetic, with the header at position 0,
 * contents shifted by one and the footer last, and the create and bind methods branch on the
 * resulting type. Fields of the response are nullable here: missing contents yields only the
 * header and footer rows. Images are scaled to parentWidth from their own width and height.
 */
package com.zalrarex.abceedanalytics.presentation.video.introduction.single

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.ItemSingleVideoIntroductionBinding
import com.zalrarex.abceedanalytics.databinding.ItemSingleVideoIntroductionFooterBinding
import com.zalrarex.abceedanalytics.databinding.ItemSingleVideoIntroductionHeaderBinding
import com.zalrarex.abceedanalytics.domain.entity.api.introductions.IntroductionImage
import com.zalrarex.abceedanalytics.domain.entity.api.introductions.IntroductionInfoResponse
import com.squareup.picasso.Picasso

class SingleVideoIntroductionAdapter(private val videoIntroductionInfo: IntroductionInfoResponse, private val parentWidth: Int): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val HEADER_COUNT = 1
        private const val FOOTER_COUNT = 1
    }

    private enum class ItemViewType {
        Header, VideoHighlight, Footer
    }

    interface Listener {
        fun onClickMoveDetail()
    }

    var listener: Listener? = null

    override fun getItemCount(): Int {
        // A null contents counts as empty, so the list still has 2 rows.
        return (videoIntroductionInfo.contents?.size ?: 0) + HEADER_COUNT + FOOTER_COUNT
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> {
                ItemViewType.Header.ordinal
            }
            // Example: contents of size 2 gives position 0 as the header, 1 to 2 as items, and 3
            // as the footer because getOrNull(2) is null; with null contents, position 1 is the
            // footer.
            videoIntroductionInfo.contents?.getOrNull(position - HEADER_COUNT) != null -> {
                ItemViewType.VideoHighlight.ordinal
            }
            else -> ItemViewType.Footer.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is SingleVideoIntroductionHeaderViewHolder) {
            // Each elvis return leaves the whole method, so if any of the four fields is null the
            // header keeps its layout defaults and the button below is not wired.
            holder.bind(
                titleEn = videoIntroductionInfo.title_en ?: return,
                titleJa = videoIntroductionInfo.title_ja ?: return,
                catchphrase = videoIntroductionInfo.catchphrase ?: return,
                image = videoIntroductionInfo.image ?: return
            )
            // Set on every bind, which replaces any earlier click listener on the recycled view.
            holder.binding.singleVideoIntroductionHeaderMoveDetailBtn.setOnClickListener {
                listener?.onClickMoveDetail()
            }
        }
        if(holder is SingleVideoIntroductionItemViewHolder) {
            // Subtracting HEADER_COUNT maps position 1 to contents index 0.
            val data = videoIntroductionInfo.contents?.getOrNull(position - HEADER_COUNT) ?: return
            holder.bind(
                explanation = data.text,
                image = data.image
            )
        }
        if(holder is SingleVideoIntroductionFooterViewHolder) {
            // The footer binding exposes its button under this name, and its tap goes to the same
            // callback as the header's.
            holder.binding.singleVideoIntroductionHeaderMoveDetailBtn.setOnClickListener {
                listener?.onClickMoveDetail()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == ItemViewType.Header.ordinal) {
            val binding = ItemSingleVideoIntroductionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SingleVideoIntroductionHeaderViewHolder(binding, parentWidth)
        }
        if(viewType == ItemViewType.Footer.ordinal) {
            val binding = ItemSingleVideoIntroductionFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SingleVideoIntroductionFooterViewHolder(binding)
        }
        val binding = ItemSingleVideoIntroductionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SingleVideoIntroductionItemViewHolder(binding, parentWidth)
    }

    /**
     * Nested rather than inner, so these holders keep no reference to the adapter and receive
     * parentWidth explicitly.
     */
    class SingleVideoIntroductionHeaderViewHolder(val binding: ItemSingleVideoIntroductionHeaderBinding, private val parentWidth: Int):
        RecyclerView.ViewHolder(binding.root) {
        fun bind(titleEn: String, titleJa: String, catchphrase: String, image: IntroductionImage) {
            // The height follows the source aspect ratio at full width: 600×300 with parentWidth
            // 1080 gives 300/600*1080 = 540.
            val imgHeight = (image.height.toFloat()/image.width*parentWidth).toInt()
            binding.singleVideoIntroductionHeaderImg.layoutParams.height = imgHeight
            Picasso.get().load(image.url)
                .resize(parentWidth, imgHeight)
                .into(binding.singleVideoIntroductionHeaderImg)
            binding.singleVideoIntroductionHeaderCatchphrase.text = catchphrase
            binding.singleVideoIntroductionHeaderTitle.text = titleEn
            binding.singleVideoIntroductionHeaderTitleJa.text = titleJa
        }
    }

    class SingleVideoIntroductionFooterViewHolder(val binding: ItemSingleVideoIntroductionFooterBinding):
        RecyclerView.ViewHolder(binding.root)

    class SingleVideoIntroductionItemViewHolder(val binding: ItemSingleVideoIntroductionBinding, private val parentWidth: Int):
        RecyclerView.ViewHolder(binding.root) {

        fun bind(explanation: String?, image: IntroductionImage?) {
            binding.singleVideoIntroductionExp.text = explanation
            binding.singleVideoIntroductionExp.visibility = if(explanation.isNullOrBlank()) View.GONE else View.VISIBLE
            if(image == null) {
                // Cancels any load still running for this recycled view so that it cannot later
                // deliver a bitmap into the hidden view.
                Picasso.get().cancelRequest(binding.singleVideoIntroductionImg)
                binding.singleVideoIntroductionImg.visibility = View.GONE
                return
            }
            binding.singleVideoIntroductionImg.visibility = View.VISIBLE
            val imgHeight = (image.height.toFloat()/image.width*parentWidth).toInt()
            // Unlike the header, the scaled height is applied as minimumHeight, so the view
            // reserves at least that height, and the width is the full parentWidth with no margin.
            binding.singleVideoIntroductionImg.minimumHeight = imgHeight
            Picasso.get()
                .load(image.url)
                .resize(parentWidth, imgHeight)
                .into(binding.singleVideoIntroductionImg)
        }
    }
}
