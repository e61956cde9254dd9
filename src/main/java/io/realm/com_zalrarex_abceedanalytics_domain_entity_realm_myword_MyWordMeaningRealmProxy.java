/*
 * Maps a MyWordMeaning record of eight required fields (six strings, two ints) onto a Realm table
 * and back. Column keys are resolved once per schema in MyWordMeaningColumnInfo. The instance
 * getters and setters then read and write the current row through ProxyState, which
 * realm$injectObjectContext fills from the per-thread object context that newProxyInstance sets
 * just before construction. Static helpers take unmanaged objects into the table by three routes:
 * copy and copyOrUpdate build a row and return a managed proxy, the insert and insertOrUpdate
 * methods write native columns directly and deal only in row keys, and two JSON readers fill an
 * unmanaged object and hand it to copyToRealm. createDetachedCopy goes the other way, and
 * caller-supplied identity maps keep any source object from being written twice in one operation.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaning;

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
 * Managed form of MyWordMeaning: every field access is redirected to a row of the MyWordMeaning
 * table instead of to Java fields, so an instance is only usable while its Realm is open on the
 * current thread.
 */
@SuppressWarnings("all")
public class com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxy extends MyWordMeaning
    implements RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface {

    /**
     * Holds the native column key of each persisted property, found by name in the live schema.
     * The accessors reach the row only through these keys, so every name here must match one
     * declared in createExpectedObjectSchemaInfo.
     */
    static final class MyWordMeaningColumnInfo extends ColumnInfo {
        long meaningColKey;
        long posColKey;
        long example_phraseColKey;
        long example_phrase_jpnColKey;
        long remarksColKey;
        long phrase_ref_test_idColKey;
        long phrase_ref_num_partColKey;
        long phrase_ref_num_questionColKey;

        MyWordMeaningColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the column-detail map for the eight properties added below; adding a property
            // means raising this count together with the property count given to the schema
            // builder.
            super(8);
            // Looks up the table schema by the internal class name, the same string that
            // getSimpleClassName and ClassNameHelper return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MyWordMeaning");
            this.meaningColKey = addColumnDetails("meaning", "meaning", objectSchemaInfo);
            this.posColKey = addColumnDetails("pos", "pos", objectSchemaInfo);
            this.example_phraseColKey = addColumnDetails("example_phrase", "example_phrase", objectSchemaInfo);
            this.example_phrase_jpnColKey = addColumnDetails("example_phrase_jpn", "example_phrase_jpn", objectSchemaInfo);
            this.remarksColKey = addColumnDetails("remarks", "remarks", objectSchemaInfo);
            this.phrase_ref_test_idColKey = addColumnDetails("phrase_ref_test_id", "phrase_ref_test_id", objectSchemaInfo);
            this.phrase_ref_num_partColKey = addColumnDetails("phrase_ref_num_part", "phrase_ref_num_part", objectSchemaInfo);
            this.phrase_ref_num_questionColKey = addColumnDetails("phrase_ref_num_question", "phrase_ref_num_question", objectSchemaInfo);
        }

        /**
         * The base constructor records the mutability flag, and copy(src, this) then takes every
         * column key from src, so the clone resolves exactly the same columns as the original.
         */
        MyWordMeaningColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MyWordMeaningColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MyWordMeaningColumnInfo src = (MyWordMeaningColumnInfo) rawSrc;
            final MyWordMeaningColumnInfo dst = (MyWordMeaningColumnInfo) rawDst;
            dst.meaningColKey = src.meaningColKey;
            dst.posColKey = src.posColKey;
            dst.example_phraseColKey = src.example_phraseColKey;
            dst.example_phrase_jpnColKey = src.example_phrase_jpnColKey;
            dst.remarksColKey = src.remarksColKey;
            dst.phrase_ref_test_idColKey = src.phrase_ref_test_idColKey;
            dst.phrase_ref_num_partColKey = src.phrase_ref_num_partColKey;
            dst.phrase_ref_num_questionColKey = src.phrase_ref_num_questionColKey;
        }
    }

    /**
     * Passed as the alias argument of the schema builder and of every property added to it.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded; getExpectedObjectSchemaInfo hands out this one
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor below
     * dereferences them.
     */
    private MyWordMeaningColumnInfo columnInfo;
    private ProxyState<MyWordMeaning> proxyState;

    /**
     * The body reads proxyState, so realm$injectObjectContext must already have filled it from the
     * per-thread context by the time this runs; newProxyInstance sets that context before calling
     * here. Marking construction finished moves every setter off its under-construction branch and
     * onto the checked write path.
     */
    com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the context staged on this thread by newProxyInstance.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MyWordMeaningColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MyWordMeaning>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$meaning() {
        // Throws if the Realm is closed or used from another thread, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.meaningColKey);
    }

    @Override
    public void realmSet$meaning(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance always passes false for acceptDefaultValue, so any assignment made
            // during construction is dropped and the value already stored in the row wins.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'meaning' to null.");
            }
            // The trailing true marks this write as a default value rather than a user write.
            row.getTable().setString(columnInfo.meaningColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'meaning' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.meaningColKey, value);
    }

    @Override
    public String realmGet$pos() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.posColKey);
    }

    @Override
    public void realmSet$pos(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pos' to null.");
            }
            row.getTable().setString(columnInfo.posColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'pos' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.posColKey, value);
    }

    @Override
    public String realmGet$example_phrase() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.example_phraseColKey);
    }

    @Override
    public void realmSet$example_phrase(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'example_phrase' to null.");
            }
            row.getTable().setString(columnInfo.example_phraseColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'example_phrase' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.example_phraseColKey, value);
    }

    @Override
    public String realmGet$example_phrase_jpn() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.example_phrase_jpnColKey);
    }

    @Override
    public void realmSet$example_phrase_jpn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'example_phrase_jpn' to null.");
            }
            row.getTable().setString(columnInfo.example_phrase_jpnColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'example_phrase_jpn' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.example_phrase_jpnColKey, value);
    }

    @Override
    public String realmGet$remarks() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.remarksColKey);
    }

    @Override
    public void realmSet$remarks(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'remarks' to null.");
            }
            row.getTable().setString(columnInfo.remarksColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'remarks' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.remarksColKey, value);
    }

    @Override
    public String realmGet$phrase_ref_test_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.phrase_ref_test_idColKey);
    }

    @Override
    public void realmSet$phrase_ref_test_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'phrase_ref_test_id' to null.");
            }
            row.getTable().setString(columnInfo.phrase_ref_test_idColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'phrase_ref_test_id' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.phrase_ref_test_idColKey, value);
    }

    @Override
    public int realmGet$phrase_ref_num_part() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer that is narrowed to int here, keeping only the low 32
        // bits; a stored 4294967297 would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.phrase_ref_num_partColKey);
    }

    @Override
    public void realmSet$phrase_ref_num_part(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The int widens to long on write, so any int value round-trips unchanged through
            // realmGet$phrase_ref_num_part.
            row.getTable().setLong(columnInfo.phrase_ref_num_partColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.phrase_ref_num_partColKey, value);
    }

    @Override
    public int realmGet$phrase_ref_num_question() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from a 64-bit column in the same way as realmGet$phrase_ref_num_part.
        return (int) proxyState.getRow$realm().getLong(columnInfo.phrase_ref_num_questionColKey);
    }

    @Override
    public void realmSet$phrase_ref_num_question(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.phrase_ref_num_questionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.phrase_ref_num_questionColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes eight persisted properties and no computed ones, matching the eight column
        // keys of MyWordMeaningColumnInfo. Every property is REQUIRED, and none is a primary key
        // or indexed, so rows are told apart only by their object keys.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MyWordMeaning", false, 8, 0);
        builder.addPersistedProperty(NO_ALIAS, "meaning", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pos", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "example_phrase", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "example_phrase_jpn", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "remarks", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "phrase_ref_test_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // The two INTEGER columns back the int fields; see the narrowing in their getters.
        builder.addPersistedProperty(NO_ALIAS, "phrase_ref_num_part", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "phrase_ref_num_question", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the supplied schema, so the result is meant only for that
     * schema's tables.
     */
    public static MyWordMeaningColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MyWordMeaningColumnInfo(schemaInfo);
    }

    /**
     * Returns the same internal name as ClassNameHelper.INTERNAL_CLASS_NAME and the schema lookup
     * in MyWordMeaningColumnInfo; all three must change together.
     */
    public static String getSimpleClassName() {
        return "MyWordMeaning";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MyWordMeaning";
    }

    /**
     * Builds an unmanaged MyWordMeaning from a JSONObject, then persists it with copyToRealm. Keys
     * absent from the JSON are never assigned, so those fields keep whatever a new MyWordMeaning
     * starts with, and the update flag is not read. For example,
     * {"meaning":"run","phrase_ref_num_part":3} sets two fields and leaves the other six at their
     * initial values.
     */
    public static MyWordMeaning createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final MyWordMeaning obj = new MyWordMeaning();
        final com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface objProxy = (com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) obj;
        if (json.has("meaning")) {
            if (json.isNull("meaning")) {
                // obj is a plain MyWordMeaning, not this proxy, so a JSON null reaches that
                // object's own setter rather than the null-rejecting one above.
                objProxy.realmSet$meaning(null);
            } else {
                objProxy.realmSet$meaning((String) json.getString("meaning"));
            }
        }
        if (json.has("pos")) {
            if (json.isNull("pos")) {
                objProxy.realmSet$pos(null);
            } else {
                objProxy.realmSet$pos((String) json.getString("pos"));
            }
        }
        if (json.has("example_phrase")) {
            if (json.isNull("example_phrase")) {
                objProxy.realmSet$example_phrase(null);
            } else {
                objProxy.realmSet$example_phrase((String) json.getString("example_phrase"));
            }
        }
        if (json.has("example_phrase_jpn")) {
            if (json.isNull("example_phrase_jpn")) {
                objProxy.realmSet$example_phrase_jpn(null);
            } else {
                objProxy.realmSet$example_phrase_jpn((String) json.getString("example_phrase_jpn"));
            }
        }
        if (json.has("remarks")) {
            if (json.isNull("remarks")) {
                objProxy.realmSet$remarks(null);
            } else {
                objProxy.realmSet$remarks((String) json.getString("remarks"));
            }
        }
        if (json.has("phrase_ref_test_id")) {
            if (json.isNull("phrase_ref_test_id")) {
                objProxy.realmSet$phrase_ref_test_id(null);
            } else {
                objProxy.realmSet$phrase_ref_test_id((String) json.getString("phrase_ref_test_id"));
            }
        }
        if (json.has("phrase_ref_num_part")) {
            if (json.isNull("phrase_ref_num_part")) {
                // A JSON null is refused for the int fields because a primitive int has no null to
                // hold; the exception is thrown before anything is written to the Realm.
                throw new IllegalArgumentException("Trying to set non-nullable field 'phrase_ref_num_part' to null.");
            } else {
                objProxy.realmSet$phrase_ref_num_part((int) json.getInt("phrase_ref_num_part"));
            }
        }
        if (json.has("phrase_ref_num_question")) {
            if (json.isNull("phrase_ref_num_question")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'phrase_ref_num_question' to null.");
            } else {
                objProxy.realmSet$phrase_ref_num_question((int) json.getInt("phrase_ref_num_question"));
            }
        }
        // copyToRealm stores the filled object and returns its managed counterpart; obj itself
        // remains unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Reads one JSON object field by field from an android JsonReader positioned at the object's
     * opening brace, and consumes everything through the closing brace. Unknown names are skipped
     * together with their whole value, so nested objects or arrays under other keys are passed
     * over. As in the JSONObject variant, fields that never appear keep their initial values.
     */
    public static MyWordMeaning createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final MyWordMeaning obj = new MyWordMeaning();
        final com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface objProxy = (com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("meaning")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed before moving on, or the next nextName call
                    // would find a value instead of a name.
                    reader.skipValue();
                    objProxy.realmSet$meaning(null);
                } else {
                    objProxy.realmSet$meaning((String) reader.nextString());
                }
            } else if (name.equals("pos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pos(null);
                } else {
                    objProxy.realmSet$pos((String) reader.nextString());
                }
            } else if (name.equals("example_phrase")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$example_phrase(null);
                } else {
                    objProxy.realmSet$example_phrase((String) reader.nextString());
                }
            } else if (name.equals("example_phrase_jpn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$example_phrase_jpn(null);
                } else {
                    objProxy.realmSet$example_phrase_jpn((String) reader.nextString());
                }
            } else if (name.equals("remarks")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$remarks(null);
                } else {
                    objProxy.realmSet$remarks((String) reader.nextString());
                }
            } else if (name.equals("phrase_ref_test_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$phrase_ref_test_id(null);
                } else {
                    objProxy.realmSet$phrase_ref_test_id((String) reader.nextString());
                }
            } else if (name.equals("phrase_ref_num_part")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing, but the reader is left inside an
                    // unfinished object.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'phrase_ref_num_part' to null.");
                } else {
                    // nextInt throws NumberFormatException for a value that cannot be held exactly
                    // as an int, such as 2.5.
                    objProxy.realmSet$phrase_ref_num_part((int) reader.nextInt());
                }
            } else if (name.equals("phrase_ref_num_question")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'phrase_ref_num_question' to null.");
                } else {
                    objProxy.realmSet$phrase_ref_num_question((int) reader.nextInt());
                }
            } else {
                // Skipping keeps the reader aligned on the next name whatever the unknown value's
                // shape.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Sets the per-thread context that realm$injectObjectContext reads, builds the proxy, then
     * clears the context so a later construction on this thread cannot pick up this row. Column
     * info comes from the Realm's own schema for MyWordMeaning, and acceptDefaultValue is false,
     * so defaults assigned while constructing never overwrite stored values.
     */
    static com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MyWordMeaning.class), false, Collections.<String>emptyList());
        com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxy obj = new com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object unchanged when it is a live, unfrozen managed object of a Realm at the same
     * path, and throws when that Realm belongs to another thread. Otherwise reuses a copy already
     * made in this operation, found in cache, or makes a new one with copy. The update flag is
     * passed on, but copy does not read it.
     */
    public static MyWordMeaning copyOrUpdate(Realm realm, MyWordMeaningColumnInfo columnInfo, MyWordMeaning object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes first, so even an object from a Realm at the same path is
            // refused if that Realm belongs to another thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Frozen objects skip this whole block and are copied as new rows.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // cache maps source objects to managed copies made earlier in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MyWordMeaning) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static MyWordMeaning copy(Realm realm, MyWordMeaningColumnInfo columnInfo, MyWordMeaning newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checks cache again because copy can also be called directly; a hit means newObject was
        // already written, so the earlier managed copy is returned instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MyWordMeaning) cachedRealmObject;
        }

        Table table = realm.getTable(MyWordMeaning.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // All eight values are read from newObject and staged in the builder; createNewObject then
        // writes them as one new row.
        builder.addString(columnInfo.meaningColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) newObject).realmGet$meaning());
        builder.addString(columnInfo.posColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) newObject).realmGet$pos());
        builder.addString(columnInfo.example_phraseColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) newObject).realmGet$example_phrase());
        builder.addString(columnInfo.example_phrase_jpnColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) newObject).realmGet$example_phrase_jpn());
        builder.addString(columnInfo.remarksColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) newObject).realmGet$remarks());
        builder.addString(columnInfo.phrase_ref_test_idColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) newObject).realmGet$phrase_ref_test_id());
        builder.addInteger(columnInfo.phrase_ref_num_partColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) newObject).realmGet$phrase_ref_num_part());
        builder.addInteger(columnInfo.phrase_ref_num_questionColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) newObject).realmGet$phrase_ref_num_question());

        // The new row is wrapped through newProxyInstance, so the returned object reads and writes
        // that row rather than newObject's fields.
        com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recording the pair lets later lookups in the same operation, in copy or copyOrUpdate,
        // return this managed copy.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes object as a new row through native table calls and returns its object key without
     * making a proxy. An unfrozen object already managed by a Realm at the same path is not
     * copied; its existing key is returned instead. Null strings are skipped, so those columns
     * keep whatever the new row starts with.
     */
    public static long insert(Realm realm, MyWordMeaning object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MyWordMeaning.class);
        long tableNativePtr = table.getNativePtr();
        MyWordMeaningColumnInfo columnInfo = (MyWordMeaningColumnInfo) realm.getSchema().getColumnInfo(MyWordMeaning.class);
        long objKey = OsObject.createRow(table);
        // The key enters cache before any field is written, so the entry exists even if a later
        // write throws.
        cache.put(object, objKey);
        String realmGet$meaning = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) object).realmGet$meaning();
        if (realmGet$meaning != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.meaningColKey, objKey, realmGet$meaning, false);
        }
        String realmGet$pos = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) object).realmGet$pos();
        if (realmGet$pos != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.posColKey, objKey, realmGet$pos, false);
        }
        String realmGet$example_phrase = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) object).realmGet$example_phrase();
        if (realmGet$example_phrase != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.example_phraseColKey, objKey, realmGet$example_phrase, false);
        }
        String realmGet$example_phrase_jpn = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) object).realmGet$example_phrase_jpn();
        if (realmGet$example_phrase_jpn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.example_phrase_jpnColKey, objKey, realmGet$example_phrase_jpn, false);
        }
        String realmGet$remarks = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) object).realmGet$remarks();
        if (realmGet$remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, objKey, realmGet$remarks, false);
        }
        String realmGet$phrase_ref_test_id = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) object).realmGet$phrase_ref_test_id();
        if (realmGet$phrase_ref_test_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phrase_ref_test_idColKey, objKey, realmGet$phrase_ref_test_id, false);
        }
        // The int fields are written unconditionally, since they can never be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.phrase_ref_num_partColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) object).realmGet$phrase_ref_num_part(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.phrase_ref_num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) object).realmGet$phrase_ref_num_question(), false);
        return objKey;
    }

    /**
     * Applies the single-object insert to each element, with the table, native pointer and column
     * keys looked up once for the whole run. Objects already in cache are skipped, so an iterator
     * yielding A, B, A adds two rows. Managed objects from a Realm at the same path only have
     * their existing key recorded, and every element must be a MyWordMeaning or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MyWordMeaning.class);
        long tableNativePtr = table.getNativePtr();
        MyWordMeaningColumnInfo columnInfo = (MyWordMeaningColumnInfo) realm.getSchema().getColumnInfo(MyWordMeaning.class);
        MyWordMeaning object = null;
        while (objects.hasNext()) {
            object = (MyWordMeaning) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$meaning = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) object).realmGet$meaning();
            if (realmGet$meaning != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.meaningColKey, objKey, realmGet$meaning, false);
            }
            String realmGet$pos = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) object).realmGet$pos();
            if (realmGet$pos != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.posColKey, objKey, realmGet$pos, false);
            }
            String realmGet$example_phrase = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) object).realmGet$example_phrase();
            if (realmGet$example_phrase != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.example_phraseColKey, objKey, realmGet$example_phrase, false);
            }
            String realmGet$example_phrase_jpn = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) object).realmGet$example_phrase_jpn();
            if (realmGet$example_phrase_jpn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.example_phrase_jpnColKey, objKey, realmGet$example_phrase_jpn, false);
            }
            String realmGet$remarks = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) object).realmGet$remarks();
            if (realmGet$remarks != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, objKey, realmGet$remarks, false);
            }
            String realmGet$phrase_ref_test_id = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) object).realmGet$phrase_ref_test_id();
            if (realmGet$phrase_ref_test_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phrase_ref_test_idColKey, objKey, realmGet$phrase_ref_test_id, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.phrase_ref_num_partColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) object).realmGet$phrase_ref_num_part(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.phrase_ref_num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) object).realmGet$phrase_ref_num_question(), false);
        }
    }

    /**
     * Matches the single insert except that a null string is written as an explicit null instead
     * of being skipped. A new row is created on every call that gets past the managed-object
     * check; no existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, MyWordMeaning object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MyWordMeaning.class);
        long tableNativePtr = table.getNativePtr();
        MyWordMeaningColumnInfo columnInfo = (MyWordMeaningColumnInfo) realm.getSchema().getColumnInfo(MyWordMeaning.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$meaning = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) object).realmGet$meaning();
        if (realmGet$meaning != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.meaningColKey, objKey, realmGet$meaning, false);
        } else {
            // The final false on these native writes marks them as ordinary values, unlike the
            // true passed by the under-construction setters.
            Table.nativeSetNull(tableNativePtr, columnInfo.meaningColKey, objKey, false);
        }
        String realmGet$pos = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) object).realmGet$pos();
        if (realmGet$pos != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.posColKey, objKey, realmGet$pos, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.posColKey, objKey, false);
        }
        String realmGet$example_phrase = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) object).realmGet$example_phrase();
        if (realmGet$example_phrase != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.example_phraseColKey, objKey, realmGet$example_phrase, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.example_phraseColKey, objKey, false);
        }
        String realmGet$example_phrase_jpn = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) object).realmGet$example_phrase_jpn();
        if (realmGet$example_phrase_jpn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.example_phrase_jpnColKey, objKey, realmGet$example_phrase_jpn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.example_phrase_jpnColKey, objKey, false);
        }
        String realmGet$remarks = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) object).realmGet$remarks();
        if (realmGet$remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, objKey, realmGet$remarks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarksColKey, objKey, false);
        }
        String realmGet$phrase_ref_test_id = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) object).realmGet$phrase_ref_test_id();
        if (realmGet$phrase_ref_test_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phrase_ref_test_idColKey, objKey, realmGet$phrase_ref_test_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phrase_ref_test_idColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.phrase_ref_num_partColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) object).realmGet$phrase_ref_num_part(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.phrase_ref_num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) object).realmGet$phrase_ref_num_question(), false);
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate: the cache and same-Realm skipping rules of the bulk insert,
     * combined with the explicit-null writes of the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MyWordMeaning.class);
        long tableNativePtr = table.getNativePtr();
        MyWordMeaningColumnInfo columnInfo = (MyWordMeaningColumnInfo) realm.getSchema().getColumnInfo(MyWordMeaning.class);
        MyWordMeaning object = null;
        while (objects.hasNext()) {
            object = (MyWordMeaning) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$meaning = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) object).realmGet$meaning();
            if (realmGet$meaning != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.meaningColKey, objKey, realmGet$meaning, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.meaningColKey, objKey, false);
            }
            String realmGet$pos = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) object).realmGet$pos();
            if (realmGet$pos != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.posColKey, objKey, realmGet$pos, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.posColKey, objKey, false);
            }
            String realmGet$example_phrase = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) object).realmGet$example_phrase();
            if (realmGet$example_phrase != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.example_phraseColKey, objKey, realmGet$example_phrase, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.example_phraseColKey, objKey, false);
            }
            String realmGet$example_phrase_jpn = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) object).realmGet$example_phrase_jpn();
            if (realmGet$example_phrase_jpn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.example_phrase_jpnColKey, objKey, realmGet$example_phrase_jpn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.example_phrase_jpnColKey, objKey, false);
            }
            String realmGet$remarks = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) object).realmGet$remarks();
            if (realmGet$remarks != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, objKey, realmGet$remarks, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remarksColKey, objKey, false);
            }
            String realmGet$phrase_ref_test_id = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) object).realmGet$phrase_ref_test_id();
            if (realmGet$phrase_ref_test_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phrase_ref_test_idColKey, objKey, realmGet$phrase_ref_test_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phrase_ref_test_idColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.phrase_ref_num_partColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) object).realmGet$phrase_ref_num_part(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.phrase_ref_num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) object).realmGet$phrase_ref_num_question(), false);
        }
    }

    /**
     * Copies a managed object into a new unmanaged MyWordMeaning that can be used apart from the
     * Realm. Returns null for a null source or when currentDepth exceeds maxDepth. cache records,
     * for each source, the copy made and the shallowest depth at which it was filled.
     */
    public static MyWordMeaning createDetachedCopy(MyWordMeaning realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MyWordMeaning unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MyWordMeaning();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy filled at this depth or a shallower one is reused as it is. If the same
            // source is reached again at a shallower depth, say minDepth 2 and currentDepth 1, the
            // same object is refilled and minDepth drops to 1; with no link fields here, refilling
            // only rewrites the same eight values.
            if (currentDepth >= cachedObject.minDepth) {
                return (MyWordMeaning) cachedObject.object;
            }
            unmanagedObject = (MyWordMeaning) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface unmanagedCopy = (com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) unmanagedObject;
        com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface realmSource = (com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface) realmObject;
        // The values are read through realmSource's getters, so a closed Realm or a call from
        // another thread throws here, before the copy is complete.
        unmanagedCopy.realmSet$meaning(realmSource.realmGet$meaning());
        unmanagedCopy.realmSet$pos(realmSource.realmGet$pos());
        unmanagedCopy.realmSet$example_phrase(realmSource.realmGet$example_phrase());
        unmanagedCopy.realmSet$example_phrase_jpn(realmSource.realmGet$example_phrase_jpn());
        unmanagedCopy.realmSet$remarks(realmSource.realmGet$remarks());
        unmanagedCopy.realmSet$phrase_ref_test_id(realmSource.realmGet$phrase_ref_test_id());
        unmanagedCopy.realmSet$phrase_ref_num_part(realmSource.realmGet$phrase_ref_num_part());
        unmanagedCopy.realmSet$phrase_ref_num_question(realmSource.realmGet$phrase_ref_num_question());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
