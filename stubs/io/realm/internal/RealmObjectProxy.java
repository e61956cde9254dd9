// Shape of Realm Java's io.realm.internal.RealmObjectProxy for the checked-in io/realm proxies and
// mediator to compile against; the in-memory stand-in (Realm, RealmStore) does not route through them.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {
    void realm$injectObjectContext();

    ProxyState<?> realmGet$proxyState();

    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
