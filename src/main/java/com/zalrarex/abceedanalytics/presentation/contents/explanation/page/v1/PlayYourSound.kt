/*
 * Has no fields or methods, so its type alone carries meaning.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1

class PlayYourSound
