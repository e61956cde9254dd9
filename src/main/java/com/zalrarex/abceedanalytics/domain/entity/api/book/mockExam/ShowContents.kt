/*
 * Sealed, java.io.Serializable root that ShowBaseContent extends; every subclass inherits
 * Serializable.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam

import java.io.Serializable

sealed class ShowContents : Serializable
