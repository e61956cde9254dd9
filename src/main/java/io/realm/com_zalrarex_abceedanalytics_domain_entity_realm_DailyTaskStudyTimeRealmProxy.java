/*
 * Maps the DailyTaskStudyTime model onto a Realm table through a proxy subclass whose getters and
 * setters read and write one table row. Static helpers bring data into that table from org.json
 * objects, from JsonReader streams, from plain objects by copy or upsert, and in bulk through
 * native table setters; createDetachedCopy turns rows back into plain objects. Every row access
 * goes through a column key held in DailyTaskStudyTimeColumnInfo, which is resolved by name from
 * the schema. A proxy gets its realm, row and column info from the per-thread
 * BaseRealm.objectContext, so each construction site in this class sets that context just before
 * calling new and clears it afterwards. Callers pass in caches so that an object reached twice in
 * one operation maps to one row or one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime;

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

/**
 * Proxy whose accessor overrides route every field read and write to the backing row instead of
 * the Java fields inherited from DailyTaskStudyTime. The static methods are the entry points that
 * turn plain objects, JSON or streams into rows of the same table.
 */
public class com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxy extends DailyTaskStudyTime
        implements RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface {
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo hands back the same instance
     * on every call. It describes eight required properties, with primary_key as the primary key.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Holds the owning realm, the bound row and the construction flag. It stays null until
     * realm$injectObjectContext runs, and every accessor below dereferences it.
     */
    private ProxyState<DailyTaskStudyTime> proxyState;
    /**
     * Column keys for this table, taken from the thread's object context, so the accessors never
     * look a column up by name on each call.
     */
    private DailyTaskStudyTimeColumnInfo columnInfo;

    com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxy() {
        // Ends the construction phase. Setters called before this point take the
        // isUnderConstruction branch, where they are ignored or written as defaults; after it they
        // write through the row and refuse any change to the primary key. proxyState must already
        // be filled by realm$injectObjectContext from the per-thread context, which each
        // construction in this file sets up first.
        proxyState.setConstructionFinished();
    }

    /**
     * Fills a managed object from an org.json object. With update true and a stored row for
     * primary_key, the object becomes a proxy over that row; otherwise a new row is created, keyed
     * by the JSON value. Only keys present in the JSON are written, so absent fields keep their
     * stored or default values. Example: {"primary_key":"k1","study_time_second":90} with update
     * true and row k1 present changes only study_time_second, to 90, on that row.
     */
    public static DailyTaskStudyTime createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list, passed both to the object context and to createObjectInternal.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(DailyTaskStudyTime.class);
            DailyTaskStudyTimeColumnInfo columnInfo = (DailyTaskStudyTimeColumnInfo) realm.getSchema().getColumnInfo(DailyTaskStudyTime.class);
            long pkColumnKey = columnInfo.primary_keyColKey;
            long colKey = Table.NO_MATCH;
            // A JSON null key skips the lookup, leaving colKey at NO_MATCH, so the code below
            // creates a fresh object instead.
            if (!json.isNull("primary_key")) {
                colKey = table.findFirstString(pkColumnKey, json.getString("primary_key"));
            }
            if (colKey != Table.NO_MATCH) {
                // The proxy constructor reads its realm, row and column info from this per-thread
                // context. The finally block clears it so that a later construction on this thread
                // cannot pick up this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(DailyTaskStudyTime.class), false, excludeFields);
                    obj = new com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no stored row matched the key.
        if (obj == null) {
            // has() and isNull() are separate checks. A missing key throws here, while an explicit
            // JSON null is passed on as a null primary key value.
            if (!json.has("primary_key")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primary_key'.");
            }
            if (json.isNull("primary_key")) {
                obj = (com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxy) realm.createObjectInternal(DailyTaskStudyTime.class, null, true, excludeFields);
            } else {
                obj = (com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxy) realm.createObjectInternal(DailyTaskStudyTime.class, json.getString("primary_key"), true, excludeFields);
            }
        }
        // Each field is written only when its key is present. A JSON null is handed to the setter
        // as null, and the managed setters for these string and date fields throw
        // IllegalArgumentException on null.
        if (json.has("id_task")) {
            if (json.isNull("id_task")) {
                obj.realmSet$id_task(null);
            } else {
                obj.realmSet$id_task((String) json.getString("id_task"));
            }
        }
        if (json.has("id_test")) {
            if (json.isNull("id_test")) {
                obj.realmSet$id_test(null);
            } else {
                obj.realmSet$id_test((String) json.getString("id_test"));
            }
        }
        if (json.has("create_day_str")) {
            if (json.isNull("create_day_str")) {
                obj.realmSet$create_day_str(null);
            } else {
                obj.realmSet$create_day_str((String) json.getString("create_day_str"));
            }
        }
        if (json.has("create_at")) {
            if (json.isNull("create_at")) {
                obj.realmSet$create_at(null);
            } else {
                // Dates accept two encodings. A string is parsed by JsonUtils.stringToDate;
                // anything else is read with getLong as milliseconds since the epoch, so 60000
                // becomes one minute after the epoch.
                Object timestamp = json.get("create_at");
                if (timestamp instanceof String) {
                    obj.realmSet$create_at(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$create_at(new Date(json.getLong("create_at")));
                }
            }
        }
        // study_time_second is a primitive int column, so a JSON null cannot be stored and is
        // rejected rather than turned into 0.
        if (json.has("study_time_second")) {
            if (json.isNull("study_time_second")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'study_time_second' to null.");
            } else {
                // getInt narrows a fractional JSON number, so 90.7 is stored as 90.
                obj.realmSet$study_time_second((int) json.getInt("study_time_second"));
            }
        }
        // The boolean column follows the same rule: a null is refused, not stored as false.
        if (json.has("has_sent_to_server")) {
            if (json.isNull("has_sent_to_server")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'has_sent_to_server' to null.");
            } else {
                obj.realmSet$has_sent_to_server((boolean) json.getBoolean("has_sent_to_server"));
            }
        }
        // Same two date encodings as create_at.
        if (json.has("update_at")) {
            if (json.isNull("update_at")) {
                obj.realmSet$update_at(null);
            } else {
                Object timestamp = json.get("update_at");
                if (timestamp instanceof String) {
                    obj.realmSet$update_at(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$update_at(new Date(json.getLong("update_at")));
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain, unmanaged DailyTaskStudyTime and then hands it to
     * copyToRealmOrUpdate. A stored row with the same primary_key is therefore updated, and
     * otherwise a new row is created. Keys may come in any order and unknown keys are skipped. The
     * primary key check runs only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static DailyTaskStudyTime createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Unmanaged instance: the setters here only fill Java fields, and nothing touches the
        // realm until the final copy.
        DailyTaskStudyTime obj = new DailyTaskStudyTime();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primary_key")) {
                // peek chooses between a value and a JSON null. The null token must still be
                // consumed with skipValue, because JsonReader's nextName cannot advance past an
                // unread value.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) obj).realmSet$primary_key((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) obj).realmSet$primary_key(null);
                }
                // Set both for a value and for a null, so an explicit null key passes the check
                // after endObject.
                jsonHasPrimaryKey = true;
            } else if (name.equals("id_task")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) obj).realmSet$id_task((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) obj).realmSet$id_task(null);
                }
            } else if (name.equals("id_test")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) obj).realmSet$id_test((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) obj).realmSet$id_test(null);
                }
            } else if (name.equals("create_day_str")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) obj).realmSet$create_day_str((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) obj).realmSet$create_day_str(null);
                }
            } else if (name.equals("create_at")) {
                // Three date encodings: null clears the field, a number is read as milliseconds
                // since the epoch, and any other token is read as a string and parsed by
                // JsonUtils.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) obj).realmSet$create_at(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Negative numbers are consumed but dropped, which leaves the field at its
                    // current value. For example, -5 sets nothing, while 0 sets the epoch itself.
                    if (timestamp > -1) {
                        ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) obj).realmSet$create_at(new Date(timestamp));
                    }
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) obj).realmSet$create_at(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("study_time_second")) {
                // skipValue runs before the throw so that the null token is consumed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'study_time_second' to null.");
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) obj).realmSet$study_time_second((int) reader.nextInt());
                }
            } else if (name.equals("has_sent_to_server")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'has_sent_to_server' to null.");
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) obj).realmSet$has_sent_to_server((boolean) reader.nextBoolean());
                }
            } else if (name.equals("update_at")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) obj).realmSet$update_at(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) obj).realmSet$update_at(new Date(timestamp));
                    }
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) obj).realmSet$update_at(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // The value of an unrecognised name is skipped whatever its shape, including
                // nested objects and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the key may appear anywhere in the object, even last.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primary_key'.");
        }
        // The return value is the managed result of the upsert, not the unmanaged obj built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Writes one object straight to the table through native setters, without building a proxy,
     * and returns its row key. An object already managed by a non-frozen realm at the same path
     * returns its own row key and nothing is written. If a row with the same primary key already
     * exists, throwDuplicatePrimaryKeyException is called, so this path never overwrites a row.
     * Null strings and dates are skipped and keep whatever value row creation gave them.
     */
    public static long insert(Realm realm, DailyTaskStudyTime object, Map<RealmModel, Long> cache) {
        // The path comparison makes a managed object from another realm file count as foreign, so
        // it is written here as a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DailyTaskStudyTime.class);
        long tableNativePtr = table.getNativePtr();
        DailyTaskStudyTimeColumnInfo columnInfo = (DailyTaskStudyTimeColumnInfo) realm.getSchema().getColumnInfo(DailyTaskStudyTime.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        long rowKey = Table.NO_MATCH;
        String primary_keyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) object).realmGet$primary_key();
        // With a null key no lookup happens, and the row is created with a null primary key value.
        if (primary_keyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primary_keyValue);
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primary_keyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primary_keyValue);
        }
        // Recorded before the field writes, so other writers sharing this cache can resolve this
        // object to its row key.
        cache.put(object, rowKey);
        String realmGet$id_task = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) object).realmGet$id_task();
        if (realmGet$id_task != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_taskColKey, rowKey, realmGet$id_task, false);
        }
        String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) object).realmGet$id_test();
        if (realmGet$id_test != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowKey, realmGet$id_test, false);
        }
        String realmGet$create_day_str = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) object).realmGet$create_day_str();
        if (realmGet$create_day_str != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.create_day_strColKey, rowKey, realmGet$create_day_str, false);
        }
        java.util.Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) object).realmGet$create_at();
        if (realmGet$create_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowKey, realmGet$create_at.getTime(), false);
        }
        // Primitive columns have no null case and are written on every call.
        Table.nativeSetLong(tableNativePtr, columnInfo.study_time_secondColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) object).realmGet$study_time_second(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.has_sent_to_serverColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) object).realmGet$has_sent_to_server(), false);
        java.util.Date realmGet$update_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) object).realmGet$update_at();
        if (realmGet$update_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.update_atColKey, rowKey, realmGet$update_at.getTime(), false);
        }
        return rowKey;
    }

    /**
     * Follows the same flow as insert, except that a stored row with the same key is reused
     * instead of raising, and every column is written, nulls included through nativeSetNull. The
     * row therefore ends up matching the object field by field. Example: a stored row k1 with
     * study_time_second 30, upserted from an object with key k1 and 90, ends with 90, and all its
     * other columns are copied from the object.
     */
    public static long insertOrUpdate(Realm realm, DailyTaskStudyTime object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DailyTaskStudyTime.class);
        long tableNativePtr = table.getNativePtr();
        DailyTaskStudyTimeColumnInfo columnInfo = (DailyTaskStudyTimeColumnInfo) realm.getSchema().getColumnInfo(DailyTaskStudyTime.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        long rowKey = Table.NO_MATCH;
        String primary_keyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) object).realmGet$primary_key();
        if (primary_keyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primary_keyValue);
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primary_keyValue);
        }
        cache.put(object, rowKey);
        String realmGet$id_task = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) object).realmGet$id_task();
        if (realmGet$id_task != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_taskColKey, rowKey, realmGet$id_task, false);
        } else {
            // Writes null explicitly instead of skipping it, so a reused row does not keep a stale
            // value in this column.
            Table.nativeSetNull(tableNativePtr, columnInfo.id_taskColKey, rowKey, false);
        }
        String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) object).realmGet$id_test();
        if (realmGet$id_test != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowKey, realmGet$id_test, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.id_testColKey, rowKey, false);
        }
        String realmGet$create_day_str = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) object).realmGet$create_day_str();
        if (realmGet$create_day_str != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.create_day_strColKey, rowKey, realmGet$create_day_str, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.create_day_strColKey, rowKey, false);
        }
        java.util.Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) object).realmGet$create_at();
        if (realmGet$create_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowKey, realmGet$create_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.create_atColKey, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.study_time_secondColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) object).realmGet$study_time_second(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.has_sent_to_serverColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) object).realmGet$has_sent_to_server(), false);
        java.util.Date realmGet$update_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) object).realmGet$update_at();
        if (realmGet$update_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.update_atColKey, rowKey, realmGet$update_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.update_atColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are resolved once for the
     * whole batch. Objects already in cache are skipped, so an object that appears twice in the
     * iterator is written once. A key collision with a stored row throws partway through, when
     * earlier objects in the batch have already been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DailyTaskStudyTime.class);
        long tableNativePtr = table.getNativePtr();
        DailyTaskStudyTimeColumnInfo columnInfo = (DailyTaskStudyTimeColumnInfo) realm.getSchema().getColumnInfo(DailyTaskStudyTime.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        DailyTaskStudyTime object = null;
        while (objects.hasNext()) {
            object = (DailyTaskStudyTime) objects.next();
            // Cache membership means this object was already handled, earlier in the batch or by
            // the caller.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm is only mapped to its own row key and is not
                    // rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowKey = Table.NO_MATCH;
                String primary_keyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) object).realmGet$primary_key();
                if (primary_keyValue != null) {
                    rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primary_keyValue);
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primary_keyValue);
                } else {
                    // The same duplicate rule as the single-object insert: a hit throws instead of
                    // overwriting.
                    Table.throwDuplicatePrimaryKeyException(primary_keyValue);
                }
                cache.put(object, rowKey);
                String realmGet$id_task = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) object).realmGet$id_task();
                if (realmGet$id_task != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.id_taskColKey, rowKey, realmGet$id_task, false);
                }
                String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) object).realmGet$id_test();
                if (realmGet$id_test != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowKey, realmGet$id_test, false);
                }
                String realmGet$create_day_str = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) object).realmGet$create_day_str();
                if (realmGet$create_day_str != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.create_day_strColKey, rowKey, realmGet$create_day_str, false);
                }
                java.util.Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) object).realmGet$create_at();
                if (realmGet$create_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowKey, realmGet$create_at.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.study_time_secondColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) object).realmGet$study_time_second(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.has_sent_to_serverColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) object).realmGet$has_sent_to_server(), false);
                java.util.Date realmGet$update_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) object).realmGet$update_at();
                if (realmGet$update_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.update_atColKey, rowKey, realmGet$update_at.getTime(), false);
                }
            }
        }
    }

    /**
     * Bulk form of insertOrUpdate, with the same per-batch setup and cache skipping as the bulk
     * insert. A matching primary key reuses its row, and all columns, nulls included, are
     * overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DailyTaskStudyTime.class);
        long tableNativePtr = table.getNativePtr();
        DailyTaskStudyTimeColumnInfo columnInfo = (DailyTaskStudyTimeColumnInfo) realm.getSchema().getColumnInfo(DailyTaskStudyTime.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        DailyTaskStudyTime object = null;
        while (objects.hasNext()) {
            object = (DailyTaskStudyTime) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowKey = Table.NO_MATCH;
                String primary_keyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) object).realmGet$primary_key();
                if (primary_keyValue != null) {
                    rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primary_keyValue);
                }
                // There is no duplicate check here: a hit keeps its row key and is overwritten
                // below.
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primary_keyValue);
                }
                cache.put(object, rowKey);
                String realmGet$id_task = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) object).realmGet$id_task();
                if (realmGet$id_task != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.id_taskColKey, rowKey, realmGet$id_task, false);
                } else {
                    // The explicit null keeps a reused row from carrying the previous value.
                    Table.nativeSetNull(tableNativePtr, columnInfo.id_taskColKey, rowKey, false);
                }
                String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) object).realmGet$id_test();
                if (realmGet$id_test != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowKey, realmGet$id_test, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.id_testColKey, rowKey, false);
                }
                String realmGet$create_day_str = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) object).realmGet$create_day_str();
                if (realmGet$create_day_str != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.create_day_strColKey, rowKey, realmGet$create_day_str, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.create_day_strColKey, rowKey, false);
                }
                java.util.Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) object).realmGet$create_at();
                if (realmGet$create_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowKey, realmGet$create_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.create_atColKey, rowKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.study_time_secondColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) object).realmGet$study_time_second(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.has_sent_to_serverColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) object).realmGet$has_sent_to_server(), false);
                java.util.Date realmGet$update_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) object).realmGet$update_at();
                if (realmGet$update_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.update_atColKey, rowKey, realmGet$update_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.update_atColKey, rowKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, limited by depth. The cache maps each source
     * object to its copy and to the shallowest depth at which it was copied. It returns null past
     * maxDepth or for a null source.
     */
    public static DailyTaskStudyTime createDetachedCopy(DailyTaskStudyTime realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, the object at depth 0 is copied and a call at depth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DailyTaskStudyTime unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DailyTaskStudyTime();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at an equal or shallower depth is reused as it is. A copy made deeper is
            // refilled below and its minDepth lowered: for example, a copy with minDepth 3 that is
            // now reached at depth 1 is refilled and gets minDepth 1, since a shallower visit may
            // go further before reaching maxDepth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DailyTaskStudyTime)cachedObject.object;
            }
            unmanagedObject = (DailyTaskStudyTime) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface unmanagedCopy = (com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) unmanagedObject;
        com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface realmSource = (com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().getRealm$realm();

        // Deep copy of primary_key
        unmanagedCopy.realmSet$primary_key(realmSource.realmGet$primary_key());

        // Deep copy of id_task
        unmanagedCopy.realmSet$id_task(realmSource.realmGet$id_task());

        // Deep copy of id_test
        unmanagedCopy.realmSet$id_test(realmSource.realmGet$id_test());

        // Deep copy of create_day_str
        unmanagedCopy.realmSet$create_day_str(realmSource.realmGet$create_day_str());

        // Deep copy of create_at
        unmanagedCopy.realmSet$create_at(realmSource.realmGet$create_at());

        // Deep copy of study_time_second
        unmanagedCopy.realmSet$study_time_second(realmSource.realmGet$study_time_second());

        // Deep copy of has_sent_to_server
        unmanagedCopy.realmSet$has_sent_to_server(realmSource.realmGet$has_sent_to_server());

        // Deep copy of update_at
        unmanagedCopy.realmSet$update_at(realmSource.realmGet$update_at());

        // Returns the same instance that the cache holds, so later lookups see the filled fields.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, the primary
     * key included, in one builder operation. It returns realmObject, the managed proxy, not
     * newObject. flags are passed on to OsObjectBuilder; cache is neither read nor written here.
     */
    static DailyTaskStudyTime update(Realm realm, DailyTaskStudyTimeColumnInfo columnInfo, DailyTaskStudyTime realmObject, DailyTaskStudyTime newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface realmObjectTarget = (com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) realmObject;
        com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface realmObjectSource = (com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) newObject;
        Table table = realm.getTable(DailyTaskStudyTime.class);
        // The builder collects values by column key and writes them together when
        // updateExistingTopLevelObject is called.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields

        builder.addString(columnInfo.primary_keyColKey, realmObjectSource.realmGet$primary_key());
        builder.addString(columnInfo.id_taskColKey, realmObjectSource.realmGet$id_task());
        builder.addString(columnInfo.id_testColKey, realmObjectSource.realmGet$id_test());
        builder.addString(columnInfo.create_day_strColKey, realmObjectSource.realmGet$create_day_str());
        builder.addDate(columnInfo.create_atColKey, realmObjectSource.realmGet$create_at());
        builder.addInteger(columnInfo.study_time_secondColKey, realmObjectSource.realmGet$study_time_second());
        builder.addBoolean(columnInfo.has_sent_to_serverColKey, realmObjectSource.realmGet$has_sent_to_server());
        builder.addDate(columnInfo.update_atColKey, realmObjectSource.realmGet$update_at());

        // Applies every value added above to the existing object, after which realmObject reads
        // the new values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Entry point for copying a plain or foreign object into this realm, in this order. First it
     * rejects objects from a realm on another thread. It returns unchanged an object already
     * managed by this realm file, and returns any copy already made during this operation. Then it
     * either upserts onto a row found by primary key (when update is true and the key is stored)
     * or creates a row through copy.
     */
    public static DailyTaskStudyTime copyOrUpdate(Realm realm, DailyTaskStudyTimeColumnInfo columnInfo, DailyTaskStudyTime object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Checked before the path test, so even a realm on the same file but another thread is
            // rejected.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this source was already copied in this operation. Reusing that copy
        // keeps several references to one object mapped to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DailyTaskStudyTime) cachedRealmObject;
        }

        DailyTaskStudyTime realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DailyTaskStudyTime.class);
            long pkColumnKey = columnInfo.primary_keyColKey;
            String value = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) object).realmGet$primary_key();
            // When update is true and the key is not found, canUpdate drops to false and copy
            // creates the row. A found key gets a proxy bound to that row.
            long objKey = table.findFirstString(pkColumnKey, value);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxy();
                    // Cached before update runs, so the same source reached again during this
                    // operation resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // The update flag is still passed to copy, which ignores it apart from carrying it in its
        // signature.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every field of newObject and returns a proxy over it. If the cache
     * already holds a copy for this source, that copy is returned instead and nothing is written.
     */
    public static DailyTaskStudyTime copy(Realm realm, DailyTaskStudyTimeColumnInfo columnInfo, DailyTaskStudyTime newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DailyTaskStudyTime) cachedRealmObject;
        }

        com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface realmObjectSource = (com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxyInterface) newObject;
        Table table = realm.getTable(DailyTaskStudyTime.class);
        // flags are passed to the builder, which applies them when the object is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.primary_keyColKey, realmObjectSource.realmGet$primary_key());
        builder.addString(columnInfo.id_taskColKey, realmObjectSource.realmGet$id_task());
        builder.addString(columnInfo.id_testColKey, realmObjectSource.realmGet$id_test());
        builder.addString(columnInfo.create_day_strColKey, realmObjectSource.realmGet$create_day_str());
        builder.addDate(columnInfo.create_atColKey, realmObjectSource.realmGet$create_at());
        builder.addInteger(columnInfo.study_time_secondColKey, realmObjectSource.realmGet$study_time_second());
        builder.addBoolean(columnInfo.has_sent_to_serverColKey, realmObjectSource.realmGet$has_sent_to_server());
        builder.addDate(columnInfo.update_atColKey, realmObjectSource.realmGet$update_at());

        // Create the underlying object and cache it
        com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached so that repeated references to newObject during one operation resolve to this
        // same copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Wraps an existing row in a proxy. The constructor reads the realm, row and column info from
     * the per-thread context set here, and the context is cleared right afterwards so the next
     * construction starts empty.
     */
    static com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DailyTaskStudyTime.class), false, Collections.<String> emptyList());
        com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxy proxyObject = new com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 matches the eight properties added below and the capacity given to
        // DailyTaskStudyTimeColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "DailyTaskStudyTime", false, 8, 0);
        // Arguments: primary key, indexed, required
        builder.addPersistedProperty(NO_ALIAS, "primary_key", RealmFieldType.STRING, true, false, true);
        // Besides the primary key, id_task is the only indexed property, and every property here
        // passes true for required.
        builder.addPersistedProperty(NO_ALIAS, "id_task", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "id_test", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "create_day_str", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "create_at", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "study_time_second", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "has_sent_to_server", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "update_at", RealmFieldType.DATE, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class load: the schema this class expects to find for
     * DailyTaskStudyTime.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema; each call builds a new
     * DailyTaskStudyTimeColumnInfo.
     */
    public static DailyTaskStudyTimeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DailyTaskStudyTimeColumnInfo(schemaInfo);
    }

    /**
     * The same name used as the table name in the schema info and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "DailyTaskStudyTime";
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * realm file, with both realms in the same frozen state and at the same version. A proxy never
     * equals an unmanaged DailyTaskStudyTime, because getClass must match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxy aDailyTaskStudyTime = (com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDailyTaskStudyTime.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison, in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check means the same row seen from realms at different versions is not
        // equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDailyTaskStudyTime.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys identify the row within its table, so the table name check above is needed
        // first.
        if (proxyState.getRow$realm().getObjectKey() != aDailyTaskStudyTime.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Uses only the path, table name and object key; frozen state and version are left out. This
     * stays consistent with equals, since equal objects share all three.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // The usual 17 and 31 combination. The last step folds the 64-bit key into an int: key 5
        // contributes 5, and key 2^32 contributes 1.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy prints a fixed text instead of reading a row it can no longer reach.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like DailyTaskStudyTime =
        // proxy[{primary_key:k1},{id_task:t1},...,{update_at:...}], with the fields in schema
        // order.
        return "DailyTaskStudyTime = proxy[" +
                "{" +
                "primary_key:" + realmGet$primary_key() +
                "}," +
                "{" +
                "id_task:" + realmGet$id_task() +
                "}," +
                "{" +
                "id_test:" + realmGet$id_test() +
                "}," +
                "{" +
                "create_day_str:" + realmGet$create_day_str() +
                "}," +
                "{" +
                "create_at:" + realmGet$create_at() +
                "}," +
                "{" +
                "study_time_second:" + realmGet$study_time_second() +
                "}," +
                "{" +
                "has_sent_to_server:" + realmGet$has_sent_to_server() +
                "}," +
                "{" +
                "update_at:" + realmGet$update_at() +
                "}" +
                "]";
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (DailyTaskStudyTimeColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<DailyTaskStudyTime>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        // acceptDefaultValue decides whether setters called during construction write to the row
        // or are ignored.
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        // Stores the exclusion list that the context carried for this construction.
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public String realmGet$primary_key() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.primary_keyColKey);
    }

    @Override
    public void realmSet$primary_key(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        // Validity is checked first, so an unusable realm reports that error rather than the
        // primary-key one.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primary_key' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$id_task() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.id_taskColKey);
    }

    @Override
    public void realmSet$id_task(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id_task' to null.");
            }
            // Writes through the row's table by object key, unlike the row setter used after
            // construction.
            row.getTable().setString(columnInfo.id_taskColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id_task' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.id_taskColKey, value);
    }

    @Override
    public String realmGet$id_test() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.id_testColKey);
    }

    @Override
    public void realmSet$id_test(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id_test' to null.");
            }
            row.getTable().setString(columnInfo.id_testColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id_test' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.id_testColKey, value);
    }

    @Override
    public String realmGet$create_day_str() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.create_day_strColKey);
    }

    @Override
    public void realmSet$create_day_str(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'create_day_str' to null.");
            }
            row.getTable().setString(columnInfo.create_day_strColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'create_day_str' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.create_day_strColKey, value);
    }

    @Override
    public java.util.Date realmGet$create_at() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast only restates the declared type.
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.create_atColKey);
    }

    @Override
    public void realmSet$create_at(java.util.Date value) {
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

    @Override
    public int realmGet$study_time_second() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer, and the cast narrows it. Values written through
        // realmSet$study_time_second come from an int, so they read back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.study_time_secondColKey);
    }

    @Override
    public void realmSet$study_time_second(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.study_time_secondColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.study_time_secondColKey, value);
    }

    @Override
    public boolean realmGet$has_sent_to_server() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.has_sent_to_serverColKey);
    }

    @Override
    public void realmSet$has_sent_to_server(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.has_sent_to_serverColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.has_sent_to_serverColKey, value);
    }

    @Override
    public java.util.Date realmGet$update_at() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.update_atColKey);
    }

    @Override
    public void realmSet$update_at(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'update_at' to null.");
            }
            row.getTable().setDate(columnInfo.update_atColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'update_at' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.update_atColKey, value);
    }

    /**
     * Column keys for the eight properties, looked up once by name in the schema and copied
     * between instances so that accessors never resolve names at run time.
     */
    static final class DailyTaskStudyTimeColumnInfo extends ColumnInfo {
        long primary_keyColKey;
        long id_taskColKey;
        long id_testColKey;
        long create_day_strColKey;
        long create_atColKey;
        long study_time_secondColKey;
        long has_sent_to_serverColKey;
        long update_atColKey;

        DailyTaskStudyTimeColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity 8, one for each property registered below.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DailyTaskStudyTime");
            // Each call registers the field name against the internal column name, which is the
            // same here, and returns that column's key.
            this.primary_keyColKey = addColumnDetails("primary_key", "primary_key", objectSchemaInfo);
            this.id_taskColKey = addColumnDetails("id_task", "id_task", objectSchemaInfo);
            this.id_testColKey = addColumnDetails("id_test", "id_test", objectSchemaInfo);
            this.create_day_strColKey = addColumnDetails("create_day_str", "create_day_str", objectSchemaInfo);
            this.create_atColKey = addColumnDetails("create_at", "create_at", objectSchemaInfo);
            this.study_time_secondColKey = addColumnDetails("study_time_second", "study_time_second", objectSchemaInfo);
            this.has_sent_to_serverColKey = addColumnDetails("has_sent_to_server", "has_sent_to_server", objectSchemaInfo);
            this.update_atColKey = addColumnDetails("update_at", "update_at", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class takes the mutability flag, then copy(src, this) fills
         * in the keys.
         */
        DailyTaskStudyTimeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DailyTaskStudyTimeColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DailyTaskStudyTimeColumnInfo src = (DailyTaskStudyTimeColumnInfo) rawSrc;
            final DailyTaskStudyTimeColumnInfo dst = (DailyTaskStudyTimeColumnInfo) rawDst;
            dst.primary_keyColKey = src.primary_keyColKey;
            dst.id_taskColKey = src.id_taskColKey;
            dst.id_testColKey = src.id_testColKey;
            dst.create_day_strColKey = src.create_day_strColKey;
            dst.create_atColKey = src.create_atColKey;
            dst.study_time_secondColKey = src.study_time_secondColKey;
            dst.has_sent_to_serverColKey = src.has_sent_to_serverColKey;
            dst.update_atColKey = src.update_atColKey;
        }
    }

    @SuppressWarnings("all")
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DailyTaskStudyTime";
    }
}
