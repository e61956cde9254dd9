// Shape of Realm Java's io.realm.internal.UncheckedRow (a Row of a Table) for the checked-in io/realm
// proxies to compile against; the in-memory stand-in (Realm, RealmStore) does not route through them.
package io.realm.internal;

import java.util.Date;

public class UncheckedRow implements Row {
    public native long getObjectKey();

    public native Table getTable();

    public native boolean isNull(long columnKey);

    public native String getString(long columnKey);

    public native long getLong(long columnKey);

    public native boolean getBoolean(long columnKey);

    public native double getDouble(long columnKey);

    public native Date getDate(long columnKey);

    public native OsList getModelList(long columnKey);

    public native void setString(long columnKey, String value);

    public native void setLong(long columnKey, long value);

    public native void setBoolean(long columnKey, boolean value);

    public native void setDouble(long columnKey, double value);

    public native void setDate(long columnKey, Date date);

    public native void setNull(long columnKey);
}
