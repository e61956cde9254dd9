/*
 * Returns true only when the fragment container is still empty.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.onboarding

internal fun shouldInstallOnboardingFragment(hasInstalledFragment: Boolean): Boolean {
    return !hasInstalledFragment
}
