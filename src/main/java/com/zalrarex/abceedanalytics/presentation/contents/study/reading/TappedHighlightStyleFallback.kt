package com.zalrarex.abceedanalytics.presentation.contents.study.reading

import com.zalrarex.abceedanalytics.domain.value.HighlightStyleType

/**
 * Style fallback chain for a tapped highlight.
 *
 *  - [resolve]'s order is parsedStyle → pendingStyle → Normal; a Normal parse falls through.
 *  - [pendingStyleFrom] drops `highlight_transparent` and classes that resolve to no style or
 *    to Normal.
 */
object TappedHighlightStyleFallback {

    /** The fallback style from a color class: null / transparent / unknown / Normal ⇒ no fallback. */
    fun pendingStyleFrom(colorStyleClass: String?): HighlightStyleType? {
        // Transparent is rejected before lookup, so it never becomes a fallback whatever
        // styleForClass maps it to.
        if (colorStyleClass == null || colorStyleClass == "highlight_transparent") return null
        val style = HighlightStyleType.styleForClass(colorStyleClass)
        // Normal is excluded, so any pending style is a real colour; resolve supplies Normal
        // itself.
        return if (style == null || style == HighlightStyleType.Normal) null else style
    }

    /**
     * The resolution order: a non-null, non-Normal [parsedStyle] wins (a Normal
     * parse falls through); else [pendingStyle]; else Normal.
     */
    fun resolve(parsedStyle: HighlightStyleType?, pendingStyle: HighlightStyleType?): HighlightStyleType {
        // A Normal parse counts as no parse: (Normal, P) resolves to P, and (null, null) resolves
        // to Normal.
        if (parsedStyle != null && parsedStyle != HighlightStyleType.Normal) return parsedStyle
        return pendingStyle ?: HighlightStyleType.Normal
    }
}
