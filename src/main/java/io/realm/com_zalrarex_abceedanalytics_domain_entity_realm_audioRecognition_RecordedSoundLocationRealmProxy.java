/*
 * Maps RecordedSoundLocation objects onto rows of a Realm table with six required columns, where
 * unique_key is the string primary key. A nested ColumnInfo type caches the column keys that every
 * accessor and writer uses. Each proxy takes its Realm, row and column info from a thread-local
 * object context, which callers fill just before constructing the proxy and clear right after.
 * Accessors read and write the bound row. Static helpers bring data in from a JSONObject, a
 * streaming JsonReader, an unmanaged object (copied, or updated by primary key) or bulk inserts
 * written through native table calls. createDetachedCopy goes the other way, and equals and
 * hashCode identify a proxy by Realm file, table and object key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecordedSoundLocation;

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

/** Realm object proxy for persisting RecordedSoundLocation objects. */
@SuppressWarnings("all")
public class com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxy
        extends RecordedSoundLocation
        implements RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface {

    /**
     * Holds the column key for each of the six persisted properties, resolved once per schema so
     * accessors can address row cells by key instead of by name; instances can be copied as
     * mutable or immutable.
     */
    static final class RecordedSoundLocationColumnInfo extends ColumnInfo {
        /**
         * Each key below is filled by the schema lookup in the first constructor and carried over
         * unchanged by copy.
         */
        long unique_keyColKey;
        long id_testColKey;
        long soundFileNameColKey;
        long soundFilePathColKey;
        long hasSentToServerColKey;
        long createAtColKey;

        RecordedSoundLocationColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the column map for the six properties registered below; adding a property
            // means raising this count and adding a matching field, lookup and copy line.
            super(6);
            // Looks up the table schema by its internal class name, which must match the name used
            // in createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecordedSoundLocation");
            // addColumnDetails takes the field name and the stored property name, which are the
            // same here, records the pair and returns the column key kept in the field.
            this.unique_keyColKey = addColumnDetails("unique_key", "unique_key", objectSchemaInfo);
            this.id_testColKey = addColumnDetails("id_test", "id_test", objectSchemaInfo);
            this.soundFileNameColKey = addColumnDetails("soundFileName", "soundFileName", objectSchemaInfo);
            this.soundFilePathColKey = addColumnDetails("soundFilePath", "soundFilePath", objectSchemaInfo);
            this.hasSentToServerColKey = addColumnDetails("hasSentToServer", "hasSentToServer", objectSchemaInfo);
            this.createAtColKey = addColumnDetails("createAt", "createAt", objectSchemaInfo);
        }

        RecordedSoundLocationColumnInfo(ColumnInfo src, boolean mutable) {
            // The superclass copies the shared name-to-key details; copy then fills this class's
            // own key fields, which the superclass has no knowledge of.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Produces a copy with the requested mutability by going through the copying
            // constructor above.
            return new RecordedSoundLocationColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume that only this ColumnInfo subtype is passed; any other type ends
            // in ClassCastException.
            final RecordedSoundLocationColumnInfo src = (RecordedSoundLocationColumnInfo) rawSrc;
            final RecordedSoundLocationColumnInfo dst = (RecordedSoundLocationColumnInfo) rawDst;
            // All six keys are copied together, so a new column field must also be added here or
            // copies would lose its key.
            dst.unique_keyColKey = src.unique_keyColKey;
            dst.id_testColKey = src.id_testColKey;
            dst.soundFileNameColKey = src.soundFileNameColKey;
            dst.soundFilePathColKey = src.soundFilePathColKey;
            dst.hasSentToServerColKey = src.hasSentToServerColKey;
            dst.createAtColKey = src.createAtColKey;
        }
    }

    /**
     * Passed as the alias argument for the class and for each property when the expected schema is
     * built.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller gets the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local context; all accessors read their
     * column keys through it.
     */
    private RecordedSoundLocationColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; binds this proxy to its Realm instance and row
     * and tracks whether construction is still in progress.
     */
    private ProxyState<RecordedSoundLocation> proxyState;

    /**
     * Package-private: proxies are made by newProxyInstance, copyOrUpdate or
     * createOrUpdateUsingJsonObject, and each of these fills the thread-local object context
     * before calling it.
     */
    com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxy() {
        // Ends the construction phase, after which setters write straight to the row and the
        // primary-key setter throws; proxyState must already have been set by
        // realm$injectObjectContext, or this line throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per instance: a second call keeps the existing binding instead of
        // rereading a context that may since have been cleared or reused.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so this only sees the realm, row and column info that a
        // caller on this thread set just before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RecordedSoundLocationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RecordedSoundLocation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies whether field default values may be written during construction; newProxyInstance
        // and the lookup paths pass false so an existing row is not overwritten.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Passed through from the context; each objectContext.set call in this class supplies an
        // empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$unique_key() {
        // The validity check runs before the read, so a proxy whose Realm instance can no longer
        // be used fails here instead of reading the row.
        proxyState.getRealm$realm().checkIfValid();
        // Reads the primary key from the bound row through its cached column key.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unique_keyColKey);
    }

    public void realmSet$unique_key(String value) {
        // While under construction the superclass may assign an initial value; it is ignored
        // because the primary key is fixed when the row is created.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was set and
            // a primary key field cannot be changed after adding the object to a realm.
            return;
        }

        // Validity is checked first, so an unusable Realm reports that problem rather than the
        // primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        // Any change after construction is refused, even to the same value, because no comparison
        // with the stored key is made.
        throw new RealmException("Primary key field 'unique_key' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$id_test() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_testColKey);
    }

    public void realmSet$id_test(String value) {
        // During construction a value comes from the superclass field initializer; whether it is
        // stored depends on the acceptDefaultValue flag taken from the object context.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Lookup and wrap paths turn defaults off, so the row keeps what is already
                // stored.
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The column is required, so null is rejected even as a default.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id_test' to null.");
            }
            // The trailing true marks this as a default-value write rather than a regular one.
            row.getTable().setString(columnInfo.id_testColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction every write first checks that the Realm instance is still usable,
        // then rejects null for this required column.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id_test' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.id_testColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$soundFileName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.soundFileNameColKey);
    }

    public void realmSet$soundFileName(String value) {
        // Same handling as the id_test setter: ignored or stored as a default during construction,
        // checked and written to the row afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'soundFileName' to null.");
            }
            row.getTable().setString(columnInfo.soundFileNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'soundFileName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.soundFileNameColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$soundFilePath() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.soundFilePathColKey);
    }

    /**
     * Follows the id_test setter step for step, with soundFilePath's own column key and error
     * message.
     */
    public void realmSet$soundFilePath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'soundFilePath' to null.");
            }
            row.getTable().setString(columnInfo.soundFilePathColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'soundFilePath' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.soundFilePathColKey, value);
    }

    /**
     * Returns the stored flag; the primitive return type matches the required boolean column.
     */
    public boolean realmGet$hasSentToServer() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasSentToServerColKey);
    }

    public void realmSet$hasSentToServer(boolean value) {
        // No null check is needed because a primitive cannot be null; otherwise this follows the
        // id_test setter.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasSentToServerColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setBoolean(columnInfo.hasSentToServerColKey, value);
    }

    @SuppressWarnings("cast")
    public Date realmGet$createAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createAtColKey);
    }

    /**
     * Date handling follows the string setters, using setDate for both the default write and the
     * regular write.
     */
    public void realmSet$createAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is rejected in both phases because createAt is a required column.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createAt' to null.");
            }
            row.getTable().setDate(columnInfo.createAtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'createAt' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.createAtColKey, value);
    }

    /**
     * Describes the schema this proxy expects: one class named RecordedSoundLocation with six
     * persisted properties, all of them required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 6 matches the number of addPersistedProperty calls below, and the 0 is the capacity
        // for computed properties, of which there are none.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RecordedSoundLocation", false, 6, 0);
        // arguments: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty(NO_ALIAS, "unique_key", RealmFieldType.STRING, true, false, true);
        // Only unique_key is the primary key; none of the properties is indexed, and all five
        // remaining properties are required like the key.
        builder.addPersistedProperty(NO_ALIAS, "id_test", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "soundFileName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "soundFilePath", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "hasSentToServer", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "createAt", RealmFieldType.DATE, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built when the class loads rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema, so the result depends on the Realm file whose
     * schema is passed in.
     */
    public static RecordedSoundLocationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecordedSoundLocationColumnInfo(schemaInfo);
    }

    /**
     * Returns the same internal name used for the schema and in ClassNameHelper; the three must
     * stay in step.
     */
    public static String getSimpleClassName() {
        return "RecordedSoundLocation";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RecordedSoundLocation";
    }

    /**
     * Creates a managed object from a JSONObject or, when update is true, updates the one with the
     * same unique_key, then applies each field the JSON contains; absent keys leave the stored
     * value as it is, and a JSON null for any required field ends in IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static RecordedSoundLocation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new object is created here.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxy obj = null;
        if (update) {
            // The update path first tries to find an existing row whose unique_key equals the JSON
            // value.
            Table table = realm.getTable(RecordedSoundLocation.class);
            RecordedSoundLocationColumnInfo columnInfo = (RecordedSoundLocationColumnInfo) realm.getSchema().getColumnInfo(RecordedSoundLocation.class);
            long pkColumnKey = columnInfo.unique_keyColKey;
            long colIndex = Table.NO_MATCH;
            // org.json's isNull is true for a missing key as well as an explicit null, so either
            // case skips the lookup and falls through to creation, where a missing key throws.
            if (!json.isNull("unique_key")) {
                colIndex = table.findFirstString(pkColumnKey, json.getString("unique_key"));
            }
            if (colIndex != Table.NO_MATCH) {
                // The thread-local context is filled just before construction and cleared in
                // finally, so a failed construction cannot leave this row in the context for the
                // next proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false keeps field initializers from overwriting the row
                    // being updated.
                    objectContext.set(realm, table.getUncheckedRow(colIndex), realm.getSchema().getColumnInfo(RecordedSoundLocation.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched, so a new object is created with the key
        // from the JSON.
        if (obj == null) {
            // has is false only when the key is absent; an explicit null still passes and creates
            // the object with a null key.
            if (!json.has("unique_key")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'unique_key'.");
            }
            if (json.isNull("unique_key")) {
                obj = (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxy) realm.createObjectInternal(RecordedSoundLocation.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxy) realm.createObjectInternal(RecordedSoundLocation.class, json.getString("unique_key"), true, excludeFields);
            }
        }
        // Each field is applied only if present; for example, an update with JSON {unique_key: k1,
        // soundFileName: x} changes only soundFileName, and id_test keeps its stored value.
        if (json.has("id_test")) {
            if (json.isNull("id_test")) {
                // The object is past construction here, so the setter throws for null because
                // id_test is required.
                obj.realmSet$id_test(null);
            } else {
                obj.realmSet$id_test((String) json.getString("id_test"));
            }
        }
        if (json.has("soundFileName")) {
            if (json.isNull("soundFileName")) {
                obj.realmSet$soundFileName(null);
            } else {
                obj.realmSet$soundFileName((String) json.getString("soundFileName"));
            }
        }
        if (json.has("soundFilePath")) {
            if (json.isNull("soundFilePath")) {
                obj.realmSet$soundFilePath(null);
            } else {
                obj.realmSet$soundFilePath((String) json.getString("soundFilePath"));
            }
        }
        if (json.has("hasSentToServer")) {
            if (json.isNull("hasSentToServer")) {
                // The primitive setter cannot take null, so a JSON null is rejected here with the
                // same message the setters use.
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasSentToServer' to null.");
            } else {
                obj.realmSet$hasSentToServer((boolean) json.getBoolean("hasSentToServer"));
            }
        }
        if (json.has("createAt")) {
            if (json.isNull("createAt")) {
                obj.realmSet$createAt(null);
            } else {
                // createAt accepts a date string, parsed by JsonUtils.stringToDate, or a number
                // taken as milliseconds since the epoch; for example 1000 becomes one second after
                // the epoch.
                Object timestamp = json.get("createAt");
                if (timestamp instanceof String) {
                    obj.realmSet$createAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$createAt(new Date(json.getLong("createAt")));
                }
            }
        }
        // Returns the managed proxy, whether it wraps an existing row or a newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a fresh unmanaged object, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same unique_key is overwritten and
     * otherwise a new row is created.
     */
    @SuppressWarnings("cast")
    public static RecordedSoundLocation createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Tracks whether unique_key appeared at all; an explicit null still counts as present.
        boolean jsonHasPrimaryKey = false;
        final RecordedSoundLocation obj = new RecordedSoundLocation();
        // Consumes the opening brace; the matching endObject after the loop consumes the closing
        // one and leaves the reader just past this object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("unique_key")) {
                // Each field peeks for NULL first, because nextString on a null token would throw;
                // a null is consumed with skipValue before the setter runs.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) obj).realmSet$unique_key((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) obj).realmSet$unique_key(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("id_test")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) obj).realmSet$id_test((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) obj).realmSet$id_test(null);
                }
            } else if (name.equals("soundFileName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) obj).realmSet$soundFileName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) obj).realmSet$soundFileName(null);
                }
            } else if (name.equals("soundFilePath")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) obj).realmSet$soundFilePath((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) obj).realmSet$soundFilePath(null);
                }
            } else if (name.equals("hasSentToServer")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) obj).realmSet$hasSentToServer((boolean) reader.nextBoolean());
                } else {
                    // The null token is consumed before the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasSentToServer' to null.");
                }
            } else if (name.equals("createAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    // A number is read as epoch milliseconds, and any other non-null token as a
                    // date string.
                    if (reader.peek() == JsonToken.NUMBER) {
                        long timestamp = reader.nextLong();
                        // Only non-negative timestamps are applied; for example -5 is read and
                        // dropped, leaving createAt at its initial value, while 0 becomes the
                        // epoch itself.
                        if (timestamp > -1) {
                            ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) obj).realmSet$createAt(new Date(timestamp));
                        }
                    } else {
                        ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) obj).realmSet$createAt(JsonUtils.stringToDate(reader.nextString()));
                    }
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) obj).realmSet$createAt(null);
                }
            } else {
                // Unknown names are skipped along with any nested value, so extra JSON properties
                // do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so the stream is fully consumed even when
        // the key is missing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'unique_key'.");
        }
        // The returned object is the managed copy, not the unmanaged obj built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed object for the given one: an object already live in this same Realm file
     * is returned unchanged; with update true and a matching unique_key, the existing row is
     * overwritten by update; in all other cases copy creates a new row.
     */
    public static RecordedSoundLocation copyOrUpdate(Realm realm, RecordedSoundLocationColumnInfo columnInfo, RecordedSoundLocation object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are treated like unmanaged ones, so their values
        // get copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects bound to a Realm instance on another thread are refused outright, before
                // any path or cache check.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object is already managed here, so
                // nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one operation, so the same
        // source reached twice yields the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RecordedSoundLocation) cachedRealmObject;
        }

        com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RecordedSoundLocation.class);
            long pkColumnKey = columnInfo.unique_keyColKey;
            // The primary key is read through the accessor interface, which serves both unmanaged
            // objects and proxies from other Realm files.
            long rowIndex = table.findFirstString(pkColumnKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) object).realmGet$unique_key());
            if (rowIndex == Table.NO_MATCH) {
                // With no matching row the call falls back to copy, which creates a new row;
                // update is still passed along as given.
                canUpdate = false;
            } else {
                try {
                    // The proxy for the existing row is built and cached before update runs, so
                    // later lookups of this source in the same operation reuse it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all six values of newObject and returns a proxy for it, recording
     * the proxy in the cache.
     */
    public static RecordedSoundLocation copy(Realm realm, RecordedSoundLocationColumnInfo columnInfo, RecordedSoundLocation newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RecordedSoundLocation) cachedRealmObject;
        }

        Table table = realm.getTable(RecordedSoundLocation.class);
        // The builder collects values by column key and writes them together when the object is
        // created; the caller's flags are handed to it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.unique_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) newObject).realmGet$unique_key());
        builder.addString(columnInfo.id_testColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) newObject).realmGet$id_test());
        builder.addString(columnInfo.soundFileNameColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) newObject).realmGet$soundFileName());
        builder.addString(columnInfo.soundFilePathColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) newObject).realmGet$soundFilePath());
        builder.addBoolean(columnInfo.hasSentToServerColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) newObject).realmGet$hasSentToServer());
        builder.addDate(columnInfo.createAtColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) newObject).realmGet$createAt());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Wraps the new row without applying field defaults, so the values just written stay in
        // place.
        com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached under the source object so later lookups in the same operation reuse this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts one object by writing its fields straight into the native table, without building a
     * proxy, and returns its row's object key; a unique_key already present in the table is an
     * error.
     */
    public static long insert(Realm realm, RecordedSoundLocation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by this Realm file is not inserted again; its existing key
            // is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RecordedSoundLocation.class);
        long tableNativePtr = table.getNativePtr();
        RecordedSoundLocationColumnInfo columnInfo = (RecordedSoundLocationColumnInfo) realm.getSchema().getColumnInfo(RecordedSoundLocation.class);
        long pkColumnKey = columnInfo.unique_keyColKey;
        String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) object).realmGet$unique_key();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the lookup and goes straight to row creation with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its primary key already set, so the remaining fields are
            // written into it by key.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Instead of overwriting, insert reports the duplicate key; insertOrUpdate is the
            // variant that reuses the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Caches the key before the fields are written, mapping the source object to its row.
        cache.put(object, rowIndex);
        String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) object).realmGet$id_test();
        // Null strings are skipped here, leaving whatever the new row holds; insertOrUpdate writes
        // nulls instead.
        if (realmGet$id_test != null) {
            // The trailing false marks a regular value rather than a default.
            Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowIndex, realmGet$id_test, false);
        }
        String realmGet$soundFileName = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) object).realmGet$soundFileName();
        if (realmGet$soundFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.soundFileNameColKey, rowIndex, realmGet$soundFileName, false);
        }
        String realmGet$soundFilePath = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) object).realmGet$soundFilePath();
        if (realmGet$soundFilePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.soundFilePathColKey, rowIndex, realmGet$soundFilePath, false);
        }
        // The primitive boolean is written unconditionally since it cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSentToServerColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) object).realmGet$hasSentToServer(), false);
        Date realmGet$createAt = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) object).realmGet$createAt();
        if (realmGet$createAt != null) {
            // Dates are stored as the milliseconds from getTime; for example a Date built from
            // 1500 is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createAtColKey, rowIndex, realmGet$createAt.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: resolves the table, column info and primary-key column once, then
     * handles each object as the single-object insert does.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RecordedSoundLocation.class);
        long tableNativePtr = table.getNativePtr();
        RecordedSoundLocationColumnInfo columnInfo = (RecordedSoundLocationColumnInfo) realm.getSchema().getColumnInfo(RecordedSoundLocation.class);
        long pkColumnKey = columnInfo.unique_keyColKey;
        RecordedSoundLocation object = null;
        while (objects.hasNext()) {
            object = (RecordedSoundLocation) objects.next();
            // Objects already in the cache are skipped, so the same instance appearing twice in
            // the iterator is inserted once rather than raising a duplicate-key error on its
            // second visit.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this file are recorded with their existing key so later
                    // lookups find them, then skipped.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) object).realmGet$unique_key();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A distinct object whose key already exists throws here, ending the loop at that
                // object.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // Per-field rules match the single insert: null strings and dates are skipped, and the
            // boolean is always written.
            String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) object).realmGet$id_test();
            if (realmGet$id_test != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowIndex, realmGet$id_test, false);
            }
            String realmGet$soundFileName = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) object).realmGet$soundFileName();
            if (realmGet$soundFileName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.soundFileNameColKey, rowIndex, realmGet$soundFileName, false);
            }
            String realmGet$soundFilePath = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) object).realmGet$soundFilePath();
            if (realmGet$soundFilePath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.soundFilePathColKey, rowIndex, realmGet$soundFilePath, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSentToServerColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) object).realmGet$hasSentToServer(), false);
            Date realmGet$createAt = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) object).realmGet$createAt();
            if (realmGet$createAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createAtColKey, rowIndex, realmGet$createAt.getTime(), false);
            }
        }
    }

    /**
     * Inserts or overwrites one object by unique_key through native table calls and returns its
     * row's object key; unlike insert, a matching row is reused and null fields clear the stored
     * value.
     */
    public static long insertOrUpdate(Realm realm, RecordedSoundLocation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RecordedSoundLocation.class);
        long tableNativePtr = table.getNativePtr();
        RecordedSoundLocationColumnInfo columnInfo = (RecordedSoundLocationColumnInfo) realm.getSchema().getColumnInfo(RecordedSoundLocation.class);
        long pkColumnKey = columnInfo.unique_keyColKey;
        String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) object).realmGet$unique_key();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row; an existing one is written over in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) object).realmGet$id_test();
        if (realmGet$id_test != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowIndex, realmGet$id_test, false);
        } else {
            // A null clears the column, so a null in the object replaces the stored value rather
            // than keeping it.
            Table.nativeSetNull(tableNativePtr, columnInfo.id_testColKey, rowIndex, false);
        }
        String realmGet$soundFileName = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) object).realmGet$soundFileName();
        if (realmGet$soundFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.soundFileNameColKey, rowIndex, realmGet$soundFileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.soundFileNameColKey, rowIndex, false);
        }
        String realmGet$soundFilePath = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) object).realmGet$soundFilePath();
        if (realmGet$soundFilePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.soundFilePathColKey, rowIndex, realmGet$soundFilePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.soundFilePathColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSentToServerColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) object).realmGet$hasSentToServer(), false);
        Date realmGet$createAt = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) object).realmGet$createAt();
        if (realmGet$createAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createAtColKey, rowIndex, realmGet$createAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createAtColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object steps, looking up the table and column
     * keys once for the whole iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RecordedSoundLocation.class);
        long tableNativePtr = table.getNativePtr();
        RecordedSoundLocationColumnInfo columnInfo = (RecordedSoundLocationColumnInfo) realm.getSchema().getColumnInfo(RecordedSoundLocation.class);
        long pkColumnKey = columnInfo.unique_keyColKey;
        RecordedSoundLocation object = null;
        while (objects.hasNext()) {
            object = (RecordedSoundLocation) objects.next();
            // Cache hits are skipped, so repeated instances are written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) object).realmGet$unique_key();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // A row found by key is reused; for example two distinct objects sharing unique_key k1
            // both write to the same row, and the later object's values remain.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) object).realmGet$id_test();
            if (realmGet$id_test != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowIndex, realmGet$id_test, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.id_testColKey, rowIndex, false);
            }
            String realmGet$soundFileName = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) object).realmGet$soundFileName();
            if (realmGet$soundFileName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.soundFileNameColKey, rowIndex, realmGet$soundFileName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.soundFileNameColKey, rowIndex, false);
            }
            String realmGet$soundFilePath = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) object).realmGet$soundFilePath();
            if (realmGet$soundFilePath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.soundFilePathColKey, rowIndex, realmGet$soundFilePath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.soundFilePathColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSentToServerColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) object).realmGet$hasSentToServer(), false);
            Date realmGet$createAt = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) object).realmGet$createAt();
            if (realmGet$createAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createAtColKey, rowIndex, realmGet$createAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createAtColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy that holds the values of a managed object rather than a row
     * binding; this class has no links to other objects, so only the top-level depth check and the
     * cache come into play.
     */
    public static RecordedSoundLocation createDetachedCopy(RecordedSoundLocation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example with maxDepth 0 a call at depth 0 copies, while a call at depth 1 returns
        // null; a null input also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache holds one copy per source object together with the smallest depth it was made
        // at.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RecordedSoundLocation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RecordedSoundLocation();
            // Recorded before the fields are copied, so a repeated request for the same source
            // within this operation finds the same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth
            if (currentDepth >= cachedObject.minDepth) {
                // For example a copy cached at depth 2 is returned as it is for a request at depth
                // 2 or 3, but a request at depth 1 refills it.
                return (RecordedSoundLocation) cachedObject.object;
            }
            unmanagedObject = (RecordedSoundLocation) cachedObject.object;
            // Lowers the recorded depth so later requests at this depth reuse the refilled copy.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) unmanagedObject).realmSet$unique_key(((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) realmObject).realmGet$unique_key());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) unmanagedObject).realmSet$id_test(((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) realmObject).realmGet$id_test());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) unmanagedObject).realmSet$soundFileName(((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) realmObject).realmGet$soundFileName());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) unmanagedObject).realmSet$soundFilePath(((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) realmObject).realmGet$soundFilePath());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) unmanagedObject).realmSet$hasSentToServer(((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) realmObject).realmGet$hasSentToServer());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) unmanagedObject).realmSet$createAt(((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) realmObject).realmGet$createAt());
        // Returns the same instance that is stored in the cache, so the caller and the cache share
        // it.
        return unmanagedObject;
    }

    /**
     * Wraps a row in a new proxy by filling the thread-local context, constructing, and clearing
     * the context, in that order; construction reads the context, so setting it afterwards would
     * bind nothing.
     */
    static com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RecordedSoundLocation.class), false, Collections.<String>emptyList());
        io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxy obj = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxy();
        // Clearing right after construction keeps this row from being picked up by the next proxy
        // built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Writes all six values of newObject over the existing row behind realmObject and returns
     * realmObject itself.
     */
    static RecordedSoundLocation update(Realm realm, RecordedSoundLocationColumnInfo columnInfo, RecordedSoundLocation realmObject, RecordedSoundLocation newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RecordedSoundLocation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.unique_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) newObject).realmGet$unique_key());
        builder.addString(columnInfo.id_testColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) newObject).realmGet$id_test());
        builder.addString(columnInfo.soundFileNameColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) newObject).realmGet$soundFileName());
        builder.addString(columnInfo.soundFilePathColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) newObject).realmGet$soundFilePath());
        builder.addBoolean(columnInfo.hasSentToServerColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) newObject).realmGet$hasSentToServer());
        builder.addDate(columnInfo.createAtColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface) newObject).realmGet$createAt());

        // Writes the collected values into the existing object with the same primary key instead
        // of creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed Realm makes the proxy invalid, and the text says so instead
        // of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example a row with unique_key k1 yields text starting RecordedSoundLocation =
        // proxy[{unique_key:k1},{id_test: and so on, with each field in its own braces and commas
        // between them.
        StringBuilder stringBuilder = new StringBuilder("RecordedSoundLocation = proxy[");
        stringBuilder.append("{unique_key:");
        stringBuilder.append(realmGet$unique_key());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id_test:");
        stringBuilder.append(realmGet$id_test());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soundFileName:");
        stringBuilder.append(realmGet$soundFileName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soundFilePath:");
        stringBuilder.append(realmGet$soundFilePath());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasSentToServer:");
        stringBuilder.append(realmGet$hasSentToServer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createAt:");
        stringBuilder.append(realmGet$createAt());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines Realm file path, table name and object key, which equals also checks,
        // but leaves out the frozen state and version that equals compares as well.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Uses the 17-and-31 combining pattern; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; for example key 4294967297 (high word 1, low word 1)
        // XORs to 4294967296, which casts to 0, while a small key such as 5 stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they are of exactly this class and bound to the same row
        // in the same state.
        if (this == o) return true;
        //noinspection SimplifiableIfStatement
        if (o == null || getClass() != o.getClass()) return false;

        // After the exact class check above, this cast cannot fail.
        com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxy aRecordedSoundLocation = (com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxy)o;

        BaseRealm otherRealm = aRecordedSoundLocation.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        //noinspection RedundantIfStatement
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen proxy and a live one for the same row are never equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions of the Realm are also unequal, even for the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aRecordedSoundLocation.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with null handled on both sides, as the paths were.
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // Finally the object key must match; with every earlier check passed, the two proxies
        // point at the same row of the same snapshot.
        if (proxyState.getRow$realm().getObjectKey() != aRecordedSoundLocation.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
