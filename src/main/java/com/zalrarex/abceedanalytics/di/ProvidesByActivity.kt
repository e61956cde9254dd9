package com.zalrarex.abceedanalytics.di

/**
 * Activity スコープで提供されることを示すマーカーアノテーション。
 */
@Retention(AnnotationRetention.BINARY)
annotation class ProvidesByActivity
