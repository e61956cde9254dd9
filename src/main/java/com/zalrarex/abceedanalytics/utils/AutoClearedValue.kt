/*
 * Property delegate for a Fragment that holds a value only while the fragment's view exists: set
 * stores it, and get returns it or throws IllegalStateException when it is unset or cleared. Once
 * the fragment is created, the init block watches each new view lifecycle owner and nulls the
 * value when that view lifecycle is destroyed, so the value must be set again for every new view.
 */
package com.zalrarex.abceedanalytics.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AutoClearedValue<T : Any>(val fragment: Fragment) : ReadWriteProperty<Fragment, T> {
    private var _value: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Now we can observe the viewLifecycleOwner
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner?.let {
                        it.lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                _value = null
                            }
                        })
                    }
                }
            }
        })
    }

    public override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return _value ?: throw IllegalStateException(
            "should never call auto-cleared-value get when it might not be available"
        )
    }

    public override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        _value = value
    }
}
