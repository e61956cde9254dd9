/*
 * Binds the TestRecordDetail model to a Realm table of eleven persisted columns, keyed by the
 * string column primary_key. TestRecordDetailColumnInfo resolves each column key from a schema
 * once, and every accessor of a managed instance reads or writes its row through those keys after
 * checking that the Realm is usable. A managed instance is built only after
 * BaseRealm.objectContext has been filled with a Realm, a row and column info;
 * realm$injectObjectContext copies them into proxyState, and the factory code clears the context
 * again. The static methods move data in and out: JSON import, copy and update through
 * OsObjectBuilder, bulk insert through native table calls, and detached copies back into plain
 * objects.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so that each realmGet$ and realmSet$ call reaches the row held in
 * proxyState instead of Java fields. The factory methods below create instances only after putting
 * a Realm row into the thread-local object context.
 */
@SuppressWarnings("all")
public class com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy extends TestRecordDetail
    implements RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface {

    /**
     * Holds the column key of each persisted property as read from one schema. The accessors and
     * the native insert calls pass these opaque longs straight to the table, so they have to come
     * from the schema of the Realm that owns the row.
     */
    static final class TestRecordDetailColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property, in the same order as createExpectedObjectSchemaInfo
         * declares them. A new property needs a field here, an addColumnDetails call in the schema
         * constructor and a line in copy, or copies of this info keep the default zero for it.
         */
        long primary_keyColKey;
        long id_recordColKey;
        long num_partColKey;
        long num_questionColKey;
        long answerColKey;
        long true_answerColKey;
        long is_correctColKey;
        long is_uneasyColKey;
        long consume_timeColKey;
        long inputted_answerColKey;
        long question_unique_keyColKey;

        TestRecordDetailColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 is the number of columns registered below and of properties declared in
            // createExpectedObjectSchemaInfo; keep the three in step when a property is added or
            // removed.
            super(11);
            // Looks the table schema up by its internal name, which must be the same string used
            // by the schema builder, getSimpleClassName and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TestRecordDetail");
            // Each call registers the property under its Java name and internal name, which are
            // identical for every property here, and returns the column key the accessors use.
            this.primary_keyColKey = addColumnDetails("primary_key", "primary_key", objectSchemaInfo);
            this.id_recordColKey = addColumnDetails("id_record", "id_record", objectSchemaInfo);
            this.num_partColKey = addColumnDetails("num_part", "num_part", objectSchemaInfo);
            this.num_questionColKey = addColumnDetails("num_question", "num_question", objectSchemaInfo);
            this.answerColKey = addColumnDetails("answer", "answer", objectSchemaInfo);
            this.true_answerColKey = addColumnDetails("true_answer", "true_answer", objectSchemaInfo);
            this.is_correctColKey = addColumnDetails("is_correct", "is_correct", objectSchemaInfo);
            this.is_uneasyColKey = addColumnDetails("is_uneasy", "is_uneasy", objectSchemaInfo);
            this.consume_timeColKey = addColumnDetails("consume_time", "consume_time", objectSchemaInfo);
            this.inputted_answerColKey = addColumnDetails("inputted_answer", "inputted_answer", objectSchemaInfo);
            this.question_unique_keyColKey = addColumnDetails("question_unique_key", "question_unique_key", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base class copies its own state and the mutability flag, then
         * copy(src, this) moves the eleven keys that only this subclass holds.
         */
        TestRecordDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TestRecordDetailColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TestRecordDetailColumnInfo src = (TestRecordDetailColumnInfo) rawSrc;
            final TestRecordDetailColumnInfo dst = (TestRecordDetailColumnInfo) rawDst;
            dst.primary_keyColKey = src.primary_keyColKey;
            dst.id_recordColKey = src.id_recordColKey;
            dst.num_partColKey = src.num_partColKey;
            dst.num_questionColKey = src.num_questionColKey;
            dst.answerColKey = src.answerColKey;
            dst.true_answerColKey = src.true_answerColKey;
            dst.is_correctColKey = src.is_correctColKey;
            dst.is_uneasyColKey = src.is_uneasyColKey;
            dst.consume_timeColKey = src.consume_timeColKey;
            dst.inputted_answerColKey = src.inputted_answerColKey;
            dst.question_unique_keyColKey = src.question_unique_keyColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo. It describes the schema this class expects, not what a given
     * Realm file holds.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext; before that call every accessor would
     * dereference null.
     */
    private TestRecordDetailColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the row, the default-value flag and the excluded fields. Its
     * isUnderConstruction state lets the setters tell initial default writes from later ones.
     */
    private ProxyState<TestRecordDetail> proxyState;

    /**
     * The body dereferences proxyState, which only realm$injectObjectContext assigns, so that
     * method must already have run for this instance when the body executes. The callers in this
     * file fill BaseRealm.objectContext right before new so that injection finds a row and column
     * info.
     */
    com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy() {
        // Ends the construction phase; from then on the setters write through the row, and
        // realmSet$primary_key throws.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so it must have been set on this same thread just before the
        // proxy was constructed, as newProxyInstance, copyOrUpdate and the JSON import do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds column info for this model; info of another model
        // throws ClassCastException here.
        this.columnInfo = (TestRecordDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TestRecordDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$primary_key() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primary_keyColKey);
    }

    @Override
    public void realmSet$primary_key(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'primary_key' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id_record() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_recordColKey);
    }

    @Override
    public void realmSet$id_record(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, the value passed during construction is dropped and
            // the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used.
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The schema marks the column required, so null is refused on both paths. The check
            // comes before any write, so a rejected call leaves the row unchanged.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id_record' to null.");
            }
            // Goes through the table with the object key so that the last argument, true, can mark
            // the value as a default write.
            row.getTable().setString(columnInfo.id_recordColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id_record' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.id_recordColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$num_part() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.num_partColKey);
    }

    @Override
    public void realmSet$num_part(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used.
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The final true marks the construction-time write as a default value.
            row.getTable().setLong(columnInfo.num_partColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.num_partColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$num_question() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.num_questionColKey);
    }

    @Override
    public void realmSet$num_question(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used.
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.num_questionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.num_questionColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$answer() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.answerColKey);
    }

    @Override
    public void realmSet$answer(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used.
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.answerColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.answerColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$true_answer() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.true_answerColKey);
    }

    @Override
    public void realmSet$true_answer(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used.
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.true_answerColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.true_answerColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$is_correct() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.is_correctColKey);
    }

    @Override
    public void realmSet$is_correct(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used.
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.is_correctColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.is_correctColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$is_uneasy() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.is_uneasyColKey);
    }

    @Override
    public void realmSet$is_uneasy(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used.
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.is_uneasyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.is_uneasyColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$consume_time() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.consume_timeColKey);
    }

    @Override
    public void realmSet$consume_time(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used.
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Marked as a default write through the table, as for the other fields during
            // construction.
            row.getTable().setDouble(columnInfo.consume_timeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.consume_timeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$inputted_answer() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.inputted_answerColKey);
    }

    @Override
    public void realmSet$inputted_answer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used.
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Rejected before the write so the row is not touched by a null.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'inputted_answer' to null.");
            }
            row.getTable().setString(columnInfo.inputted_answerColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'inputted_answer' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.inputted_answerColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$question_unique_key() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.question_unique_keyColKey);
    }

    @Override
    public void realmSet$question_unique_key(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used.
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'question_unique_key' to null.");
            }
            row.getTable().setString(columnInfo.question_unique_keyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'question_unique_key' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.question_unique_keyColKey, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares the shape this class expects: 11 persisted and 0 computed properties, not embedded.
     * On each property the three flags are primary key, indexed and required: only primary_key is
     * the primary key, none is indexed, and all eleven are required, which is why the string
     * setters refuse null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "TestRecordDetail", false, 11, 0);
        // Types here must agree with the accessors and the builder calls: INTEGER for the int
        // fields, DOUBLE for consume_time and STRING for the four string fields.
        builder.addPersistedProperty("", "primary_key", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "id_record", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "num_part", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "num_question", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "answer", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "true_answer", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "is_correct", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "is_uneasy", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "consume_time", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "inputted_answer", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "question_unique_key", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single instance built during class initialisation; every caller shares it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info from the given schema, so the keys belong to that schema.
     */
    public static TestRecordDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TestRecordDetailColumnInfo(schemaInfo);
    }

    /**
     * Must equal the name used by the schema builder, TestRecordDetailColumnInfo and
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "TestRecordDetail";
    }

    /**
     * Holds the same internal name as getSimpleClassName, as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TestRecordDetail";
    }

    /**
     * Imports one object from a JSONObject. With update true it first looks for a row whose
     * primary_key equals the JSON value and binds a proxy to it; otherwise, or when nothing
     * matches, it creates a new row keyed by the JSON value. Every other field is then set only
     * when its key is present, so absent keys leave the row's current or initial values in place.
     */
    @SuppressWarnings("cast")
    public static TestRecordDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // No fields are excluded when a new object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        TestRecordDetail obj = null;
        if (update) {
            Table table = realm.getTable(TestRecordDetail.class);
            TestRecordDetailColumnInfo columnInfo = (TestRecordDetailColumnInfo) realm.getSchema().getColumnInfo(TestRecordDetail.class);
            long pkColumnKey = columnInfo.primary_keyColKey;
            // Starts at NO_MATCH so that a null or missing primary_key skips the lookup and leads
            // to creating a new object.
            long colKey = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing key, so
            // neither case triggers a lookup.
            if (!json.isNull("primary_key")) {
                colKey = table.findFirstString(pkColumnKey, json.getString("primary_key"));
            }
            if (colKey != Table.NO_MATCH) {
                // The context is filled with the found row and acceptDefaultValue false, so the
                // proxy constructor binds to that row and leaves its values alone.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(TestRecordDetail.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy();
                } finally {
                    // Cleared in finally so that a failing construction does not leave this row in
                    // the context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row had the key.
        if (obj == null) {
            // A missing key is an error, but an explicit JSON null is passed on to
            // createObjectInternal as a null key.
            if (!json.has("primary_key")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primary_key'.");
            }
            if (json.isNull("primary_key")) {
                obj = (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy) realm.createObjectInternal(TestRecordDetail.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy) realm.createObjectInternal(TestRecordDetail.class, json.getString("primary_key"), true, excludeFields);
            }
        }

        // A JSON null here reaches realmSet$id_record, which throws IllegalArgumentException
        // because the column is required.
        if (json.has("id_record")) {
            if (json.isNull("id_record")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) obj).realmSet$id_record(null);
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) obj).realmSet$id_record((String) json.getString("id_record"));
            }
        }
        // For the number fields a JSON null is refused here, before the setter runs. getInt throws
        // JSONException when the value cannot be read as a number.
        if (json.has("num_part")) {
            if (json.isNull("num_part")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'num_part' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) obj).realmSet$num_part((int) json.getInt("num_part"));
            }
        }
        // Handled like num_part: absent means unchanged, null throws, anything else is read with
        // getInt.
        if (json.has("num_question")) {
            if (json.isNull("num_question")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'num_question' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) obj).realmSet$num_question((int) json.getInt("num_question"));
            }
        }
        if (json.has("answer")) {
            if (json.isNull("answer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answer' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) obj).realmSet$answer((int) json.getInt("answer"));
            }
        }
        // Same pattern as the other int fields; true_answer is read independently and not compared
        // with answer here.
        if (json.has("true_answer")) {
            if (json.isNull("true_answer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'true_answer' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) obj).realmSet$true_answer((int) json.getInt("true_answer"));
            }
        }
        // The value is read as an int, so JSON true or false would not be taken as 1 or 0 by
        // getInt.
        if (json.has("is_correct")) {
            if (json.isNull("is_correct")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_correct' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) obj).realmSet$is_correct((int) json.getInt("is_correct"));
            }
        }
        if (json.has("is_uneasy")) {
            if (json.isNull("is_uneasy")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_uneasy' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) obj).realmSet$is_uneasy((int) json.getInt("is_uneasy"));
            }
        }
        // Read with getDouble; a null throws before the setter, as for the int fields.
        if (json.has("consume_time")) {
            if (json.isNull("consume_time")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'consume_time' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) obj).realmSet$consume_time((double) json.getDouble("consume_time"));
            }
        }
        // A JSON null reaches the setter, which refuses it with IllegalArgumentException.
        if (json.has("inputted_answer")) {
            if (json.isNull("inputted_answer")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) obj).realmSet$inputted_answer(null);
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) obj).realmSet$inputted_answer((String) json.getString("inputted_answer"));
            }
        }
        // Same handling as inputted_answer; a null ends the import with IllegalArgumentException
        // from the setter.
        if (json.has("question_unique_key")) {
            if (json.isNull("question_unique_key")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) obj).realmSet$question_unique_key(null);
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) obj).realmSet$question_unique_key((String) json.getString("question_unique_key"));
            }
        }
        // Returns the managed proxy; when update found a row, this is a new proxy over that
        // existing row.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain TestRecordDetail, then copies it into the
     * Realm with copyToRealmOrUpdate, so an existing row with the same primary_key is updated
     * rather than duplicated. Names this class does not know are skipped, and primary_key may
     * appear anywhere in the object, since its presence is checked only after the whole object has
     * been read.
     */
    public static TestRecordDetail createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values go into a plain object first; the Realm sees nothing until the copy at the end.
        TestRecordDetail obj = new TestRecordDetail();
        boolean hasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primary_key")) {
                // peek chooses between reading a string and consuming a JSON null; the null is
                // consumed before the setter runs so the reader is left on the next name.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) obj).realmSet$primary_key((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) obj).realmSet$primary_key(null);
                }
                // Set for a null value too, so an explicit null counts as having the key, as in
                // the JSONObject path.
                hasPrimaryKey = true;
            } else if (name.equals("id_record")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) obj).realmSet$id_record((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) obj).realmSet$id_record(null);
                }
            } else if (name.equals("num_part")) {
                // A null is consumed and then refused. nextInt throws NumberFormatException when
                // the value cannot be parsed or is not exactly an int, so 2.5 fails here.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'num_part' to null.");
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) obj).realmSet$num_part((int) reader.nextInt());
                }
            } else if (name.equals("num_question")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'num_question' to null.");
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) obj).realmSet$num_question((int) reader.nextInt());
                }
            } else if (name.equals("answer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'answer' to null.");
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) obj).realmSet$answer((int) reader.nextInt());
                }
            } else if (name.equals("true_answer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'true_answer' to null.");
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) obj).realmSet$true_answer((int) reader.nextInt());
                }
            } else if (name.equals("is_correct")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_correct' to null.");
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) obj).realmSet$is_correct((int) reader.nextInt());
                }
            } else if (name.equals("is_uneasy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_uneasy' to null.");
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) obj).realmSet$is_uneasy((int) reader.nextInt());
                }
            } else if (name.equals("consume_time")) {
                // Same null rule; nextDouble reads the number as a double.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'consume_time' to null.");
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) obj).realmSet$consume_time((double) reader.nextDouble());
                }
            } else if (name.equals("inputted_answer")) {
                // A non-null string goes to the plain object's setter; a null is consumed and then
                // passed on as null.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) obj).realmSet$inputted_answer((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) obj).realmSet$inputted_answer(null);
                }
            } else if (name.equals("question_unique_key")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) obj).realmSet$question_unique_key((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) obj).realmSet$question_unique_key(null);
                }
            } else {
                // Unknown names are consumed and ignored, so extra keys in the input do not stop
                // the import.
                reader.skipValue();
            }
        }
        // Consumes the closing brace of the object so the reader can move on to what follows it.
        reader.endObject();
        // Because this check follows the loop, a missing key is reported only after every other
        // field was parsed.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primary_key'.");
        }
        // The returned object is the managed copy from copyToRealmOrUpdate, not the plain obj
        // built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by placing it in the thread-local context just for the
     * constructor. acceptDefaultValue is false, so the row's stored values are not changed during
     * construction.
     */
    static com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TestRecordDetail.class), false, Collections.<String> emptyList());
        com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy obj = new com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy();
        // Cleared right after construction so that the next proxy built on this thread does not
        // pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Copies a TestRecordDetail into realm. An object already managed by a Realm with the same
     * path on this thread is returned as is; one managed on another thread is refused. Otherwise
     * the cache is consulted, and with update true a row with the same primary key is overwritten
     * in place; in every other case copy creates a new row.
     */
    public static TestRecordDetail copyOrUpdate(Realm realm, TestRecordDetailColumnInfo columnInfo, TestRecordDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen and unmanaged objects skip this block and go on to the cache, update and copy
        // steps below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Compares thread ids before paths, so a managed object from a Realm used on another
            // thread is refused whatever file it belongs to.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file on the same thread: the object already lives in this Realm, so nothing is
            // copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results within one operation, so a source
        // met twice yields one result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TestRecordDetail) cachedRealmObject;
        }

        com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy realmObject = null;
        // canUpdate becomes false when no row has the primary key, which routes the call to copy
        // even though update was requested.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TestRecordDetail.class);
            long pkColumnKey = columnInfo.primary_keyColKey;
            long objKey = table.findFirstString(pkColumnKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$primary_key());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the found row and caches it before update runs, so the
                    // source maps to that row for the rest of the operation.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // update writes every column of the found row, the primary key included, from the
            // source object.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all eleven values of newObject. OsObjectBuilder collects the values
     * against their column keys, createNewObject writes them as one new object, and
     * newProxyInstance wraps the resulting row. The result is cached under newObject, so a repeat
     * within the same operation returns the same managed copy.
     */
    public static TestRecordDetail copy(Realm realm, TestRecordDetailColumnInfo columnInfo, TestRecordDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TestRecordDetail) cachedRealmObject;
        }

        Table table = realm.getTable(TestRecordDetail.class);
        // The ImportFlag set of the call is handed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is added like any other column value.
        builder.addString(columnInfo.primary_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) newObject).realmGet$primary_key());
        builder.addString(columnInfo.id_recordColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) newObject).realmGet$id_record());
        builder.addInteger(columnInfo.num_partColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) newObject).realmGet$num_part());
        builder.addInteger(columnInfo.num_questionColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) newObject).realmGet$num_question());
        builder.addInteger(columnInfo.answerColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) newObject).realmGet$answer());
        builder.addInteger(columnInfo.true_answerColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) newObject).realmGet$true_answer());
        builder.addInteger(columnInfo.is_correctColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) newObject).realmGet$is_correct());
        builder.addInteger(columnInfo.is_uneasyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) newObject).realmGet$is_uneasy());
        builder.addDouble(columnInfo.consume_timeColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) newObject).realmGet$consume_time());
        builder.addString(columnInfo.inputted_answerColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) newObject).realmGet$inputted_answer());
        builder.addString(columnInfo.question_unique_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) newObject).realmGet$question_unique_key());

        // The cache entry is made only after the row exists, so a failing createNewObject leaves
        // no entry behind.
        com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Inserts one object without creating a managed proxy and returns its object key. A managed
     * object from the same file is not copied; its existing key is returned. Otherwise a row is
     * created with the object's primary key and the other columns are written with native setters,
     * where null strings are skipped.
     */
    public static long insert(Realm realm, TestRecordDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TestRecordDetail.class);
        // The native pointer is taken once and reused by every native set call below.
        long tableNativePtr = table.getNativePtr();
        TestRecordDetailColumnInfo columnInfo = (TestRecordDetailColumnInfo) realm.getSchema().getColumnInfo(TestRecordDetail.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$primary_key();
        // A null primary key skips the lookup, so NO_MATCH stands and createRowWithPrimaryKey is
        // asked for a row with a null key.
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A key already in the table is an error for insert. Example: inserting two objects with
        // primary_key "a" creates a row for the first and throws on the second.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache entry is made before the columns are written, mapping the source object to its
        // new row key.
        cache.put(object, rowIndex);
        String realmGet$id_record = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$id_record();
        // A null string is skipped rather than written, so the new row keeps the value the column
        // starts with.
        if (realmGet$id_record != null) {
            // The final false marks this as an explicit value rather than a default.
            Table.nativeSetString(tableNativePtr, columnInfo.id_recordColKey, rowIndex, realmGet$id_record, false);
        }
        // Primitive fields have no null case and are written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$num_part(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$num_question(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.answerColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$answer(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.true_answerColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$true_answer(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.is_correctColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$is_correct(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.is_uneasyColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$is_uneasy(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.consume_timeColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$consume_time(), false);
        String realmGet$inputted_answer = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$inputted_answer();
        if (realmGet$inputted_answer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inputted_answerColKey, rowIndex, realmGet$inputted_answer, false);
        }
        String realmGet$question_unique_key = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$question_unique_key();
        if (realmGet$question_unique_key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.question_unique_keyColKey, rowIndex, realmGet$question_unique_key, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single insert steps to each element of the iterator, with the table, native
     * pointer, column info and primary key column looked up once for the whole batch. Elements
     * already in the cache are skipped, so the same object appearing twice is inserted once, while
     * two different objects with the same primary key still throw.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TestRecordDetail.class);
        long tableNativePtr = table.getNativePtr();
        TestRecordDetailColumnInfo columnInfo = (TestRecordDetailColumnInfo) realm.getSchema().getColumnInfo(TestRecordDetail.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        TestRecordDetail object = null;
        while (objects.hasNext()) {
            // Each element is cast to TestRecordDetail, so an element of another model type throws
            // ClassCastException.
            object = (TestRecordDetail) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object from the same file is only recorded in the cache with its existing
            // key; no new row is made for it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$primary_key();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // Throws on a key already present, which also covers a key inserted earlier in
                // this same batch.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$id_record = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$id_record();
            if (realmGet$id_record != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_recordColKey, rowIndex, realmGet$id_record, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$num_part(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$num_question(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.answerColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$answer(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.true_answerColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$true_answer(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.is_correctColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$is_correct(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.is_uneasyColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$is_uneasy(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.consume_timeColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$consume_time(), false);
            String realmGet$inputted_answer = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$inputted_answer();
            if (realmGet$inputted_answer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inputted_answerColKey, rowIndex, realmGet$inputted_answer, false);
            }
            String realmGet$question_unique_key = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$question_unique_key();
            if (realmGet$question_unique_key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.question_unique_keyColKey, rowIndex, realmGet$question_unique_key, false);
            }
        }
    }

    /**
     * Like insert, but a row that already has the primary key is reused and overwritten instead of
     * raising a duplicate error. Null strings are written as null instead of being skipped, so
     * every column is set from the object.
     */
    public static long insertOrUpdate(Realm realm, TestRecordDetail object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TestRecordDetail.class);
        long tableNativePtr = table.getNativePtr();
        TestRecordDetailColumnInfo columnInfo = (TestRecordDetailColumnInfo) realm.getSchema().getColumnInfo(TestRecordDetail.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$primary_key();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row; on a match rowIndex is the existing row and the writes
        // below replace its values.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$id_record = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$id_record();
        if (realmGet$id_record != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_recordColKey, rowIndex, realmGet$id_record, false);
        } else {
            // Writing null explicitly keeps an old value on a reused row from surviving, which is
            // where this differs from insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.id_recordColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$num_part(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$num_question(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.answerColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$answer(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.true_answerColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$true_answer(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.is_correctColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$is_correct(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.is_uneasyColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$is_uneasy(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.consume_timeColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$consume_time(), false);
        String realmGet$inputted_answer = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$inputted_answer();
        if (realmGet$inputted_answer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inputted_answerColKey, rowIndex, realmGet$inputted_answer, false);
        } else {
            // Same explicit null write as for id_record, for the same reason.
            Table.nativeSetNull(tableNativePtr, columnInfo.inputted_answerColKey, rowIndex, false);
        }
        String realmGet$question_unique_key = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$question_unique_key();
        if (realmGet$question_unique_key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.question_unique_keyColKey, rowIndex, realmGet$question_unique_key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.question_unique_keyColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate; cached elements and managed objects from the same file are
     * skipped as in the batch insert, and each remaining element creates or overwrites the row
     * with its primary key. Example: two different objects with primary_key "a" in one batch both
     * map to one row, and the values of the later one remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TestRecordDetail.class);
        long tableNativePtr = table.getNativePtr();
        TestRecordDetailColumnInfo columnInfo = (TestRecordDetailColumnInfo) realm.getSchema().getColumnInfo(TestRecordDetail.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        TestRecordDetail object = null;
        while (objects.hasNext()) {
            object = (TestRecordDetail) objects.next();
            // A cached element was already handled earlier in this operation, so it is not written
            // again.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$primary_key();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$id_record = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$id_record();
            if (realmGet$id_record != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_recordColKey, rowIndex, realmGet$id_record, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.id_recordColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$num_part(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$num_question(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.answerColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$answer(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.true_answerColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$true_answer(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.is_correctColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$is_correct(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.is_uneasyColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$is_uneasy(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.consume_timeColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$consume_time(), false);
            String realmGet$inputted_answer = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$inputted_answer();
            if (realmGet$inputted_answer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inputted_answerColKey, rowIndex, realmGet$inputted_answer, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.inputted_answerColKey, rowIndex, false);
            }
            String realmGet$question_unique_key = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) object).realmGet$question_unique_key();
            if (realmGet$question_unique_key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.question_unique_keyColKey, rowIndex, realmGet$question_unique_key, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.question_unique_keyColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object into a plain TestRecordDetail. The cache stores each copy with the
     * smallest depth at which it was reached: a visit at the same or a greater depth returns the
     * stored copy, and a visit at a smaller depth refills that same copy and lowers minDepth. This
     * model has no links, so the depth matters only for these checks.
     */
    public static TestRecordDetail createDetachedCopy(TestRecordDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null; a
        // null source returns null at any depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TestRecordDetail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TestRecordDetail();
            // Stored before the fields are copied, so a repeat visit during the copy finds the
            // entry.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: cached at depth 2, a visit at depth 3 returns the stored copy, while a
            // visit at depth 1 falls through, sets minDepth to 1 and copies the fields again into
            // the same object.
            if (currentDepth >= cachedObject.minDepth) {
                return (TestRecordDetail) cachedObject.object;
            }
            unmanagedObject = (TestRecordDetail) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The target is the plain object and the source is read through this class's row getters,
        // each of which checks the Realm first, so copying from a closed Realm throws.
        com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface unmanagedCopy = (com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) unmanagedObject;
        com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface realmSource = (com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$primary_key(realmSource.realmGet$primary_key());
        unmanagedCopy.realmSet$id_record(realmSource.realmGet$id_record());
        unmanagedCopy.realmSet$num_part(realmSource.realmGet$num_part());
        unmanagedCopy.realmSet$num_question(realmSource.realmGet$num_question());
        unmanagedCopy.realmSet$answer(realmSource.realmGet$answer());
        unmanagedCopy.realmSet$true_answer(realmSource.realmGet$true_answer());
        unmanagedCopy.realmSet$is_correct(realmSource.realmGet$is_correct());
        unmanagedCopy.realmSet$is_uneasy(realmSource.realmGet$is_uneasy());
        unmanagedCopy.realmSet$consume_time(realmSource.realmGet$consume_time());
        unmanagedCopy.realmSet$inputted_answer(realmSource.realmGet$inputted_answer());
        unmanagedCopy.realmSet$question_unique_key(realmSource.realmGet$question_unique_key());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row with all values of newObject, the unchanged primary key
     * included, and returns realmObject, the proxy already bound to that row.
     * updateExistingTopLevelObject applies the collected values to the existing object instead of
     * creating a new one.
     */
    static TestRecordDetail update(Realm realm, TestRecordDetailColumnInfo columnInfo, TestRecordDetail realmObject, TestRecordDetail newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface realmObjectSource = (com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface) newObject;
        Table table = realm.getTable(TestRecordDetail.class);
        // The import flags of the call go to the builder unchanged, as in copy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.primary_keyColKey, realmObjectSource.realmGet$primary_key());
        builder.addString(columnInfo.id_recordColKey, realmObjectSource.realmGet$id_record());
        builder.addInteger(columnInfo.num_partColKey, realmObjectSource.realmGet$num_part());
        builder.addInteger(columnInfo.num_questionColKey, realmObjectSource.realmGet$num_question());
        builder.addInteger(columnInfo.answerColKey, realmObjectSource.realmGet$answer());
        builder.addInteger(columnInfo.true_answerColKey, realmObjectSource.realmGet$true_answer());
        builder.addInteger(columnInfo.is_correctColKey, realmObjectSource.realmGet$is_correct());
        builder.addInteger(columnInfo.is_uneasyColKey, realmObjectSource.realmGet$is_uneasy());
        builder.addDouble(columnInfo.consume_timeColKey, realmObjectSource.realmGet$consume_time());
        builder.addString(columnInfo.inputted_answerColKey, realmObjectSource.realmGet$inputted_answer());
        builder.addString(columnInfo.question_unique_keyColKey, realmObjectSource.realmGet$question_unique_key());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because each getter below checks the Realm and reads the row; a deleted
        // object or a closed Realm yields the fixed text instead of an exception.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Example output: TestRecordDetail =
        // proxy[{primary_key:k1},{id_record:r1},{num_part:2},...,{question_unique_key:q9}] with
        // every field in schema order.
        stringBuilder.append("TestRecordDetail = proxy[");
        stringBuilder.append("{primary_key:");
        stringBuilder.append(realmGet$primary_key());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id_record:");
        stringBuilder.append(realmGet$id_record());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{num_part:");
        stringBuilder.append(realmGet$num_part());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{num_question:");
        stringBuilder.append(realmGet$num_question());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answer:");
        stringBuilder.append(realmGet$answer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{true_answer:");
        stringBuilder.append(realmGet$true_answer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_correct:");
        stringBuilder.append(realmGet$is_correct());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_uneasy:");
        stringBuilder.append(realmGet$is_uneasy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{consume_time:");
        stringBuilder.append(realmGet$consume_time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inputted_answer:");
        stringBuilder.append(realmGet$inputted_answer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{question_unique_key:");
        stringBuilder.append(realmGet$question_unique_key());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Identity comes from where the row lives, not from its values: the Realm file path, the
        // table name and the object key. Two proxies of the same row hash alike, and the hash does
        // not change when fields are written.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // 17 and 31 are the usual seed and multiplier for combining several hashes into one.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its high half into its low half. Example: key
        // 5 contributes 5, and key 4294967297 (2^32 + 1) contributes 0, since the xor leaves only
        // bit 32, which the cast drops.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they point at the same object key in the same table of the
        // same file, seen through Realms that are both frozen or both live and at the same
        // version. The hashCode inputs are a subset of these, so equal proxies always hash alike.
        if (this == o) return true;
        // Comparing classes instead of using instanceof means a plain TestRecordDetail never
        // equals a proxy, even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy aTestRecordDetail = (com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTestRecordDetail.proxyState.getRealm$realm();

        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-tolerant path comparison: two null paths match, one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Example: a live proxy and a frozen proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Compares the version of each shared Realm, so two frozen proxies of one row taken at
        // different versions differ.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTestRecordDetail.proxyState.getRow$realm().getTable().getName();
        // Same null-tolerant comparison as for the paths, applied to the table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test is the object key, which singles out the row within the table.
        if (proxyState.getRow$realm().getObjectKey() != aTestRecordDetail.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
