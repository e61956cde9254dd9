// Shape of Realm Java's io.realm.internal.objectstore.OsObjectBuilder for the checked-in io/realm
// proxies to compile against; the in-memory stand-in (Realm, RealmStore) does not route through them.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Date;
import java.util.Set;

public class OsObjectBuilder {
    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
    }

    public native void addString(long columnKey, String value);

    public native void addInteger(long columnKey, long value);

    public native void addBoolean(long columnKey, Boolean value);

    public native void addDouble(long columnKey, Double value);

    public native void addDate(long columnKey, Date value);

    public native void addObjectList(long columnKey, RealmList<?> list);

    public native UncheckedRow createNewObject();

    public native void updateExistingTopLevelObject();
}
