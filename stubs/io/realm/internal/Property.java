// Shape of Realm Java's io.realm.internal.Property for the checked-in io/realm proxies to compile
// against; the in-memory stand-in (Realm, RealmStore) does not route through them.
package io.realm.internal;

public class Property {
    public static final boolean PRIMARY_KEY = true;
    public static final boolean REQUIRED = true;
    public static final boolean INDEXED = true;
}
