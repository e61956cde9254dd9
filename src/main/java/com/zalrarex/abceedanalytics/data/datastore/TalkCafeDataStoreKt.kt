/*
 * Declares the talk_cafe preferences store on Context and the typed keys used for the saved
 * character id and English difficulty.
 */
@file:JvmName("TalkCafeDataStoreKt")

package com.zalrarex.abceedanalytics.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate gives one shared store for this name, however many Context references read it.
 */
internal val Context.talkCafeDataStore: DataStore<Preferences> by preferencesDataStore(name = "talk_cafe")

internal val KEY_SELECTED_CHARACTER_ID = intPreferencesKey("selectedCharacterId")

internal val KEY_SELECTED_ENGLISH_DIFFICULTY = stringPreferencesKey("selectedEnglishDifficulty")
