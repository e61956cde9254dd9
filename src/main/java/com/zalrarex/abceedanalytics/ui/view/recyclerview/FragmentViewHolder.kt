/*
 * Creates ViewHolders whose item view is a bare FrameLayout container. Each container gets a
 * freshly generated id and has view state saving turned off. One create overload sizes the
 * container by list orientation through createContainer. The other builds a match-parent container
 * and passes it to a subclass's primary constructor via Kotlin reflection.
 */
package com.zalrarex.abceedanalytics.ui.view.recyclerview

import android.content.Context
import android.widget.FrameLayout
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass
import kotlin.reflect.full.primaryConstructor

open class FragmentViewHolder(container: FrameLayout) : RecyclerView.ViewHolder(container) {

    /**
     * The cast always holds because the constructor accepts only a FrameLayout.
     */
    val container: FrameLayout
        get() = itemView as FrameLayout

    companion object {
        fun create(parent: ViewGroup, @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL): FragmentViewHolder {
            return FragmentViewHolder(createContainer(parent.context, orientation))
        }

        /**
         * The subclass's primary constructor must take exactly one FrameLayout. The !! throws if
         * there is no primary constructor, and call throws if the parameters differ.
         */
        fun <T : FragmentViewHolder> create(parent: ViewGroup, klass: KClass<T>): T {
            val container = FrameLayout(parent.context).apply {
                val lp = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                layoutParams = lp
                // Each container gets its own id, so many containers in one list do not share one.
                id = ViewCompat.generateViewId()
                // With saving off, a recycled container does not save or restore state under its
                // generated id.
                isSaveEnabled = false
            }
            return klass.primaryConstructor!!.call(container)
        }

        /**
         * HORIZONTAL wraps width and fills height, VERTICAL does the reverse, and any other value
         * fills both.
         */
        fun createContainer(context: Context, @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL): FrameLayout {
            return FrameLayout(context).apply {
                val lp = when (orientation) {
                    RecyclerView.HORIZONTAL -> {
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }
                    RecyclerView.VERTICAL -> {
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    else -> {
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }
                }
                id = ViewCompat.generateViewId()
                isSaveEnabled = false
                layoutParams = lp
            }
        }
    }
}
