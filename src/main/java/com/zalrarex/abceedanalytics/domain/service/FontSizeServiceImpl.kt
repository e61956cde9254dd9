/*
 * Reads and writes the font size class through the account use case and mirrors it into the shared
 * FontSizeStateHolder. Reads fall back to the default class for an unknown stored value. They fill
 * the holder only while it is still empty, while writes always update both the store and the
 * holder. The settings sheet uses the holder's current value first.
 */
package com.zalrarex.abceedanalytics.domain.service

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.presentation.contents.study.setting.FontSizeSettingSheetFragment
import com.zalrarex.abceedanalytics.service.FontSizeService
import com.zalrarex.abceedanalytics.service.FontSizeStateHolder
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet

class FontSizeServiceImpl(
    private val syncAccountManageUseCase: SyncAccountManageUseCase
) : FontSizeService {
    override fun getFontSizeClass(context: Context): FontSizeClass {
        val storedFontSize = syncAccountManageUseCase.getFontSizeClass()
        val fontSizeClass = try {
            FontSizeClass.get(storedFontSize)
        } catch (e: IllegalArgumentException) {
            FontSizeClass.default
        }
        // Filling the holder only when it is empty stops a read from overwriting a value already
        // set by setFontSizeClass.
        if (FontSizeStateHolder.fontSize.value == null) {
            FontSizeStateHolder.updateFontSize(fontSizeClass)
        }
        return fontSizeClass
    }

    override fun setFontSizeClass(context: Context, fontSizeClass: FontSizeClass) {
        // Stores the toStoredName form, which getFontSizeClass reads back through
        // FontSizeClass.get.
        syncAccountManageUseCase.setFontSizeClass(fontSizeClass.toStoredName())
        FontSizeStateHolder.updateFontSize(fontSizeClass)
    }

    override fun showFontSizeSettingSheet(context: Context, fragmentManager: FragmentManager) {
        val fontSizeClass = FontSizeStateHolder.fontSize.value ?: getFontSizeClass(context)
        FontSizeSettingSheetFragment.newInstance(fontSizeClass)
            .showAsBottomSheet(fragmentManager)
    }
}
