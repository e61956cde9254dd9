/*
 * Binds the TaskContentsQuestionStatus model to a database table of 21 required columns keyed by a
 * string primary key, and moves its values between that table, JSON input and plain unmanaged
 * objects. TaskContentsQuestionStatusColumnInfo resolves each field name to a column key once per
 * schema. The proxy's getters and setters then read and write the bound row through those keys.
 * Static helpers copy, update or insert objects, build them from a JSONObject or a JsonReader
 * stream, and copy a managed row back into a detached object. A proxy takes its realm, row and
 * column info from the thread-local BaseRealm.objectContext, so each creator sets that context
 * immediately before construction and clears it right after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus;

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
 * Managed view of one TaskContentsQuestionStatus row. The subclass overrides the model's accessors
 * so they go to the database row instead of Java fields, and it carries the static entry points
 * the Realm runtime calls for this model. An instance is usable only while its realm is open and
 * its row exists, and every getter checks the realm first.
 */
@SuppressWarnings("all")
public class com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxy extends TaskContentsQuestionStatus
    implements RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface {

    /**
     * Holds the column key of each of the 21 persisted fields, looked up by name in one schema.
     * Every proxy accessor and every static writer indexes rows through these keys, so an instance
     * must come from the same schema as the table it is used with.
     */
    static final class TaskContentsQuestionStatusColumnInfo extends ColumnInfo {
        /**
         * Column keys, one per persisted property and in the same order as the schema built in
         * createExpectedObjectSchemaInfo. The schema constructor fills them, and copy(ColumnInfo,
         * ColumnInfo) duplicates them.
         */
        long primary_keyColKey;
        long id_taskColKey;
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

        /**
         * Looks up this model's object schema under its internal name and records the key of each
         * column, so later row access needs no name lookup.
         */
        TaskContentsQuestionStatusColumnInfo(OsSchemaInfo schemaInfo) {
            // The base class is sized for 21 columns, which matches the 21 addColumnDetails calls
            // below. A new persisted field would need both a new call and a matching count.
            super(21);
            // This name has to match the internal class name the schema was registered under, the
            // same string that ClassNameHelper and getSimpleClassName hold.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TaskContentsQuestionStatus");
            // addColumnDetails takes the Java field name and the stored column name. The two are
            // identical for every column of this model, so no field is stored under a different
            // name.
            this.primary_keyColKey = addColumnDetails("primary_key", "primary_key", objectSchemaInfo);
            this.id_taskColKey = addColumnDetails("id_task", "id_task", objectSchemaInfo);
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
        }

        /**
         * Builds a duplicate of src with the given mutability and copies every column key across,
         * so the original and the duplicate address the same columns.
         */
        TaskContentsQuestionStatusColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Duplicates this column info through the constructor above, which calls both the base
         * copy and the field-by-field copy below.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TaskContentsQuestionStatusColumnInfo(this, mutable);
        }

        /**
         * Copies all 21 keys from src to dst. Both arguments must be
         * TaskContentsQuestionStatusColumnInfo, or the casts throw ClassCastException. A field
         * added to the class but left out here would keep the Java default of 0 in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TaskContentsQuestionStatusColumnInfo src = (TaskContentsQuestionStatusColumnInfo) rawSrc;
            final TaskContentsQuestionStatusColumnInfo dst = (TaskContentsQuestionStatusColumnInfo) rawDst;
            dst.primary_keyColKey = src.primary_keyColKey;
            dst.id_taskColKey = src.id_taskColKey;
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
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Expected table layout, built once when the class initializes and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy is bound to. realm$injectObjectContext sets it together
     * with proxyState, and every accessor reads it without a null check.
     */
    private TaskContentsQuestionStatusColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this instance. It stays null until
     * realm$injectObjectContext runs, and most methods below dereference it directly.
     */
    private ProxyState<TaskContentsQuestionStatus> proxyState;

    /**
     * Marks construction as finished, which moves the setters from their construction-time branch
     * to the checked write branch. The body dereferences proxyState, so the object context must
     * already be injected when it runs.
     */
    com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this instance to the realm, row, column info, default-value flag and excluded fields
     * that the thread's current object context holds.
     */
    @Override
    public void realm$injectObjectContext() {
        // The early return keeps a second call from replacing an existing binding, so the setup
        // runs at most once per instance.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local and is valid only between a creator's set and clear calls,
        // as in newProxyInstance. Reading it at any other time would pick up whatever that thread
        // last stored.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TaskContentsQuestionStatusColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TaskContentsQuestionStatus>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters may write to the row during construction. Every caller in this
        // class that sets the context passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the realm instance, then reads the primary key string from the bound row. A proxy is
     * created only for an existing row, so the value it returns identifies that row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$primary_key() {
        // Each getter in this class validates the realm before touching the row, so a read on an
        // unusable realm fails here and not inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primary_keyColKey);
    }

    /**
     * During construction the call is ignored and the row keeps the key it was created with. After
     * construction any call throws RealmException, even one passing the current value, because the
     * key identifies the row.
     */
    @Override
    public void realmSet$primary_key(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // primary key field should be readonly
            throw new RealmException("Primary key field 'primary_key' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the task id string of the bound row. The schema marks this column as required.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$id_task() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_taskColKey);
    }

    /**
     * Rejects null in both branches with IllegalArgumentException, since the column is required.
     * During construction it writes only when default values are accepted, and it then writes
     * through the table. After construction it validates the realm and writes through the row.
     */
    @Override
    public void realmSet$id_task(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, construction-time assignments are dropped and the
            // row keeps its current value. Every creator in this class sets the flag to false.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id_task' to null.");
            }
            // The final true flag marks this as a construction-time default write. insert and
            // insertOrUpdate pass false for the same flag.
            row.getTable().setString(columnInfo.id_taskColKey, row.getObjectKey(), value, true);
            return;
        } else {
            // The realm is checked before the null test, so a closed realm fails first even when
            // the value is also null.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id_task' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.id_taskColKey, value);
        }
    }

    /**
     * Reads the book id string of the bound row. The column is required and the accessor follows
     * the same pattern as the id_task getter.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$id_book() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_bookColKey);
    }

    /**
     * Follows the same contract as the id_task setter. Null is rejected in both phases, and
     * construction-time writes depend on the accept-default flag.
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
            // This is a default-flagged table write like the one for id_task, and it is reached
            // only while the proxy is still under construction.
            row.getTable().setString(columnInfo.id_bookColKey, row.getObjectKey(), value, true);
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id_book' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.id_bookColKey, value);
        }
    }

    /**
     * Reads the test id string. The schema indexes this column, so lookups by its value can use
     * the index.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$id_test() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_testColKey);
    }

    /**
     * Validates the value and writes it the same way as the other required string fields. Because
     * the column is indexed, each write also updates that index.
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id_test' to null.");
            }
            // The row write happens only after the realm check and the null check both pass, so a
            // rejected value leaves the stored id_test unchanged.
            proxyState.getRow$realm().setString(columnInfo.id_testColKey, value);
        }
    }

    /**
     * Integer columns hold 64-bit values, and the cast keeps the low 32 bits. Any value written
     * through the int setter comes back unchanged: for example, 3 is stored as 3L and read back as
     * 3.
     */
    @Override
    public int realmGet$num_part() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.num_partColKey);
    }

    /**
     * The parameter is primitive, so there is no null case. The int widens to long for the integer
     * column, and the schema indexes num_part as it does id_test.
     */
    @Override
    public void realmSet$num_part(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Construction-time default write, reached only when the context allowed defaults.
            row.getTable().setLong(columnInfo.num_partColKey, row.getObjectKey(), value, true);
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // After construction the value goes straight to the row once the realm is confirmed
            // usable.
            proxyState.getRow$realm().setLong(columnInfo.num_partColKey, value);
        }
    }

    /**
     * Reads num_question and narrows the stored long to int in the same way as num_part.
     */
    @Override
    public int realmGet$num_question() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.num_questionColKey);
    }

    /**
     * Stores num_question as given, with no range check. Construction-time writes depend on the
     * accept-default flag.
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.num_questionColKey, value);
        }
    }

    /**
     * Unlike the other integer fields this one is a long, so the full 64-bit value comes back
     * without narrowing.
     */
    @Override
    public long realmGet$update_at_unix() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.update_at_unixColKey);
    }

    /**
     * Stores the full long on both paths, so no narrowing happens on either side of this column.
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.update_at_unixColKey, value);
        }
    }

    /**
     * Holds an int rather than a boolean. The getter returns whatever int was stored, with no
     * mapping to true or false.
     */
    @Override
    public int realmGet$latest_is_correct() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.latest_is_correctColKey);
    }

    /**
     * Accepts any int and stores it unchanged. Nothing here limits the value to 0 or 1.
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.latest_is_correctColKey, value);
        }
    }

    /**
     * Reads latest_is_uneasy as an int through the same narrowing cast as the other int columns.
     */
    @Override
    public int realmGet$latest_is_uneasy() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.latest_is_uneasyColKey);
    }

    /**
     * Stores latest_is_uneasy unchanged, with no range check, under the usual construction and
     * validity rules.
     */
    @Override
    public void realmSet$latest_is_uneasy(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.latest_is_uneasyColKey, row.getObjectKey(), value, true);
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.latest_is_uneasyColKey, value);
        }
    }

    /**
     * Reads study_count from the bound row.
     */
    @Override
    public int realmGet$study_count() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.study_countColKey);
    }

    /**
     * Stores study_count as given. Nothing here stops a negative count.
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.study_countColKey, value);
        }
    }

    /**
     * Reads read_count from the bound row.
     */
    @Override
    public int realmGet$read_count() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.read_countColKey);
    }

    /**
     * Stores read_count as given. The construction branch writes only when defaults are accepted.
     */
    @Override
    public void realmSet$read_count(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.read_countColKey, row.getObjectKey(), value, true);
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.read_countColKey, value);
        }
    }

    /**
     * Reads uncorrect_count from the bound row.
     */
    @Override
    public int realmGet$uncorrect_count() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.uncorrect_countColKey);
    }

    /**
     * Stores uncorrect_count as given, after the realm check once construction is finished.
     */
    @Override
    public void realmSet$uncorrect_count(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.uncorrect_countColKey, row.getObjectKey(), value, true);
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.uncorrect_countColKey, value);
        }
    }

    /**
     * Reads uneasy_count from the bound row.
     */
    @Override
    public int realmGet$uneasy_count() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.uneasy_countColKey);
    }

    /**
     * Stores uneasy_count as given, under the same rules as the other count setters.
     */
    @Override
    public void realmSet$uneasy_count(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.uneasy_countColKey, row.getObjectKey(), value, true);
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.uneasy_countColKey, value);
        }
    }

    /**
     * Reads a double column directly. No rounding or range limit is applied to the stored rate.
     */
    @Override
    public double realmGet$correct_rate() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.correct_rateColKey);
    }

    /**
     * Writes the double unchanged. Nothing here checks its range or tests for NaN before the
     * write.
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.correct_rateColKey, value);
        }
    }

    /**
     * Reads uneasy_rate as a double, with no conversion.
     */
    @Override
    public double realmGet$uneasy_rate() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.uneasy_rateColKey);
    }

    /**
     * Writes uneasy_rate unchanged, under the same phase rules as correct_rate.
     */
    @Override
    public void realmSet$uneasy_rate(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.uneasy_rateColKey, row.getObjectKey(), value, true);
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.uneasy_rateColKey, value);
        }
    }

    /**
     * Reads status as a plain int.
     */
    @Override
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
    }

    /**
     * Stores any int as status. No set of allowed values is enforced in this class.
     */
    @Override
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.statusColKey, value);
        }
    }

    /**
     * Reads has_dictated, an int column rather than a boolean.
     */
    @Override
    public int realmGet$has_dictated() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.has_dictatedColKey);
    }

    /**
     * Stores has_dictated unchanged, with no range check.
     */
    @Override
    public void realmSet$has_dictated(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.has_dictatedColKey, row.getObjectKey(), value, true);
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.has_dictatedColKey, value);
        }
    }

    /**
     * Reads dictated_index as an int.
     */
    @Override
    public int realmGet$dictated_index() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dictated_indexColKey);
    }

    /**
     * Stores dictated_index as given. Negative values are not rejected here.
     */
    @Override
    public void realmSet$dictated_index(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dictated_indexColKey, row.getObjectKey(), value, true);
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.dictated_indexColKey, value);
        }
    }

    /**
     * Reads need_send_to_server, an int column.
     */
    @Override
    public int realmGet$need_send_to_server() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.need_send_to_serverColKey);
    }

    /**
     * Stores need_send_to_server unchanged. Construction-time writes depend on the accept-default
     * flag.
     */
    @Override
    public void realmSet$need_send_to_server(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.need_send_to_serverColKey, row.getObjectKey(), value, true);
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.need_send_to_serverColKey, value);
        }
    }

    /**
     * Reads choiced_answer as an int.
     */
    @Override
    public int realmGet$choiced_answer() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.choiced_answerColKey);
    }

    /**
     * Stores choiced_answer as given, with no range check.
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.choiced_answerColKey, value);
        }
    }

    /**
     * Reads need_update_history, the last of the 21 columns.
     */
    @Override
    public int realmGet$need_update_history() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.need_update_historyColKey);
    }

    /**
     * Stores need_update_history unchanged, under the same construction and validity rules as the
     * other int setters.
     */
    @Override
    public void realmSet$need_update_history(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.need_update_historyColKey, row.getObjectKey(), value, true);
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.need_update_historyColKey, value);
        }
    }

    /**
     * Describes the layout the proxy expects: 21 required properties, with primary_key as the
     * string primary key and id_test and num_part indexed.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 21 must match the number of addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TaskContentsQuestionStatus", false, 21, 0);
        // flags: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "primary_key", RealmFieldType.STRING, true, false, true);
        // This and the remaining string fields are neither primary key nor indexed, only required.
        builder.addPersistedProperty("", "id_task", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "id_book", RealmFieldType.STRING, false, false, true);
        // The true in the indexed position makes id_test an indexed column.
        builder.addPersistedProperty("", "id_test", RealmFieldType.STRING, false, true, true);
        // num_part is the only indexed integer column.
        builder.addPersistedProperty("", "num_part", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("", "num_question", RealmFieldType.INTEGER, false, false, true);
        // update_at_unix is declared as INTEGER like the int fields; the same column type holds
        // both the long and the int values.
        builder.addPersistedProperty("", "update_at_unix", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "latest_is_correct", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "latest_is_uneasy", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "study_count", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "read_count", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "uncorrect_count", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "uneasy_count", RealmFieldType.INTEGER, false, false, true);
        // The two rates are the only DOUBLE columns, and every other non-string column is INTEGER.
        builder.addPersistedProperty("", "correct_rate", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "uneasy_rate", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "has_dictated", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dictated_index", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "need_send_to_server", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "choiced_answer", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "need_update_history", RealmFieldType.INTEGER, false, false, true);
        // The built schema is what getExpectedObjectSchemaInfo returns through the static field.
        return builder.build();
    }

    /**
     * Returns the single instance built when the class initialized, not a fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys afresh from the given schema on each call, so the result belongs with
     * tables of that schema.
     */
    public static TaskContentsQuestionStatusColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TaskContentsQuestionStatusColumnInfo(schemaInfo);
    }

    /**
     * Returns the same internal name used for the schema lookup in the column info constructor.
     */
    public static String getSimpleClassName() {
        return "TaskContentsQuestionStatus";
    }

    /**
     * Holds the internal table class name as a constant, the same string as getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TaskContentsQuestionStatus";
    }

    /**
     * Writes one JSON object into a managed object. With update true it first looks for a row with
     * a matching primary key and edits it; otherwise, or when nothing matches, it creates a row.
     * Keys absent from the JSON leave that column untouched. A JSON null for any other field ends
     * in IllegalArgumentException, possibly after earlier fields were already written.
     */
    @SuppressWarnings("cast")
    public static TaskContentsQuestionStatus createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded from these writes.
        final List<String> excludeFields = Collections.<String> emptyList();
        TaskContentsQuestionStatus obj = null;
        if (update) {
            Table table = realm.getTable(TaskContentsQuestionStatus.class);
            // The column info comes from the realm's schema, so the primary key column key fits
            // this table.
            TaskContentsQuestionStatusColumnInfo columnInfo = (TaskContentsQuestionStatusColumnInfo) realm.getSchema().getColumnInfo(TaskContentsQuestionStatus.class);
            long pkColumnKey = columnInfo.primary_keyColKey;
            // Starts as NO_MATCH, so a JSON null primary key skips the lookup and falls through to
            // creating a new object.
            long objKey = Table.NO_MATCH;
            if (!json.isNull("primary_key")) {
                // With primary_key "q1", this finds the first row whose key is "q1", or returns
                // NO_MATCH if none exists.
                objKey = table.findFirstString(pkColumnKey, json.getString("primary_key"));
            }
            // A match means the existing row is wrapped and then edited in place below.
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the next proxy to the matching row with defaults off. The finally
                    // block clears the thread-local context even if construction throws, so the
                    // binding cannot leak into a later proxy.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(TaskContentsQuestionStatus.class), false, excludeFields);
                    obj = new com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A missing primary_key key is an error in
        // both cases.
        if (obj == null) {
            if (!json.has("primary_key")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primary_key'.");
            }
            // A JSON null primary key is passed through to createObjectInternal as a null key
            // value.
            if (json.isNull("primary_key")) {
                obj = (com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxy) realm.createObjectInternal(TaskContentsQuestionStatus.class, null, true, excludeFields);
            } else {
                // The key string from the JSON becomes the new row's primary key, fixed from here
                // on, because the proxy setter refuses later changes.
                obj = (com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxy) realm.createObjectInternal(TaskContentsQuestionStatus.class, json.getString("primary_key"), true, excludeFields);
            }
        }

        // For string fields a JSON null is forwarded to the proxy setter. Because the column is
        // required, the setter throws, so null here fails just as it does for numeric fields.
        if (json.has("id_task")) {
            if (json.isNull("id_task")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$id_task(null);
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$id_task((String) json.getString("id_task"));
            }
        }
        // The same present, null or value handling applies to id_book.
        if (json.has("id_book")) {
            if (json.isNull("id_book")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$id_book(null);
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$id_book((String) json.getString("id_book"));
            }
        }
        // The same handling applies to id_test. A value written here also updates its index.
        if (json.has("id_test")) {
            if (json.isNull("id_test")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$id_test(null);
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$id_test((String) json.getString("id_test"));
            }
        }
        // Numeric fields reject JSON null directly. getInt coerces other JSON values by org.json
        // rules, so a string "5" becomes 5 and 2.7 becomes 2.
        if (json.has("num_part")) {
            if (json.isNull("num_part")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'num_part' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$num_part((int) json.getInt("num_part"));
            }
        }
        // Present-and-null throws, and absent leaves num_question unchanged.
        if (json.has("num_question")) {
            if (json.isNull("num_question")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'num_question' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$num_question((int) json.getInt("num_question"));
            }
        }
        // getLong keeps the full range that the long column can hold.
        if (json.has("update_at_unix")) {
            if (json.isNull("update_at_unix")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'update_at_unix' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$update_at_unix((long) json.getLong("update_at_unix"));
            }
        }
        // Same rule as the other int fields: JSON null throws, and a missing key changes nothing.
        if (json.has("latest_is_correct")) {
            if (json.isNull("latest_is_correct")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'latest_is_correct' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$latest_is_correct((int) json.getInt("latest_is_correct"));
            }
        }
        if (json.has("latest_is_uneasy")) {
            if (json.isNull("latest_is_uneasy")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'latest_is_uneasy' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$latest_is_uneasy((int) json.getInt("latest_is_uneasy"));
            }
        }
        // Counts are copied as parsed, with no check against each other.
        if (json.has("study_count")) {
            if (json.isNull("study_count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'study_count' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$study_count((int) json.getInt("study_count"));
            }
        }
        if (json.has("read_count")) {
            if (json.isNull("read_count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'read_count' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$read_count((int) json.getInt("read_count"));
            }
        }
        if (json.has("uncorrect_count")) {
            if (json.isNull("uncorrect_count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uncorrect_count' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$uncorrect_count((int) json.getInt("uncorrect_count"));
            }
        }
        if (json.has("uneasy_count")) {
            if (json.isNull("uneasy_count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uneasy_count' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$uneasy_count((int) json.getInt("uneasy_count"));
            }
        }
        // getDouble accepts JSON numbers and numeric strings for the rate.
        if (json.has("correct_rate")) {
            if (json.isNull("correct_rate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'correct_rate' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$correct_rate((double) json.getDouble("correct_rate"));
            }
        }
        if (json.has("uneasy_rate")) {
            if (json.isNull("uneasy_rate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uneasy_rate' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$uneasy_rate((double) json.getDouble("uneasy_rate"));
            }
        }
        // status takes whatever int the JSON holds.
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("has_dictated")) {
            if (json.isNull("has_dictated")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'has_dictated' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$has_dictated((int) json.getInt("has_dictated"));
            }
        }
        if (json.has("dictated_index")) {
            if (json.isNull("dictated_index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dictated_index' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$dictated_index((int) json.getInt("dictated_index"));
            }
        }
        if (json.has("need_send_to_server")) {
            if (json.isNull("need_send_to_server")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'need_send_to_server' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$need_send_to_server((int) json.getInt("need_send_to_server"));
            }
        }
        // choiced_answer follows the same rule as the other int fields.
        if (json.has("choiced_answer")) {
            if (json.isNull("choiced_answer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'choiced_answer' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$choiced_answer((int) json.getInt("choiced_answer"));
            }
        }
        // This is the last field. Once it is handled without an exception, every key present in
        // the JSON has been applied.
        if (json.has("need_update_history")) {
            if (json.isNull("need_update_history")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'need_update_history' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$need_update_history((int) json.getInt("need_update_history"));
            }
        }
        // Returns the managed proxy, whether it came from the update lookup or was newly created.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged TaskContentsQuestionStatus, then hands it to
     * copyToRealmOrUpdate, which stores it and replaces a row with the same primary key if one
     * exists. Nothing reaches the realm until the whole object has been read and validated.
     */
    @SuppressWarnings("cast")
    public static TaskContentsQuestionStatus createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set when the name appears at all, even with a null value. It is checked only after the
        // whole object has been read.
        boolean jsonHasPrimaryKey = false;
        // This is a plain model instance rather than a proxy, so the setters called on it are the
        // model's own and not the row-writing ones above.
        final TaskContentsQuestionStatus obj = new TaskContentsQuestionStatus();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primary_key")) {
                // Peeks first because a JSON null has to be consumed with skipValue; nextString
                // does not accept a null token.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$primary_key((String) reader.nextString());
                } else {
                    // A null key is consumed and passed on as null. The key still counts as
                    // present for the check at the end.
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$primary_key(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("id_task")) {
                // String fields take the same null route as the primary key. What the model's
                // setter does with null is decided outside this class.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$id_task((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$id_task(null);
                }
            } else if (name.equals("id_book")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$id_book((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$id_book(null);
                }
            } else if (name.equals("id_test")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$id_test((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$id_test(null);
                }
            } else if (name.equals("num_part")) {
                // Numeric nulls are consumed and then rejected. The exception aborts the whole
                // read, and since the object is still unmanaged, nothing has been written to the
                // realm.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$num_part((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'num_part' to null.");
                }
            } else if (name.equals("num_question")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$num_question((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'num_question' to null.");
                }
            } else if (name.equals("update_at_unix")) {
                // nextLong keeps the full 64-bit range for update_at_unix.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$update_at_unix((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'update_at_unix' to null.");
                }
            } else if (name.equals("latest_is_correct")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$latest_is_correct((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'latest_is_correct' to null.");
                }
            } else if (name.equals("latest_is_uneasy")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$latest_is_uneasy((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'latest_is_uneasy' to null.");
                }
            } else if (name.equals("study_count")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$study_count((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'study_count' to null.");
                }
            } else if (name.equals("read_count")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$read_count((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'read_count' to null.");
                }
            } else if (name.equals("uncorrect_count")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$uncorrect_count((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uncorrect_count' to null.");
                }
            } else if (name.equals("uneasy_count")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$uneasy_count((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uneasy_count' to null.");
                }
            } else if (name.equals("correct_rate")) {
                // Rates are read with nextDouble.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$correct_rate((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'correct_rate' to null.");
                }
            } else if (name.equals("uneasy_rate")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$uneasy_rate((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uneasy_rate' to null.");
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$status((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                }
            } else if (name.equals("has_dictated")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$has_dictated((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'has_dictated' to null.");
                }
            } else if (name.equals("dictated_index")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$dictated_index((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dictated_index' to null.");
                }
            } else if (name.equals("need_send_to_server")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$need_send_to_server((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'need_send_to_server' to null.");
                }
            } else if (name.equals("choiced_answer")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$choiced_answer((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'choiced_answer' to null.");
                }
            } else if (name.equals("need_update_history")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) obj).realmSet$need_update_history((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'need_update_history' to null.");
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included, so extra fields do not break parsing.
                reader.skipValue();
            }
        }
        // Closes the object before the key check, so a missing key is reported only after the
        // whole object has been consumed.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            // Without this check the object would reach copyToRealmOrUpdate with no key read from
            // the input.
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primary_key'.");
        }
        // The stored object is returned, not the unmanaged one built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy by setting the thread's object context, constructing, and
     * clearing it again. Construction reads the context, so the three steps must stay in this
     * order.
     */
    static com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TaskContentsQuestionStatus.class), false, Collections.<String>emptyList());
        com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxy obj = new com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxy();
        // Clearing right after construction keeps the next proxy on this thread from inheriting
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Stores an object. It returns the object unchanged when it is already a live proxy in this
     * same realm file, and returns the cached result for an object already handled in this
     * operation. Otherwise it updates the row with the same primary key (update true and a match
     * found) or creates a new row through copy.
     */
    public static TaskContentsQuestionStatus copyOrUpdate(Realm realm, TaskContentsQuestionStatusColumnInfo columnInfo, TaskContentsQuestionStatus object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen and unmanaged objects skip this shortcut and are copied as plain values.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A live proxy from a realm instance on another thread is refused with
            // IllegalArgumentException.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // On the same thread and in the same file the object already lives here, so no copy is
            // made. A different file falls through to copying its values.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their stored proxies for one copy operation, so an
        // object met twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TaskContentsQuestionStatus) cachedRealmObject;
        }

        TaskContentsQuestionStatus realmObject = null;
        // canUpdate drops to false when no row has the key. update true with a new key therefore
        // still creates a row through copy, which receives update unchanged.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TaskContentsQuestionStatus.class);
            // The lookup uses the source's primary key. For a source key "q1", only a row keyed
            // "q1" leads to the update path.
            long objKey = table.findFirstString(columnInfo.primary_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$primary_key());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Defaults are off, so the proxy's construction leaves the existing row's
                    // values alone until update overwrites them.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxy();
                    // Cached before update runs, so the mapping exists for the rest of the
                    // operation.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The context is cleared even if construction throws.
                    objectContext.clear();
                }
            }
        }

        // Update rewrites the matched row; copy creates a new one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all 21 values of newObject through one builder and returns its
     * proxy. No primary key check happens in this method.
     */
    public static TaskContentsQuestionStatus copy(Realm realm, TaskContentsQuestionStatusColumnInfo columnInfo, TaskContentsQuestionStatus newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A second copy request for the same source in one operation returns the first proxy
        // instead of adding another row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TaskContentsQuestionStatus) cachedRealmObject;
        }

        Table table = realm.getTable(TaskContentsQuestionStatus.class);
        // The caller's import flags are passed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.primary_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) newObject).realmGet$primary_key());
        // Each value is read through the source's accessors, so a managed source from another file
        // is read row by row here.
        builder.addString(columnInfo.id_taskColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) newObject).realmGet$id_task());
        builder.addString(columnInfo.id_bookColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) newObject).realmGet$id_book());
        builder.addString(columnInfo.id_testColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) newObject).realmGet$id_test());
        builder.addInteger(columnInfo.num_partColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) newObject).realmGet$num_part());
        builder.addInteger(columnInfo.num_questionColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) newObject).realmGet$num_question());
        builder.addInteger(columnInfo.update_at_unixColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) newObject).realmGet$update_at_unix());
        builder.addInteger(columnInfo.latest_is_correctColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) newObject).realmGet$latest_is_correct());
        builder.addInteger(columnInfo.latest_is_uneasyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) newObject).realmGet$latest_is_uneasy());
        builder.addInteger(columnInfo.study_countColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) newObject).realmGet$study_count());
        builder.addInteger(columnInfo.read_countColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) newObject).realmGet$read_count());
        builder.addInteger(columnInfo.uncorrect_countColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) newObject).realmGet$uncorrect_count());
        builder.addInteger(columnInfo.uneasy_countColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) newObject).realmGet$uneasy_count());
        builder.addDouble(columnInfo.correct_rateColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) newObject).realmGet$correct_rate());
        builder.addDouble(columnInfo.uneasy_rateColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) newObject).realmGet$uneasy_rate());
        builder.addInteger(columnInfo.statusColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) newObject).realmGet$status());
        builder.addInteger(columnInfo.has_dictatedColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) newObject).realmGet$has_dictated());
        builder.addInteger(columnInfo.dictated_indexColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) newObject).realmGet$dictated_index());
        builder.addInteger(columnInfo.need_send_to_serverColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) newObject).realmGet$need_send_to_server());
        builder.addInteger(columnInfo.choiced_answerColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) newObject).realmGet$choiced_answer());
        builder.addInteger(columnInfo.need_update_historyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) newObject).realmGet$need_update_history());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Maps the source to its new proxy so later lookups in the same operation reuse it.
        cache.put(newObject, managedCopy);

        // The returned proxy is bound to the new row through newProxyInstance.
        return managedCopy;
    }

    /**
     * Writes one object straight through the native table without building proxies, and returns
     * the row key. A live, unfrozen object already in this realm file is not rewritten; its key is
     * returned as is. A primary key already present in the table goes to
     * throwDuplicatePrimaryKeyException instead of being reused.
     */
    public static long insert(Realm realm, TaskContentsQuestionStatus object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TaskContentsQuestionStatus.class);
        // Native table handle, fetched once and reused for every write in this call.
        long tableNativePtr = table.getNativePtr();
        TaskContentsQuestionStatusColumnInfo columnInfo = (TaskContentsQuestionStatusColumnInfo) realm.getSchema().getColumnInfo(TaskContentsQuestionStatus.class);
        long primaryKeyColumnKey = columnInfo.primary_keyColKey;
        String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$primary_key();
        long objKey = Table.NO_MATCH;
        // A null primary key skips the lookup and goes straight to creating a row with a null key.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            // The row is created with its key set, and the other columns are filled in below.
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached as soon as the row exists and before any column is written.
        cache.put(object, objKey);
        String realmGet$id_task = ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$id_task();
        // A null string is skipped, so the column keeps the value the new row was created with.
        // insertOrUpdate writes null instead.
        if (realmGet$id_task != null) {
            // The final false marks an ordinary write, unlike the construction-time default writes
            // in the setters.
            Table.nativeSetString(tableNativePtr, columnInfo.id_taskColKey, objKey, realmGet$id_task, false);
        }
        String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$id_book();
        if (realmGet$id_book != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, objKey, realmGet$id_book, false);
        }
        String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$id_test();
        if (realmGet$id_test != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, objKey, realmGet$id_test, false);
        }
        // Primitive fields are written without a null check; the ints widen to long.
        Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$num_part(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$num_question(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.update_at_unixColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$update_at_unix(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.latest_is_correctColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$latest_is_correct(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.latest_is_uneasyColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$latest_is_uneasy(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.study_countColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$study_count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.read_countColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$read_count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.uncorrect_countColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$uncorrect_count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.uneasy_countColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$uneasy_count(), false);
        // The rates go through the double setter, and every other numeric column goes through the
        // long setter.
        Table.nativeSetDouble(tableNativePtr, columnInfo.correct_rateColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$correct_rate(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.uneasy_rateColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$uneasy_rate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.has_dictatedColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$has_dictated(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dictated_indexColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$dictated_index(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.need_send_to_serverColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$need_send_to_server(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.choiced_answerColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$choiced_answer(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.need_update_historyColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$need_update_history(), false);
        // Returns the key of the row just created.
        return objKey;
    }

    /**
     * Works like insert, but reuses a row that already has this primary key and overwrites every
     * column, including writing null to a string column when the object holds null.
     */
    public static long insertOrUpdate(Realm realm, TaskContentsQuestionStatus object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TaskContentsQuestionStatus.class);
        long tableNativePtr = table.getNativePtr();
        TaskContentsQuestionStatusColumnInfo columnInfo = (TaskContentsQuestionStatusColumnInfo) realm.getSchema().getColumnInfo(TaskContentsQuestionStatus.class);
        long primaryKeyColumnKey = columnInfo.primary_keyColKey;
        String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$primary_key();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row. A found row is reused without the duplicate-key path.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$id_task = ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$id_task();
        if (realmGet$id_task != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_taskColKey, objKey, realmGet$id_task, false);
        } else {
            // Clears the column when the object holds null. The two insertOrUpdate methods write
            // null to string columns in this way; insert skips the column instead.
            Table.nativeSetNull(tableNativePtr, columnInfo.id_taskColKey, objKey, false);
        }
        String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$id_book();
        if (realmGet$id_book != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, objKey, realmGet$id_book, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.id_bookColKey, objKey, false);
        }
        String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$id_test();
        if (realmGet$id_test != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, objKey, realmGet$id_test, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.id_testColKey, objKey, false);
        }
        // Every primitive column is rewritten, so an existing row ends up with exactly the
        // object's values.
        Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$num_part(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$num_question(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.update_at_unixColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$update_at_unix(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.latest_is_correctColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$latest_is_correct(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.latest_is_uneasyColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$latest_is_uneasy(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.study_countColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$study_count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.read_countColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$read_count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.uncorrect_countColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$uncorrect_count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.uneasy_countColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$uneasy_count(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.correct_rateColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$correct_rate(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.uneasy_rateColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$uneasy_rate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.has_dictatedColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$has_dictated(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dictated_indexColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$dictated_index(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.need_send_to_serverColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$need_send_to_server(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.choiced_answerColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$choiced_answer(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.need_update_historyColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$need_update_history(), false);
        return objKey;
    }

    /**
     * Bulk form of insert, sharing one table handle and column info across all objects. Objects
     * already in the cache are skipped, and live objects of this realm only record their key. A
     * primary key already stored, including one inserted earlier in this batch from a different
     * object, goes to the duplicate-key path.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TaskContentsQuestionStatus.class);
        long tableNativePtr = table.getNativePtr();
        TaskContentsQuestionStatusColumnInfo columnInfo = (TaskContentsQuestionStatusColumnInfo) realm.getSchema().getColumnInfo(TaskContentsQuestionStatus.class);
        long primaryKeyColumnKey = columnInfo.primary_keyColKey;
        // Reused across iterations, and reassigned from the iterator on each pass.
        TaskContentsQuestionStatus object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only this model; anything else throws
            // ClassCastException.
            object = (TaskContentsQuestionStatus) objects.next();
            // Skips an object handled earlier in this call or in the operation that supplied the
            // cache.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Records the key without writing, so later lookups for this object find it.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$primary_key();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue);
            }
            // With two batch objects both keyed "q1", the first creates the row and the second
            // finds it and takes the duplicate-key path.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the column writes, as in the single-object insert.
            cache.put(object, objKey);
            String realmGet$id_task = ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$id_task();
            // Null strings are skipped here, as in the single-object insert.
            if (realmGet$id_task != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_taskColKey, objKey, realmGet$id_task, false);
            }
            String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$id_book();
            if (realmGet$id_book != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, objKey, realmGet$id_book, false);
            }
            String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$id_test();
            if (realmGet$id_test != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, objKey, realmGet$id_test, false);
            }
            // The primitive writes follow the same order and flags as the single-object insert.
            Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$num_part(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$num_question(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.update_at_unixColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$update_at_unix(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.latest_is_correctColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$latest_is_correct(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.latest_is_uneasyColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$latest_is_uneasy(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.study_countColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$study_count(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.read_countColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$read_count(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.uncorrect_countColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$uncorrect_count(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.uneasy_countColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$uneasy_count(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.correct_rateColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$correct_rate(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.uneasy_rateColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$uneasy_rate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$status(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.has_dictatedColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$has_dictated(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dictated_indexColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$dictated_index(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.need_send_to_serverColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$need_send_to_server(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.choiced_answerColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$choiced_answer(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.need_update_historyColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$need_update_history(), false);
        }
    }

    /**
     * Bulk form of insertOrUpdate. Two batch objects with the same primary key both target one
     * row, and the values of the later object win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TaskContentsQuestionStatus.class);
        long tableNativePtr = table.getNativePtr();
        TaskContentsQuestionStatusColumnInfo columnInfo = (TaskContentsQuestionStatusColumnInfo) realm.getSchema().getColumnInfo(TaskContentsQuestionStatus.class);
        long primaryKeyColumnKey = columnInfo.primary_keyColKey;
        TaskContentsQuestionStatus object = null;
        while (objects.hasNext()) {
            object = (TaskContentsQuestionStatus) objects.next();
            // The cache skip happens before any key lookup, so a skipped object costs no table
            // search.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                // A live object of this realm keeps its row untouched; only its key is recorded.
                continue;
            }
            String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$primary_key();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue);
            }
            // A missing key creates the row; a found key reuses it and overwrites all columns
            // below.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$id_task = ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$id_task();
            if (realmGet$id_task != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_taskColKey, objKey, realmGet$id_task, false);
            } else {
                // Writes null rather than skipping, matching the single-object insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.id_taskColKey, objKey, false);
            }
            String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$id_book();
            if (realmGet$id_book != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, objKey, realmGet$id_book, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.id_bookColKey, objKey, false);
            }
            String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$id_test();
            if (realmGet$id_test != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, objKey, realmGet$id_test, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.id_testColKey, objKey, false);
            }
            // The primitive writes are identical to the single-object insertOrUpdate.
            Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$num_part(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$num_question(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.update_at_unixColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$update_at_unix(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.latest_is_correctColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$latest_is_correct(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.latest_is_uneasyColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$latest_is_uneasy(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.study_countColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$study_count(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.read_countColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$read_count(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.uncorrect_countColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$uncorrect_count(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.uneasy_countColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$uneasy_count(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.correct_rateColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$correct_rate(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.uneasy_rateColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$uneasy_rate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$status(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.has_dictatedColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$has_dictated(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dictated_indexColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$dictated_index(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.need_send_to_serverColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$need_send_to_server(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.choiced_answerColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$choiced_answer(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.need_update_historyColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) object).realmGet$need_update_history(), false);
        }
    }

    /**
     * Copies a managed object into a new unmanaged TaskContentsQuestionStatus, reading every field
     * through the proxy getters. It returns null beyond maxDepth or for a null input, and the
     * cache keeps one copy per source object.
     */
    public static TaskContentsQuestionStatus createDetachedCopy(TaskContentsQuestionStatus realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, currentDepth 3 with maxDepth 2 yields null, and so does a null realmObject
        // at any depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the detached copy made for each source and the smallest depth at which
        // it was made.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TaskContentsQuestionStatus unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TaskContentsQuestionStatus();
            // Stores the new copy with the depth at which it was first made.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so the copy is reused as is.
                // For example, a copy cached at minDepth 1 and met again at depth 2 is returned
                // unchanged.
                return (TaskContentsQuestionStatus) cachedObject.object;
            }
            // Met shallower than before, for example depth 0 after minDepth 1. The same unmanaged
            // instance is refilled and its minDepth lowered, so every holder of that copy sees the
            // new values.
            unmanagedObject = (TaskContentsQuestionStatus) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        TaskContentsQuestionStatus proxy = realmObject;
        TaskContentsQuestionStatus unmanagedCopy = unmanagedObject;
        com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface proxyInterface = (com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) proxy;
        com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface unmanagedCopyInterface = (com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) unmanagedCopy;
        // These setter calls go to the unmanaged model, so the proxy's primary-key restriction
        // does not apply to them.
        unmanagedCopyInterface.realmSet$primary_key(proxyInterface.realmGet$primary_key());
        unmanagedCopyInterface.realmSet$id_task(proxyInterface.realmGet$id_task());
        unmanagedCopyInterface.realmSet$id_book(proxyInterface.realmGet$id_book());
        unmanagedCopyInterface.realmSet$id_test(proxyInterface.realmGet$id_test());
        unmanagedCopyInterface.realmSet$num_part(proxyInterface.realmGet$num_part());
        unmanagedCopyInterface.realmSet$num_question(proxyInterface.realmGet$num_question());
        unmanagedCopyInterface.realmSet$update_at_unix(proxyInterface.realmGet$update_at_unix());
        unmanagedCopyInterface.realmSet$latest_is_correct(proxyInterface.realmGet$latest_is_correct());
        unmanagedCopyInterface.realmSet$latest_is_uneasy(proxyInterface.realmGet$latest_is_uneasy());
        unmanagedCopyInterface.realmSet$study_count(proxyInterface.realmGet$study_count());
        unmanagedCopyInterface.realmSet$read_count(proxyInterface.realmGet$read_count());
        unmanagedCopyInterface.realmSet$uncorrect_count(proxyInterface.realmGet$uncorrect_count());
        unmanagedCopyInterface.realmSet$uneasy_count(proxyInterface.realmGet$uneasy_count());
        unmanagedCopyInterface.realmSet$correct_rate(proxyInterface.realmGet$correct_rate());
        unmanagedCopyInterface.realmSet$uneasy_rate(proxyInterface.realmGet$uneasy_rate());
        unmanagedCopyInterface.realmSet$status(proxyInterface.realmGet$status());
        unmanagedCopyInterface.realmSet$has_dictated(proxyInterface.realmGet$has_dictated());
        unmanagedCopyInterface.realmSet$dictated_index(proxyInterface.realmGet$dictated_index());
        unmanagedCopyInterface.realmSet$need_send_to_server(proxyInterface.realmGet$need_send_to_server());
        unmanagedCopyInterface.realmSet$choiced_answer(proxyInterface.realmGet$choiced_answer());
        // The last field copied; the detached copy now holds all 21 values.
        unmanagedCopyInterface.realmSet$need_update_history(proxyInterface.realmGet$need_update_history());

        // Returns the same instance that the cache holds for this source.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject and returns
     * realmObject itself. copyOrUpdate found that row by newObject's primary key, so the primary
     * key write there carries the same value.
     */
    static TaskContentsQuestionStatus update(Realm realm, TaskContentsQuestionStatusColumnInfo columnInfo, TaskContentsQuestionStatus realmObject, TaskContentsQuestionStatus newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface realmObjectTarget = (com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) realmObject;
        com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface newObjectSource = (com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface) newObject;
        Table table = realm.getTable(TaskContentsQuestionStatus.class);
        // A fresh builder for this one write; the caller's flags are passed through.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is included so that the builder can find the existing row it updates.
        builder.addString(columnInfo.primary_keyColKey, newObjectSource.realmGet$primary_key());
        builder.addString(columnInfo.id_taskColKey, newObjectSource.realmGet$id_task());
        builder.addString(columnInfo.id_bookColKey, newObjectSource.realmGet$id_book());
        builder.addString(columnInfo.id_testColKey, newObjectSource.realmGet$id_test());
        builder.addInteger(columnInfo.num_partColKey, newObjectSource.realmGet$num_part());
        builder.addInteger(columnInfo.num_questionColKey, newObjectSource.realmGet$num_question());
        builder.addInteger(columnInfo.update_at_unixColKey, newObjectSource.realmGet$update_at_unix());
        builder.addInteger(columnInfo.latest_is_correctColKey, newObjectSource.realmGet$latest_is_correct());
        builder.addInteger(columnInfo.latest_is_uneasyColKey, newObjectSource.realmGet$latest_is_uneasy());
        builder.addInteger(columnInfo.study_countColKey, newObjectSource.realmGet$study_count());
        builder.addInteger(columnInfo.read_countColKey, newObjectSource.realmGet$read_count());
        builder.addInteger(columnInfo.uncorrect_countColKey, newObjectSource.realmGet$uncorrect_count());
        builder.addInteger(columnInfo.uneasy_countColKey, newObjectSource.realmGet$uneasy_count());
        // The rates are added as doubles and every other numeric field as an integer, matching the
        // column types.
        builder.addDouble(columnInfo.correct_rateColKey, newObjectSource.realmGet$correct_rate());
        builder.addDouble(columnInfo.uneasy_rateColKey, newObjectSource.realmGet$uneasy_rate());
        builder.addInteger(columnInfo.statusColKey, newObjectSource.realmGet$status());
        builder.addInteger(columnInfo.has_dictatedColKey, newObjectSource.realmGet$has_dictated());
        builder.addInteger(columnInfo.dictated_indexColKey, newObjectSource.realmGet$dictated_index());
        builder.addInteger(columnInfo.need_send_to_serverColKey, newObjectSource.realmGet$need_send_to_server());
        builder.addInteger(columnInfo.choiced_answerColKey, newObjectSource.realmGet$choiced_answer());
        builder.addInteger(columnInfo.need_update_historyColKey, newObjectSource.realmGet$need_update_history());

        // Applies the collected values to the existing row with this primary key instead of
        // creating a new row.
        builder.updateExistingTopLevelObject();
        // Returns the proxy passed in, now showing the new values.
        return realmObject;
    }

    /**
     * Lists every field as a {name:value} pair inside "TaskContentsQuestionStatus = proxy[...]",
     * for example "TaskContentsQuestionStatus = proxy[{primary_key:q1},{id_task:t1},...]". An
     * invalid object prints "Invalid object" without touching the row.
     */
    @Override
    public String toString() {
        // Checked first because each getter below would otherwise fail on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TaskContentsQuestionStatus = proxy[");
        stringBuilder.append("{primary_key:");
        // Each value is read live through its getter, so the text shows the row's current
        // contents.
        stringBuilder.append(realmGet$primary_key());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id_task:");
        stringBuilder.append(realmGet$id_task());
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
        // Closes the bracket opened in the prefix.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding so static helpers can reach this object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they are the same class and point to the same row key of the
     * same table, in the same realm file, at the same version and frozen state. A live and a
     * frozen proxy of one row, or two proxies read at different versions, compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares getClass rather than using instanceof, so an unmanaged
        // TaskContentsQuestionStatus never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxy aTaskContentsQuestionStatus = (com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTaskContentsQuestionStatus.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison of the file paths.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy never equals a live one, even for the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs must match exactly, so the same row read at two versions gives unequal
        // proxies.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTaskContentsQuestionStatus.proxyState.getRow$realm().getTable().getName();
        // Null-safe comparison of the table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last test: the row keys must be identical.
        if (proxyState.getRow$realm().getObjectKey() != aTaskContentsQuestionStatus.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines realm path, table name and row key with the usual 17 and 31 scheme. Version and
     * frozen state are left out, so equal proxies hash alike while some unequal ones share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // The seed of 17 keeps a result where both names are null and the key is 0 from being
        // plain 0.
        int result = 17;
        // A null path contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For key 5 the high half is 0, so this adds 5; for key
        // 1L<<32 it adds 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
