/*
 * Sets the JVM class name for the one top-level null property.
 */
@file:JvmName("RecognizedSentenceAndExpectationKt")

package com.zalrarex.abceedanalytics.domain.model.audioRecognition

val nothing: Void? = null
