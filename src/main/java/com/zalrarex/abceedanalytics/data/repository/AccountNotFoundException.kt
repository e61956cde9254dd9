/*
 * A bare Exception subclass with no message or cause.
 */
package com.zalrarex.abceedanalytics.data.repository

class AccountNotFoundException: Exception()
