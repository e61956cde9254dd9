/*
 * Holds answer-choice item views and extra views in a wrapping flexbox aligned to the end. It
 * keeps item views and extra views in separate lists, so only item views follow isItemViewEnabled.
 * The first extra view starts a new line. The overridden remove methods keep both lists in step
 * with the real children.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.core.view.children

import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent

class SpeechChoiceSelectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    /**
     * The setter applies the flag recursively to every current item view. addItemView applies the
     * stored flag to items added later.
     */
    var isItemViewEnabled: Boolean = true
        set(value) {
            field = value
            itemViewList.forEach { setEnabledDeep(it, value) }
        }

    private val itemViewList: MutableList<View> = mutableListOf()
    /**
     * The emptiness of this list decides which extra view gets the wrap-before params.
     */
    private val extraViewList: MutableList<View> = mutableListOf()

    init {
        initFlexBox()
    }

    private fun initFlexBox() {

        // With no dividers, any spacing must come from the child views themselves.
        setShowDivider(SHOW_DIVIDER_NONE)
        alignContent = AlignContent.CENTER
        alignItems = AlignItems.CENTER
        flexDirection = FlexDirection.ROW
        flexWrap = FlexWrap.WRAP
        justifyContent = JustifyContent.FLEX_END
    }

    /**
     * Recurses so that nested children of a ViewGroup item are enabled or disabled too.
     */
    private fun setEnabledDeep(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        if (view is ViewGroup) {
            view.children.forEach { setEnabledDeep(it, enabled) }
        }
    }

    /**
     * Only the first extra view is given new params, which replace any it had. Later extra views
     * keep their own params and share its line if they fit. Extra views never take the enabled
     * state.
     */
    fun addExtraView(view: View) {
        if (extraViewList.isEmpty()) {
            view.layoutParams =
                LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .apply {
                        // 最初の extra view の前で折り返させている
                        isWrapBefore = true
                    }
        }
        extraViewList.add(view)
        addView(view)
    }

    fun addItemView(view: View) {
        // Applies the current flag before attaching, so a new item matches the items already
        // shown.
        setEnabledDeep(view, isItemViewEnabled)
        itemViewList.add(view)
        addView(view)
    }

    /**
     * Clearing the lists stops later enable toggles from reaching detached views. It also makes
     * the next addExtraView wrap again.
     */
    override fun removeAllViews() {
        super.removeAllViews()
        itemViewList.clear()
        extraViewList.clear()
    }

    /**
     * Each remove call does nothing for a list that does not hold the view.
     */
    override fun removeView(view: View?) {
        super.removeView(view)
        itemViewList.remove(view)
        extraViewList.remove(view)
    }
}
