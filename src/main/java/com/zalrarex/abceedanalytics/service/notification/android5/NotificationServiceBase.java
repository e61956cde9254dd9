/*
 * Declares an empty abstract class with no members, usable only as a common supertype.
 */
package com.zalrarex.abceedanalytics.service.notification.android5;

public abstract class NotificationServiceBase {
}
