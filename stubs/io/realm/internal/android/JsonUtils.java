// Shape of Realm Java's io.realm.internal.android.JsonUtils for the checked-in io/realm proxies to
// compile against; the in-memory stand-in (Realm, RealmStore) does not route through them.
package io.realm.internal.android;

import java.util.Date;

public class JsonUtils {
    public static Date stringToDate(String date) {
        throw new UnsupportedOperationException("The Realm stand-in does not route through the proxies.");
    }
}
