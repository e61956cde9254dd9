/*
 * Displays a horizontally paged list of feed banners that turns to the next page after each
 * five-second wait and wraps to the first page after the last. setFeeds stops the timer, hands the
 * listener and the list to PagerAdapter, and starts the timer again. A single coroutine job,
 * autoPagerJob, starts on attach, on setFeeds and whenever the pager becomes idle. The job is
 * cancelled on detach and while the user drags or the pager settles. PagerAdapter picks an image
 * layout or a text layout for each feed and binds colors, texts and the left image from FeedInfo.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemAutoTransitionTextBannerBinding
import com.zalrarex.abceedanalytics.databinding.LayoutAutoTransitionBannerBinding
import com.zalrarex.abceedanalytics.domain.entity.api.advertise.FeedInfo
import com.zalrarex.abceedanalytics.domain.value.FeedDisplayType
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// 自動でページ送りするバナー一覧
class AutoTransitionBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
): FrameLayout(context, attrs, defStyle) {
    companion object {
        /**
         * Pause between automatic page turns, in milliseconds.
         */
        private const val TIME_DELAY_MILLIS = 5000L
    }

    /**
     * Inflated with attachToRoot set to true, so the layout becomes this FrameLayout's child.
     */
    private val binding = LayoutAutoTransitionBannerBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter = PagerAdapter()
    /**
     * At most one pager loop runs at a time, because each start cancels the previous job first.
     */
    private var autoPagerJob: Job? = null

    init {
        binding.autoTransitionBannerPager.adapter = adapter
        // A smooth setCurrentItem from the loop passes through SETTLING and then IDLE, so each
        // automatic turn also stops and restarts the job, which restarts the five-second wait; a
        // user swipe does the same through DRAGGING.
        binding.autoTransitionBannerPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        // アイドリング中
                        startAutoPager()
                    }
                    ViewPager2.SCROLL_STATE_DRAGGING, ViewPager2.SCROLL_STATE_SETTLING -> {
                        // ドラッグ中、慣性で移動中
                        stopAutoPager()
                    }
                }
            }
        })
    }

    private fun startAutoPager() {
        autoPagerJob?.cancel()
        // Each launch uses a fresh MainScope, so the loop runs on the main thread and ends only
        // when autoPagerJob is cancelled.
        autoPagerJob = MainScope().launch {
            while (true) {
                // N秒待つ
                delay(TIME_DELAY_MILLIS)

                // ページ送りする（最後のページの次は先頭へ）
                val currentIndex = binding.autoTransitionBannerPager.currentItem
                var nextIndex = currentIndex + 1
                // This is the index of the last page. With 3 pages and current index 2, nextIndex
                // is 3 > 2, so the pager wraps to 0. With no adapter the bound is 0, and with an
                // empty list it is -1, so nextIndex resets to 0.
                val itemCount = binding.autoTransitionBannerPager.adapter?.itemCount?.minus(1) ?: 0
                if (nextIndex > itemCount) {
                    nextIndex = 0
                }
                binding.autoTransitionBannerPager.setCurrentItem(nextIndex, true)
            }
        }
    }

    private fun stopAutoPager() {
        autoPagerJob?.cancel()
        autoPagerJob = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAutoPager()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAutoPager()
    }

    fun setFeeds(feeds: List<FeedInfo>, listener: AutoTransitionBannerPageFragment.Listener?) {
        // Restarting after the swap gives the new list a full interval before its first automatic
        // turn.
        stopAutoPager()
        adapter.listener = listener
        adapter.updateFeedList(feeds)
        startAutoPager()
    }

    // ViewPager用のアダプタ定義
    class PagerAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Copied in by setFeeds; each bound item calls it with its own FeedInfo when tapped.
         */
        var listener: AutoTransitionBannerPageFragment.Listener? = null

        override fun getItemCount(): Int {
            return feedList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The int comes from getItemViewType, which returns a ViewType ordinal.
            val viewType = ViewType.get(viewType)
            return when (viewType) {
                ViewType.Image ->
                    ImageBannerViewHolder.create(parent)
                ViewType.Text -> {
                    val binding = ItemAutoTransitionTextBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    TextBannerViewHolder(binding)
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A position outside feedList leaves the holder unbound.
            val info = feedList.getOrNull(position) ?: return

            // The click listener is set again on every bind, so a recycled holder reports the feed
            // it now shows and not an earlier one.
            holder.itemView.setOnClickListener {
                listener?.onClickBanner(info)
            }

            if (holder is ImageBannerViewHolder) {
                Picasso.get().load(info.img_url).into(holder.imgView)
            } else if (holder is TextBannerViewHolder) {
                val binding = holder.binding

                // Same defaults and six-digit hex format as the page fragment; parseColor throws
                // on a malformed code.
                val textColorCode = info.text_color_code ?: "FFFFFF"
                val textColor = Color.parseColor("#$textColorCode")
                val subTextColorCode = info.sub_text_color_code ?: "FFFFFF"
                val subTextColor = Color.parseColor("#$subTextColorCode")
                val bgColorCode = info.bg_color_code ?: "015671"
                val bgColor1 = Color.parseColor("#$bgColorCode")
                val bgColorCode2 = info.bg_color_code_2 ?: "028FAA"
                val bgColor2 = Color.parseColor("#$bgColorCode2")

                // root 背景色の設定
                val colors = intArrayOf(bgColor1, bgColor2)
                // is_bg_vertical is nullable, so only true selects the vertical gradient.
                val drawable = if (info.is_bg_vertical == true) {
                    GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors)
                } else {
                    GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors)
                }
                binding.root.background = drawable

                // main text
                binding.textMain.text = info.title_text_small
                binding.textMain.setTextColor(textColor)

                // sub text
                binding.textSub.text = info.description_text_small
                binding.textSub.setTextColor(subTextColor)

                // right text
                binding.textRight.text = info.right_text ?: "詳細"
                binding.textRight.setTextColor(bgColor1)
                // Only a ShapeDrawable background from the layout gets recolored; other drawable
                // types keep their own color.
                val background = binding.textRight.background
                if (background is ShapeDrawable) {
                    background.paint.color = textColor
                }

                // left image
                Picasso.get().cancelRequest(binding.ivLeft)
                binding.ivLeft.setImageDrawable(null)
                when (info.displayType) {
                    FeedDisplayType.PERSONALIZE_CAMPAIGN -> {
                        val url = info.img_url_small ?: info.book_img_url
                        // With neither URL, ivLeft stays empty.
                        if (url != null) {
                            Picasso.get().load(url)
                                .into(binding.ivLeft)
                        }
                    }
                    FeedDisplayType.IMAGE_TOP -> {
                        val url = info.img_url_small
                        if (url == null) {
                            binding.ivLeft.setImageResource(R.drawable.no_image)
                        } else {
                            Picasso.get().load(url)
                                .into(binding.ivLeft)
                        }
                    }
                    else -> {}
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            val info = feedList.getOrNull(position)
            // The text layout is used when either small text is non-blank, or when the position
            // has no feed. Only feeds whose two texts are both null or blank use the image layout,
            // and whitespace-only text counts as blank.
            val viewType = if (info == null || !info.title_text_small.isNullOrBlank() || !info.description_text_small.isNullOrBlank()) {
                ViewType.Text
            } else {
                ViewType.Image
            }
            return viewType.ordinal
        }

        // updates
        private val feedList = mutableListOf<FeedInfo>()
        fun updateFeedList(list: List<FeedInfo>) {
            // Removal is announced with the old count before clearing, and insertion with the new
            // count after adding, so the RecyclerView sees matching sizes at each notify.
            this.notifyItemRangeRemoved(0, itemCount)
            feedList.clear()
            feedList.addAll(list)
            this.notifyItemRangeInserted(0, itemCount)
        }
        /**
         * Entry order matters, because ordinals serve as the view type ints and get maps them back
         * by index.
         */
        enum class ViewType {
            Image,
            Text;
            companion object {
                fun get(i: Int): ViewType {
                    return ViewType.values()[i]
                }
            }
        }
        /**
         * The image layout is a single AppCompatImageView created in code, filling the parent,
         * with adjustViewBounds on.
         */
        class ImageBannerViewHolder(val imgView: AppCompatImageView): RecyclerView.ViewHolder(imgView) {
            companion object {
                fun create(parent: View): ImageBannerViewHolder {
                    val imageView = AppCompatImageView(parent.context).apply {
                        adjustViewBounds = true
                        layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                    }
                    return ImageBannerViewHolder(imageView)
                }
            }
        }
        /**
         * Holds the inflated text banner binding so onBindViewHolder can reach its views.
         */
        class TextBannerViewHolder(val binding: ItemAutoTransitionTextBannerBinding):
            RecyclerView.ViewHolder(binding.root)
    }
}
