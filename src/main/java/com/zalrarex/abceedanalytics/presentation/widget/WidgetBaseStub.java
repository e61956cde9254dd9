/*
 * Empty abstract class with no fields or methods, usable only as a supertype.
 */
package com.zalrarex.abceedanalytics.presentation.widget;

public abstract class WidgetBaseStub {}
