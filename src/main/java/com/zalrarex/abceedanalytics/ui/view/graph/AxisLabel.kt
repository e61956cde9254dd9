package com.zalrarex.abceedanalytics.ui.view.graph

data class AxisLabel(
        val displayValue: String? = null,
        var value: Int = -1,
        val drawGrid: Boolean = true
) {
    /**
     * Only value decides equality, so labels with different text or grid flags are equal.
     */
    override fun equals(other: Any?): Boolean {
        return (other is AxisLabel) && (other.value == this.value)
    }

    // Equality depends on value only, so the hash must as well
    override fun hashCode(): Int {
        // value is a var, so changing it while the label is in a hash set or map breaks lookups.
        return value
    }
}
