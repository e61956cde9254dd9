/*
 * Holds only the file name of a sound and has no behavior.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1

class PlayCorrectSound(val file_name:String)
