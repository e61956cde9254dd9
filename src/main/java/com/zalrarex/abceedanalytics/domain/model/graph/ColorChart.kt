/*
 * Chart entry that holds a numeric value, a color and optional label text.
 */
package com.zalrarex.abceedanalytics.domain.model.graph

class ColorChart {
    constructor(value: Float, color: Int) {
        this.value = value
        this.color = color
    }

    constructor(value: Float, color: Int, content: String) {
        this.value = value
        this.color = color
        this.content = content
    }

    var value: Float = 0F
    var color: Int = 0
    /**
     * Stays null unless the three-argument constructor is used.
     */
    var content: String? = null
}
