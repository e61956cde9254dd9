/*
 * Empty public class with no fields or methods of its own.
 */
package com.zalrarex.abceedanalytics;

public class DataBindingTriggerClass {
}
