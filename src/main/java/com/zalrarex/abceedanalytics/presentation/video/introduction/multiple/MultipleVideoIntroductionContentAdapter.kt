/*
 * Turns one IntroductionInfoVideo into a vertical card list with a header row, one highlight row
 * per entry in contents, and a footer row whose button forwards taps to listener. getItemCount and
 * getItemViewType use the same layout: one header slot at position 0, then contents, then the
 * footer. onCreateViewHolder and onBindViewHolder both branch on the type that this layout yields.
 * Images are sized from parentWidth so that each loaded bitmap keeps its source aspect ratio, and
 * parentWidth must be known when the adapter is built.
 */
package com.zalrarex.abceedanalytics.presentation.video.introduction.multiple

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.ItemIntroductionCardHeaderBinding
import com.zalrarex.abceedanalytics.databinding.ItemVideoIntroductionCardFooterBinding
import com.zalrarex.abceedanalytics.databinding.ItemVideoIntroductionCardHighlightBinding
import com.zalrarex.abceedanalytics.domain.entity.api.introductions.IntroductionImage
import com.zalrarex.abceedanalytics.domain.entity.api.introductions.IntroductionInfoVideo
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.squareup.picasso.Picasso

class MultipleVideoIntroductionContentAdapter(private val introductionInfo: IntroductionInfoVideo, private val parentWidth: Int):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only the ordinals are used, as the Int view type RecyclerView expects, and both the type
     * lookup and onCreateViewHolder read the same enum.
     */
    private enum class ItemViewType {
        Header, VideoHighlight, Footer
    }

    companion object {
        private const val HEADER_COUNT = 1
        private const val FOOTER_COUNT = 1
    }

    interface Listener {
        fun onClickMoveDetail()
    }

    /**
     * Set by the owner to receive footer button taps; while it is null, taps do nothing.
     */
    var listener: Listener? = null

    /**
     * Example: three contents give 3 + 1 + 1 = 5 rows.
     */
    override fun getItemCount(): Int {
        return introductionInfo.contents.size + HEADER_COUNT + FOOTER_COUNT
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> {
                ItemViewType.Header.ordinal
            }
            // With three contents, positions 1 to 3 map to contents indices 0 to 2, and position 4
            // finds no entry at index 3, so it falls through to the footer.
            introductionInfo.contents.getOrNull(position - HEADER_COUNT) != null -> {
                ItemViewType.VideoHighlight.ordinal
            }
            else -> ItemViewType.Footer.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is VideoIntroductionCardHeaderViewHolder) {
            holder.bind(
                titleEn = introductionInfo.title_en,
                titleJa = introductionInfo.title_ja,
                image = introductionInfo.image
            )
        }
        if(holder is VideoIntroductionHighlightItemViewHolder) {
            // The offset removes the header slot, and an index with no entry leaves the row
            // unbound.
            val data = introductionInfo.contents.getOrNull(position - HEADER_COUNT) ?: return
            holder.bind(
                explanation = data.text,
                image = data.image
            )
        }
        if(holder is VideoIntroductionCardFooterViewHolder) {
            // The listener is read at tap time, so a listener set after binding still receives the
            // click.
            holder.binding.videoIntroductionCardFooterMoveDetailBtn.setOnClickListener {
                listener?.onClickMoveDetail()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == ItemViewType.Header.ordinal) {
            val binding = ItemIntroductionCardHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return VideoIntroductionCardHeaderViewHolder(binding, parentWidth)
        }
        if(viewType == ItemViewType.Footer.ordinal) {
            val binding = ItemVideoIntroductionCardFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return VideoIntroductionCardFooterViewHolder(binding)
        }
        val binding = ItemVideoIntroductionCardHighlightBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoIntroductionHighlightItemViewHolder(binding, parentWidth)
    }

    inner class VideoIntroductionCardHeaderViewHolder(val binding: ItemIntroductionCardHeaderBinding, private val parentWidth: Int):
        RecyclerView.ViewHolder(binding.root) {

        fun bind(titleEn: String, titleJa: String, image: IntroductionImage) {
            // Scales the source height by parentWidth / width, so a 1200×800 image with
            // parentWidth 1080 gives 800/1200*1080 = 720; the float conversion keeps the ratio
            // from truncating to zero.
            val imgHeight = (image.height.toFloat()/image.width*parentWidth).toInt()
            // The height is fixed before loading so the row already has its final size before
            // Picasso delivers the bitmap.
            binding.videoIntroductionCardHeaderImg.layoutParams.height = imgHeight
            Picasso.get()
                .load(image.url)
                .resize(parentWidth, imgHeight)
                .into(binding.videoIntroductionCardHeaderImg)
            binding.videoIntroductionCardHeaderTitle.text = titleEn
            binding.videoIntroductionCardHeaderTitleJa.text = titleJa
        }
    }

    inner class VideoIntroductionCardFooterViewHolder(val binding: ItemVideoIntroductionCardFooterBinding):
        RecyclerView.ViewHolder(binding.root)

    inner class VideoIntroductionHighlightItemViewHolder(val binding: ItemVideoIntroductionCardHighlightBinding, private val parentWidth: Int):
        RecyclerView.ViewHolder(binding.root) {

        fun bind(explanation: String?, image: IntroductionImage?) {
            binding.videoIntroductionCardHighlightExp.text = explanation
            binding.videoIntroductionCardHighlightExp.visibility = if(explanation.isNullOrBlank()) View.GONE else View.VISIBLE
            if(image == null) {
                // Rows are recycled, so a row without an image cancels any pending load and clears
                // the old drawable, which stops the previous item's picture from showing here.
                Picasso.get().cancelRequest(binding.videoIntroductionCardHighlightImg)
                binding.videoIntroductionCardHighlightImg.setImageDrawable(null)
                binding.videoIntroductionCardHighlightImg.visibility = View.GONE
                return
            }
            // Restores visibility that an earlier binding without an image may have set to GONE.
            binding.videoIntroductionCardHighlightImg.visibility = View.VISIBLE
            // Subtracts 16dp on each side; if CommonUtils turns 16dp into 48 px, a 1080 px parent
            // gives imgWidth 984, and a 1200×800 image gets height 656.
            val margin = CommonUtils.convertDpToPixel(binding.root.context, 16f)*2
            val imgWidth = parentWidth - margin
            val imgHeight = (image.height.toFloat()/image.width*imgWidth).toInt()
            binding.videoIntroductionCardHighlightImg.layoutParams.height = imgHeight
            Picasso.get()
                .load(image.url)
                .resize(imgWidth, imgHeight)
                .into(binding.videoIntroductionCardHighlightImg)
        }
    }
}
