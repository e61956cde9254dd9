/*
 * Maps the RecognizedResult model onto a Realm table row with seven columns: a string primary key
 * id_record, the required fields id_test, num_part, num_question, update_at and sound_url, and a
 * list link sentences to CompletedSentence rows. Each instance wraps one row through proxyState,
 * and its realmGet$/realmSet$ accessors read and write that row directly. The static methods build
 * or refresh rows from JSON, from plain RecognizedResult objects, or from iterators of them. They
 * recurse into the CompletedSentence proxy for each sentence and share a caller-supplied identity
 * cache, so an object reached twice in one pass maps to a single row. Building a proxy needs
 * BaseRealm.objectContext set on the current thread first and cleared afterwards, which is why
 * each construction site here sets the context, constructs, then clears it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.CompletedSentence;
import com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecognizedResult;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxy extends RecognizedResult
    implements RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface {

    /**
     * Holds the column keys for the seven RecognizedResult columns; the accessors pass these keys
     * to the Row and Table calls in place of looking columns up by name on every read or write.
     */
    static final class RecognizedResultColumnInfo extends ColumnInfo {
        /**
         * Each key is resolved once from the live schema by column name, so it is only valid for
         * the schema it was read from; copy(ColumnInfo, ColumnInfo) carries all seven across when
         * the info is duplicated.
         */
        long id_recordColKey;
        long id_testColKey;
        long num_partColKey;
        long num_questionColKey;
        long update_atColKey;
        long sound_urlColKey;
        long sentencesColKey;

        /**
         * Resolves every key from the "RecognizedResult" object schema; the Java field name and
         * the stored column name passed to addColumnDetails are the same for all seven columns.
         */
        RecognizedResultColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 sizes the base ColumnInfo for seven columns, matching the seven
            // addColumnDetails calls below and the property count in
            // createExpectedObjectSchemaInfo; adding a field means changing all three places.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecognizedResult");
            this.id_recordColKey = addColumnDetails("id_record", "id_record", objectSchemaInfo);
            this.id_testColKey = addColumnDetails("id_test", "id_test", objectSchemaInfo);
            this.num_partColKey = addColumnDetails("num_part", "num_part", objectSchemaInfo);
            this.num_questionColKey = addColumnDetails("num_question", "num_question", objectSchemaInfo);
            this.update_atColKey = addColumnDetails("update_at", "update_at", objectSchemaInfo);
            this.sound_urlColKey = addColumnDetails("sound_url", "sound_url", objectSchemaInfo);
            this.sentencesColKey = addColumnDetails("sentences", "sentences", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class records mutability, then the
         * two-argument copy transfers each key from src.
         */
        RecognizedResultColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RecognizedResultColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be RecognizedResultColumnInfo or the casts throw ClassCastException;
         * each of the seven keys is copied field by field, so a new column key field has to be
         * added here too.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RecognizedResultColumnInfo src = (RecognizedResultColumnInfo) rawSrc;
            final RecognizedResultColumnInfo dst = (RecognizedResultColumnInfo) rawDst;
            dst.id_recordColKey = src.id_recordColKey;
            dst.id_testColKey = src.id_testColKey;
            dst.num_partColKey = src.num_partColKey;
            dst.num_questionColKey = src.num_questionColKey;
            dst.update_atColKey = src.update_atColKey;
            dst.sound_urlColKey = src.sound_urlColKey;
            dst.sentencesColKey = src.sentencesColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread's object context; every accessor
     * depends on it to find its column.
     */
    private RecognizedResultColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; once set it ties this proxy to one realm, one
     * row, and the construction-time flags for default values and excluded fields.
     */
    private ProxyState<RecognizedResult> proxyState;
    /**
     * Lazily filled by realmGet$sentences and reused afterwards, so repeated reads of sentences
     * return the same RealmList instance.
     */
    private RealmList<CompletedSentence> sentencesRealmList;

    /**
     * proxyState must already be non-null here, or this line throws NullPointerException; it is
     * filled by realm$injectObjectContext from the thread's object context. Marking construction
     * finished switches the setters from their default-value branch to normal writes that require
     * a valid realm.
     */
    com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info and the default-value and exclude flags out of the
     * thread-local context into a new ProxyState. The early return makes a second call a no-op, so
     * the state captured first is kept even if the context changes later.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RecognizedResultColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RecognizedResult>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Getters check that the realm is still open and usable, then read the current value straight
     * from the row; nothing is cached, so a value changed elsewhere in the same realm shows up on
     * the next call.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id_record() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_recordColKey);
    }

    /**
     * id_record is the primary key: it can only be set by the row creation done in copy, insert
     * and createOrUpdateUsingJsonObject, never through this setter on a live object.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$id_record(String value) {
        // During construction the value is ignored and no exception is raised, so constructing a
        // proxy over an existing row does not trip the primary key guard below.
        if (proxyState.isUnderConstruction()) {
            return;
        }

        // Outside construction, checkIfValid runs before the throw, so a closed realm is reported
        // first; any other call ends in a RealmException whatever the value is.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key fields are not allowed to be changed once set
        throw new io.realm.exceptions.RealmException("Primary key field 'id_record' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id_test() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_testColKey);
    }

    /**
     * All setters in this proxy share one two-phase pattern: during construction they write only
     * if default values are accepted, and after construction they check the realm and write to the
     * row.
     */
    @Override
    public void realmSet$id_test(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, for example for a proxy wrapping a row that already
            // exists, construction-time writes are dropped so the stored value is not overwritten.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // id_test is a required column, so null is rejected in both phases before anything
            // reaches the table.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id_test' to null.");
            }
            // Writes through the Table with the row's object key and true as the final flag,
            // marking the value as a default set during construction rather than a normal edit.
            row.getTable().setString(columnInfo.id_testColKey, row.getObjectKey(), value, true);
            return;
        }
        // A normal edit needs an open realm on the right thread, which checkIfValid enforces
        // before the null check and the write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id_test' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.id_testColKey, value);
    }

    /**
     * The column stores a long; the cast narrows it to int, so only values that were written
     * through the int setter come back intact.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$num_part() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.num_partColKey);
    }

    /**
     * An int widens to long without loss when stored, so any int value round-trips through
     * realmGet$num_part.
     */
    @Override
    public void realmSet$num_part(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.num_questionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.num_questionColKey, value);
    }

    /**
     * update_at is read as a java.util.Date from the row's timestamp column; a required column, so
     * the setter below rejects null.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$update_at() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.update_atColKey);
    }

    @Override
    public void realmSet$update_at(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sound_url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sound_urlColKey);
    }

    @Override
    public void realmSet$sound_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sound_url' to null.");
            }
            row.getTable().setString(columnInfo.sound_urlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'sound_url' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.sound_urlColKey, value);
    }

    /**
     * The first call wraps the row's link list in a RealmList and stores it in sentencesRealmList;
     * later calls return that same object, which stays live because it is backed by the OsList
     * rather than a copy.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<CompletedSentence> realmGet$sentences() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (sentencesRealmList != null) {
            return sentencesRealmList;
        } else {
            // getModelList returns the native list of links to CompletedSentence rows for this
            // row's sentences column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sentencesColKey);
            sentencesRealmList = new RealmList<CompletedSentence>(CompletedSentence.class, osList, proxyState.getRealm$realm());
            return sentencesRealmList;
        }
    }

    /**
     * Replaces the whole sentences link list with the given list; null or an empty list leaves the
     * stored list empty.
     */
    @Override
    public void realmSet$sentences(RealmList<CompletedSentence> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // If the caller listed sentences in the exclude fields, for instance because the JSON
            // import will fill them itself, the construction-time value is skipped entirely.
            if (proxyState.getExcludeFields$realm().contains("sentences")) {
                return;
            }
            // Only during construction: an unmanaged list is rebuilt so that each unmanaged
            // CompletedSentence is first copied into the realm with copyToRealm, because the link
            // list below can only point at managed rows. Null and already managed items are kept
            // as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CompletedSentence> original = value;
                value = new RealmList<CompletedSentence>();
                for (CompletedSentence item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // This part runs in both phases: after construction directly, and during construction with
        // the list prepared above.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.sentencesColKey);
        // A null value counts as zero objects, so a null list on a row that already has no links
        // takes the equal-size branch with nothing to do.
        int objects = (value == null) ? 0 : value.size();
        // Equal sizes let each slot be overwritten in place with setRow; for example, three stored
        // links and a three-item value give three setRow calls and no removals. checkValidObject
        // rejects items that are not valid managed objects of this realm.
        if (objects == links.size()) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Sizes differ: all links are removed first, then re-added in the value's order; for a
            // null value the method stops after clearing, leaving an empty list.
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares the schema this proxy expects: seven persisted properties and zero computed ones,
     * with id_record as the primary key, all six scalar properties required, and sentences a list
     * link to the CompletedSentence class.
     */
    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {            OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RecognizedResult", false, 7, 0);
        // id_record is the primary key but not flagged INDEXED; lookups by it go through
        // findFirstString on pkColumnKey in the methods below.
        builder.addPersistedProperty(NO_ALIAS, "id_record", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "id_test", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "num_part", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "num_question", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "update_at", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "sound_url", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // Link properties carry no required flag; a list column holds zero or more links to
        // CompletedSentence rows.
        builder.addPersistedLinkProperty(NO_ALIAS, "sentences", RealmFieldType.LIST, "CompletedSentence");
        return builder.build();
    }

    /**
     * Returns the single schema built at class load; callers compare it with, or add it to, the
     * realm's stored schema.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column info keyed to the given schema; the resulting keys are only meaningful
     * for that schema.
     */
    public static RecognizedResultColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecognizedResultColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RecognizedResult";
    }

    /**
     * Exposes the internal class name as a compile-time constant; it matches the name used for the
     * schema and for getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RecognizedResult";
    }

    /**
     * Builds or refreshes one row from a JSON object and returns its proxy. With update true an
     * existing row with the same id_record is reused; otherwise, or when none matches, a new row
     * is created, which needs id_record present in the JSON. Only keys present in the JSON are
     * written afterwards, so for {"id_record":"r1","num_part":3} with update false a row r1 is
     * created and only num_part is set to 3 beyond the defaults.
     */
    @SuppressWarnings("cast")
    public static RecognizedResult createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update)
        throws JSONException {
        // Collects the fields the new row must not receive defaults for; at most one entry,
        // sentences, is ever added.
        final List<String> excludeFields = new ArrayList<String>(1);
        RecognizedResult obj = null;
        // The lookup only runs when id_record is present and not null; a null or missing key
        // leaves rowIndex at NO_MATCH and falls through to creation.
        if (update) {
            Table table = realm.getTable(RecognizedResult.class);
            long pkColumnKey = ((RecognizedResultColumnInfo) realm.getSchema().getColumnInfo(RecognizedResult.class)).id_recordColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id_record")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id_record"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // A found row is wrapped without accepting default values, so the proxy
                    // constructor does not reset any of its stored fields; the finally block
                    // clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RecognizedResult.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached with update false, or with update true but no matching row.
        if (obj == null) {
            // When the JSON supplies sentences, they are excluded from defaults here because the
            // loop at the end fills them from the array.
            if (json.has("sentences")) {
                excludeFields.add("sentences");
            }
            // A present but null id_record is passed as a null key to createObjectInternal; a
            // missing key is an error.
            if (json.has("id_record")) {
                if (json.isNull("id_record")) {
                    obj = (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxy) realm.createObjectInternal(RecognizedResult.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxy) realm.createObjectInternal(RecognizedResult.class, json.getString("id_record"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id_record'.");
            }
        }

        // Each remaining field is written only if its key exists. A JSON null is passed to the
        // setter, which for the required string and date columns throws IllegalArgumentException.
        if (json.has("id_test")) {
            if (json.isNull("id_test")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) obj).realmSet$id_test(null);
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) obj).realmSet$id_test((String) json.getString("id_test"));
            }
        }
        // num_part and num_question are int columns, so a JSON null is rejected here without
        // calling the setter; the JSON int is passed through unchanged otherwise.
        if (json.has("num_part")) {
            if (json.isNull("num_part")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'num_part' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) obj).realmSet$num_part((int) json.getInt("num_part"));
            }
        }
        if (json.has("num_question")) {
            if (json.isNull("num_question")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'num_question' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) obj).realmSet$num_question((int) json.getInt("num_question"));
            }
        }
        if (json.has("update_at")) {
            if (json.isNull("update_at")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) obj).realmSet$update_at(null);
            } else {
                // The timestamp is accepted in two forms: a string parsed by
                // JsonUtils.stringToDate, or any other value read with getLong as milliseconds
                // since the epoch, so 0 becomes the epoch instant.
                Object timestamp = json.get("update_at");
                if (timestamp instanceof String) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) obj).realmSet$update_at(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) obj).realmSet$update_at(new Date(json.getLong("update_at")));
                }
            }
        }
        if (json.has("sound_url")) {
            if (json.isNull("sound_url")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) obj).realmSet$sound_url(null);
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) obj).realmSet$sound_url((String) json.getString("sound_url"));
            }
        }
        // A JSON null clears the list through the setter. An array first clears the existing
        // links, so the stored list ends up with exactly the array's items in order.
        if (json.has("sentences")) {
            if (json.isNull("sentences")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) obj).realmSet$sentences(null);
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) obj).realmGet$sentences().clear();
                JSONArray array = json.getJSONArray("sentences");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element is built recursively by the CompletedSentence proxy using
                    // the same update flag, then appended to this row's live sentences list.
                    CompletedSentence item = com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) obj).realmGet$sentences().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain, unmanaged RecognizedResult, then stores it
     * with copyToRealmOrUpdate. The setters called here act on that plain object, not on a row, so
     * their checks are the model's own. Keys not listed are skipped with skipValue, so unknown
     * fields do not stop the parse.
     */
    @SuppressWarnings("cast")
    public static RecognizedResult createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RecognizedResult obj = new RecognizedResult();
        // Set as soon as the id_record key is seen, even with a null value; only its total absence
        // fails the check after the object ends.
        boolean hasPrimaryKey = false;
        reader.beginObject();
        // Each branch must consume exactly one value, with nextString, nextInt, skipValue or a
        // nested read, so the reader stays aligned on the next name.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id_record")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) obj).realmSet$id_record((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) obj).realmSet$id_record(null);
                }
                // Marked here after either branch, so {"id_record":null} counts as having the key.
                hasPrimaryKey = true;
            } else if (name.equals("id_test")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) obj).realmSet$id_test((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) obj).realmSet$id_test(null);
                }
            } else if (name.equals("num_part")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) obj).realmSet$num_part((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    // The null is consumed before throwing, but the exception ends the parse; the
                    // object is not stored.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'num_part' to null.");
                }
            } else if (name.equals("num_question")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) obj).realmSet$num_question((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'num_question' to null.");
                }
            } else if (name.equals("update_at")) {
                // update_at accepts null, a JSON number read with nextLong as milliseconds, or a
                // string parsed by JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) obj).realmSet$update_at(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) obj).realmSet$update_at(new Date(timestamp));
                    }
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) obj).realmSet$update_at(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("sound_url")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) obj).realmSet$sound_url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) obj).realmSet$sound_url(null);
                }
            } else if (name.equals("sentences")) {
                // A null sets the list to null; an array replaces it with a fresh RealmList filled
                // from the nested objects.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) obj).realmSet$sentences(null);
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) obj).realmSet$sentences(new RealmList<CompletedSentence>());
                    // The CompletedSentence proxy reads one full object per loop turn, leaving the
                    // reader at the next element or at the array's end.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CompletedSentence item = com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) obj).realmGet$sentences().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is consumed, so a missing primary key still reads
        // the stream to the closing brace before failing.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id_record'.");
        }
        // copyToRealmOrUpdate stores the plain object; a row with the same id_record is updated
        // rather than duplicated.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy; the thread-local context must be set before construction
     * so realm$injectObjectContext can read it, and cleared after so it does not leak into the
     * next construction on this thread.
     */
    static com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for proxies wrapping an existing row
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RecognizedResult.class), false, Collections.<String>emptyList());
        com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxy obj = new com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed RecognizedResult for object. A live object already in this realm is
     * returned unchanged; one from another thread is rejected. Otherwise, with update true and a
     * stored row with the same id_record, that row is overwritten via update; in every other case
     * a new row is made via copy.
     */
    public static RecognizedResult copyOrUpdate(Realm realm, RecognizedResultColumnInfo columnInfo, RecognizedResult object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects, those with no realm in their proxy state, skip
        // this block and are always copied or updated.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects are bound to the thread of their realm instance; copying across
            // threads is refused before any write happens.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object already lives in this realm, so no copy is made; an
            // object from a different realm file on the same thread falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for this call tree; a hit means
        // the object was already copied or updated earlier, which also stops cycles through
        // sentences.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RecognizedResult) cachedRealmObject;
        }

        RecognizedResult realmObject = null;
        // canUpdate starts as update and becomes false when no stored row matches the primary key,
        // sending the object to copy with the original update flag.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RecognizedResult.class);
            long pkColumnKey = columnInfo.id_recordColKey;
            long rowIndex = table.findFirstString(pkColumnKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) object).realmGet$id_record());
            // With update true and no match, copy creates the row; copy still passes update on to
            // the sentences so they can be updated by their own keys.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The existing row is wrapped without default values so construction leaves
                    // its stored fields as they are.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxy();
                    // Cached before update runs, so sentences that refer back to this object
                    // resolve to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values and returns its proxy. The scalar columns go into
     * one OsObjectBuilder; createNewObject inserts the row, including the primary key from
     * id_record, in one step.
     */
    public static RecognizedResult copy(Realm realm, RecognizedResultColumnInfo columnInfo, RecognizedResult newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A second check here because copy is also reached directly, not only through
        // copyOrUpdate.
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RecognizedResult) cachedRealmObject;
        }

        Table table = realm.getTable(RecognizedResult.class);
        // The flags from the caller are handed to the builder and decide how it writes the values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.id_recordColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) newObject).realmGet$id_record());
        builder.addString(columnInfo.id_testColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) newObject).realmGet$id_test());
        builder.addInteger(columnInfo.num_partColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) newObject).realmGet$num_part());
        builder.addInteger(columnInfo.num_questionColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) newObject).realmGet$num_question());
        builder.addDate(columnInfo.update_atColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) newObject).realmGet$update_at());
        builder.addString(columnInfo.sound_urlColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) newObject).realmGet$sound_url());

        // The object is cached before its list of sentences is copied
        com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Without this put, a sentence graph that leads back to newObject would reach copyOrUpdate
        // again and create a second row for it.
        cache.put(newObject, realmObject);

        // A null list on the source leaves the new row's list untouched; a non-null list is copied
        // item by item in order.
        RealmList<CompletedSentence> sentencesList = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) newObject).realmGet$sentences();
        if (sentencesList != null) {
            RealmList<CompletedSentence> sentencesRealmList = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) realmObject).realmGet$sentences();
            // The new row's list is cleared before filling, so the result holds exactly the source
            // items.
            sentencesRealmList.clear();
            for (int i = 0; i < sentencesList.size(); i++) {
                CompletedSentence sentencesItem = sentencesList.get(i);
                // Items already handled in this pass are reused from the cache; others are copied
                // or updated recursively with the same update flag and cache.
                CompletedSentence cachesentences = (CompletedSentence) cache.get(sentencesItem);
                if (cachesentences != null) {
                    sentencesRealmList.add(cachesentences);
                } else {
                    com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy.CompletedSentenceColumnInfo completedsentenceColumnInfo = (com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy.CompletedSentenceColumnInfo) realm.getSchema().getColumnInfo(CompletedSentence.class);
                    sentencesRealmList.add(com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy.copyOrUpdate(realm, completedsentenceColumnInfo, sentencesItem, update, cache, flags));
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes one object with the low-level native setters, without creating proxies, and returns
     * its row key. A live object already in this realm just returns its own key. An existing row
     * with the same id_record is an error here, unlike insertOrUpdate.
     */
    public static long insert(Realm realm, RecognizedResult object, Map<RealmModel,Long> cache) {
        // Frozen or unmanaged objects, and objects from another realm file, skip this shortcut and
        // are written as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RecognizedResult.class);
        long tableNativePtr = table.getNativePtr();
        RecognizedResultColumnInfo columnInfo = (RecognizedResultColumnInfo) realm.getSchema().getColumnInfo(RecognizedResult.class);
        long pkColumnKey = columnInfo.id_recordColKey;
        String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) object).realmGet$id_record();
        long rowIndex = Table.NO_MATCH;
        // A null id_record skips the lookup and goes straight to row creation with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A match means the primary key is taken; the exception stops the insert before any
            // field is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached immediately after the row exists so that a sentence graph that returns to this
        // object uses this row instead of inserting another.
        cache.put(object, rowIndex);
        String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) object).realmGet$id_test();
        // Null strings and dates are skipped, not written, so the freshly created row keeps
        // whatever value it was created with for that column.
        if (realmGet$id_test != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowIndex, realmGet$id_test, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) object).realmGet$num_part(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) object).realmGet$num_question(), false);
        java.util.Date realmGet$update_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) object).realmGet$update_at();
        if (realmGet$update_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.update_atColKey, rowIndex, realmGet$update_at.getTime(), false);
        }
        String realmGet$sound_url = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) object).realmGet$sound_url();
        if (realmGet$sound_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sound_urlColKey, rowIndex, realmGet$sound_url, false);
        }

        RealmList<CompletedSentence> sentencesList = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) object).realmGet$sentences();
        if (sentencesList != null) {
            // The list is opened on the new row and each item's row key appended; since the row
            // was just created, the list starts empty.
            OsList sentencesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sentencesColKey);
            for (CompletedSentence sentencesItem : sentencesList) {
                // Sentences inserted earlier in this pass are linked by their cached key; others
                // are inserted by the CompletedSentence proxy, which adds them to the same cache.
                Long cacheItemIndexsentences = cache.get(sentencesItem);
                if (cacheItemIndexsentences == null) {
                    cacheItemIndexsentences = com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy.insert(realm, sentencesItem, cache);
                }
                sentencesOsList.addRow(cacheItemIndexsentences);
            }
        }

        return rowIndex;
    }

    /**
     * Inserts each object from the iterator with the same steps as the single-object insert, but
     * with the table, column info and native pointer looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RecognizedResult.class);
        long tableNativePtr = table.getNativePtr();
        RecognizedResultColumnInfo columnInfo = (RecognizedResultColumnInfo) realm.getSchema().getColumnInfo(RecognizedResult.class);
        long pkColumnKey = columnInfo.id_recordColKey;
        RecognizedResult object = null;
        while (objects.hasNext()) {
            object = (RecognizedResult) objects.next();
            // Objects already in the cache, for example reached earlier as part of another graph,
            // are skipped entirely.
            if(!cache.containsKey(object)) {
                // A live object in this realm is recorded with its own row key and nothing is
                // written for it.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) object).realmGet$id_record();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the sentences are linked, the same as in the single-object insert,
                // so back references resolve to this row.
                cache.put(object, rowIndex);
                String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) object).realmGet$id_test();
                if (realmGet$id_test != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowIndex, realmGet$id_test, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) object).realmGet$num_part(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) object).realmGet$num_question(), false);
                java.util.Date realmGet$update_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) object).realmGet$update_at();
                if (realmGet$update_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.update_atColKey, rowIndex, realmGet$update_at.getTime(), false);
                }
                String realmGet$sound_url = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) object).realmGet$sound_url();
                if (realmGet$sound_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sound_urlColKey, rowIndex, realmGet$sound_url, false);
                }

                RealmList<CompletedSentence> sentencesList = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) object).realmGet$sentences();
                if (sentencesList != null) {
                    OsList sentencesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sentencesColKey);
                    for (CompletedSentence sentencesItem : sentencesList) {
                        Long cacheItemIndexsentences = cache.get(sentencesItem);
                        if (cacheItemIndexsentences == null) {
                            cacheItemIndexsentences = com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy.insert(realm, sentencesItem, cache);
                        }
                        sentencesOsList.addRow(cacheItemIndexsentences);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but an existing row with the same id_record is reused and every column is
     * overwritten. Null strings and dates are written as explicit nulls, and the sentences list is
     * made to match the object's list exactly.
     */
    public static long insertOrUpdate(Realm realm, RecognizedResult object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RecognizedResult.class);
        long tableNativePtr = table.getNativePtr();
        RecognizedResultColumnInfo columnInfo = (RecognizedResultColumnInfo) realm.getSchema().getColumnInfo(RecognizedResult.class);
        long pkColumnKey = columnInfo.id_recordColKey;
        String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) object).realmGet$id_record();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No duplicate check here: a found row is reused instead of raising an error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before the sentences are written, so an item graph leading back here resolves to
        // this row instead of repeating the work.
        cache.put(object, rowIndex);
        String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) object).realmGet$id_test();
        if (realmGet$id_test != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowIndex, realmGet$id_test, false);
        } else {
            // Unlike insert, a null clears the stored value, so the row reflects the object
            // exactly rather than keeping older data.
            Table.nativeSetNull(tableNativePtr, columnInfo.id_testColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) object).realmGet$num_part(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) object).realmGet$num_question(), false);
        java.util.Date realmGet$update_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) object).realmGet$update_at();
        if (realmGet$update_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.update_atColKey, rowIndex, realmGet$update_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.update_atColKey, rowIndex, false);
        }
        String realmGet$sound_url = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) object).realmGet$sound_url();
        if (realmGet$sound_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sound_urlColKey, rowIndex, realmGet$sound_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sound_urlColKey, rowIndex, false);
        }

        // The list is opened on the row before the comparison so its current size can decide
        // between overwriting in place and rebuilding.
        OsList sentencesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sentencesColKey);
        RealmList<CompletedSentence> sentencesList = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) object).realmGet$sentences();
        if (sentencesList != null && sentencesList.size() == sentencesOsList.size()) {
            // Same length: entries are overwritten in place
            int objectCount = sentencesList.size();
            for (int i = 0; i < objectCount; i++) {
                CompletedSentence sentencesItem = sentencesList.get(i);
                Long cacheItemIndexsentences = cache.get(sentencesItem);
                if (cacheItemIndexsentences == null) {
                    cacheItemIndexsentences = com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy.insertOrUpdate(realm, sentencesItem, cache);
                }
                // Slot i is pointed at the i-th item's row; with a stored list of 3 and a new list
                // of 3 this is three setRow calls and no removal.
                sentencesOsList.setRow(i, cacheItemIndexsentences);
            }
        } else {
            // Any size mismatch, or a null list, clears all links; a null list leaves the row with
            // an empty sentences list, while a list of 2 over a stored list of 3 ends with exactly
            // those 2 links.
            sentencesOsList.removeAll();
            if (sentencesList != null) {
                for (CompletedSentence sentencesItem : sentencesList) {
                    Long cacheItemIndexsentences = cache.get(sentencesItem);
                    if (cacheItemIndexsentences == null) {
                        cacheItemIndexsentences = com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy.insertOrUpdate(realm, sentencesItem, cache);
                    }
                    sentencesOsList.addRow(cacheItemIndexsentences);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Runs the single-object insertOrUpdate steps for each object from the iterator, resolving the
     * table, column info and native pointer once for the batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RecognizedResult.class);
        long tableNativePtr = table.getNativePtr();
        RecognizedResultColumnInfo columnInfo = (RecognizedResultColumnInfo) realm.getSchema().getColumnInfo(RecognizedResult.class);
        long pkColumnKey = columnInfo.id_recordColKey;
        RecognizedResult object = null;
        while (objects.hasNext()) {
            object = (RecognizedResult) objects.next();
            // Objects already cached in this pass are skipped; live objects of this realm are only
            // recorded with their own row key.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) object).realmGet$id_record();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A missing row is created; a found row is reused and overwritten by the
                    // writes that follow.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) object).realmGet$id_test();
                if (realmGet$id_test != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowIndex, realmGet$id_test, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.id_testColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) object).realmGet$num_part(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) object).realmGet$num_question(), false);
                java.util.Date realmGet$update_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) object).realmGet$update_at();
                if (realmGet$update_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.update_atColKey, rowIndex, realmGet$update_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.update_atColKey, rowIndex, false);
                }
                String realmGet$sound_url = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) object).realmGet$sound_url();
                if (realmGet$sound_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sound_urlColKey, rowIndex, realmGet$sound_url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sound_urlColKey, rowIndex, false);
                }

                OsList sentencesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sentencesColKey);
                RealmList<CompletedSentence> sentencesList = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) object).realmGet$sentences();
                if (sentencesList != null && sentencesList.size() == sentencesOsList.size()) {
                    // Same length: entries are overwritten in place
                    int objectCount = sentencesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        CompletedSentence sentencesItem = sentencesList.get(i);
                        Long cacheItemIndexsentences = cache.get(sentencesItem);
                        if (cacheItemIndexsentences == null) {
                            cacheItemIndexsentences = com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy.insertOrUpdate(realm, sentencesItem, cache);
                        }
                        sentencesOsList.setRow(i, cacheItemIndexsentences);
                    }
                } else {
                    sentencesOsList.removeAll();
                    if (sentencesList != null) {
                        for (CompletedSentence sentencesItem : sentencesList) {
                            Long cacheItemIndexsentences = cache.get(sentencesItem);
                            if (cacheItemIndexsentences == null) {
                                cacheItemIndexsentences = com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy.insertOrUpdate(realm, sentencesItem, cache);
                            }
                            sentencesOsList.addRow(cacheItemIndexsentences);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed RecognizedResult, following sentences down to
     * maxDepth. With maxDepth 0 the copy has scalar fields and a null sentences list; with
     * maxDepth 1 each sentence is copied at depth 1 and its own links are cut there.
     */
    public static RecognizedResult createDetachedCopy(RecognizedResult realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null input, so callers can add the result to
        // a list without a separate check.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache holds one unmanaged copy per managed object together with the smallest depth
        // at which it was filled, so shared or cyclic references map to the same copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RecognizedResult unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RecognizedResult();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RecognizedResult) cachedObject.object;
            }
            unmanagedObject = (RecognizedResult) cachedObject.object;
            // The object was copied before at a deeper level, where its links may have been cut;
            // recording the shallower depth and refilling the same instance lets its sentences go
            // further without creating a second copy.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) unmanagedObject).realmSet$id_record(((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) realmObject).realmGet$id_record());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) unmanagedObject).realmSet$id_test(((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) realmObject).realmGet$id_test());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) unmanagedObject).realmSet$num_part(((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) realmObject).realmGet$num_part());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) unmanagedObject).realmSet$num_question(((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) realmObject).realmGet$num_question());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) unmanagedObject).realmSet$update_at(((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) realmObject).realmGet$update_at());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) unmanagedObject).realmSet$sound_url(((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) realmObject).realmGet$sound_url());

        // Deep copy of sentences
        if (currentDepth == maxDepth) {
            ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) unmanagedObject).realmSet$sentences(null);
        } else {
            // Reads the managed list, then gives the copy a new, unmanaged RealmList that is
            // filled item by item below.
            RealmList<CompletedSentence> managedsentencesList = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) realmObject).realmGet$sentences();
            RealmList<CompletedSentence> unmanagedsentencesList = new RealmList<CompletedSentence>();
            ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) unmanagedObject).realmSet$sentences(unmanagedsentencesList);
            // Sentences are one level deeper than this object; at the limit the CompletedSentence
            // proxy returns null for each item, which is still added to the list.
            int nextDepth = currentDepth + 1;
            int size = managedsentencesList.size();
            for (int i = 0; i < size; i++) {
                CompletedSentence item = com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy.createDetachedCopy(managedsentencesList.get(i), nextDepth, maxDepth, cache);
                unmanagedsentencesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, including a
     * full replacement of the sentences list, and returns realmObject itself.
     */
    static RecognizedResult update(Realm realm, RecognizedResultColumnInfo columnInfo, RecognizedResult realmObject, RecognizedResult newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RecognizedResult.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // All seven columns are staged in one OsObjectBuilder and written together by
        // updateExistingTopLevelObject; the primary key value is staged too and is the key the row
        // was found by.
        builder.addString(columnInfo.id_recordColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) newObject).realmGet$id_record());
        builder.addString(columnInfo.id_testColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) newObject).realmGet$id_test());
        builder.addInteger(columnInfo.num_partColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) newObject).realmGet$num_part());
        builder.addInteger(columnInfo.num_questionColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) newObject).realmGet$num_question());
        builder.addDate(columnInfo.update_atColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) newObject).realmGet$update_at());
        builder.addString(columnInfo.sound_urlColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) newObject).realmGet$sound_url());

        RealmList<CompletedSentence> sentencesList = ((com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface) newObject).realmGet$sentences();
        // Each source sentence becomes a managed one: reused from the cache or passed to the
        // CompletedSentence proxy's copyOrUpdate with update forced to true, so stored sentences
        // with matching keys are updated.
        if (sentencesList != null) {
            RealmList<CompletedSentence> sentencesManagedCopy = new RealmList<CompletedSentence>();
            for (int i = 0; i < sentencesList.size(); i++) {
                CompletedSentence sentencesItem = sentencesList.get(i);
                CompletedSentence cachesentences = (CompletedSentence) cache.get(sentencesItem);
                if (cachesentences != null) {
                    sentencesManagedCopy.add(cachesentences);
                } else {
                    com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy.CompletedSentenceColumnInfo completedsentenceColumnInfo = (com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy.CompletedSentenceColumnInfo) realm.getSchema().getColumnInfo(CompletedSentence.class);
                    sentencesManagedCopy.add(com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy.copyOrUpdate(realm, completedsentenceColumnInfo, sentencesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.sentencesColKey, sentencesManagedCopy);
        } else {
            // A null source list is staged as an empty list, so the update leaves the row with no
            // sentences.
            builder.addObjectList(columnInfo.sentencesColKey, new RealmList<CompletedSentence>());
        }

        // Writes the staged values onto the existing row found through the primary key, rather
        // than inserting a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or closed realm gives the fixed text "Invalid object" instead of
        // reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RecognizedResult = proxy[");
        {
            stringBuilder.append("{id_record:");
            stringBuilder.append(realmGet$id_record());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{id_test:");
            stringBuilder.append(realmGet$id_test());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{num_part:");
            stringBuilder.append(realmGet$num_part());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{num_question:");
            stringBuilder.append(realmGet$num_question());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{update_at:");
            stringBuilder.append(realmGet$update_at());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{sound_url:");
            stringBuilder.append(realmGet$sound_url());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{sentences:");
            // The list is summarized by its size only, for example RealmList<CompletedSentence>[2]
            // for two sentences, so printing does not walk the linked rows.
            stringBuilder.append("RealmList<CompletedSentence>[").append(realmGet$sentences().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the row's identity: realm file path, table name and object key, not the field values.
     * Editing fields leaves the hash unchanged, consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high half into its low half before the
        // cast, so keys that differ only in the high bits still change the hash.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point at the same row in the same realm file, with the
     * same frozen state and the same version; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so a plain unmanaged RecognizedResult never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxy aRecognizedResult = (com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRecognizedResult.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live object over the same row are treated as different.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from realms at different versions are unequal even when they reference the same
        // row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRecognizedResult.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check, after path, state, version and table agree: the same object key means the
        // same row.
        if (proxyState.getRow$realm().getObjectKey() != aRecognizedResult.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
