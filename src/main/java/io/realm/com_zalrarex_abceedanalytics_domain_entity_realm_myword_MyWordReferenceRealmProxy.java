/*
 * Maps the MyWordReference model onto a Realm table of five required columns: a test id string,
 * two integers (part and question numbers), a name and a phrase. The nested column-info class
 * resolves each column key once from the schema, and the getters and setters of a managed proxy
 * read or write the row through those keys after checking that the Realm is still valid. Objects
 * enter the table three ways: JSON is read into an unmanaged instance and handed to copyToRealm;
 * copy and copyOrUpdate build a row with OsObjectBuilder and wrap it via newProxyInstance; and the
 * insert family writes native columns directly and returns object keys. createDetachedCopy goes
 * the other way, filling a plain unmanaged instance from a managed one. The caller-supplied
 * identity caches map each source object to its result, so a source seen twice in one call yields
 * one row or copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReference;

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
 * Subclass that stands in for a managed MyWordReference; its accessors override the model's field
 * storage and route every read and write to the database row held in proxyState.
 */
@SuppressWarnings("all")
public class com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxy extends MyWordReference
    implements RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface {

    /**
     * Holds the per-schema column keys for this table; instances are created from a live schema or
     * copied from another instance, and the five key fields are the only state they carry.
     */
    static final class MyWordReferenceColumnInfo extends ColumnInfo {
        /**
         * Column keys are opaque long handles looked up from the schema, not column positions;
         * every accessor and native write in this class addresses its column through one of these
         * five fields.
         */
        long ref_test_idColKey;
        long ref_num_partColKey;
        long ref_num_questionColKey;
        long ref_nameColKey;
        long ref_phraseColKey;

        MyWordReferenceColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of five matches the five addColumnDetails calls below; adding a column
            // means raising this number as well.
            super(5);
            // The class name looked up here must match the name given to the schema builder,
            // getSimpleClassName and ClassNameHelper, or the lookup finds no schema for this
            // table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MyWordReference");
            this.ref_test_idColKey = addColumnDetails("ref_test_id", "ref_test_id", objectSchemaInfo);
            this.ref_num_partColKey = addColumnDetails("ref_num_part", "ref_num_part", objectSchemaInfo);
            this.ref_num_questionColKey = addColumnDetails("ref_num_question", "ref_num_question", objectSchemaInfo);
            this.ref_nameColKey = addColumnDetails("ref_name", "ref_name", objectSchemaInfo);
            this.ref_phraseColKey = addColumnDetails("ref_phrase", "ref_phrase", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class records mutability, then
         * copy(src, this) transfers the five keys.
         */
        MyWordReferenceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MyWordReferenceColumnInfo(this, mutable);
        }

        /**
         * Both casts throw ClassCastException if either argument is a different ColumnInfo
         * subtype, so callers must pass instances of this class only.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MyWordReferenceColumnInfo src = (MyWordReferenceColumnInfo) rawSrc;
            final MyWordReferenceColumnInfo dst = (MyWordReferenceColumnInfo) rawDst;
            dst.ref_test_idColKey = src.ref_test_idColKey;
            dst.ref_num_partColKey = src.ref_num_partColKey;
            dst.ref_num_questionColKey = src.ref_num_questionColKey;
            dst.ref_nameColKey = src.ref_nameColKey;
            dst.ref_phraseColKey = src.ref_phraseColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; any accessor called before that
     * fails with a NullPointerException.
     */
    private MyWordReferenceColumnInfo columnInfo;
    private ProxyState<MyWordReference> proxyState;

    com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxy() {
        // Marks the end of construction, after which the setters stop taking the
        // under-construction branch and write through the row normally.
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the shared object context prepared by newProxyInstance;
     * the early return keeps a second call from replacing state that is already set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Whatever realm, row, column info and flags were placed in the context just before
        // construction become this proxy's permanent binding.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MyWordReferenceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MyWordReference>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies the acceptDefaultValue flag that the setters consult while construction is still
        // in progress.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$ref_test_id() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is REQUIRED in the schema, so a stored value is never null here.
        return (String) proxyState.getRow$realm().getString(columnInfo.ref_test_idColKey);
    }

    /**
     * Setters have two paths: while the proxy is still under construction they write through the
     * table with the row's object key, and afterwards they check the Realm and write through the
     * row.
     */
    @Override
    public void realmSet$ref_test_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for this flag, so assignments made while wrapping an
            // existing row are dropped and the values already stored in the row survive.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The column is REQUIRED, so null is rejected in both branches before any write
            // reaches the table.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ref_test_id' to null.");
            }
            // Writes by object key through the table, because the proxy is not yet fully set up;
            // the trailing argument is true here, whereas the insert methods pass false.
            row.getTable().setString(columnInfo.ref_test_idColKey, row.getObjectKey(), value, true);
            return;
        }

        // Checked before the null test, so an invalid Realm is reported even when the value is
        // also null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ref_test_id' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ref_test_idColKey, value);
    }

    @Override
    public int realmGet$ref_num_part() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ref_num_partColKey);
    }

    @Override
    public void realmSet$ref_num_part(int value) {
        // Same two-path shape as the string setter, but an int cannot be null, so no null check is
        // needed.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ref_num_partColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The int widens to long on the way in, so every int value round-trips through the getter
        // unchanged.
        proxyState.getRow$realm().setLong(columnInfo.ref_num_partColKey, value);
    }

    @Override
    public int realmGet$ref_num_question() {
        // Narrowed to int exactly as in the ref_num_part getter.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ref_num_questionColKey);
    }

    @Override
    public void realmSet$ref_num_question(int value) {
        // Under construction, the value is either dropped (acceptDefaultValue false) or written
        // through the table by object key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ref_num_questionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ref_num_questionColKey, value);
    }

    @Override
    public String realmGet$ref_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.ref_nameColKey);
    }

    @Override
    public void realmSet$ref_name(String value) {
        // Mirrors the ref_test_id setter: null throws in both branches because ref_name is
        // REQUIRED.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ref_name' to null.");
            }
            row.getTable().setString(columnInfo.ref_nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ref_name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ref_nameColKey, value);
    }

    @Override
    public String realmGet$ref_phrase() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.ref_phraseColKey);
    }

    @Override
    public void realmSet$ref_phrase(String value) {
        // Mirrors the other string setters; null throws whichever branch runs.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ref_phrase' to null.");
            }
            row.getTable().setString(columnInfo.ref_phraseColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ref_phrase' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ref_phraseColKey, value);
    }

    /**
     * Describes the table that the code expects the schema to hold; the count of five matches the
     * five addPersistedProperty calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MyWordReference", false, 5, 0);
        // Each property is REQUIRED and none is a primary key or indexed, so rows carry no unique
        // identity, and copy always creates a new row instead of locating an existing one.
        builder.addPersistedProperty(NO_ALIAS, "ref_test_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "ref_num_part", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "ref_num_question", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "ref_name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "ref_phrase", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the shared schema description built at class load rather than building a new one on
     * each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema; each call returns a new instance.
     */
    public static MyWordReferenceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MyWordReferenceColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "MyWordReference";
    }

    /**
     * Holds the same table name as getSimpleClassName, as a constant usable at compile time.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MyWordReference";
    }

    /**
     * Reads only the five known keys, ignoring any others; a missing key leaves that field as the
     * new MyWordReference has it.
     */
    public static MyWordReference createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final MyWordReference obj = new MyWordReference();
        final com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface objProxy = (com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface) obj;
        if (json.has("ref_test_id")) {
            // JSON null is passed on to the unmanaged object's setter as null; what happens to it
            // is then decided by that setter and by copyToRealm.
            if (json.isNull("ref_test_id")) {
                objProxy.realmSet$ref_test_id(null);
            } else {
                objProxy.realmSet$ref_test_id((String) json.getString("ref_test_id"));
            }
        }
        if (json.has("ref_num_part")) {
            // For the integer fields, JSON null cannot become an int, so it is rejected here
            // before anything is written.
            if (json.isNull("ref_num_part")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ref_num_part' to null.");
            } else {
                // getInt accepts a JSON number or numeric string; a non-numeric value throws
                // JSONException.
                objProxy.realmSet$ref_num_part((int) json.getInt("ref_num_part"));
            }
        }
        if (json.has("ref_num_question")) {
            if (json.isNull("ref_num_question")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ref_num_question' to null.");
            } else {
                objProxy.realmSet$ref_num_question((int) json.getInt("ref_num_question"));
            }
        }
        if (json.has("ref_name")) {
            if (json.isNull("ref_name")) {
                objProxy.realmSet$ref_name(null);
            } else {
                objProxy.realmSet$ref_name((String) json.getString("ref_name"));
            }
        }
        if (json.has("ref_phrase")) {
            if (json.isNull("ref_phrase")) {
                objProxy.realmSet$ref_phrase(null);
            } else {
                objProxy.realmSet$ref_phrase((String) json.getString("ref_phrase"));
            }
        }
        // Nothing touches the database until this call, so an exception thrown above leaves the
        // Realm unchanged.
        return realm.copyToRealm(obj);
    }

    /**
     * Reads one JSON object token by token; keys may come in any order, and a repeated key
     * overwrites the value read earlier.
     */
    public static MyWordReference createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final MyWordReference obj = new MyWordReference();
        final com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface objProxy = (com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("ref_test_id")) {
                // The null token must be consumed with skipValue, or the reader would still be
                // positioned on it when the next name is read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ref_test_id(null);
                } else {
                    objProxy.realmSet$ref_test_id((String) reader.nextString());
                }
            } else if (name.equals("ref_num_part")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null has already been consumed, yet the exception still aborts the read,
                    // leaving the reader partway through the object.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ref_num_part' to null.");
                } else {
                    // nextInt throws NumberFormatException for a value that is not an integer,
                    // such as 1.5.
                    objProxy.realmSet$ref_num_part((int) reader.nextInt());
                }
            } else if (name.equals("ref_num_question")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ref_num_question' to null.");
                } else {
                    objProxy.realmSet$ref_num_question((int) reader.nextInt());
                }
            } else if (name.equals("ref_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ref_name(null);
                } else {
                    objProxy.realmSet$ref_name((String) reader.nextString());
                }
            } else if (name.equals("ref_phrase")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ref_phrase(null);
                } else {
                    objProxy.realmSet$ref_phrase((String) reader.nextString());
                }
            } else {
                // Unknown keys are consumed and ignored, so extra JSON fields do not break the
                // import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // endObject must run before the copy so the reader rests after this object for whatever
        // the caller reads next.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to an existing row by parking the realm, row and column info in the shared
     * object context, where realm$injectObjectContext picks them up.
     */
    static com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes false for acceptDefaultValue and an empty exclude list, so setter calls during
        // construction leave the stored row intact.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MyWordReference.class), false, Collections.<String>emptyList());
        com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxy obj = new com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxy();
        // Cleared right away so a later proxy built on the same context cannot pick up this row by
        // mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already managed by a Realm at the same path, returns a
     * cached copy when one exists, and otherwise delegates to copy.
     */
    public static MyWordReference copyOrUpdate(Realm realm, MyWordReferenceColumnInfo columnInfo, MyWordReference object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object, or one whose proxy has no realm, skips the checks below and is treated
        // like an unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so a managed object from another
            // thread throws even when both Realms share the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file on the same thread means the object already lives here, so no new row is
            // made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache is keyed by source object; a source already copied in this operation returns
        // its first copy instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MyWordReference) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Always writes a new row: each field is read from the source through its accessors and staged
     * in an OsObjectBuilder, and the row is created in one step.
     */
    public static MyWordReference copy(Realm realm, MyWordReferenceColumnInfo columnInfo, MyWordReference newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MyWordReference) cachedRealmObject;
        }

        Table table = realm.getTable(MyWordReference.class);
        // The import flags go to the builder and steer how it writes the staged values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.ref_test_idColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface) newObject).realmGet$ref_test_id());
        builder.addInteger(columnInfo.ref_num_partColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface) newObject).realmGet$ref_num_part());
        builder.addInteger(columnInfo.ref_num_questionColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface) newObject).realmGet$ref_num_question());
        builder.addString(columnInfo.ref_nameColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface) newObject).realmGet$ref_name());
        builder.addString(columnInfo.ref_phraseColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface) newObject).realmGet$ref_phrase());

        // createNewObject writes the staged values as one new row, which newProxyInstance then
        // wraps in a managed proxy.
        com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recording the pair lets later references to the same source, within this cache, resolve
        // to this managed copy.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes one object straight into the native table and returns its object key, with no proxy
     * made; an object already managed at this Realm's path just returns its key.
     */
    public static long insert(Realm realm, MyWordReference object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MyWordReference.class);
        long tableNativePtr = table.getNativePtr();
        MyWordReferenceColumnInfo columnInfo = (MyWordReferenceColumnInfo) realm.getSchema().getColumnInfo(MyWordReference.class);
        // The row is created with default column values first; the fields below then overwrite
        // them one at a time.
        long objKey = OsObject.createRow(table);
        // The key goes into the cache before the fields are written, so any later lookup of this
        // object in the same cache gets this row.
        cache.put(object, objKey);
        String realmGet$ref_test_id = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface) object).realmGet$ref_test_id();
        // A null string is skipped rather than written, leaving that column at the value the new
        // row was created with.
        if (realmGet$ref_test_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ref_test_idColKey, objKey, realmGet$ref_test_id, false);
        }
        // Both integer columns are always written, since an int has no null case to skip.
        Table.nativeSetLong(tableNativePtr, columnInfo.ref_num_partColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface) object).realmGet$ref_num_part(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ref_num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface) object).realmGet$ref_num_question(), false);
        String realmGet$ref_name = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface) object).realmGet$ref_name();
        if (realmGet$ref_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ref_nameColKey, objKey, realmGet$ref_name, false);
        }
        String realmGet$ref_phrase = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface) object).realmGet$ref_phrase();
        if (realmGet$ref_phrase != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ref_phraseColKey, objKey, realmGet$ref_phrase, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: table, native pointer and column info are fetched once and reused for
     * every object in the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MyWordReference.class);
        long tableNativePtr = table.getNativePtr();
        MyWordReferenceColumnInfo columnInfo = (MyWordReferenceColumnInfo) realm.getSchema().getColumnInfo(MyWordReference.class);
        MyWordReference object = null;
        while (objects.hasNext()) {
            object = (MyWordReference) objects.next();
            // An object already in the cache was handled earlier in this batch or by a caller, so
            // it is skipped and not inserted twice.
            if (cache.containsKey(object)) {
                continue;
            }
            // An object already managed at this path gets its existing key recorded in the cache,
            // and no new row is created.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$ref_test_id = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface) object).realmGet$ref_test_id();
            if (realmGet$ref_test_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ref_test_idColKey, objKey, realmGet$ref_test_id, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.ref_num_partColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface) object).realmGet$ref_num_part(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ref_num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface) object).realmGet$ref_num_question(), false);
            String realmGet$ref_name = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface) object).realmGet$ref_name();
            if (realmGet$ref_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ref_nameColKey, objKey, realmGet$ref_name, false);
            }
            String realmGet$ref_phrase = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface) object).realmGet$ref_phrase();
            if (realmGet$ref_phrase != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ref_phraseColKey, objKey, realmGet$ref_phrase, false);
            }
        }
    }

    /**
     * Same flow as single insert, except that a null string field is written as an explicit null
     * instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, MyWordReference object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MyWordReference.class);
        long tableNativePtr = table.getNativePtr();
        MyWordReferenceColumnInfo columnInfo = (MyWordReferenceColumnInfo) realm.getSchema().getColumnInfo(MyWordReference.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$ref_test_id = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface) object).realmGet$ref_test_id();
        if (realmGet$ref_test_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ref_test_idColKey, objKey, realmGet$ref_test_id, false);
        } else {
            // Explicit null write for a null ref_test_id, where insert would leave the column
            // untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.ref_test_idColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ref_num_partColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface) object).realmGet$ref_num_part(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ref_num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface) object).realmGet$ref_num_question(), false);
        String realmGet$ref_name = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface) object).realmGet$ref_name();
        if (realmGet$ref_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ref_nameColKey, objKey, realmGet$ref_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ref_nameColKey, objKey, false);
        }
        String realmGet$ref_phrase = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface) object).realmGet$ref_phrase();
        if (realmGet$ref_phrase != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ref_phraseColKey, objKey, realmGet$ref_phrase, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ref_phraseColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, sharing the table lookups and the cache-skip and managed-object
     * rules of bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MyWordReference.class);
        long tableNativePtr = table.getNativePtr();
        MyWordReferenceColumnInfo columnInfo = (MyWordReferenceColumnInfo) realm.getSchema().getColumnInfo(MyWordReference.class);
        MyWordReference object = null;
        while (objects.hasNext()) {
            object = (MyWordReference) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$ref_test_id = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface) object).realmGet$ref_test_id();
            if (realmGet$ref_test_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ref_test_idColKey, objKey, realmGet$ref_test_id, false);
            } else {
                // Null strings are written as explicit nulls, as in single insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.ref_test_idColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.ref_num_partColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface) object).realmGet$ref_num_part(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ref_num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface) object).realmGet$ref_num_question(), false);
            String realmGet$ref_name = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface) object).realmGet$ref_name();
            if (realmGet$ref_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ref_nameColKey, objKey, realmGet$ref_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ref_nameColKey, objKey, false);
            }
            String realmGet$ref_phrase = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface) object).realmGet$ref_phrase();
            if (realmGet$ref_phrase != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ref_phraseColKey, objKey, realmGet$ref_phrase, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ref_phraseColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy whose values are read from the given object; returns null when the
     * object is null or currentDepth exceeds maxDepth.
     */
    public static MyWordReference createDetachedCopy(MyWordReference realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at depth 0 copies and one at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache stores each copy with the shallowest depth it was reached at, so an object met
        // again can reuse that copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MyWordReference unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MyWordReference();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: cached at depth 2 and met again at depth 2 or 3, the cached copy is
            // returned as is; met at depth 1, it is refilled and its minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (MyWordReference) cachedObject.object;
            }
            // The same unmanaged instance is reused and refilled, so references already handed out
            // keep pointing to one object.
            unmanagedObject = (MyWordReference) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface unmanagedCopy = (com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface) unmanagedObject;
        com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface realmSource = (com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface) realmObject;
        // Each value is read from the managed source through its getter, so this throws if the
        // source's Realm is no longer valid.
        unmanagedCopy.realmSet$ref_test_id(realmSource.realmGet$ref_test_id());
        unmanagedCopy.realmSet$ref_num_part(realmSource.realmGet$ref_num_part());
        unmanagedCopy.realmSet$ref_num_question(realmSource.realmGet$ref_num_question());
        unmanagedCopy.realmSet$ref_name(realmSource.realmGet$ref_name());
        unmanagedCopy.realmSet$ref_phrase(realmSource.realmGet$ref_phrase());
        return unmanagedObject;
    }

    /**
     * Exposes the binding to the realm and row set by realm$injectObjectContext; it is null before
     * that runs.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
