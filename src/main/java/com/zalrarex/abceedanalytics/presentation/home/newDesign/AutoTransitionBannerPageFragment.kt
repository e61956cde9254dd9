/*
 * Shows one feed banner page built from a FeedInfo passed through the fragment arguments.
 * newInstance stores the feed in a Bundle, and onViewCreated reads it back. It then chooses image
 * mode or campaign mode and fills the binding's views. Taps on the container go to mListener,
 * which the owner assigns after creation. The binding is inflated once per fragment instance and
 * returned as the view root.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentAutoTransitionBannerPageBinding
import com.zalrarex.abceedanalytics.domain.entity.api.advertise.FeedInfo
import com.zalrarex.abceedanalytics.domain.value.FeedDisplayType
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.LogUtils

class AutoTransitionBannerPageFragment: Fragment() {
    interface Listener {
        fun onClickBanner(feed: FeedInfo)
    }
    /**
     * Assigned by the owner after creation; while it is null, taps on the banner do nothing.
     */
    var mListener: Listener? = null

    companion object {
        val FEED_INFO = "feed_info"

        /**
         * The feed is stored under FEED_INFO and read back from arguments in onViewCreated rather
         * than passed through a constructor; putSerializable requires FeedInfo to be Serializable.
         */
        fun newInstance(feed: FeedInfo): AutoTransitionBannerPageFragment {
            val fragment = AutoTransitionBannerPageFragment()
            val bundle = Bundle()
            bundle.putSerializable(FEED_INFO, feed)
            fragment.arguments = bundle
            return fragment
        }}

    /**
     * Inflated lazily on first access from layoutInflater with no parent, so every onCreateView
     * call of this fragment object returns the same root.
     */
    private val binding: FragmentAutoTransitionBannerPageBinding by lazy {
        FragmentAutoTransitionBannerPageBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.TAG(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LogUtils.TAG(this)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogUtils.TAG(this)
        // The as? cast yields null when the argument is missing or has another type, and the steps
        // below then fall back to their defaults.
        val info = arguments?.getSerializable(FEED_INFO) as? FeedInfo
        binding.container.setOnClickListener {
            info?.let {
                mListener?.onClickBanner(it)
            }
        }

        // Null texts count as empty, so a feed with neither small title nor small description, or
        // no feed at all, is shown as a full image.
        val mainText = info?.title_text_small ?: ""
        val subText = info?.description_text_small ?: ""
        if (mainText.isEmpty() && subText.isEmpty()) {
            // 画像の場合
            binding.imageArea.visibility = View.VISIBLE
            binding.campaignArea.visibility = View.GONE
            LogUtils.TAG(this)
            Glide.with(this).load(info?.img_url_small).into(binding.fullImage)
        } else {
            binding.imageArea.visibility = View.GONE
            binding.campaignArea.visibility = View.VISIBLE

            // Color codes are six hex digits without '#', and a default applies only when the
            // field is null; Color.parseColor throws IllegalArgumentException on any other form.
            val textColorCode = info?.text_color_code ?: "FFFFFF"
            val subTextColorCode = info?.sub_text_color_code ?: "FFFFFF"
            val bgColorCode = info?.bg_color_code ?: "015671"
            val bgColorCode2 = info?.bg_color_code_2 ?: "028FAA"

            // 背景色の設定
            val isBgVertical = info?.is_bg_vertical ?: false
            // The gradient colors get an explicit FF alpha prefix, so 015671 becomes #FF015671;
            // the text colors below rely on parseColor treating a six-digit code as opaque.
            val colors = intArrayOf(Color.parseColor("#FF$bgColorCode"), Color.parseColor("#FF$bgColorCode2"))
            // The gradient is horizontal by default and is replaced by a vertical one when
            // is_bg_vertical is true.
            var gd = GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors)
            if (isBgVertical) {
                gd = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors)
            }
            gd.gradientType = GradientDrawable.LINEAR_GRADIENT
            gd.gradientRadius = 0.0f
            gd.cornerRadius = 0.0F
            binding.container.background = gd


            binding.textRight.text = info?.right_text ?: "詳細"
            // The right label is drawn in the first background color over a pill filled with the
            // main text color, which inverts the banner's own scheme.
            binding.textRight.setTextColor(Color.parseColor("#$bgColorCode"))


            binding.textMain.text = info?.title_text_small
            binding.textSub.text = info?.description_text_small
            binding.textMain.setTextColor(Color.parseColor("#$textColorCode"))
            binding.textSub.setTextColor(Color.parseColor("#$subTextColorCode"))


            val background = StateListDrawable()
            val rectangle = GradientDrawable()
            // 12dp corners are converted to pixels for the current screen density.
            rectangle.cornerRadius = CommonUtils.convertDpToPixel(context, 12f).toFloat()
            rectangle.setColor(Color.parseColor("#$textColorCode"))
            background.addState(intArrayOf(), rectangle)
            binding.rightArea.setBackgroundDrawable(rectangle)



            // The left image depends on displayType; any other type leaves ivLeft untouched.
            when (info?.displayType) {
                FeedDisplayType.PERSONALIZE_CAMPAIGN -> {
                    val url = info.img_url_small ?: info.book_img_url ?: ""
                    // When both URLs are missing, this returns from onViewCreated at its last
                    // step, so ivLeft just stays empty.
                    if (url.isEmpty()) { return }
                    Glide.with(this).load(url).into(binding.ivLeft)
                }
                FeedDisplayType.IMAGE_TOP -> {
                    // A missing URL shows the no_image placeholder instead of loading.
                    val url = info.img_url_small ?: ""
                    if (url.isEmpty()) {
                        binding.ivLeft.setImageResource(R.drawable.no_image)
                    } else {
                        Glide.with(this).load(url).into(binding.ivLeft)
                    }
                }
                else -> {}
            }
        }
    }


}
