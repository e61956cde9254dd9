// Stand-in for Realm Java's io.realm.BaseRealm: what Realm and DynamicRealm share (configuration,
// the open/closed state, version). The members below "proxy shapes" exist only so that the
// checked-in io/realm proxies compile; the stand-in does not route through them.
package io.realm;

import android.content.Context;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;

import java.io.Closeable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseRealm implements Closeable {
    static volatile Context applicationContext;
    /** Open instances per thread and path, keyed "threadId:path". */
    private static final Map<String, Integer> LOCAL_COUNTS = new ConcurrentHashMap<>();

    final RealmConfiguration configuration;
    final RealmStore store;
    final long threadId = Thread.currentThread().getId();
    private boolean closed;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.of(configuration.getPath());
        synchronized (RealmStore.class) {
            store.openInstances++;
        }
        LOCAL_COUNTS.merge(threadId + ":" + configuration.getPath(), 1, Integer::sum);
    }

    static int localCount(RealmConfiguration configuration) {
        return LOCAL_COUNTS.getOrDefault(Thread.currentThread().getId() + ":" + configuration.getPath(), 0);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public long getVersion() {
        return configuration.getSchemaVersion();
    }

    public abstract RealmSchema getSchema();

    /** Writes made on other threads are visible at once in memory, so there is nothing to reload. */
    public void refresh() {
        checkIfValid();
    }

    @Override
    public void close() {
        // Unlike Realm, whose getInstance hands back one counted instance per thread so that each
        // close() releases one reference, each stub instance counts once, and a second close() on
        // it does nothing.
        if (closed) return;
        closed = true;
        synchronized (RealmStore.class) {
            store.openInstances--;
        }
        LOCAL_COUNTS.merge(threadId + ":" + configuration.getPath(), -1, Integer::sum);
    }

    /**
     * Unlike Realm, this checks only that the instance is still open, not that the caller is on
     * the thread that opened it.
     */
    void checkIfValid() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    // --- proxy shapes ---

    OsSharedRealm sharedRealm;

    public boolean isFrozen() {
        return false;
    }

    static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public void clear() {
            set(null, null, null, false, null);
        }
    }
}
