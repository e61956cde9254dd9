/*
 * Builds the DiffUtil helpers that adapters in this package use, and moves a fragment's view into
 * a RecyclerView holder's FrameLayout. The two makeDiffResult overloads compute a DiffResult
 * eagerly by wrapping the lists in a DiffUtil.Callback. makeDiffCallBack instead returns an
 * ItemCallback for list adapters that diff for themselves. fragmentViewHolderAttachToWindow either
 * reuses an already added fragment's view or adds the fragment and waits for its view, and both
 * routes end in addViewToContainer.
 */
package com.zalrarex.abceedanalytics.ui.view.recyclerview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil

object RecyclerViewUtils {
    /**
     * One comparator answers both identity and content, so items it treats as equal are never
     * reported as changed, only moved, inserted or removed.
     */
    fun <T> makeDiffResult(oldItemList: List<T>, newItemList: List<T>, comparator: (a: T, b: T) -> Boolean): DiffUtil.DiffResult{
        // The true argument turns on move detection, which costs an extra pass but lets reordered
        // items animate as moves.
        return DiffUtil.calculateDiff(object: DiffUtil.Callback() {
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // An index outside the list, or a null element when T is nullable, counts as
                // different rather than throwing.
                val old = oldItemList.getOrNull(oldItemPosition) ?: return false
                val new = newItemList.getOrNull(newItemPosition) ?: return false
                return comparator(old, new)
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val old = oldItemList.getOrNull(oldItemPosition) ?: return false
                val new = newItemList.getOrNull(newItemPosition) ?: return false
                return comparator(old, new)
            }

            override fun getNewListSize(): Int {
                return newItemList.size
            }

            override fun getOldListSize(): Int {
                return oldItemList.size
            }

        }, true)
    }

    /**
     * Same as the single-comparator version, but identity and content are checked separately, so
     * an item with the same identity and changed content is dispatched as a change.
     */
    fun <T> makeDiffResult(oldItemList: List<T>, newItemList: List<T>, sameItemComparator: (a: T, b: T) -> Boolean, sameContentComparator: (a: T, b: T) -> Boolean): DiffUtil.DiffResult{
        return DiffUtil.calculateDiff(object: DiffUtil.Callback() {
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val old = oldItemList.getOrNull(oldItemPosition) ?: return false
                val new = newItemList.getOrNull(newItemPosition) ?: return false
                return sameContentComparator(old, new)
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val old = oldItemList.getOrNull(oldItemPosition) ?: return false
                val new = newItemList.getOrNull(newItemPosition) ?: return false
                return sameItemComparator(old, new)
            }

            override fun getNewListSize(): Int {
                return newItemList.size
            }

            override fun getOldListSize(): Int {
                return oldItemList.size
            }

        }, true)
    }

    /**
     * The lambdas are forwarded unchanged; T is bounded to Any because ItemCallback works on
     * non-null items.
     */
    fun <T : Any> makeDiffCallBack(
        areItemsTheSame: ((a: T, b: T) -> Boolean),
        areContentsTheSame: ((a: T, b: T) -> Boolean)
    ): DiffUtil.ItemCallback<T> {
        return object: DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
                return areItemsTheSame(oldItem, newItem)
            }

            override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
                return areContentsTheSame(oldItem, newItem)
            }
        }
    }

    /**
     * Leaves the container holding exactly one child, v.
     */
    private fun addViewToContainer(v: View, container: FrameLayout) {
        if (v.parent == container) return
        // Any earlier view, for example from a previously bound fragment, is dropped before v is
        // added.
        if (container.childCount>0) {
            container.removeAllViews()
        }
        // A view may have only one parent, so addView would throw if v were still attached
        // elsewhere.
        if (v.parent != null) {
            (v.parent as? ViewGroup)?.removeView(v)
        }
        container.addView(v)
    }

    /**
     * An added fragment with no view yet gets nothing attached here.
     */
    fun fragmentViewHolderAttachToWindow(holder: FragmentViewHolder, fragment: Fragment, fm: FragmentManager) {
        if (fragment.isAdded) {
            fragment.view?.let {
                addViewToContainer(it, holder.container)
            }
            return
        }
        // Committing after the state is saved would throw, so the fragment is left unattached in
        // that case.
        if (fm.isStateSaved) {
            return
        }
        // Attach the fragment's view once it has been created
        fm.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                // The callbacks see every fragment in fm, so events for other fragments are
                // ignored.
                if (f != fragment) return
                // Unregistering on first match keeps the listener from firing again or leaking
                // into later fragments.
                fm.unregisterFragmentLifecycleCallbacks(this)
                addViewToContainer(v, holder.container)
            }
        }, false)

        // The listener is registered first so it is already in place while commitNow synchronously
        // runs the add and creates the view.
        fm.beginTransaction().add(fragment, fragment::class.simpleName).commitNow()
    }
}
