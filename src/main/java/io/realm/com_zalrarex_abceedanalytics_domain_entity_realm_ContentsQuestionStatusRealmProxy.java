/*
 * Maps the ContentsQuestionStatus model onto a Realm table of 22 columns keyed by the string
 * primary_key. A proxy subclass reads and writes each property directly through its row, and
 * static helpers declare the schema, import JSON, and copy, insert, update and detach objects.
 * ContentsQuestionStatusColumnInfo holds the column keys that the accessors and the copy, update
 * and insert helpers use to address columns. realm$injectObjectContext fills columnInfo and
 * proxyState from the shared object context, so callers such as newProxyInstance and copyOrUpdate
 * set that context just before constructing a proxy and clear it just after. copyOrUpdate searches
 * by primary key and passes the object to update or copy, while insert and insertOrUpdate write
 * columns through the native table pointer and record each object key in a cache the caller owns.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus;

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
 * Extends the model so that a managed object can be returned wherever a ContentsQuestionStatus is
 * expected; each realmGet$ and realmSet$ override works on the row held in proxyState. Equality
 * and hashing use the Realm path, table and object key, so two proxies for the same row compare
 * equal, while a proxy never equals a plain model instance.
 */
public class com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxy extends ContentsQuestionStatus
    implements RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface {

    /**
     * Holds one long column key per persisted property, looked up once by name from the opened
     * schema. Accessors and helpers pass these keys to Row and Table calls instead of names, so
     * each key must come from the same schema as the table being read; a key taken from another
     * schema would address the wrong column.
     */
    static final class ContentsQuestionStatusColumnInfo extends ColumnInfo {
        /**
         * Key of the string primary key column. createOrUpdateUsingJsonObject, copyOrUpdate and
         * the insert helpers search it with findFirstString to tell an existing row from a new
         * one.
         */
        long primary_keyColKey;
        long id_bookColKey;
        long id_testColKey;
        long num_partColKey;
        long num_questionColKey;
        long update_at_unixColKey;
        long latest_is_correctColKey;
        long latest_is_uneasyColKey;
        long study_countColKey;
        long read_countColKey;
        long uncorrect_countColKey;
        long uneasy_countColKey;
        long correct_rateColKey;
        long uneasy_rateColKey;
        long statusColKey;
        long has_dictatedColKey;
        long dictated_indexColKey;
        long need_send_to_serverColKey;
        long choiced_answerColKey;
        long need_update_historyColKey;
        long movie_watched_secondColKey;
        long last_watched_positionColKey;

        /**
         * Reads every key from the object schema named ContentsQuestionStatus in the given schema
         * info. Both name arguments of each addColumnDetails call are the same string, and each
         * call's result is stored in the matching key field, so the field order here has to line
         * up name by name.
         */
        ContentsQuestionStatusColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 22 equals the number of addColumnDetails calls below and the number of
            // key fields; adding a property means raising it together with the count passed to the
            // schema builder.
            super(22);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ContentsQuestionStatus");
            this.primary_keyColKey = addColumnDetails("primary_key", "primary_key", objectSchemaInfo);
            this.id_bookColKey = addColumnDetails("id_book", "id_book", objectSchemaInfo);
            this.id_testColKey = addColumnDetails("id_test", "id_test", objectSchemaInfo);
            this.num_partColKey = addColumnDetails("num_part", "num_part", objectSchemaInfo);
            this.num_questionColKey = addColumnDetails("num_question", "num_question", objectSchemaInfo);
            this.update_at_unixColKey = addColumnDetails("update_at_unix", "update_at_unix", objectSchemaInfo);
            this.latest_is_correctColKey = addColumnDetails("latest_is_correct", "latest_is_correct", objectSchemaInfo);
            this.latest_is_uneasyColKey = addColumnDetails("latest_is_uneasy", "latest_is_uneasy", objectSchemaInfo);
            this.study_countColKey = addColumnDetails("study_count", "study_count", objectSchemaInfo);
            this.read_countColKey = addColumnDetails("read_count", "read_count", objectSchemaInfo);
            this.uncorrect_countColKey = addColumnDetails("uncorrect_count", "uncorrect_count", objectSchemaInfo);
            this.uneasy_countColKey = addColumnDetails("uneasy_count", "uneasy_count", objectSchemaInfo);
            this.correct_rateColKey = addColumnDetails("correct_rate", "correct_rate", objectSchemaInfo);
            this.uneasy_rateColKey = addColumnDetails("uneasy_rate", "uneasy_rate", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.has_dictatedColKey = addColumnDetails("has_dictated", "has_dictated", objectSchemaInfo);
            this.dictated_indexColKey = addColumnDetails("dictated_index", "dictated_index", objectSchemaInfo);
            this.need_send_to_serverColKey = addColumnDetails("need_send_to_server", "need_send_to_server", objectSchemaInfo);
            this.choiced_answerColKey = addColumnDetails("choiced_answer", "choiced_answer", objectSchemaInfo);
            this.need_update_historyColKey = addColumnDetails("need_update_history", "need_update_history", objectSchemaInfo);
            this.movie_watched_secondColKey = addColumnDetails("movie_watched_second", "movie_watched_second", objectSchemaInfo);
            this.last_watched_positionColKey = addColumnDetails("last_watched_position", "last_watched_position", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The base class takes the mutable flag, then
         * copy(src, this) transfers the 22 keys, so the new instance addresses exactly the same
         * columns as src.
         */
        ContentsQuestionStatusColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh ColumnInfo with the same keys, which lets the base class hand out copies
         * with a different mutability without touching the original.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ContentsQuestionStatusColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast, so passing a ColumnInfo of another model class throws
         * ClassCastException. Every key field must be listed: a field left out here would keep its
         * default 0 in a new copy, and that copy's accessors would read the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ContentsQuestionStatusColumnInfo src = (ContentsQuestionStatusColumnInfo) rawSrc;
            final ContentsQuestionStatusColumnInfo dst = (ContentsQuestionStatusColumnInfo) rawDst;
            dst.primary_keyColKey = src.primary_keyColKey;
            dst.id_bookColKey = src.id_bookColKey;
            dst.id_testColKey = src.id_testColKey;
            dst.num_partColKey = src.num_partColKey;
            dst.num_questionColKey = src.num_questionColKey;
            dst.update_at_unixColKey = src.update_at_unixColKey;
            dst.latest_is_correctColKey = src.latest_is_correctColKey;
            dst.latest_is_uneasyColKey = src.latest_is_uneasyColKey;
            dst.study_countColKey = src.study_countColKey;
            dst.read_countColKey = src.read_countColKey;
            dst.uncorrect_countColKey = src.uncorrect_countColKey;
            dst.uneasy_countColKey = src.uneasy_countColKey;
            dst.correct_rateColKey = src.correct_rateColKey;
            dst.uneasy_rateColKey = src.uneasy_rateColKey;
            dst.statusColKey = src.statusColKey;
            dst.has_dictatedColKey = src.has_dictatedColKey;
            dst.dictated_indexColKey = src.dictated_indexColKey;
            dst.need_send_to_serverColKey = src.need_send_to_serverColKey;
            dst.choiced_answerColKey = src.choiced_answerColKey;
            dst.need_update_historyColKey = src.need_update_historyColKey;
            dst.movie_watched_secondColKey = src.movie_watched_secondColKey;
            dst.last_watched_positionColKey = src.last_watched_positionColKey;
        }
    }

    /**
     * Passed as the alias argument for the class and for each property in
     * createExpectedObjectSchemaInfo, so every declaration gets the same alias value.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initializes and returned by getExpectedObjectSchemaInfo on every
     * call. NO_ALIAS is a compile-time constant, so it already holds its value when this
     * initializer runs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Only realm$injectObjectContext fills this field and proxyState; they stay null until it
     * runs, and every accessor, hashCode and equals dereferences them.
     */
    private ContentsQuestionStatusColumnInfo columnInfo;
    private ProxyState<ContentsQuestionStatus> proxyState;

    /**
     * The body marks construction finished. After that, setters check the Realm and write through
     * the row, and realmSet$primary_key always throws. Before that point, setters write only when
     * the context accepted default values, and that is the only window in which the primary key
     * can be set.
     */
    com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, default-value flag, excluded fields and column info from the shared
     * object context into this proxy. The null check turns repeated calls into no-ops, so the
     * first call binds the proxy and later changes to the context never rebind it. Callers must
     * set the context before constructing the proxy, because getColumnInfo is cast to this class's
     * ColumnInfo.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ContentsQuestionStatusColumnInfo) context.getColumnInfo();
        // The new ProxyState is created before its realm and row are set, so all four setters
        // below must run before any accessor touches proxyState.
        this.proxyState = new ProxyState<ContentsQuestionStatus>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides what setters do during construction: when it is false they discard
        // their values, so nothing assigned while the proxy is being built reaches the row it
        // wraps.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter checks the owning Realm first and then reads the column through the row, so a
     * read on a Realm that can no longer be used throws instead of returning stale data.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$primary_key() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primary_keyColKey);
    }

    /**
     * During construction the call returns without writing, whatever the value. After construction
     * the Realm is checked and a RealmException is thrown on every call, even when the new value
     * equals the stored one.
     */
    @Override
    public void realmSet$primary_key(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is set directly when the object is created
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primary_key' cannot be changed after object was created.");
    }

    /**
     * Reads a required string column; the cast to String adds nothing because getString already
     * returns a String.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$id_book() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_bookColKey);
    }

    /**
     * During construction with defaults refused, the value is dropped silently; with defaults
     * accepted, null throws before anything is written, and a non-null value is written through
     * the table by object key. Outside construction the Realm check runs first, then null is
     * rejected, then the row is updated. Both paths reject null because the schema declares
     * id_book required.
     */
    @Override
    public void realmSet$id_book(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id_book' to null.");
            }
            row.getTable().setString(columnInfo.id_bookColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id_book' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.id_bookColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id_test() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_testColKey);
    }

    /**
     * Follows the same rules as realmSet$id_book. id_test is one of the two properties flagged as
     * indexed in the schema, so a write here also changes what indexed lookups on id_test will
     * find.
     */
    @Override
    public void realmSet$id_test(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    /**
     * Integer columns are read as long and narrowed to int, so only the low 32 bits survive: a
     * stored 4294967297 reads as 1. Values written through realmSet$num_part always fit in an int,
     * so the narrowing loses nothing for them.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$num_part() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.num_partColKey);
    }

    /**
     * An int widens to long without loss, and a primitive cannot be null, so unlike the string
     * setters there is no null check. During construction the value is still dropped when defaults
     * are refused.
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

    /**
     * Narrowed from long like num_part. Any value that started as an int round-trips exactly
     * through the widening and narrowing, so a stored -1 reads back as -1.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$num_question() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.num_questionColKey);
    }

    /**
     * The Realm check comes before Row.setLong, so a setter called on a closed Realm throws before
     * the row is touched.
     */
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
     * Unlike the int fields, update_at_unix is returned as the full 64-bit value, so no narrowing
     * happens; the cast to long does nothing.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$update_at_unix() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.update_at_unixColKey);
    }

    /**
     * Accepts the whole long range, so values beyond the int limit, such as 4294967296, are stored
     * unchanged.
     */
    @Override
    public void realmSet$update_at_unix(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.update_at_unixColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.update_at_unixColKey, value);
    }

    /**
     * Stored as an INTEGER column and returned as an int, not a boolean; any int the setter
     * writes, such as 2 or -1, reads back unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$latest_is_correct() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.latest_is_correctColKey);
    }

    /**
     * No range check is made here, so any int value reaches the column.
     */
    @Override
    public void realmSet$latest_is_correct(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.latest_is_correctColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.latest_is_correctColKey, value);
    }

    /**
     * Each call reads the row again rather than a cached copy, so two calls on a live Realm can
     * return different values if the row changed between them.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$latest_is_uneasy() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.latest_is_uneasyColKey);
    }

    @Override
    public void realmSet$latest_is_uneasy(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.latest_is_uneasyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.latest_is_uneasyColKey, value);
    }

    /**
     * Nothing in this class increments the counters; an increment is a call to this getter
     * followed by a call to the setter, and both must happen inside the same write transaction so
     * that no other write lands between them.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$study_count() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.study_countColKey);
    }

    /**
     * Negative values are stored as given; nothing keeps the count at zero or above.
     */
    @Override
    public void realmSet$study_count(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.study_countColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.study_countColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$read_count() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.read_countColKey);
    }

    @Override
    public void realmSet$read_count(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.read_countColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.read_countColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$uncorrect_count() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.uncorrect_countColKey);
    }

    @Override
    public void realmSet$uncorrect_count(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.uncorrect_countColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.uncorrect_countColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$uneasy_count() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.uneasy_countColKey);
    }

    @Override
    public void realmSet$uneasy_count(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.uneasy_countColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.uneasy_countColKey, value);
    }

    /**
     * Read from a DOUBLE column with no conversion, so the cast does nothing. No range is
     * enforced, so a rate written as 1.5 or -0.2 reads back unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public double realmGet$correct_rate() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.correct_rateColKey);
    }

    /**
     * Takes the double as it is and follows the same default-value rule during construction as the
     * integer setters, calling setDouble instead of setLong.
     */
    @Override
    public void realmSet$correct_rate(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.correct_rateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.correct_rateColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$uneasy_rate() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.uneasy_rateColKey);
    }

    @Override
    public void realmSet$uneasy_rate(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.uneasy_rateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.uneasy_rateColKey, value);
    }

    /**
     * Returned as a raw int; no mapping to named states happens here, so every stored value comes
     * back unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
    }

    @Override
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusColKey, value);
    }

    /**
     * An int column, not a boolean, so a stored 2 reads as 2; a test for zero versus nonzero and a
     * test for equality with 1 can give different answers.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$has_dictated() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.has_dictatedColKey);
    }

    @Override
    public void realmSet$has_dictated(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.has_dictatedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.has_dictatedColKey, value);
    }

    /**
     * A plain int with no bounds check against anything, so negative values read back unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$dictated_index() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dictated_indexColKey);
    }

    @Override
    public void realmSet$dictated_index(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dictated_indexColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dictated_indexColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$need_send_to_server() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.need_send_to_serverColKey);
    }

    @Override
    public void realmSet$need_send_to_server(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.need_send_to_serverColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.need_send_to_serverColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$choiced_answer() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.choiced_answerColKey);
    }

    /**
     * Outside construction the write goes through Row.setLong, which needs an open write
     * transaction; a call made outside one fails in that row call after the Realm check has
     * passed.
     */
    @Override
    public void realmSet$choiced_answer(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.choiced_answerColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.choiced_answerColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$need_update_history() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.need_update_historyColKey);
    }

    @Override
    public void realmSet$need_update_history(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.need_update_historyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.need_update_historyColKey, value);
    }

    /**
     * Narrowed from long to int like the other integer getters; 2147483647 is the largest value
     * that reads back intact.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$movie_watched_second() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.movie_watched_secondColKey);
    }

    @Override
    public void realmSet$movie_watched_second(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.movie_watched_secondColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.movie_watched_secondColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$last_watched_position() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.last_watched_positionColKey);
    }

    /**
     * The last of the 22 property setters. The pair of construction and live branches repeats for
     * every field, so adding a property needs the same two branches plus a ColumnInfo key, a
     * schema entry, and entries in every copy, insert, update, detach and JSON helper.
     */
    @Override
    public void realmSet$last_watched_position(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.last_watched_positionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.last_watched_positionColKey, value);
    }

    /**
     * Declares the table this model expects: class name ContentsQuestionStatus and 22 persisted
     * properties in the order listed, the same order as the ColumnInfo fields. Changing a type,
     * index flag or required flag here changes the schema that the Realm file is expected to have.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 22 equals the number of addPersistedProperty calls below and the size passed to the
        // ColumnInfo constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ContentsQuestionStatus", false, 22, 0);
        // arguments: alias, name, type, isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty(NO_ALIAS, "primary_key", RealmFieldType.STRING, true, false, true);
        // id_book is required but not indexed; id_test and num_part are the only two properties
        // with the index flag set.
        builder.addPersistedProperty(NO_ALIAS, "id_book", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "id_test", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "num_part", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "num_question", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "update_at_unix", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "latest_is_correct", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "latest_is_uneasy", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "study_count", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "read_count", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "uncorrect_count", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "uneasy_count", RealmFieldType.INTEGER, false, false, true);
        // correct_rate and uneasy_rate are the only DOUBLE properties and every other non-string
        // property is INTEGER, which matches the setDouble and setLong calls in the accessors.
        builder.addPersistedProperty(NO_ALIAS, "correct_rate", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "uneasy_rate", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "has_dictated", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "dictated_index", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "need_send_to_server", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "choiced_answer", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "need_update_history", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "movie_watched_second", RealmFieldType.INTEGER, false, false, true);
        // Every property is declared required, which is why the string setters reject null and the
        // JSON readers throw on null numbers.
        builder.addPersistedProperty(NO_ALIAS, "last_watched_position", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single instance built at class initialization, so every caller shares the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh ColumnInfo from the given schema; its keys are valid only for the Realm file
     * whose schema was passed in.
     */
    public static ContentsQuestionStatusColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContentsQuestionStatusColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal class name used by the schema builder and by the ColumnInfo lookup; all
     * three strings must stay equal.
     */
    public static String getSimpleClassName() {
        return "ContentsQuestionStatus";
    }

    /**
     * Exposes the same internal class name as a constant; it must match getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ContentsQuestionStatus";
    }

    /**
     * Applies a JSON object to a managed row. With update true and a non-null primary_key that
     * matches a row, that row is wrapped in a proxy and edited; otherwise a new row is created
     * with the key from the JSON. Only properties present in the JSON are written. Example: with
     * update true, an existing row keyed "k1" and the input {"primary_key":"k1","status":2}, only
     * status changes, to 2. It creates and modifies rows, so it must run inside a write
     * transaction.
     */
    @SuppressWarnings("cast")
    public static ContentsQuestionStatus createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty list means no field is excluded when the found proxy or the new object is set
        // up.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ContentsQuestionStatus.class);
            ContentsQuestionStatusColumnInfo columnInfo = (ContentsQuestionStatusColumnInfo) realm.getSchema().getColumnInfo(ContentsQuestionStatus.class);
            long pkColumnKey = columnInfo.primary_keyColKey;
            long objKey = Table.NO_MATCH;
            // JSONObject.isNull is true both for a missing key and for an explicit null, so either
            // case skips the search and leaves objKey at NO_MATCH.
            if (!json.isNull("primary_key")) {
                objKey = table.findFirstString(pkColumnKey, json.getString("primary_key"));
            }
            if (objKey != Table.NO_MATCH) {
                // The context is filled just before the proxy constructor so that
                // realm$injectObjectContext can bind the found row. The finally block clears it
                // even if construction throws, so the row found here does not stay in the context
                // after this call.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false refuses default values, so no setter call made during
                    // construction reaches the existing row before the JSON is applied.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(ContentsQuestionStatus.class), false, excludeFields);
                    obj = new com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when the JSON key is null or missing, or when no row has
        // that key.
        if (obj == null) {
            // A primary_key that is present but null creates a row with a null key; a missing
            // primary_key makes this method throw before anything is created.
            if (json.has("primary_key")) {
                if (json.isNull("primary_key")) {
                    obj = (com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxy) realm.createObjectInternal(ContentsQuestionStatus.class, null, true, excludeFields);
                } else {
                    // createObjectInternal takes the key so the row is created with it at once,
                    // since realmSet$primary_key refuses any change after construction.
                    obj = (com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxy) realm.createObjectInternal(ContentsQuestionStatus.class, json.getString("primary_key"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primary_key'.");
            }
        }

        // From here the proxy is fully constructed, so each realmSet$ below takes the live branch,
        // checking the Realm and writing straight to the row.
        final com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface objProxy = (com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) obj;
        if (json.has("id_book")) {
            if (json.isNull("id_book")) {
                // A JSON null for a string is passed on to the setter, which throws
                // IllegalArgumentException because id_book is required. Properties written before
                // that point stay written in the current transaction.
                objProxy.realmSet$id_book(null);
            } else {
                objProxy.realmSet$id_book((String) json.getString("id_book"));
            }
        }
        if (json.has("id_test")) {
            if (json.isNull("id_test")) {
                objProxy.realmSet$id_test(null);
            } else {
                objProxy.realmSet$id_test((String) json.getString("id_test"));
            }
        }
        // Numeric nulls are rejected here, before they reach a setter, because a primitive int
        // parameter cannot carry null.
        if (json.has("num_part")) {
            if (json.isNull("num_part")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'num_part' to null.");
            } else {
                // JSONObject.getInt coerces numbers and numeric strings and truncates fractions,
                // so 3.9 and "3" both give 3. A value that cannot be read as a number throws
                // JSONException out of this method.
                objProxy.realmSet$num_part((int) json.getInt("num_part"));
            }
        }
        if (json.has("num_question")) {
            if (json.isNull("num_question")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'num_question' to null.");
            } else {
                objProxy.realmSet$num_question((int) json.getInt("num_question"));
            }
        }
        if (json.has("update_at_unix")) {
            if (json.isNull("update_at_unix")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'update_at_unix' to null.");
            } else {
                // getLong keeps the full 64-bit range, so a value such as 5000000000, which is
                // beyond the int range, survives unchanged.
                objProxy.realmSet$update_at_unix((long) json.getLong("update_at_unix"));
            }
        }
        if (json.has("latest_is_correct")) {
            if (json.isNull("latest_is_correct")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'latest_is_correct' to null.");
            } else {
                objProxy.realmSet$latest_is_correct((int) json.getInt("latest_is_correct"));
            }
        }
        if (json.has("latest_is_uneasy")) {
            if (json.isNull("latest_is_uneasy")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'latest_is_uneasy' to null.");
            } else {
                objProxy.realmSet$latest_is_uneasy((int) json.getInt("latest_is_uneasy"));
            }
        }
        if (json.has("study_count")) {
            if (json.isNull("study_count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'study_count' to null.");
            } else {
                objProxy.realmSet$study_count((int) json.getInt("study_count"));
            }
        }
        if (json.has("read_count")) {
            if (json.isNull("read_count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'read_count' to null.");
            } else {
                objProxy.realmSet$read_count((int) json.getInt("read_count"));
            }
        }
        if (json.has("uncorrect_count")) {
            if (json.isNull("uncorrect_count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uncorrect_count' to null.");
            } else {
                objProxy.realmSet$uncorrect_count((int) json.getInt("uncorrect_count"));
            }
        }
        if (json.has("uneasy_count")) {
            if (json.isNull("uneasy_count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uneasy_count' to null.");
            } else {
                objProxy.realmSet$uneasy_count((int) json.getInt("uneasy_count"));
            }
        }
        if (json.has("correct_rate")) {
            if (json.isNull("correct_rate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'correct_rate' to null.");
            } else {
                // getDouble also accepts integers and numeric strings, so 1 and "0.5" give 1.0 and
                // 0.5.
                objProxy.realmSet$correct_rate((double) json.getDouble("correct_rate"));
            }
        }
        if (json.has("uneasy_rate")) {
            if (json.isNull("uneasy_rate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uneasy_rate' to null.");
            } else {
                objProxy.realmSet$uneasy_rate((double) json.getDouble("uneasy_rate"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                objProxy.realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("has_dictated")) {
            if (json.isNull("has_dictated")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'has_dictated' to null.");
            } else {
                objProxy.realmSet$has_dictated((int) json.getInt("has_dictated"));
            }
        }
        if (json.has("dictated_index")) {
            if (json.isNull("dictated_index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dictated_index' to null.");
            } else {
                objProxy.realmSet$dictated_index((int) json.getInt("dictated_index"));
            }
        }
        if (json.has("need_send_to_server")) {
            if (json.isNull("need_send_to_server")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'need_send_to_server' to null.");
            } else {
                objProxy.realmSet$need_send_to_server((int) json.getInt("need_send_to_server"));
            }
        }
        if (json.has("choiced_answer")) {
            if (json.isNull("choiced_answer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'choiced_answer' to null.");
            } else {
                objProxy.realmSet$choiced_answer((int) json.getInt("choiced_answer"));
            }
        }
        if (json.has("need_update_history")) {
            if (json.isNull("need_update_history")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'need_update_history' to null.");
            } else {
                objProxy.realmSet$need_update_history((int) json.getInt("need_update_history"));
            }
        }
        if (json.has("movie_watched_second")) {
            if (json.isNull("movie_watched_second")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'movie_watched_second' to null.");
            } else {
                objProxy.realmSet$movie_watched_second((int) json.getInt("movie_watched_second"));
            }
        }
        if (json.has("last_watched_position")) {
            if (json.isNull("last_watched_position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'last_watched_position' to null.");
            } else {
                objProxy.realmSet$last_watched_position((int) json.getInt("last_watched_position"));
            }
        }
        // The returned object is the managed proxy, whether it wraps a found row or a newly
        // created one.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged ContentsQuestionStatus and then passes it to
     * copyToRealmOrUpdate, which stores it as a new row or overwrites the row with the same
     * primary key. Unlike createOrUpdateUsingJsonObject, the whole object is copied, so fields
     * absent from the JSON are not left as they were on an existing row. The reader must be
     * positioned at the start of an object.
     */
    @SuppressWarnings("cast")
    public static ContentsQuestionStatus createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final ContentsQuestionStatus obj = new ContentsQuestionStatus();
        final com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface objProxy = (com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) obj;
        // beginObject throws IllegalStateException if the next token is not the start of an
        // object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("primary_key")) {
                // peek chooses the branch without consuming the token, so nextString runs only
                // when the value is not null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$primary_key((String) reader.nextString());
                } else {
                    // skipValue consumes the null token; without it, the next nextName call would
                    // meet a value instead of a name and fail.
                    reader.skipValue();
                    objProxy.realmSet$primary_key(null);
                }
                // The flag is set even for a null key, so a JSON null key passes the check after
                // the loop and only a missing key is rejected.
                jsonHasPrimaryKey = true;
            } else if (name.equals("id_book")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id_book((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id_book(null);
                }
            } else if (name.equals("id_test")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id_test((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id_test(null);
                }
            } else if (name.equals("num_part")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException for a number outside the int range or
                    // with a fraction, such as 3.5.
                    objProxy.realmSet$num_part((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    // The null is consumed before the throw, but the exception still abandons the
                    // rest of the object and leaves the reader in the middle of it.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'num_part' to null.");
                }
            } else if (name.equals("num_question")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$num_question((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'num_question' to null.");
                }
            } else if (name.equals("update_at_unix")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextLong keeps the full 64-bit value, so update_at_unix accepts numbers that
                    // nextInt would reject.
                    objProxy.realmSet$update_at_unix((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'update_at_unix' to null.");
                }
            } else if (name.equals("latest_is_correct")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$latest_is_correct((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'latest_is_correct' to null.");
                }
            } else if (name.equals("latest_is_uneasy")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$latest_is_uneasy((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'latest_is_uneasy' to null.");
                }
            } else if (name.equals("study_count")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$study_count((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'study_count' to null.");
                }
            } else if (name.equals("read_count")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$read_count((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'read_count' to null.");
                }
            } else if (name.equals("uncorrect_count")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uncorrect_count((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uncorrect_count' to null.");
                }
            } else if (name.equals("uneasy_count")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uneasy_count((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uneasy_count' to null.");
                }
            } else if (name.equals("correct_rate")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextDouble also reads integers and quoted numeric strings, so 1 becomes 1.0.
                    objProxy.realmSet$correct_rate((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'correct_rate' to null.");
                }
            } else if (name.equals("uneasy_rate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uneasy_rate((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uneasy_rate' to null.");
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                }
            } else if (name.equals("has_dictated")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$has_dictated((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'has_dictated' to null.");
                }
            } else if (name.equals("dictated_index")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dictated_index((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dictated_index' to null.");
                }
            } else if (name.equals("need_send_to_server")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$need_send_to_server((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'need_send_to_server' to null.");
                }
            } else if (name.equals("choiced_answer")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$choiced_answer((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'choiced_answer' to null.");
                }
            } else if (name.equals("need_update_history")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$need_update_history((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'need_update_history' to null.");
                }
            } else if (name.equals("movie_watched_second")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$movie_watched_second((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'movie_watched_second' to null.");
                }
            } else if (name.equals("last_watched_position")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$last_watched_position((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'last_watched_position' to null.");
                }
            } else {
                // Unknown names are skipped along with their whole value, including nested objects
                // or arrays, so extra JSON properties are ignored.
                reader.skipValue();
            }
        }
        // endObject runs before the primary key check, so the object is fully consumed even when
        // it is then rejected.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primary_key'.");
        }
        // copyToRealmOrUpdate writes all 22 fields of the unmanaged object, so a property absent
        // from the JSON replaces the stored value with whatever the new object held.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context is set with no excluded fields, the
     * constructor binds through realm$injectObjectContext, and the context is cleared right after
     * so that it cannot leak into a later construction. copy calls it once the builder has created
     * the row.
     */
    static com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ContentsQuestionStatus.class), false, Collections.<String>emptyList());
        com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxy obj = new com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one. A live object already in this Realm is returned
     * as it is; one from a Realm on another thread is rejected; otherwise the cache supplies any
     * copy already made in this operation. With update true the primary key is searched: a match
     * is wrapped and overwritten through update, and no match falls back to copy. Example: with
     * update true, an absent key "k1" gives a new row, and a present one gives the existing row
     * with all 22 fields replaced.
     */
    public static ContentsQuestionStatus copyOrUpdate(Realm realm, ContentsQuestionStatusColumnInfo columnInfo, ContentsQuestionStatus object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged ones skip this block and go through the search and copy
        // path, even when they come from this same Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so an object from this same file that was
            // opened on another thread is still rejected.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same thread and the same path mean the object already belongs to this Realm, so
            // nothing is copied and the object itself is returned.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object and covers one copy operation; a hit returns the
        // managed object made earlier, so the same source does not become two rows within that
        // operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ContentsQuestionStatus) cachedRealmObject;
        }

        com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxy realmObject = null;
        // canUpdate starts as update and is cleared when the lookup misses, so update false always
        // leads to copy; update itself is still passed to copy unchanged.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ContentsQuestionStatus.class);
            long pkColumnKey = columnInfo.primary_keyColKey;
            // The lookup uses the source object's current primary key; findFirstString returns
            // NO_MATCH when no row has it.
            long objKey = table.findFirstString(pkColumnKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$primary_key());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxy();
                    // The source is cached before update writes the fields, so later references to
                    // it in the same operation resolve to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the matched row and returns its proxy; copy inserts a new row built
        // from the source's values.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all 22 values of newObject using an OsObjectBuilder and returns its
     * proxy. It checks the cache itself because it is public and can be called without going
     * through copyOrUpdate; a hit returns the earlier copy instead of creating a second row.
     */
    public static ContentsQuestionStatus copy(Realm realm, ContentsQuestionStatusColumnInfo columnInfo, ContentsQuestionStatus newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ContentsQuestionStatus) cachedRealmObject;
        }

        Table table = realm.getTable(ContentsQuestionStatus.class);
        // Values are collected in the builder and written together by createNewObject, so the row
        // is created with its primary key already set rather than set afterwards.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.primary_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) newObject).realmGet$primary_key());
        builder.addString(columnInfo.id_bookColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) newObject).realmGet$id_book());
        builder.addString(columnInfo.id_testColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) newObject).realmGet$id_test());
        builder.addInteger(columnInfo.num_partColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) newObject).realmGet$num_part());
        builder.addInteger(columnInfo.num_questionColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) newObject).realmGet$num_question());
        builder.addInteger(columnInfo.update_at_unixColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) newObject).realmGet$update_at_unix());
        builder.addInteger(columnInfo.latest_is_correctColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) newObject).realmGet$latest_is_correct());
        builder.addInteger(columnInfo.latest_is_uneasyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) newObject).realmGet$latest_is_uneasy());
        builder.addInteger(columnInfo.study_countColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) newObject).realmGet$study_count());
        builder.addInteger(columnInfo.read_countColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) newObject).realmGet$read_count());
        builder.addInteger(columnInfo.uncorrect_countColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) newObject).realmGet$uncorrect_count());
        builder.addInteger(columnInfo.uneasy_countColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) newObject).realmGet$uneasy_count());
        builder.addDouble(columnInfo.correct_rateColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) newObject).realmGet$correct_rate());
        builder.addDouble(columnInfo.uneasy_rateColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) newObject).realmGet$uneasy_rate());
        builder.addInteger(columnInfo.statusColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) newObject).realmGet$status());
        builder.addInteger(columnInfo.has_dictatedColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) newObject).realmGet$has_dictated());
        builder.addInteger(columnInfo.dictated_indexColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) newObject).realmGet$dictated_index());
        builder.addInteger(columnInfo.need_send_to_serverColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) newObject).realmGet$need_send_to_server());
        builder.addInteger(columnInfo.choiced_answerColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) newObject).realmGet$choiced_answer());
        builder.addInteger(columnInfo.need_update_historyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) newObject).realmGet$need_update_history());
        builder.addInteger(columnInfo.movie_watched_secondColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) newObject).realmGet$movie_watched_second());
        builder.addInteger(columnInfo.last_watched_positionColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) newObject).realmGet$last_watched_position());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Maps the source to its managed copy, so a later copy of the same source in this
        // operation is answered by the cache check at the top of this method.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes the object into the table without building a proxy and returns the row's object key.
     * A live object already in this Realm only yields its existing key. Otherwise the primary key
     * is searched first: no match creates a row with that key, and a match throws a duplicate
     * primary key exception, so this method does not overwrite rows. It must run inside a write
     * transaction.
     */
    public static long insert(Realm realm, ContentsQuestionStatus object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ContentsQuestionStatus.class);
        // The native pointer is passed to the static Table setters below, which write by column
        // key and object key without creating a Row.
        long tableNativePtr = table.getNativePtr();
        ContentsQuestionStatusColumnInfo columnInfo = (ContentsQuestionStatusColumnInfo) realm.getSchema().getColumnInfo(ContentsQuestionStatus.class);
        long primaryKeyColumnKey = columnInfo.primary_keyColKey;
        String primary_keyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$primary_key();
        long objKey = Table.NO_MATCH;
        // A null primary key skips the search, so objKey stays NO_MATCH and a row is created with
        // a null key.
        if (primary_keyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primary_keyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primary_keyValue);
        } else {
            // Reached only when a row already has this key; the call throws, so the field writes
            // below do not run for a duplicate.
            Table.throwDuplicatePrimaryKeyException(primary_keyValue);
        }
        // Cached before the fields are written, mapping the source object to its object key for
        // the caller.
        cache.put(object, objKey);

        String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$id_book();
        // A null string is skipped, so the new row keeps whatever the column held when the row was
        // created; insertOrUpdate writes null explicitly instead.
        if (realmGet$id_book != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, objKey, realmGet$id_book, false);
        }
        String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$id_test();
        if (realmGet$id_test != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, objKey, realmGet$id_test, false);
        }
        // Every int widens to long for nativeSetLong, so all values are stored exactly and read
        // back unchanged by the narrowing getters.
        Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$num_part(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$num_question(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.update_at_unixColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$update_at_unix(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.latest_is_correctColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$latest_is_correct(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.latest_is_uneasyColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$latest_is_uneasy(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.study_countColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$study_count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.read_countColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$read_count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.uncorrect_countColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$uncorrect_count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.uneasy_countColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$uneasy_count(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.correct_rateColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$correct_rate(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.uneasy_rateColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$uneasy_rate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.has_dictatedColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$has_dictated(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dictated_indexColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$dictated_index(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.need_send_to_serverColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$need_send_to_server(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.choiced_answerColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$choiced_answer(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.need_update_historyColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$need_update_history(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.movie_watched_secondColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$movie_watched_second(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.last_watched_positionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$last_watched_position(), false);
        return objKey;
    }

    /**
     * Batch form of insert: the table, native pointer, column info and primary key column are
     * looked up once and reused for every element. Objects already in the cache are skipped, and a
     * live object already in this Realm only records its key. A second distinct object whose key
     * already exists in the table, including one inserted earlier in this same batch, throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ContentsQuestionStatus.class);
        long tableNativePtr = table.getNativePtr();
        ContentsQuestionStatusColumnInfo columnInfo = (ContentsQuestionStatusColumnInfo) realm.getSchema().getColumnInfo(ContentsQuestionStatus.class);
        long primaryKeyColumnKey = columnInfo.primary_keyColKey;
        ContentsQuestionStatus object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model type, so
            // callers must pass only ContentsQuestionStatus objects.
            object = (ContentsQuestionStatus) objects.next();
            // containsKey checks the caller's map, so an object that appears twice in the iterator
            // is written once, and objects handled by an earlier call that shares the same map are
            // skipped too.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The live object's key is cached so callers can map it, but nothing is
                    // written.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = Table.NO_MATCH;
            String primary_keyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$primary_key();
            if (primary_keyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primary_keyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primary_keyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primary_keyValue);
            }
            cache.put(object, objKey);

            String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$id_book();
            if (realmGet$id_book != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, objKey, realmGet$id_book, false);
            }
            String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$id_test();
            if (realmGet$id_test != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, objKey, realmGet$id_test, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$num_part(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$num_question(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.update_at_unixColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$update_at_unix(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.latest_is_correctColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$latest_is_correct(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.latest_is_uneasyColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$latest_is_uneasy(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.study_countColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$study_count(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.read_countColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$read_count(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.uncorrect_countColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$uncorrect_count(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.uneasy_countColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$uneasy_count(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.correct_rateColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$correct_rate(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.uneasy_rateColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$uneasy_rate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$status(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.has_dictatedColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$has_dictated(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dictated_indexColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$dictated_index(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.need_send_to_serverColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$need_send_to_server(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.choiced_answerColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$choiced_answer(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.need_update_historyColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$need_update_history(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.movie_watched_secondColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$movie_watched_second(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.last_watched_positionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$last_watched_position(), false);
        }
    }

    /**
     * Like insert, but it does not throw on an existing key: a matching row is reused and every
     * field is overwritten, and a missing row is created. Either way it returns the object key.
     * Example: with key "k1" present and status 1, an object with status 3 leaves the row with
     * status 3 and every other field taken from the object.
     */
    public static long insertOrUpdate(Realm realm, ContentsQuestionStatus object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ContentsQuestionStatus.class);
        long tableNativePtr = table.getNativePtr();
        ContentsQuestionStatusColumnInfo columnInfo = (ContentsQuestionStatusColumnInfo) realm.getSchema().getColumnInfo(ContentsQuestionStatus.class);
        long primaryKeyColumnKey = columnInfo.primary_keyColKey;
        String primary_keyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$primary_key();
        long objKey = Table.NO_MATCH;
        if (primary_keyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primary_keyValue);
        }
        // Only a missing key creates a row; a found key keeps its existing objKey and falls
        // through to the field writes.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primary_keyValue);
        }
        cache.put(object, objKey);

        String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$id_book();
        if (realmGet$id_book != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, objKey, realmGet$id_book, false);
        } else {
            // Writes null when the object's id_book is null, so an overwritten row does not keep
            // its old string; insert skips the column instead.
            Table.nativeSetNull(tableNativePtr, columnInfo.id_bookColKey, objKey, false);
        }
        String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$id_test();
        if (realmGet$id_test != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, objKey, realmGet$id_test, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.id_testColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$num_part(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$num_question(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.update_at_unixColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$update_at_unix(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.latest_is_correctColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$latest_is_correct(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.latest_is_uneasyColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$latest_is_uneasy(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.study_countColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$study_count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.read_countColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$read_count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.uncorrect_countColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$uncorrect_count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.uneasy_countColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$uneasy_count(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.correct_rateColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$correct_rate(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.uneasy_rateColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$uneasy_rate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.has_dictatedColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$has_dictated(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dictated_indexColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$dictated_index(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.need_send_to_serverColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$need_send_to_server(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.choiced_answerColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$choiced_answer(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.need_update_historyColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$need_update_history(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.movie_watched_secondColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$movie_watched_second(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.last_watched_positionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$last_watched_position(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate that reuses one table lookup for all elements. Cached objects
     * are skipped and live objects of this Realm only record their keys; every other element
     * creates or overwrites the row with its key, so when two elements share a key the later one's
     * values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ContentsQuestionStatus.class);
        long tableNativePtr = table.getNativePtr();
        ContentsQuestionStatusColumnInfo columnInfo = (ContentsQuestionStatusColumnInfo) realm.getSchema().getColumnInfo(ContentsQuestionStatus.class);
        long primaryKeyColumnKey = columnInfo.primary_keyColKey;
        ContentsQuestionStatus object = null;
        while (objects.hasNext()) {
            object = (ContentsQuestionStatus) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = Table.NO_MATCH;
            String primary_keyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$primary_key();
            if (primary_keyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primary_keyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primary_keyValue);
            }
            cache.put(object, objKey);

            String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$id_book();
            if (realmGet$id_book != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, objKey, realmGet$id_book, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.id_bookColKey, objKey, false);
            }
            String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$id_test();
            if (realmGet$id_test != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, objKey, realmGet$id_test, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.id_testColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$num_part(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$num_question(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.update_at_unixColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$update_at_unix(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.latest_is_correctColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$latest_is_correct(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.latest_is_uneasyColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$latest_is_uneasy(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.study_countColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$study_count(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.read_countColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$read_count(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.uncorrect_countColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$uncorrect_count(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.uneasy_countColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$uneasy_count(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.correct_rateColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$correct_rate(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.uneasy_rateColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$uneasy_rate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$status(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.has_dictatedColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$has_dictated(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dictated_indexColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$dictated_index(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.need_send_to_serverColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$need_send_to_server(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.choiced_answerColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$choiced_answer(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.need_update_historyColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$need_update_history(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.movie_watched_secondColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$movie_watched_second(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.last_watched_positionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) object).realmGet$last_watched_position(), false);
        }
    }

    /**
     * Produces an unmanaged ContentsQuestionStatus holding the current values of a managed one.
     * Past maxDepth, or for a null input, the result is null. The cache holds one copy per source
     * together with the shallowest depth it was reached at: a hit at the same or a deeper level
     * returns that copy, and a hit at a shallower level reuses it, records the new depth and
     * copies the fields again.
     */
    public static ContentsQuestionStatus createDetachedCopy(ContentsQuestionStatus realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: currentDepth 2 with maxDepth 1 returns null, while currentDepth 0 with maxDepth
        // 0 makes a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ContentsQuestionStatus unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ContentsQuestionStatus();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: for an entry cached at minDepth 1, a call at depth 3 returns the cached
            // copy at once, while a call at depth 0 lowers minDepth to 0 and fills the copy again.
            if (currentDepth >= cachedObject.minDepth) {
                return (ContentsQuestionStatus) cachedObject.object;
            }
            unmanagedObject = (ContentsQuestionStatus) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface unmanagedCopy = (com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) unmanagedObject;
        com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface realmSource = (com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Every property is read through the managed getters, so the source Realm must still be
        // usable; each getter's check throws otherwise.
        unmanagedCopy.realmSet$primary_key(realmSource.realmGet$primary_key());
        unmanagedCopy.realmSet$id_book(realmSource.realmGet$id_book());
        unmanagedCopy.realmSet$id_test(realmSource.realmGet$id_test());
        unmanagedCopy.realmSet$num_part(realmSource.realmGet$num_part());
        unmanagedCopy.realmSet$num_question(realmSource.realmGet$num_question());
        unmanagedCopy.realmSet$update_at_unix(realmSource.realmGet$update_at_unix());
        unmanagedCopy.realmSet$latest_is_correct(realmSource.realmGet$latest_is_correct());
        unmanagedCopy.realmSet$latest_is_uneasy(realmSource.realmGet$latest_is_uneasy());
        unmanagedCopy.realmSet$study_count(realmSource.realmGet$study_count());
        unmanagedCopy.realmSet$read_count(realmSource.realmGet$read_count());
        unmanagedCopy.realmSet$uncorrect_count(realmSource.realmGet$uncorrect_count());
        unmanagedCopy.realmSet$uneasy_count(realmSource.realmGet$uneasy_count());
        unmanagedCopy.realmSet$correct_rate(realmSource.realmGet$correct_rate());
        unmanagedCopy.realmSet$uneasy_rate(realmSource.realmGet$uneasy_rate());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$has_dictated(realmSource.realmGet$has_dictated());
        unmanagedCopy.realmSet$dictated_index(realmSource.realmGet$dictated_index());
        unmanagedCopy.realmSet$need_send_to_server(realmSource.realmGet$need_send_to_server());
        unmanagedCopy.realmSet$choiced_answer(realmSource.realmGet$choiced_answer());
        unmanagedCopy.realmSet$need_update_history(realmSource.realmGet$need_update_history());
        unmanagedCopy.realmSet$movie_watched_second(realmSource.realmGet$movie_watched_second());
        unmanagedCopy.realmSet$last_watched_position(realmSource.realmGet$last_watched_position());

        return unmanagedObject;
    }

    /**
     * Overwrites the row of the managed realmObject with all 22 values of newObject and returns
     * realmObject, which then shows the new values. The builder collects every column, the
     * caller's flags are passed to it, and updateExistingTopLevelObject applies the values to the
     * existing row.
     */
    static ContentsQuestionStatus update(Realm realm, ContentsQuestionStatusColumnInfo columnInfo, ContentsQuestionStatus realmObject, ContentsQuestionStatus newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface realmObjectTarget = (com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) realmObject;
        com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface realmObjectSource = (com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxyInterface) newObject;
        Table table = realm.getTable(ContentsQuestionStatus.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is added with the value copyOrUpdate matched the row on, so the target
        // row keeps its identity.
        builder.addString(columnInfo.primary_keyColKey, realmObjectSource.realmGet$primary_key());
        builder.addString(columnInfo.id_bookColKey, realmObjectSource.realmGet$id_book());
        builder.addString(columnInfo.id_testColKey, realmObjectSource.realmGet$id_test());
        builder.addInteger(columnInfo.num_partColKey, realmObjectSource.realmGet$num_part());
        builder.addInteger(columnInfo.num_questionColKey, realmObjectSource.realmGet$num_question());
        builder.addInteger(columnInfo.update_at_unixColKey, realmObjectSource.realmGet$update_at_unix());
        builder.addInteger(columnInfo.latest_is_correctColKey, realmObjectSource.realmGet$latest_is_correct());
        builder.addInteger(columnInfo.latest_is_uneasyColKey, realmObjectSource.realmGet$latest_is_uneasy());
        builder.addInteger(columnInfo.study_countColKey, realmObjectSource.realmGet$study_count());
        builder.addInteger(columnInfo.read_countColKey, realmObjectSource.realmGet$read_count());
        builder.addInteger(columnInfo.uncorrect_countColKey, realmObjectSource.realmGet$uncorrect_count());
        builder.addInteger(columnInfo.uneasy_countColKey, realmObjectSource.realmGet$uneasy_count());
        builder.addDouble(columnInfo.correct_rateColKey, realmObjectSource.realmGet$correct_rate());
        builder.addDouble(columnInfo.uneasy_rateColKey, realmObjectSource.realmGet$uneasy_rate());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addInteger(columnInfo.has_dictatedColKey, realmObjectSource.realmGet$has_dictated());
        builder.addInteger(columnInfo.dictated_indexColKey, realmObjectSource.realmGet$dictated_index());
        builder.addInteger(columnInfo.need_send_to_serverColKey, realmObjectSource.realmGet$need_send_to_server());
        builder.addInteger(columnInfo.choiced_answerColKey, realmObjectSource.realmGet$choiced_answer());
        builder.addInteger(columnInfo.need_update_historyColKey, realmObjectSource.realmGet$need_update_history());
        builder.addInteger(columnInfo.movie_watched_secondColKey, realmObjectSource.realmGet$movie_watched_second());
        builder.addInteger(columnInfo.last_watched_positionColKey, realmObjectSource.realmGet$last_watched_position());

        // The values collected above are applied here in a single step; nothing is written to the
        // row before this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed proxy instead of reading columns, since
     * every getter would throw then. Otherwise it lists each property in schema order, for example
     * ContentsQuestionStatus = proxy[{primary_key:k1},{id_book:b1},...,{last_watched_position:0}];
     * a null string appears as the text null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ContentsQuestionStatus = proxy[");
        stringBuilder.append("{primary_key:");
        stringBuilder.append(realmGet$primary_key());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id_book:");
        stringBuilder.append(realmGet$id_book());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id_test:");
        stringBuilder.append(realmGet$id_test());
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
        stringBuilder.append("{update_at_unix:");
        stringBuilder.append(realmGet$update_at_unix());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latest_is_correct:");
        stringBuilder.append(realmGet$latest_is_correct());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latest_is_uneasy:");
        stringBuilder.append(realmGet$latest_is_uneasy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{study_count:");
        stringBuilder.append(realmGet$study_count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{read_count:");
        stringBuilder.append(realmGet$read_count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uncorrect_count:");
        stringBuilder.append(realmGet$uncorrect_count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uneasy_count:");
        stringBuilder.append(realmGet$uneasy_count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{correct_rate:");
        stringBuilder.append(realmGet$correct_rate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uneasy_rate:");
        stringBuilder.append(realmGet$uneasy_rate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{has_dictated:");
        stringBuilder.append(realmGet$has_dictated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dictated_index:");
        stringBuilder.append(realmGet$dictated_index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{need_send_to_server:");
        stringBuilder.append(realmGet$need_send_to_server());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{choiced_answer:");
        stringBuilder.append(realmGet$choiced_answer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{need_update_history:");
        stringBuilder.append(realmGet$need_update_history());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{movie_watched_second:");
        stringBuilder.append(realmGet$movie_watched_second());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_watched_position:");
        stringBuilder.append(realmGet$last_watched_position());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the bound state to the library; copyOrUpdate and the insert helpers read its realm
     * and row to recognise objects that are already managed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key, not the field values, so the hash stays
     * stable when fields change and matches for two proxies of the same row. The two 32-bit halves
     * of the key are XORed before narrowing: a key of 4294967297 gives 4294967296 after the XOR,
     * which narrows to 0.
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
     * table name and object key. The version is not part of hashCode, but equal objects also share
     * path, table and key, so their hashes agree.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because the classes are compared with getClass, a plain model object with the same field
        // values is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        if (o instanceof RealmObjectProxy) {
            com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxy otherStatus = (com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxy) o;

            BaseRealm realm = this.proxyState.getRealm$realm();
            BaseRealm otherRealm = otherStatus.proxyState.getRealm$realm();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
            if (realm.isFrozen() != otherRealm.isFrozen()) return false;
            // Comparing version ids makes a frozen proxy unequal to another frozen proxy of the
            // same row taken at a different version.
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }

            String tableName = proxyState.getRow$realm().getTable().getName();
            String otherTableName = otherStatus.proxyState.getRow$realm().getTable().getName();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
            // The object key identifies the row within its table; once path, version and table
            // match, equal keys mean the same row.
            if (proxyState.getRow$realm().getObjectKey() != otherStatus.proxyState.getRow$realm().getObjectKey()) return false;

            return true;
        }

        return false;
    }
}
