/*
 * Contract that lets a component inject a MyBookDescriptionFragment's fields; the fragment base
 * class casts its component to this type.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail;

public interface MyBookDescriptionFragment_GeneratedInjector {
   void injectMyBookDescriptionFragment(MyBookDescriptionFragment myMyBookDescriptionFragment);
}
