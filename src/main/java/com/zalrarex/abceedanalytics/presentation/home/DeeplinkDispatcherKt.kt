/*
 * Shared alias for the parameter map passed to deep link actions.
 */
package com.zalrarex.abceedanalytics.presentation.home

typealias Params = Map<String, String?>
