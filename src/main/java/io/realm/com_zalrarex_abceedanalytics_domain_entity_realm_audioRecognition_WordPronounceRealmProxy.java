/*
 * Maps WordPronounce objects onto a Realm table with a required string primary key "word" and a
 * required string "pronounce". A bound proxy reads and writes row columns through the keys in
 * WordPronounceColumnInfo, and its ProxyState holds the realm and row. A proxy takes that state
 * from a thread-local object context, which callers set just before constructing it and clear
 * afterwards. Static helpers build objects from JSON, copy or update objects into a Realm by
 * primary-key lookup, insert rows directly through native table calls, and make detached copies.
 * Identity caches passed between these helpers keep each source object mapped to a single row or
 * copy within one operation.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.WordPronounce;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of WordPronounce whose accessors go to a database row instead of fields. The static
 * helpers also cast plain WordPronounce instances to the same accessor interface, so one code path
 * reads and writes both kinds.
 */
@SuppressWarnings("all")
public class com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxy extends WordPronounce
    implements RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxyInterface {

    /**
     * Holds the column keys of the two persisted fields, resolved once per schema, so that
     * accessors do not look columns up by name.
     */
    static final class WordPronounceColumnInfo extends ColumnInfo {
        long wordColKey;
        long pronounceColKey;

        /**
         * super(2) sizes the info for two columns. Each addColumnDetails maps a Java field name to
         * its column name in the "WordPronounce" object schema and returns the column key; here
         * both names are identical.
         */
        WordPronounceColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WordPronounce");
            this.wordColKey = addColumnDetails("word", "word", objectSchemaInfo);
            this.pronounceColKey = addColumnDetails("pronounce", "pronounce", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class copies its own state, then copy(src, this) fills
         * in the two key fields.
         */
        WordPronounceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new WordPronounceColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WordPronounceColumnInfo src = (WordPronounceColumnInfo) rawSrc;
            final WordPronounceColumnInfo dst = (WordPronounceColumnInfo) rawDst;
            dst.wordColKey = src.wordColKey;
            dst.pronounceColKey = src.pronounceColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both columnInfo and proxyState stay null until realm$injectObjectContext runs, and every
     * accessor dereferences them without a check.
     */
    private WordPronounceColumnInfo columnInfo;
    private ProxyState<WordPronounce> proxyState;

    com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxy() {
        // proxyState must already have been set by realm$injectObjectContext before this body
        // runs, or this line throws NullPointerException. Marking construction finished makes both
        // setters leave their under-construction branch from now on.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens only once; a proxy that is already bound keeps its first realm and
        // row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that callers such as newProxyInstance fill with
        // objectContext.set right before constructing. Column info, realm, row, the
        // accept-default-value flag and the excluded fields all come from there.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WordPronounceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WordPronounce>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$word() {
        // The owning Realm is validated before the row is read, so a proxy whose Realm is no
        // longer usable fails here instead of reading a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.wordColKey);
    }

    @Override
    public void realmSet$word(String value) {
        // While the proxy is under construction, any value for the primary key is dropped because
        // the row already carries its key. After construction the key is immutable: the call
        // validates the Realm and then always throws.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'word' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$pronounce() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.pronounceColKey);
    }

    @Override
    public void realmSet$pronounce(String value) {
        // During construction the value is written only when the context accepts default values.
        // The write goes through the row's table with the row's object key rather than through the
        // row accessor.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is rejected in both branches because "pronounce" is declared REQUIRED in
            // createExpectedObjectSchemaInfo.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pronounce' to null.");
            }
            row.getTable().setString(columnInfo.pronounceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'pronounce' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.pronounceColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "WordPronounce", false, 2, 0);
        // The schema the proxy expects: "word" is a required string and the primary key, not
        // separately indexed, and "pronounce" is a required plain string. The column keys in
        // WordPronounceColumnInfo are looked up by these same names.
        builder.addPersistedProperty(NO_ALIAS, "word", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pronounce", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the Realm's actual schema. The returned keys are what every accessor and static
     * helper uses to address columns.
     */
    public static WordPronounceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WordPronounceColumnInfo(schemaInfo);
    }

    /**
     * This string matches INTERNAL_CLASS_NAME and the class name used in both schema lookups
     * above. Changing one without the others breaks those lookups.
     */
    public static String getSimpleClassName() {
        return "WordPronounce";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WordPronounce";
    }

    /**
     * Requires a "word" key even when update is false. With update true and a non-null word, an
     * existing row with that word is bound to a proxy and "pronounce" is written straight into it,
     * so no copy is made. Otherwise a plain WordPronounce is filled and copied in. Example:
     * {"word":"cat","pronounce":"kat"} with update true and a stored "cat" row changes that row's
     * pronounce to "kat" and returns the managed proxy.
     */
    public static WordPronounce createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        if (!json.has("word")) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'word'.");
        }
        WordPronounce obj = null;
        // A null "word" skips the lookup and falls through to the unmanaged path.
        if (update && !json.isNull("word")) {
            Table table = realm.getTable(WordPronounce.class);
            WordPronounceColumnInfo columnInfo = (WordPronounceColumnInfo) realm.getSchema().getColumnInfo(WordPronounce.class);
            long objKey = table.findFirstString(columnInfo.wordColKey, json.getString("word"));
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set inside try and cleared in finally, so a failing
                    // constructor cannot leave this row behind for the next proxy built on this
                    // thread.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    obj = new com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        final boolean managed = obj != null;
        if (obj == null) {
            obj = new WordPronounce();
        }
        final com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxyInterface objProxy = (com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxyInterface) obj;
        // The word is set only on a new unmanaged object, because a managed proxy's primary-key
        // setter throws once construction is finished.
        if (!managed && json.has("word")) {
            if (json.isNull("word")) {
                objProxy.realmSet$word(null);
            } else {
                objProxy.realmSet$word((String) json.getString("word"));
            }
        }
        if (json.has("pronounce")) {
            // On the managed path, a JSON null here reaches the proxy setter, which throws
            // IllegalArgumentException.
            if (json.isNull("pronounce")) {
                objProxy.realmSet$pronounce(null);
            } else {
                objProxy.realmSet$pronounce((String) json.getString("pronounce"));
            }
        }
        // The managed proxy already holds the JSON values in its row, so it is returned without
        // another copy.
        if (managed) {
            return obj;
        }
        return update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj);
    }

    /**
     * Always builds a plain WordPronounce first and reads the fields in whatever order they
     * appear, skipping unknown names. The "word" key must be present, even if its value is null.
     * The result goes through copyToRealmOrUpdate, so a row that already has the same word is
     * updated rather than rejected.
     */
    public static WordPronounce createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final WordPronounce obj = new WordPronounce();
        final com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxyInterface objProxy = (com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("word")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$word(null);
                } else {
                    objProxy.realmSet$word((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("pronounce")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pronounce(null);
                } else {
                    objProxy.realmSet$pronounce((String) reader.nextString());
                }
            } else {
                // Skips the whole value of an unknown field, including nested objects or arrays,
                // so the reader stays on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject because "word" may appear anywhere in the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'word'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to the given row through the thread context. The context is cleared right
     * after construction so that the next proxy built on this thread does not pick up this row.
     */
    static com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WordPronounce.class), false, Collections.<String>emptyList());
        com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxy obj = new com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Checks run in this order. An unfrozen object bound to a Realm on another thread throws. One
     * bound to a Realm at the same path is returned unchanged. A cache hit returns the earlier
     * result. With update, a row is looked up by word: a match is bound, cached and overwritten by
     * update, and no match falls back to copy. Example: update true with word "cat" and no stored
     * "cat" sets canUpdate to false, so a new row is created.
     */
    public static WordPronounce copyOrUpdate(Realm realm, WordPronounceColumnInfo columnInfo, WordPronounce object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so an object from another thread is
            // rejected even when it belongs to the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WordPronounce) cachedRealmObject;
        }

        com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(WordPronounce.class);
            long objKey = table.findFirstString(columnInfo.wordColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxyInterface) object).realmGet$word());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxy();
                    // The proxy is cached before update runs, so later references to the same
                    // source object in this operation resolve to this row.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding both fields through OsObjectBuilder. createNewObject makes the
     * row, newProxyInstance wraps it, and the source-to-copy mapping is cached. The update
     * argument plays no part in this method.
     */
    public static WordPronounce copy(Realm realm, WordPronounceColumnInfo columnInfo, WordPronounce newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WordPronounce) cachedRealmObject;
        }

        Table table = realm.getTable(WordPronounce.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.wordColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxyInterface) newObject).realmGet$word());
        builder.addString(columnInfo.pronounceColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxyInterface) newObject).realmGet$pronounce());

        com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes through the native table pointer without building a proxy. A managed object from the
     * same Realm path just returns its row key. An existing row with the same word makes
     * throwDuplicatePrimaryKeyException fire, and a null word skips the lookup and goes straight
     * to row creation. Pronounce is written only when it is non-null.
     */
    public static long insert(Realm realm, WordPronounce object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(WordPronounce.class);
        long tableNativePtr = table.getNativePtr();
        WordPronounceColumnInfo columnInfo = (WordPronounceColumnInfo) realm.getSchema().getColumnInfo(WordPronounce.class);
        long pkColumnKey = columnInfo.wordColKey;
        Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxyInterface) object).realmGet$word();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the source-to-key mapping so that callers sharing this cache can resolve the
        // object to its row.
        cache.put(object, objKey);
        String realmGet$pronounce = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxyInterface) object).realmGet$pronounce();
        if (realmGet$pronounce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pronounceColKey, objKey, realmGet$pronounce, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert. Table, pointer and column info are fetched once for the whole batch.
     * Objects already in the cache are skipped, so an object repeated in the iterator is inserted
     * once. Managed objects from the same Realm are only recorded by their key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WordPronounce.class);
        long tableNativePtr = table.getNativePtr();
        WordPronounceColumnInfo columnInfo = (WordPronounceColumnInfo) realm.getSchema().getColumnInfo(WordPronounce.class);
        long pkColumnKey = columnInfo.wordColKey;
        WordPronounce object = null;
        while (objects.hasNext()) {
            object = (WordPronounce) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxyInterface) object).realmGet$word();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$pronounce = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxyInterface) object).realmGet$pronounce();
            if (realmGet$pronounce != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pronounceColKey, objKey, realmGet$pronounce, false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same word is reused instead of raising a
     * duplicate error. Pronounce is always written: a null value goes through nativeSetNull
     * instead of keeping the stored value.
     */
    public static long insertOrUpdate(Realm realm, WordPronounce object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(WordPronounce.class);
        long tableNativePtr = table.getNativePtr();
        WordPronounceColumnInfo columnInfo = (WordPronounceColumnInfo) realm.getSchema().getColumnInfo(WordPronounce.class);
        long pkColumnKey = columnInfo.wordColKey;
        Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxyInterface) object).realmGet$word();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$pronounce = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxyInterface) object).realmGet$pronounce();
        if (realmGet$pronounce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pronounceColKey, objKey, realmGet$pronounce, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pronounceColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same rules. Cached objects and same-Realm managed
     * objects are skipped or only recorded, and everything else is created or overwritten by word.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WordPronounce.class);
        long tableNativePtr = table.getNativePtr();
        WordPronounceColumnInfo columnInfo = (WordPronounceColumnInfo) realm.getSchema().getColumnInfo(WordPronounce.class);
        long pkColumnKey = columnInfo.wordColKey;
        WordPronounce object = null;
        while (objects.hasNext()) {
            object = (WordPronounce) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxyInterface) object).realmGet$word();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$pronounce = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxyInterface) object).realmGet$pronounce();
            if (realmGet$pronounce != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pronounceColKey, objKey, realmGet$pronounce, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pronounceColKey, objKey, false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache keeps one unmanaged copy per source
     * object, along with the shallowest depth at which it was reached. Reaching it again at the
     * same or a deeper level returns it as is; reaching it shallower refills it and lowers
     * minDepth. Example: first seen at depth 2 (minDepth 2), then at depth 1; since 1 < 2, the
     * fields are copied again and minDepth becomes 1.
     */
    public static WordPronounce createDetachedCopy(WordPronounce realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WordPronounce unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WordPronounce();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (WordPronounce) cachedObject.object;
            }
            unmanagedObject = (WordPronounce) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxyInterface unmanagedCopy = (com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxyInterface) unmanagedObject;
        com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxyInterface realmSource = (com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$word(realmSource.realmGet$word());
        unmanagedCopy.realmSet$pronounce(realmSource.realmGet$pronounce());
        return unmanagedObject;
    }

    /**
     * Puts both fields into the builder, including the unchanged primary key, and applies them to
     * the existing object with updateExistingTopLevelObject. It then returns the proxy that
     * copyOrUpdate already bound to that row.
     */
    static WordPronounce update(Realm realm, WordPronounceColumnInfo columnInfo, WordPronounce realmObject, WordPronounce newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(WordPronounce.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.wordColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxyInterface) newObject).realmGet$word());
        builder.addString(columnInfo.pronounceColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxyInterface) newObject).realmGet$pronounce());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
