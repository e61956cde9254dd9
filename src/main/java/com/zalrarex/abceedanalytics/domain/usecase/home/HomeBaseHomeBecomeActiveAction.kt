/*
 * Action with no data; as a plain class, each instance equals only itself.
 */
package com.zalrarex.abceedanalytics.domain.usecase.home

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class HomeBaseHomeBecomeActiveAction : FluxAction
