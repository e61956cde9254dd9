/*
 * A property delegate that creates a fragment's view binding on first read and caches it until
 * that view's lifecycle is destroyed.
 */
package com.zalrarex.abceedanalytics.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val bind: (View) -> T,
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>,
    ): T {
        return binding ?: run {
            // A read before the view exists, or after it is destroyed, throws instead of binding.
            val view = thisRef.view ?: throw IllegalStateException("View not created yet")
            bind(view).also { viewBinding ->
                binding = viewBinding

                // Drop the binding when the fragment's view is destroyed
                thisRef.viewLifecycleOwner.lifecycle.addObserver(
                    object : DefaultLifecycleObserver {
                        // Clearing the cache lets the next read bind the new view rather than a
                        // stale one, and releases the old view hierarchy.
                        override fun onDestroy(owner: LifecycleOwner) {
                            binding = null
                        }
                    },
                )
            }
        }
    }
}
