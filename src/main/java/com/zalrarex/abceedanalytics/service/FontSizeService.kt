/*
 * Declares reading and storing the font size class for a given context and opening the sheet where
 * the user changes it.
 */
package com.zalrarex.abceedanalytics.service

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass

/**
 * フォントサイズの取得・設定と設定シートの表示を行うサービス
 */
interface FontSizeService {
    fun getFontSizeClass(context: Context): FontSizeClass

    fun setFontSizeClass(context: Context, fontSizeClass: FontSizeClass)

    fun showFontSizeSettingSheet(context: Context, fragmentManager: FragmentManager)
}
