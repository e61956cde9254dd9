// Stand-in for Realm Java's io.realm.RealmResults: the objects a RealmQuery found, in its order.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final List<E> objects;

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** Deletes the found objects from the Realm; true when there were any. */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        boolean deleted = realm.store.remove(objects);
        objects.clear();
        return deleted;
    }
}
