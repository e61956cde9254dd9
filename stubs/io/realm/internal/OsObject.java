// Shape of Realm Java's io.realm.internal.OsObject for the checked-in io/realm proxies to compile
// against; the in-memory stand-in (Realm, RealmStore) does not route through them.
package io.realm.internal;

public class OsObject {
    public static native long createRow(Table table);

    public static native long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue);
}
