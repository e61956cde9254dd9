/*
 * Empty abstract base type with no members, usable only through subclasses.
 */
package com.zalrarex.abceedanalytics.data.anr;

public abstract class AnrEventBase {
}
