// Shape of Realm Java's io.realm.internal.ColumnInfo for the checked-in io/realm proxies to compile
// against; the in-memory stand-in (Realm, RealmStore) does not route through them.
package io.realm.internal;

public abstract class ColumnInfo {
    private final boolean mutable;

    protected ColumnInfo(int mapSize) {
        this.mutable = true;
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
        this.mutable = mutable;
    }

    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchema) {
        throw new UnsupportedOperationException("The Realm stand-in does not route through the proxies.");
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
