// Stand-in for Realm Java's io.realm.exceptions.RealmFileException, which the app's start-up catches.
// The in-memory stand-in has no file to fail on, so nothing throws it.
package io.realm.exceptions;

public class RealmFileException extends RuntimeException {
}
