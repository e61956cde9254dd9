// Stand-in for Realm Java's io.realm.RealmList: the list type of the app's to-many fields. Copying
// an object into the Realm copies its lists too (see RealmStore).
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    /** The stand-in's lists are plain lists, also inside stored objects. */
    public boolean isManaged() {
        return false;
    }

    // proxy shape
    RealmList(Class<E> clazz, io.realm.internal.OsList osList, BaseRealm realm) {
        throw new UnsupportedOperationException("The Realm stand-in does not route through the proxies.");
    }
}
