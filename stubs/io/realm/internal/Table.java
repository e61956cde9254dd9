// Shape of Realm Java's io.realm.internal.Table for the checked-in io/realm proxies to compile
// against; the in-memory stand-in (Realm, RealmStore) does not route through them. The natives have
// no library behind them.
package io.realm.internal;

import java.util.Date;

public class Table {
    public static final long NO_MATCH = -1;

    public native long getNativePtr();

    public native String getName();

    public native UncheckedRow getUncheckedRow(long objectKey);

    public native long findFirstString(long columnKey, String value);

    public native long findFirstLong(long columnKey, long value);

    public native void setString(long columnKey, long objectKey, String value, boolean isDefault);

    public native void setLong(long columnKey, long objectKey, long value, boolean isDefault);

    public native void setBoolean(long columnKey, long objectKey, boolean value, boolean isDefault);

    public native void setDouble(long columnKey, long objectKey, double value, boolean isDefault);

    public native void setDate(long columnKey, long objectKey, Date date, boolean isDefault);

    public native void setNull(long columnKey, long objectKey, boolean isDefault);

    public static native long nativeFindFirstString(long nativeTablePtr, long columnKey, String value);

    public static native long nativeFindFirstInt(long nativeTablePtr, long columnKey, long value);

    public static native void nativeSetString(long nativeTablePtr, long columnKey, long objectKey, String value, boolean isDefault);

    public static native void nativeSetLong(long nativeTablePtr, long columnKey, long objectKey, long value, boolean isDefault);

    public static native void nativeSetBoolean(long nativeTablePtr, long columnKey, long objectKey, boolean value, boolean isDefault);

    public static native void nativeSetDouble(long nativeTablePtr, long columnKey, long objectKey, double value, boolean isDefault);

    public static native void nativeSetTimestamp(long nativeTablePtr, long columnKey, long objectKey, long value, boolean isDefault);

    public static native void nativeSetNull(long nativeTablePtr, long columnKey, long objectKey, boolean isDefault);

    /**
     * Realm Java throws RealmPrimaryKeyConstraintException here with its own wording. This stub
     * throws a plain RealmException that starts with "Primary key value already exists".
     */
    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new io.realm.exceptions.RealmException("Primary key value already exists: " + value);
    }
}
