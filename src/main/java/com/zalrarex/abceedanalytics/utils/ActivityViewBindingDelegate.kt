package com.zalrarex.abceedanalytics.utils

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the activity's content view on first access and keeps the binding for the activity's
 * lifetime. Read it only after setContentView.
 */
class ActivityViewBindingDelegate<T : ViewBinding>(
    val activity: AppCompatActivity,
    val bind: (View) -> T,
) : ReadOnlyProperty<AppCompatActivity, T> {
    private var binding: T? = null

    override fun getValue(
        thisRef: AppCompatActivity,
        property: KProperty<*>,
    ): T {
        return binding ?: run {
            val content = thisRef.findViewById<ViewGroup>(android.R.id.content)
            val view = content?.getChildAt(0)
                ?: throw IllegalStateException("Content view not set yet")
            bind(view).also { binding = it }
        }
    }
}
