/*
 * Empty abstract base with no members; subclasses inherit no state or behaviour from it.
 */
package com.zalrarex.abceedanalytics.presentation.widget;

abstract public class WidgetBaseHolder {
}
