/*
 * Binds the MemoCategory model to a row of the MemoCategory table in a Realm database, so reads
 * and writes through the accessor methods go straight to the stored row instead of to Java fields.
 * A nested column-info type resolves the five column keys once per schema. Each proxy takes those
 * keys, its Realm and its row from the shared object context when realm$injectObjectContext runs,
 * and that must happen before the constructor body finishes. Static helpers cover the ways objects
 * enter or leave the database: building from a JSONObject or a JSON stream, copying or updating an
 * unmanaged object, direct row insertion, and detached copies back to plain objects. Lookups of
 * existing rows go through the string primary key id_category. The copy and batch-insert helpers
 * consult a per-call cache, so an object already handled in the same call is not written twice.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoCategory;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxy extends MemoCategory
    implements RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface {

    /**
     * Holds the native column keys for the five persisted fields of MemoCategory, looked up by
     * name in the given schema; every accessor and writer in this class indexes rows with these
     * keys, so they must come from the schema of the Realm being used.
     */
    static final class MemoCategoryColumnInfo extends ColumnInfo {
        /**
         * Each key is read from the schema only in the first constructor; the copy paths transfer
         * the numbers as they are instead of looking them up again.
         */
        long id_categoryColKey;
        long name_categoryColKey;
        long create_atColKey;
        long num_sortColKey;
        long need_send_to_serverColKey;

        MemoCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            // The column count handed to the base class matches the five columns registered below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MemoCategory");
            // addColumnDetails takes the Java field name and the internal column name, which are
            // identical for every field here, and returns the column key stored in the matching
            // field.
            this.id_categoryColKey = addColumnDetails("id_category", "id_category", objectSchemaInfo);
            this.name_categoryColKey = addColumnDetails("name_category", "name_category", objectSchemaInfo);
            this.create_atColKey = addColumnDetails("create_at", "create_at", objectSchemaInfo);
            this.num_sortColKey = addColumnDetails("num_sort", "num_sort", objectSchemaInfo);
            this.need_send_to_serverColKey = addColumnDetails("need_send_to_server", "need_send_to_server", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base call carries the mutability flag and
         * copy(src, this) then transfers all five keys.
         */
        MemoCategoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a duplicate that is mutable or not according to the flag, without consulting
         * the schema again.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MemoCategoryColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be MemoCategoryColumnInfo, or the casts below throw
         * ClassCastException; copying every key field makes the destination index the same columns
         * as the source.
         */
        @Override
        protected final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            final MemoCategoryColumnInfo src = (MemoCategoryColumnInfo) rawSrcColumnInfo;
            final MemoCategoryColumnInfo dst = (MemoCategoryColumnInfo) rawDstColumnInfo;
            dst.id_categoryColKey = src.id_categoryColKey;
            dst.name_categoryColKey = src.name_categoryColKey;
            dst.create_atColKey = src.create_atColKey;
            dst.num_sortColKey = src.num_sortColKey;
            dst.need_send_to_serverColKey = src.need_send_to_serverColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised, so every caller of getExpectedObjectSchemaInfo
     * receives this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext assigns them; any accessor called
     * before that would fail with NullPointerException.
     */
    private MemoCategoryColumnInfo columnInfo;
    private ProxyState<MemoCategory> proxyState;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must already have
     * run on this instance before this body executes. Marking construction finished here makes
     * later setter calls take the normal write path instead of the under-construction
     * default-value path.
     */
    com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields out of the shared
     * context that callers fill with objectContext.set just before constructing a proxy. The early
     * return makes a second call a no-op, so the context seen on the first call stays bound.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MemoCategoryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MemoCategory>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the owning Realm before the row is touched, then reads the primary-key string from
     * the bound row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$id_category() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_categoryColKey);
    }

    /**
     * The construction-time branch drops the value because the row already received its key when
     * it was created. Once construction is over, every call throws RealmException, even one
     * passing the key already stored.
     */
    @Override
    public void realmSet$id_category(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key of the object so we cannot overwrite it once it has been set
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id_category' cannot be changed after object was created.");
    }

    /**
     * Same validation step as the other getters; the string comes straight from the bound row,
     * never from a Java field.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$name_category() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.name_categoryColKey);
    }

    /**
     * Two paths. While the proxy is under construction, the value is written only if the context
     * accepted default values, and the final true argument flags the write as a default.
     * Afterwards the Realm is validated and the row updated directly. Null is refused on both
     * paths because the column is required.
     */
    @Override
    public void realmSet$name_category(String value) {
        if (proxyState.isUnderConstruction()) {
            // Every objectContext.set call in this file passes false for this flag, so assignments
            // made during construction of those proxies leave the existing row untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name_category' to null.");
            }
            row.getTable().setString(columnInfo.name_categoryColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name_category' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.name_categoryColKey, value);
    }

    /**
     * Reads the timestamp column of the bound row as a Date.
     */
    @Override
    public Date realmGet$create_at() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.create_atColKey);
    }

    /**
     * Follows the same construction and validation rules as realmSet$name_category; null is
     * refused on both paths.
     */
    @Override
    public void realmSet$create_at(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'create_at' to null.");
            }
            row.getTable().setDate(columnInfo.create_atColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'create_at' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.create_atColKey, value);
    }

    /**
     * The column holds a long and the cast keeps only its low 32 bits, so a stored 4294967303
     * (2^32 + 7) would read back as 7. Values written through the int setter always round-trip
     * unchanged.
     */
    @Override
    public int realmGet$num_sort() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.num_sortColKey);
    }

    /**
     * The int is widened to long for storage; as a primitive it has no null case to reject.
     */
    @Override
    public void realmSet$num_sort(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.num_sortColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.num_sortColKey, (long) value);
    }

    @Override
    public boolean realmGet$need_send_to_server() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.need_send_to_serverColKey);
    }

    /**
     * Boolean counterpart of realmSet$num_sort, with the same construction-time handling and no
     * null check.
     */
    @Override
    public void realmSet$need_send_to_server(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.need_send_to_serverColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.need_send_to_serverColKey, value);
    }

    /**
     * Lists the five persisted properties this proxy expects, and the count 5 in the builder call
     * matches them. All five are marked required and only id_category carries the primary-key
     * flag.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MemoCategory", false, 5, 0);
        // arguments after the type: primary key, indexed, required
        builder.addPersistedProperty("", "id_category", io.realm.RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "name_category", io.realm.RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "create_at", io.realm.RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "num_sort", io.realm.RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "need_send_to_server", io.realm.RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single instance built when the class was initialised.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call reads the column keys afresh from the supplied schema and returns a new holder.
     */
    public static MemoCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MemoCategoryColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "MemoCategory";
    }

    /**
     * Exposes the internal class name as a constant, the same string that getSimpleClassName
     * returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MemoCategory";
    }

    /**
     * Turns a JSONObject into a managed MemoCategory. With update true and a non-null id_category,
     * an existing row with that key is wrapped in a proxy; otherwise a new row is created, and the
     * JSON must contain id_category even if its value is null. Only fields present in the JSON are
     * written afterwards, so absent fields keep their stored or default values.
     */
    @SuppressWarnings("cast")
    public static MemoCategory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String>emptyList();
        com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(MemoCategory.class);
            MemoCategoryColumnInfo columnInfo = (MemoCategoryColumnInfo) realm.getSchema().getColumnInfo(MemoCategory.class);
            long pkColumnKey = columnInfo.id_categoryColKey;
            long rowKey = Table.NO_MATCH;
            // JSONObject.isNull is true both for a missing key and for an explicit null, so either
            // case skips the lookup and falls through to creation below.
            if (!json.isNull("id_category")) {
                rowKey = table.findFirstString(pkColumnKey, json.getString("id_category"));
            }
            if (rowKey != Table.NO_MATCH) {
                // The context is filled only around the constructor call and cleared in finally,
                // so a failure while building the proxy does not leave a row in the shared
                // context.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(MemoCategory.class), false, excludeFields);
                    obj = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A missing key fails even in update mode, while an explicit null is passed on to
            // createObjectInternal as a null primary key.
            if (!json.has("id_category")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id_category'.");
            }
            if (json.isNull("id_category")) {
                obj = (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxy) realm.createObjectInternal(MemoCategory.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxy) realm.createObjectInternal(MemoCategory.class, json.getString("id_category"), true, excludeFields);
            }
        }
        // An explicit JSON null for name_category reaches the setter, which throws
        // IllegalArgumentException because the field is required.
        if (json.has("name_category")) {
            if (json.isNull("name_category")) {
                obj.realmSet$name_category(null);
            } else {
                obj.realmSet$name_category((String) json.getString("name_category"));
            }
        }
        if (json.has("create_at")) {
            if (json.isNull("create_at")) {
                obj.realmSet$create_at(null);
            } else {
                // create_at accepts either a string, parsed by JsonUtils.stringToDate, or a number
                // taken as milliseconds since the epoch; for example 86400000 becomes one day
                // after the epoch.
                Object timestamp = json.get("create_at");
                if (timestamp instanceof String) {
                    obj.realmSet$create_at(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$create_at(new Date(json.getLong("create_at")));
                }
            }
        }
        // The primitive fields reject an explicit null here, before any setter call, because their
        // setters take primitives and cannot receive null.
        if (json.has("num_sort")) {
            if (json.isNull("num_sort")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'num_sort' to null.");
            } else {
                obj.realmSet$num_sort((int) json.getInt("num_sort"));
            }
        }
        if (json.has("need_send_to_server")) {
            if (json.isNull("need_send_to_server")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'need_send_to_server' to null.");
            } else {
                obj.realmSet$need_send_to_server((boolean) json.getBoolean("need_send_to_server"));
            }
        }
        // The returned proxy reads through to its row, so the values just written are visible on
        // it.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged MemoCategory, then passes it to
     * copyToRealmOrUpdate, so a row with the same id_category is updated and otherwise a new one
     * is created. Unlike the JSONObject path, nothing is written to the Realm until the whole
     * object has been read.
     */
    @SuppressWarnings("cast")
    public static MemoCategory createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        MemoCategory obj = new MemoCategory();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id_category")) {
                // Null and non-null values both count as the key being present; only a missing
                // id_category fails after the loop.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) obj).realmSet$id_category((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader is positioned on the next
                    // name.
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) obj).realmSet$id_category(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("name_category")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) obj).realmSet$name_category((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) obj).realmSet$name_category(null);
                }
            } else if (name.equals("create_at")) {
                // Tokens are tested in the order NULL, NUMBER, then anything else, and the last
                // case expects a string that JsonUtils.stringToDate parses.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) obj).realmSet$create_at(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Only timestamps of zero or more are applied: 0 yields the epoch, while -1 or
                    // any smaller number leaves create_at as it was on the new object.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) obj).realmSet$create_at(new Date(timestamp));
                    }
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) obj).realmSet$create_at((java.util.Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("num_sort")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before the exception is thrown, so the reader has moved
                    // past the value when the error surfaces.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'num_sort' to null.");
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) obj).realmSet$num_sort((int) reader.nextInt());
                }
            } else if (name.equals("need_send_to_server")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'need_send_to_server' to null.");
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) obj).realmSet$need_send_to_server((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra JSON fields
                // are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after endObject, so a missing key is reported once the full object
        // has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id_category'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy by priming the shared context, constructing, and clearing
     * the context again; from then on the proxy reads and writes that row.
     */
    static com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MemoCategory.class), false, Collections.<String>emptyList());
        io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxy obj = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Chooses between returning the input, reusing a cached copy, updating an existing row or
     * creating a new one. An unfrozen proxy whose Realm runs on another thread is refused, and one
     * already in a Realm with the same path is returned unchanged. With update true, a row whose
     * id_category matches is wrapped, cached and overwritten by update; with no match, or with
     * update false, copy creates a new row.
     */
    public static MemoCategory copyOrUpdate(Realm realm, MemoCategoryColumnInfo columnInfo, MemoCategory object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds objects already copied during the same operation, so repeated references
        // to one source map to a single managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MemoCategory) cachedRealmObject;
        }

        com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MemoCategory.class);
            long pkColumnKey = columnInfo.id_categoryColKey;
            long rowKey = table.findFirstString(pkColumnKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) object).realmGet$id_category());
            // No matching row turns the update into a plain copy, and the original update flag is
            // still passed on to copy.
            if (rowKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxy();
                    // Caching before update runs means any later lookup of the same source object
                    // in this operation receives this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the five field values of newObject through OsObjectBuilder and
     * returns a proxy for it, or returns the cached copy if this object was already copied in the
     * same operation. The flags set goes to the builder unchanged.
     */
    public static MemoCategory copy(Realm realm, MemoCategoryColumnInfo columnInfo, MemoCategory newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MemoCategory) cachedRealmObject;
        }

        Table table = realm.getTable(MemoCategory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.id_categoryColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) newObject).realmGet$id_category());
        builder.addString(columnInfo.name_categoryColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) newObject).realmGet$name_category());
        builder.addDate(columnInfo.create_atColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) newObject).realmGet$create_at());
        builder.addInteger(columnInfo.num_sortColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) newObject).realmGet$num_sort());
        builder.addBoolean(columnInfo.need_send_to_serverColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) newObject).realmGet$need_send_to_server());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached under the source object so later references to it in the same operation reuse
        // this managed copy.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes the object straight into the table and returns its row key without building a proxy.
     * An object already managed by a Realm at the same path is not copied, and its existing key is
     * returned. A row that already holds the same id_category triggers
     * throwDuplicatePrimaryKeyException, so this path never overwrites. A null name_category or
     * create_at is not written; num_sort and need_send_to_server are always written.
     */
    public static long insert(Realm realm, MemoCategory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MemoCategory.class);
        long tableNativePtr = table.getNativePtr();
        MemoCategoryColumnInfo columnInfo = (MemoCategoryColumnInfo) realm.getSchema().getColumnInfo(MemoCategory.class);
        long pkColumnKey = columnInfo.id_categoryColKey;
        String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) object).realmGet$id_category();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the lookup, so rowIndex stays NO_MATCH and the row is created with a
        // null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (String) primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is recorded under the source object before its fields are set.
        cache.put(object, rowIndex);
        String realmGet$name_category = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) object).realmGet$name_category();
        if (realmGet$name_category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_categoryColKey, rowIndex, realmGet$name_category, false);
        }
        Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) object).realmGet$create_at();
        if (realmGet$create_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex, realmGet$create_at.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.num_sortColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) object).realmGet$num_sort(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) object).realmGet$need_send_to_server(), false);
        return rowIndex;
    }

    /**
     * Follows the same per-object steps as the single insert, with the table, its native pointer
     * and the column info resolved once for the whole batch. Objects already in the cache are
     * passed over, so an object appearing twice in the iterator is written once. A managed object
     * from the same Realm path only has its existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MemoCategory.class);
        long tableNativePtr = table.getNativePtr();
        MemoCategoryColumnInfo columnInfo = (MemoCategoryColumnInfo) realm.getSchema().getColumnInfo(MemoCategory.class);
        long pkColumnKey = columnInfo.id_categoryColKey;
        MemoCategory object = null;
        while (objects.hasNext()) {
            object = (MemoCategory) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) object).realmGet$id_category();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (String) primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name_category = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) object).realmGet$name_category();
                if (realmGet$name_category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_categoryColKey, rowIndex, realmGet$name_category, false);
                }
                Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) object).realmGet$create_at();
                if (realmGet$create_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex, realmGet$create_at.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.num_sortColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) object).realmGet$num_sort(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) object).realmGet$need_send_to_server(), false);
            }
        }
    }

    /**
     * Works like insert, but a row that already holds the same id_category is reused and
     * overwritten instead of raising a duplicate error. Every column is written: a null
     * name_category or create_at is stored as null through nativeSetNull instead of being skipped,
     * so the row ends up matching the object field for field.
     */
    public static long insertOrUpdate(Realm realm, MemoCategory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MemoCategory.class);
        long tableNativePtr = table.getNativePtr();
        MemoCategoryColumnInfo columnInfo = (MemoCategoryColumnInfo) realm.getSchema().getColumnInfo(MemoCategory.class);
        long pkColumnKey = columnInfo.id_categoryColKey;
        String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) object).realmGet$id_category();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Either the found row or a freshly created one receives all the field writes below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name_category = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) object).realmGet$name_category();
        if (realmGet$name_category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_categoryColKey, rowIndex, realmGet$name_category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.name_categoryColKey, rowIndex, false);
        }
        Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) object).realmGet$create_at();
        if (realmGet$create_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex, realmGet$create_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.create_atColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.num_sortColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) object).realmGet$num_sort(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) object).realmGet$need_send_to_server(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate; lookups share one table pointer and one column info, and the
     * cache check means an object repeated in the iterator is processed once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MemoCategory.class);
        long tableNativePtr = table.getNativePtr();
        MemoCategoryColumnInfo columnInfo = (MemoCategoryColumnInfo) realm.getSchema().getColumnInfo(MemoCategory.class);
        long pkColumnKey = columnInfo.id_categoryColKey;
        MemoCategory object = null;
        while (objects.hasNext()) {
            object = (MemoCategory) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) object).realmGet$id_category();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name_category = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) object).realmGet$name_category();
                if (realmGet$name_category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_categoryColKey, rowIndex, realmGet$name_category, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.name_categoryColKey, rowIndex, false);
                }
                Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) object).realmGet$create_at();
                if (realmGet$create_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex, realmGet$create_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.create_atColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.num_sortColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) object).realmGet$num_sort(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) object).realmGet$need_send_to_server(), false);
            }
        }
    }

    /**
     * Builds an unmanaged MemoCategory holding the current field values of a managed object. The
     * cache pairs each source with its copy and the shallowest depth at which it was reached. A
     * cached copy met again at the same or a deeper depth is returned as it is; one met at a
     * shallower depth is refilled and its depth lowered. Example: reached at depth 2, then at
     * depth 1, the second visit refills the copy and stores 1; a later visit at depth 3 returns
     * the cached object.
     */
    public static MemoCategory createDetachedCopy(MemoCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth above maxDepth, or a null source, yields null instead of a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MemoCategory unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MemoCategory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (MemoCategory) cachedObject.object;
            }
            unmanagedObject = (MemoCategory) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // realmObject is cast to RealmObjectProxy here, so the source must be a managed proxy
        // rather than a plain MemoCategory.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) unmanagedObject).realmSet$id_category(((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) realmObject).realmGet$id_category());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) unmanagedObject).realmSet$name_category(((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) realmObject).realmGet$name_category());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) unmanagedObject).realmSet$create_at(((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) realmObject).realmGet$create_at());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) unmanagedObject).realmSet$num_sort(((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) realmObject).realmGet$num_sort());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) unmanagedObject).realmSet$need_send_to_server(((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) realmObject).realmGet$need_send_to_server());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row that carries newObject's id_category with
     * newObject's values, including the unchanged primary key. The values are gathered in
     * OsObjectBuilder and applied in one updateExistingTopLevelObject call. The method returns the
     * proxy passed in, which now reads the new values.
     */
    static MemoCategory update(Realm realm, MemoCategoryColumnInfo columnInfo, MemoCategory realmObject, MemoCategory newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(MemoCategory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.id_categoryColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) newObject).realmGet$id_category());
        builder.addString(columnInfo.name_categoryColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) newObject).realmGet$name_category());
        builder.addDate(columnInfo.create_atColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) newObject).realmGet$create_at());
        builder.addInteger(columnInfo.num_sortColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) newObject).realmGet$num_sort());
        builder.addBoolean(columnInfo.need_send_to_serverColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface) newObject).realmGet$need_send_to_server());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders each field in braces inside MemoCategory = proxy[...], for example MemoCategory =
     * proxy[{id_category:c1},{name_category:Work},{create_at:...},{num_sort:3},{need_send_to_server:true}].
     * A proxy that is no longer valid yields Invalid object without reading the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MemoCategory = proxy[");
        stringBuilder.append("{id_category:");
        stringBuilder.append(realmGet$id_category());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name_category:");
        stringBuilder.append(realmGet$name_category());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{create_at:");
        stringBuilder.append(realmGet$create_at());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{num_sort:");
        stringBuilder.append(realmGet$num_sort());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{need_send_to_server:");
        stringBuilder.append(realmGet$need_send_to_server());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding so the static helpers can check which Realm and row a proxy belongs to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key in the usual 17/31 scheme; equals
     * compares all three as well, so equal proxies hash alike. The key is folded by XORing its
     * high and low halves: key 5 contributes 5, while key 4294967297 (2^32 + 1) folds to 2^32,
     * which becomes 0 when cast to int.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, Realm path, frozen state, Realm version,
     * table name and object key. Field values are never compared, and two proxies of the same row
     * seen at different Realm versions compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxy aMemoCategory = (com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxy)o;

        BaseRealm otherRealm = aMemoCategory.proxyState.getRealm$realm();
        BaseRealm currentRealm = proxyState.getRealm$realm();
        String path1 = currentRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        if (currentRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!currentRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aMemoCategory.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aMemoCategory.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
