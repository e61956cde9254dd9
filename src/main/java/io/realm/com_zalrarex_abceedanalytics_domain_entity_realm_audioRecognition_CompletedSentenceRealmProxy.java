/*
 * Maps the CompletedSentence model onto a table with three required columns: a string text and two
 * doubles, startTime and confidence. Each instance accessor reads or writes its bound row through
 * proxyState, using column keys that CompletedSentenceColumnInfo resolves from the schema. The
 * static helpers move data in and out. JSON parsing fills an unmanaged object and copies it in
 * with copyToRealm. copy and copyOrUpdate build a managed row through OsObjectBuilder, and insert
 * and insertOrUpdate write straight through native table calls. createDetachedCopy reads a managed
 * row back into a plain object. A proxy is usable only after realm$injectObjectContext has taken
 * the realm, row and column info from the object context, which newProxyInstance fills just before
 * construction and clears afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.CompletedSentence;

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

@SuppressWarnings("all")
public class com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy extends CompletedSentence
    implements RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxyInterface {

    /**
     * Holds the column keys for the three persisted fields, looked up by name in the schema. Every
     * accessor and insert path indexes rows with these keys, so they must belong to the same table
     * as the row being touched.
     */
    static final class CompletedSentenceColumnInfo extends ColumnInfo {
        long textColKey;
        long startTimeColKey;
        long confidenceColKey;

        CompletedSentenceColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 is the column count and matches the three addColumnDetails calls below.
            super(3);
            // The schema is looked up by the internal name, which equals the value of
            // INTERNAL_CLASS_NAME and getSimpleClassName; all three must stay in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CompletedSentence");
            this.textColKey = addColumnDetails("text", "text", objectSchemaInfo);
            this.startTimeColKey = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.confidenceColKey = addColumnDetails("confidence", "confidence", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class handles mutability, then copy(src, this) transfers
         * the three keys.
         */
        CompletedSentenceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CompletedSentenceColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CompletedSentenceColumnInfo src = (CompletedSentenceColumnInfo) rawSrc;
            final CompletedSentenceColumnInfo dst = (CompletedSentenceColumnInfo) rawDst;
            dst.textColKey = src.textColKey;
            dst.startTimeColKey = src.startTimeColKey;
            dst.confidenceColKey = src.confidenceColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, and getExpectedObjectSchemaInfo returns this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every getter and setter
     * dereferences them.
     */
    private CompletedSentenceColumnInfo columnInfo;
    private ProxyState<CompletedSentence> proxyState;

    /**
     * Calls setConstructionFinished on proxyState, so realm$injectObjectContext must already have
     * set it. Setters that run before this point take the under-construction branch.
     */
    com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return keeps the first injected state, so a second call cannot rebind the
        // proxy to a different row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the realm, row, column info, default-value flag and excluded fields that
        // newProxyInstance placed in the context just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CompletedSentenceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CompletedSentence>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$text() {
        // The realm is checked before each native read, so an invalid realm fails here rather than
        // inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.textColKey);
    }

    @Override
    public void realmSet$text(String value) {
        // During construction a write is either dropped (default values not accepted) or written
        // through the table with the default flag set. After construction it goes to the row
        // directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // text is a required column, so null is rejected in both branches before anything is
            // written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'text' to null.");
            }
            // The trailing true marks this write as a default value for the row.
            row.getTable().setString(columnInfo.textColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'text' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.textColKey, value);
    }

    @Override
    public double realmGet$startTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.startTimeColKey);
    }

    @Override
    public void realmSet$startTime(double value) {
        // Same two-phase pattern as realmSet$text; a primitive double cannot be null, so there is
        // no null check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.startTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.startTimeColKey, value);
    }

    @Override
    public double realmGet$confidence() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.confidenceColKey);
    }

    @Override
    public void realmSet$confidence(double value) {
        // Same shape as realmSet$startTime; only the column key differs.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.confidenceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.confidenceColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 3 matches the three persisted properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CompletedSentence", false, 3, 0);
        // All three properties are required and are neither primary key nor indexed. This is why
        // the setters reject null text and why the JSON readers reject null numbers.
        builder.addPersistedProperty(NO_ALIAS, "text", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "startTime", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "confidence", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CompletedSentenceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CompletedSentenceColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CompletedSentence";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CompletedSentence";
    }

    /**
     * A field is applied only when its key is present, so an absent key leaves the new object's
     * initial value. For example, {"text":"hi","confidence":0.9} sets text and confidence and
     * leaves startTime untouched. An explicit null for startTime or confidence throws before the
     * copy. The filled unmanaged object goes in through copyToRealm, and the managed result is
     * returned.
     */
    public static CompletedSentence createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final CompletedSentence obj = new CompletedSentence();
        final com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxyInterface objProxy = (com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxyInterface) obj;
        if (json.has("text")) {
            if (json.isNull("text")) {
                objProxy.realmSet$text(null);
            } else {
                objProxy.realmSet$text((String) json.getString("text"));
            }
        }
        if (json.has("startTime")) {
            if (json.isNull("startTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startTime' to null.");
            } else {
                objProxy.realmSet$startTime((double) json.getDouble("startTime"));
            }
        }
        if (json.has("confidence")) {
            if (json.isNull("confidence")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'confidence' to null.");
            } else {
                objProxy.realmSet$confidence((double) json.getDouble("confidence"));
            }
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Reads one JSON object name by name. Known names are parsed into the unmanaged object;
     * unknown names are skipped with skipValue, so the reader stays aligned on the next name.
     */
    public static CompletedSentence createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final CompletedSentence obj = new CompletedSentence();
        final com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxyInterface objProxy = (com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("text")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$text(null);
                } else {
                    objProxy.realmSet$text((String) reader.nextString());
                }
            } else if (name.equals("startTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader has already moved
                    // past the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startTime' to null.");
                } else {
                    objProxy.realmSet$startTime((double) reader.nextDouble());
                }
            } else if (name.equals("confidence")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'confidence' to null.");
                } else {
                    objProxy.realmSet$confidence((double) reader.nextDouble());
                }
            } else {
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace; the object is then copied in just as in the
        // JSONObject path.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the object context with the realm, row and column info, constructs the proxy while the
     * context holds them, then clears it so a later construction cannot pick up this row. The
     * false flag means setters run during construction are dropped, so the stored row values stay.
     */
    static com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CompletedSentence.class), false, Collections.<String>emptyList());
        com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy obj = new com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A non-frozen object already managed by a realm is returned unchanged when that realm has the
     * same path. If that realm belongs to another thread, it throws instead. Otherwise a copy
     * already made in this operation is reused from cache, and only then is a new row created.
     */
    public static CompletedSentence copyOrUpdate(Realm realm, CompletedSentenceColumnInfo columnInfo, CompletedSentence object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CompletedSentence) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all three values into an OsObjectBuilder and creates the row in one step, then
     * wraps it in a proxy. The cache entry maps the source to its managed copy, so a repeated
     * reference in the same operation resolves to that one row.
     */
    public static CompletedSentence copy(Realm realm, CompletedSentenceColumnInfo columnInfo, CompletedSentence newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CompletedSentence) cachedRealmObject;
        }

        Table table = realm.getTable(CompletedSentence.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.textColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxyInterface) newObject).realmGet$text());
        builder.addDouble(columnInfo.startTimeColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxyInterface) newObject).realmGet$startTime());
        builder.addDouble(columnInfo.confidenceColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxyInterface) newObject).realmGet$confidence());

        com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes one object without creating a proxy and returns the row's object key. An object
     * already managed by a realm at the same path returns its existing key instead.
     */
    public static long insert(Realm realm, CompletedSentence object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CompletedSentence.class);
        long tableNativePtr = table.getNativePtr();
        CompletedSentenceColumnInfo columnInfo = (CompletedSentenceColumnInfo) realm.getSchema().getColumnInfo(CompletedSentence.class);
        // createRow adds the row first, and the object is cached with its key before the column
        // writes fill that row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$text = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxyInterface) object).realmGet$text();
        // A null text is not written here, so the column keeps whatever createRow gave it.
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColKey, objKey, realmGet$text, false);
        }
        // Both doubles are written unconditionally, since the getters return primitives.
        Table.nativeSetDouble(tableNativePtr, columnInfo.startTimeColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxyInterface) object).realmGet$startTime(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.confidenceColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxyInterface) object).realmGet$confidence(), false);
        return objKey;
    }

    /**
     * Bulk form: the table, native pointer and column info are fetched once for the whole
     * iterator. Objects already in cache are skipped, so a duplicate in the iterator yields one
     * row. Managed objects of this realm only record their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CompletedSentence.class);
        long tableNativePtr = table.getNativePtr();
        CompletedSentenceColumnInfo columnInfo = (CompletedSentenceColumnInfo) realm.getSchema().getColumnInfo(CompletedSentence.class);
        CompletedSentence object = null;
        while (objects.hasNext()) {
            object = (CompletedSentence) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$text = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxyInterface) object).realmGet$text();
            if (realmGet$text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textColKey, objKey, realmGet$text, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.startTimeColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxyInterface) object).realmGet$startTime(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.confidenceColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxyInterface) object).realmGet$confidence(), false);
        }
    }

    /**
     * Same as the single insert, except that a null text is written as an explicit null through
     * nativeSetNull. Every object that is not managed here still gets a new row from createRow.
     */
    public static long insertOrUpdate(Realm realm, CompletedSentence object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CompletedSentence.class);
        long tableNativePtr = table.getNativePtr();
        CompletedSentenceColumnInfo columnInfo = (CompletedSentenceColumnInfo) realm.getSchema().getColumnInfo(CompletedSentence.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$text = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxyInterface) object).realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColKey, objKey, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textColKey, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.startTimeColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxyInterface) object).realmGet$startTime(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.confidenceColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxyInterface) object).realmGet$confidence(), false);
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skip rules for cached and already-managed objects
     * as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CompletedSentence.class);
        long tableNativePtr = table.getNativePtr();
        CompletedSentenceColumnInfo columnInfo = (CompletedSentenceColumnInfo) realm.getSchema().getColumnInfo(CompletedSentence.class);
        CompletedSentence object = null;
        while (objects.hasNext()) {
            object = (CompletedSentence) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$text = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxyInterface) object).realmGet$text();
            if (realmGet$text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textColKey, objKey, realmGet$text, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textColKey, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.startTimeColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxyInterface) object).realmGet$startTime(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.confidenceColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxyInterface) object).realmGet$confidence(), false);
        }
    }

    /**
     * Returns null beyond maxDepth or for a null source. The cache keeps one unmanaged copy per
     * source, tagged with the shallowest depth at which it was reached. A later visit at the same
     * or greater depth returns that copy as it is. A shallower visit refills its fields and lowers
     * minDepth. For example, seen first at depth 2 and then at depth 1, the second call copies
     * again and sets minDepth to 1.
     */
    public static CompletedSentence createDetachedCopy(CompletedSentence realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CompletedSentence unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CompletedSentence();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (CompletedSentence) cachedObject.object;
            }
            unmanagedObject = (CompletedSentence) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxyInterface unmanagedCopy = (com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxyInterface) unmanagedObject;
        com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxyInterface realmSource = (com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxyInterface) realmObject;
        // Each value is read through the managed getters, so the source row must still be valid
        // here.
        unmanagedCopy.realmSet$text(realmSource.realmGet$text());
        unmanagedCopy.realmSet$startTime(realmSource.realmGet$startTime());
        unmanagedCopy.realmSet$confidence(realmSource.realmGet$confidence());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
