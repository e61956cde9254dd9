package com.zalrarex.abceedanalytics.presentation.mvi

//just tag interface
interface UiEffect
