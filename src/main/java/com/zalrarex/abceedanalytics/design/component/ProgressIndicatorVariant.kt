/*
 * Variants that choose ProgressIndicator's overlay, container sizing and spinner style.
 */
package com.zalrarex.abceedanalytics.design.component

enum class ProgressIndicatorVariant {
    Default,
    AppLoading
}
