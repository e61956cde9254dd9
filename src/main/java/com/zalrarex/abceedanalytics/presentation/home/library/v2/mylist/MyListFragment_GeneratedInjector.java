/*
 * Entry point that Hilt_MyListFragment casts its component to when injecting a MyListFragment.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2.mylist;

public interface MyListFragment_GeneratedInjector {
    void injectMyListFragment(MyListFragment myListFragment);
}
