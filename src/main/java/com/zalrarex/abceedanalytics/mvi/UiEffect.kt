/*
 * Marker interface bounding the effect type that reducers return beside state.
 */
package com.zalrarex.abceedanalytics.mvi

interface UiEffect
