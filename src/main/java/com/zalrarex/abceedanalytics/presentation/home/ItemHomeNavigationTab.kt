/*
 * Custom view for one bottom navigation tab. It maps a HomeTabType to an icon and a label, shows
 * an unread-count badge and tints the icon and text to mark the selected tab. setNavigationType
 * resets the badge and the selection, so call it before setBadge or setTabActivated, or their
 * settings are lost. isTabActivated mirrors the last value passed to setTabActivated.
 */
package com.zalrarex.abceedanalytics.presentation.home

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemHomeNavigationTabBinding

class ItemHomeNavigationTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    var isTabActivated = false
        private set
    /**
     * Lazy, so the layout is inflated and attached to this view the first time a setter touches
     * binding, not in the constructor.
     */
    private val binding: ItemHomeNavigationTabBinding by lazy {
        ItemHomeNavigationTabBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private fun iconRes(tab: HomeTabType): Int {
        return when(tab){
            // Home and ConversationHome share an icon and a label, so both look identical in the
            // bar.
            HomeTabType.Home,
            HomeTabType.ConversationHome -> R.drawable.ic_icon_home

            HomeTabType.News -> R.drawable.ic_home_navigation_news
            HomeTabType.VideoTop -> R.drawable.ic_home_navigation_video
            HomeTabType.Search -> R.drawable.ic_home_navigation_search
            HomeTabType.Library -> R.drawable.ic_home_navigation_library
            HomeTabType.Chat -> R.drawable.ic_home_navigation_chat
        }
    }

    private fun label(tab: HomeTabType): String {
        return context.getString(when(tab){
            HomeTabType.Home,
            HomeTabType.ConversationHome -> R.string.home_tab_home
            HomeTabType.News ->  R.string.home_tab_news
            HomeTabType.VideoTop ->  R.string.home_tab_video
            HomeTabType.Search -> R.string.home_tab_search
            HomeTabType.Library ->  R.string.home_tab_library
            HomeTabType.Chat ->  R.string.home_tab_chat
        })
    }

    /**
     * タブにバッジの表示。9件を超える場合は「9+」と表示する
     */
    fun setBadge(count: Int) {
        // Examples: 12 shows "9+", 3 shows "3", and 0 or a negative count hides the badge.
        if (count > 9) {
            binding.navigationBadgeTxt.visibility = View.VISIBLE
            binding.navigationBadgeTxt.text = "9+"
        } else if (count > 0) {
            binding.navigationBadgeTxt.visibility = View.VISIBLE
            binding.navigationBadgeTxt.text = count.toString()
        } else {
            binding.navigationBadgeTxt.visibility = View.GONE
        }
    }

    /*
    * タブの種類に応じてラベルとアイコンを設定する
     */
    fun setNavigationType(homeTabType: HomeTabType) {
        binding.navigationText.text = label(homeTabType)
        binding.navigationIcon.setImageResource(iconRes(homeTabType))
        binding.navigationBadgeTxt.visibility = View.GONE
        // Clears the selected tint, so a tab that is set up again appears inactive until
        // setTabActivated(true) is called.
        setTabActivated(false)
    }

    fun setTabActivated(value: Boolean) {
        if(value){
            @ColorInt val color = ContextCompat.getColor(context, R.color.theme_sapphire_blue)
            binding.navigationIcon.imageTintList = ColorStateList.valueOf(color)
            binding.navigationText.setTextColor(color)
        }else{
            @ColorInt val color = ContextCompat.getColor(context, R.color.calming_grey_33)
            binding.navigationIcon.imageTintList = ColorStateList.valueOf(color)
            binding.navigationText.setTextColor(color)
        }
        // Only this method changes the flag, and it does so after the colors are applied.
        isTabActivated = value
    }
}
