/*
 * Entry point that Hilt_LibraryFragment casts its component to when injecting the fragment.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2;

public interface LibraryFragment_GeneratedInjector {
    void injectLibraryFragment(LibraryFragment libraryFragment);
}
