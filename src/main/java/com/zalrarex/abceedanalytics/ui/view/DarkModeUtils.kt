/*
 * Maps DarkModeType values to localized display labels and applies them as AppCompat night modes,
 * either as the process-wide default or as a local override on one activity. The Context and
 * Fragment overloads both lead to one Resources-based lookup. The read-back helpers inspect only
 * an activity's local night mode, not the global default.
 */
package com.zalrarex.abceedanalytics.ui.view

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.value.DarkModeType

class DarkModeUtils {

    companion object {
        fun getDisplayName(mode: DarkModeType, context: Context): String {
            return getDisplayName(mode, context.resources)
        }

        fun getDisplayName(mode: DarkModeType, fragment: Fragment): String {
            return getDisplayName(mode, fragment.resources)
        }

        /**
         * The when has no else branch, so a new DarkModeType constant will not compile until it is
         * given a string here.
         */
        private fun getDisplayName(mode: DarkModeType, resources: Resources): String {
            val modeRes = when (mode) {
                DarkModeType.Light -> R.string.action_settings_ui_mode_light
                DarkModeType.Dark -> R.string.action_settings_ui_mode_dark
            }

            return resources.getString(modeRes)
        }

        //Global change
        fun changeDarkMode(mode: DarkModeType) {
            AppCompatDelegate.setDefaultNightMode(mode.toNightModeValue())
        }

        //For Activity
        fun changeDarkModeOneShot(activity: AppCompatActivity, mode: DarkModeType) {
            activity.delegate.localNightMode = mode.toNightModeValue()
        }

        /**
         * A null activity, or any local mode other than YES or NO (such as the unset default),
         * yields Light.
         */
        fun currentDarkMode(activity: AppCompatActivity?): DarkModeType {
            return when (activity?.delegate?.localNightMode) {
                AppCompatDelegate.MODE_NIGHT_YES -> DarkModeType.Dark
                AppCompatDelegate.MODE_NIGHT_NO -> DarkModeType.Light
                else -> DarkModeType.Light
            }
        }
        fun currentIsDark(activity: AppCompatActivity?): Boolean {
            return activity?.delegate?.localNightMode == AppCompatDelegate.MODE_NIGHT_YES
        }
    }
}
