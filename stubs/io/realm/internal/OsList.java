// Shape of Realm Java's io.realm.internal.OsList for the checked-in io/realm proxies to compile
// against; the in-memory stand-in (Realm, RealmStore) does not route through them.
package io.realm.internal;

public class OsList {
    public OsList(UncheckedRow row, long columnKey) {
    }

    public native long size();

    public native void addRow(long objectKey);

    public native void setRow(long pos, long objectKey);

    public native void removeAll();
}
