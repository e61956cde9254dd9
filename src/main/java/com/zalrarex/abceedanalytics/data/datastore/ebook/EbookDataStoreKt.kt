@file:JvmName("EbookDataStoreKt")

package com.zalrarex.abceedanalytics.data.datastore.ebook

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

// Extension property for the DataStore singleton
internal val Context.ebookDataStore: DataStore<Preferences>
        by preferencesDataStore(name = "ebook_settings")
