/*
 * Defines three fixed size options, with ordinals in declaration order.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.movie

enum class SizeClass {
    adaptive,
    large,
    small;
}
