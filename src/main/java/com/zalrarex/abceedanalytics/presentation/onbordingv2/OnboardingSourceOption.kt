/*
 * Lists the answers to where the user heard of the app, each paired with a string resource for its
 * label. fromValue resolves an enum name and falls back to SourceReviews for any unknown text.
 * getOnboardingOptions builds options in declaration order, using the enum name as the value and
 * the localized string as the description.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import android.content.Context
import com.zalrarex.abceedanalytics.R

enum class OnboardingSourceOption (val sourceName: Int) {
    SourceReviews(R.string.phv_source_reviews),
    SourceBook(R.string.phv_source_book),
    SourceAppStore(R.string.phv_source_app_store),
    SourceGoogleSearch(R.string.phv_source_google_search),
    SourceYoutube(R.string.phv_source_youtube),
    SourceFacebookInstagram(R.string.phv_source_facebook_instagram),
    SourceNewsBlog(R.string.phv_source_news_blog),
    SourceOthers(R.string.qnv_start_reason_4)
    ;

    companion object {
        fun fromValue(value: String): OnboardingSourceOption {
            return entries.find { it.name == value } ?: SourceReviews
        }
        fun getOnboardingOptions(context: Context): List<OnboardingOption> {
            return entries.map {
                OnboardingOption(it.name, context.getString(it.sourceName))
            }
        }
    }
}
