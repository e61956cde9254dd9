/*
 * Connects the TestRecord model to its stored table: each instance wraps one row and reads or
 * writes 25 columns through column keys that the nested column-info class resolves once per
 * schema. Instances are made only while a thread-local object context holds the realm, row and
 * column info. realm$injectObjectContext copies that context into proxyState, and then the
 * constructor marks construction finished, so every setter has a separate branch for values
 * assigned during construction. Static helpers bring data in from JSON objects and streams, from
 * plain inserts or upserts keyed on the string primary key id_record, and from copies of unmanaged
 * objects. Each helper recurses into the TestRecordPart proxy for part_list and shares an identity
 * cache, so repeated or circular elements are handled once, while createDetachedCopy goes the
 * other way and produces unmanaged copies up to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord;
import com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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

/**
 * Subclass of TestRecord whose accessors go to one stored row instead of the superclass fields.
 * Only the static helpers below create instances. Through realmGet$proxyState it exposes the
 * realm, row and construction flags, which the insert, copy and equality code use to tell managed
 * objects apart.
 */
@SuppressWarnings("all")
public class com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxy extends com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord
        implements RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface {

    /**
     * Maps each of the 25 TestRecord properties to the column key of its table in one schema.
     * Every accessor and bulk writer looks keys up here rather than by name, so the property names
     * here must stay in step with createExpectedObjectSchemaInfo.
     */
    static final class TestRecordColumnInfo extends ColumnInfo {
        /**
         * Column key of the string primary key; the JSON, insert and copy paths search this column
         * to decide whether to create a row or reuse one.
         */
        long id_recordColKey;
        long id_taskColKey;
        long id_bookColKey;
        long id_testColKey;
        long img_urlColKey;
        long name_bookColKey;
        long name_testColKey;
        long scoreColKey;
        long full_scoreColKey;
        long has_finishedColKey;
        long create_atColKey;
        long start_atColKey;
        long end_atColKey;
        long consume_timeColKey;
        long name_solve_typeColKey;
        long solve_typeColKey;
        /**
         * Key of the list column that links to TestRecordPart rows; it is read through OsList,
         * never through a scalar getter.
         */
        long part_listColKey;
        long id_courceColKey;
        long contents_typeColKey;
        long contents_tagColKey;
        long is_contentsColKey;
        long has_sent_to_serverColKey;
        long is_taskColKey;
        long hand_memoColKey;
        long hand_img_urlColKey;

        /**
         * Resolves every key from the stored schema of the class named TestRecord, so the keys
         * reflect the opened file and not any fixed numbering.
         */
        TestRecordColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity passed up equals the number of addColumnDetails calls below; a new
            // property needs both a larger count and a new call.
            super(25);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TestRecord");
            // Java name and internal column name are the same string for every property here, so
            // each name is passed twice; the returned key is what all later reads and writes use.
            this.id_recordColKey = addColumnDetails("id_record", "id_record", objectSchemaInfo);
            this.id_taskColKey = addColumnDetails("id_task", "id_task", objectSchemaInfo);
            this.id_bookColKey = addColumnDetails("id_book", "id_book", objectSchemaInfo);
            this.id_testColKey = addColumnDetails("id_test", "id_test", objectSchemaInfo);
            this.img_urlColKey = addColumnDetails("img_url", "img_url", objectSchemaInfo);
            this.name_bookColKey = addColumnDetails("name_book", "name_book", objectSchemaInfo);
            this.name_testColKey = addColumnDetails("name_test", "name_test", objectSchemaInfo);
            this.scoreColKey = addColumnDetails("score", "score", objectSchemaInfo);
            this.full_scoreColKey = addColumnDetails("full_score", "full_score", objectSchemaInfo);
            this.has_finishedColKey = addColumnDetails("has_finished", "has_finished", objectSchemaInfo);
            this.create_atColKey = addColumnDetails("create_at", "create_at", objectSchemaInfo);
            this.start_atColKey = addColumnDetails("start_at", "start_at", objectSchemaInfo);
            this.end_atColKey = addColumnDetails("end_at", "end_at", objectSchemaInfo);
            this.consume_timeColKey = addColumnDetails("consume_time", "consume_time", objectSchemaInfo);
            this.name_solve_typeColKey = addColumnDetails("name_solve_type", "name_solve_type", objectSchemaInfo);
            this.solve_typeColKey = addColumnDetails("solve_type", "solve_type", objectSchemaInfo);
            this.part_listColKey = addColumnDetails("part_list", "part_list", objectSchemaInfo);
            this.id_courceColKey = addColumnDetails("id_cource", "id_cource", objectSchemaInfo);
            this.contents_typeColKey = addColumnDetails("contents_type", "contents_type", objectSchemaInfo);
            this.contents_tagColKey = addColumnDetails("contents_tag", "contents_tag", objectSchemaInfo);
            this.is_contentsColKey = addColumnDetails("is_contents", "is_contents", objectSchemaInfo);
            this.has_sent_to_serverColKey = addColumnDetails("has_sent_to_server", "has_sent_to_server", objectSchemaInfo);
            this.is_taskColKey = addColumnDetails("is_task", "is_task", objectSchemaInfo);
            this.hand_memoColKey = addColumnDetails("hand_memo", "hand_memo", objectSchemaInfo);
            this.hand_img_urlColKey = addColumnDetails("hand_img_url", "hand_img_url", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base class records the mutability flag, then
         * copy(src, this) transfers all 25 keys.
         */
        TestRecordColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new holder that carries this one's keys, with the requested mutability passed
         * to the base class.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TestRecordColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be TestRecordColumnInfo instances or the casts throw
         * ClassCastException. Every key field is assigned one by one, so a key field added to the
         * class must also be added here, or the copy keeps the long default of 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TestRecordColumnInfo src = (TestRecordColumnInfo) rawSrc;
            final TestRecordColumnInfo dst = (TestRecordColumnInfo) rawDst;
            dst.id_recordColKey = src.id_recordColKey;
            dst.id_taskColKey = src.id_taskColKey;
            dst.id_bookColKey = src.id_bookColKey;
            dst.id_testColKey = src.id_testColKey;
            dst.img_urlColKey = src.img_urlColKey;
            dst.name_bookColKey = src.name_bookColKey;
            dst.name_testColKey = src.name_testColKey;
            dst.scoreColKey = src.scoreColKey;
            dst.full_scoreColKey = src.full_scoreColKey;
            dst.has_finishedColKey = src.has_finishedColKey;
            dst.create_atColKey = src.create_atColKey;
            dst.start_atColKey = src.start_atColKey;
            dst.end_atColKey = src.end_atColKey;
            dst.consume_timeColKey = src.consume_timeColKey;
            dst.name_solve_typeColKey = src.name_solve_typeColKey;
            dst.solve_typeColKey = src.solve_typeColKey;
            dst.part_listColKey = src.part_listColKey;
            dst.id_courceColKey = src.id_courceColKey;
            dst.contents_typeColKey = src.contents_typeColKey;
            dst.contents_tagColKey = src.contents_tagColKey;
            dst.is_contentsColKey = src.is_contentsColKey;
            dst.has_sent_to_serverColKey = src.has_sent_to_serverColKey;
            dst.is_taskColKey = src.is_taskColKey;
            dst.hand_memoColKey = src.hand_memoColKey;
            dst.hand_img_urlColKey = src.hand_img_urlColKey;
        }
    }

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned by realm$injectObjectContext from the thread-local context; null until then.
     */
    private TestRecordColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded field names for this
     * instance; a non-null value marks the context as already injected.
     */
    private ProxyState<TestRecord> proxyState;
    /**
     * Lazily created wrapper around the part_list link list, kept so that repeated getter calls
     * return the same RealmList instance.
     */
    private RealmList<TestRecordPart> part_listRealmList;

    /**
     * Package-private. Instances come only from newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject, which fill the thread-local context before calling new.
     * proxyState must already be non-null when this body runs. Marking construction finished moves
     * every setter from its default-value branch to its normal checked write.
     */
    com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info and construction options from the thread-local
     * RealmObjectContext into this instance, once. The caller on this thread must have set the
     * context beforehand.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call does nothing, so the state from the first injection is never replaced.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so construction must happen on the thread that set it,
        // between its set and clear calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info, which every
        // factory method here passes from the schema of TestRecord.
        this.columnInfo = (TestRecordColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TestRecord>(this);
        proxyState.setRealm$realm(context.getRealm());
        // The row decides which stored object every getter and setter of this instance reads and
        // writes.
        proxyState.setRow$realm(context.getRow());
        // When false, setter calls made while the object is under construction are dropped instead
        // of written.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The list setter skips names listed here during construction;
        // createOrUpdateUsingJsonObject adds part_list when the JSON supplies its own list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row. checkIfValid runs first and fails if the realm
     * instance can no longer be used from this thread, so a stale row is never read.
     */
    @SuppressWarnings("cast")
    public String realmGet$id_record() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_recordColKey);
    }

    /**
     * The primary key can only be fixed when the row is created, so this setter never writes
     * anything.
     */
    public void realmSet$id_record(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Outside construction the realm is checked first, and then the call always fails with
        // RealmException, even if the new value equals the current key.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id_record' cannot be changed after object was created.");
    }

    /**
     * Like every getter here, it reads live from the row on each call, so a value changed
     * elsewhere in the same realm version is seen at once.
     */
    @SuppressWarnings("cast")
    public String realmGet$id_task() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_taskColKey);
    }

    /**
     * Pattern shared by all required string fields. While under construction it writes only if
     * default values are accepted, and marks the write as a default. After construction it checks
     * the realm and writes through the row. Null is rejected with IllegalArgumentException on both
     * paths because the column is required.
     */
    public void realmSet$id_task(String value) {
        if (proxyState.isUnderConstruction()) {
            // Dropping the value here leaves the column as the row was created, rather than as the
            // value assigned during construction.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is checked before any write, so a rejected value leaves the column untouched.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id_task' to null.");
            }
            // Writes through the table with the last argument true, which marks it as a default
            // value rather than an ordinary change.
            row.getTable().setString(columnInfo.id_taskColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal path after construction: the validity check comes first, so a closed or
        // wrong-thread realm fails before the null check is reached.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id_task' to null.");
        }
        // The write goes through the row, which the library allows only inside a write
        // transaction.
        proxyState.getRow$realm().setString(columnInfo.id_taskColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$id_book() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_bookColKey);
    }

    /**
     * Same required-string rules as realmSet$id_task, applied to the id_book column;
     * realmSet$id_book(null) throws whether or not construction has finished.
     */
    public void realmSet$id_book(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
    public String realmGet$id_test() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_testColKey);
    }

    /**
     * Same required-string rules as the other string setters; the id_test column is never written
     * with null.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$img_url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.img_urlColKey);
    }

    /**
     * Required string as well; during construction, when defaults are not accepted, an assigned
     * img_url is discarded without any null check.
     */
    public void realmSet$img_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'img_url' to null.");
            }
            row.getTable().setString(columnInfo.img_urlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'img_url' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.img_urlColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$name_book() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.name_bookColKey);
    }

    /**
     * Required string setter for name_book: construction writes are marked as defaults, later
     * writes go through the row after the validity check.
     */
    public void realmSet$name_book(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name_book' to null.");
            }
            row.getTable().setString(columnInfo.name_bookColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name_book' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.name_bookColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$name_test() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.name_testColKey);
    }

    /**
     * Required string setter for name_test with the same two branches and null rejection on both.
     */
    public void realmSet$name_test(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name_test' to null.");
            }
            row.getTable().setString(columnInfo.name_testColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name_test' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.name_testColKey, value);
    }

    /**
     * Stored in a 64-bit integer column. The cast keeps the low 32 bits, so any value written
     * through the int setter comes back unchanged: 87 is stored as 87L and read back as 87.
     */
    public int realmGet$score() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.scoreColKey);
    }

    /**
     * Primitive field, so there is no null check. The int is widened to long for the integer
     * column, and the construction and default-value rules match those of the string setters.
     */
    public void realmSet$score(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.scoreColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.scoreColKey, value);
    }

    /**
     * Integer column read back as int, like score.
     */
    public int realmGet$full_score() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.full_scoreColKey);
    }

    /**
     * Same primitive-setter rules as realmSet$score, for full_score.
     */
    public void realmSet$full_score(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.full_scoreColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.full_scoreColKey, value);
    }

    /**
     * has_finished is an integer column, not a boolean one, so any int round-trips and not just 0
     * and 1.
     */
    public int realmGet$has_finished() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.has_finishedColKey);
    }

    /**
     * Integer write with the usual construction branch; no value is rejected.
     */
    public void realmSet$has_finished(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.has_finishedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.has_finishedColKey, value);
    }

    @SuppressWarnings("cast")
    public Date realmGet$create_at() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.create_atColKey);
    }

    /**
     * Required date column: null throws on both paths, as with the string setters. The insert
     * helpers store the same column from Date.getTime(), that is, epoch milliseconds.
     */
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

    @SuppressWarnings("cast")
    public Date realmGet$start_at() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.start_atColKey);
    }

    /**
     * Same required-date rules as realmSet$create_at, for start_at.
     */
    public void realmSet$start_at(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'start_at' to null.");
            }
            row.getTable().setDate(columnInfo.start_atColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'start_at' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.start_atColKey, value);
    }

    @SuppressWarnings("cast")
    public Date realmGet$end_at() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.end_atColKey);
    }

    /**
     * Same required-date rules, for end_at; null is refused both during and after construction.
     */
    public void realmSet$end_at(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'end_at' to null.");
            }
            row.getTable().setDate(columnInfo.end_atColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'end_at' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.end_atColKey, value);
    }

    /**
     * Double column read as is; no narrowing takes place.
     */
    public double realmGet$consume_time() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.consume_timeColKey);
    }

    /**
     * Double write with no null case. The construction branch still honours the accept-default
     * flag.
     */
    public void realmSet$consume_time(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.consume_timeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.consume_timeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$name_solve_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.name_solve_typeColKey);
    }

    /**
     * Required string setter for name_solve_type; the stored text is separate from the integer
     * solve_type column and this setter does not touch it.
     */
    public void realmSet$name_solve_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name_solve_type' to null.");
            }
            row.getTable().setString(columnInfo.name_solve_typeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name_solve_type' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.name_solve_typeColKey, value);
    }

    /**
     * Integer column narrowed to int on read, like the other int properties.
     */
    public int realmGet$solve_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.solve_typeColKey);
    }

    /**
     * Integer write for solve_type with the standard construction branch.
     */
    public void realmSet$solve_type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.solve_typeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.solve_typeColKey, value);
    }

    @SuppressWarnings("cast")
    public RealmList<TestRecordPart> realmGet$part_list() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (part_listRealmList != null) {
            return part_listRealmList;
        } else {
            // getModelList returns the native link list for this row's part_list column; the
            // RealmList wraps it with the element class and this proxy's realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.part_listColKey);
            part_listRealmList = new RealmList<TestRecordPart>(TestRecordPart.class, osList, proxyState.getRealm$realm());
            return part_listRealmList;
        }
    }

    /**
     * Replaces the whole link list. A null value empties it, a list of the same length is
     * overwritten slot by slot, and any other list is cleared and refilled in order. During
     * construction an unmanaged list is first turned into managed elements so that their row keys
     * can be linked.
     */
    public void realmSet$part_list(RealmList<TestRecordPart> value) {
        if (proxyState.isUnderConstruction()) {
            // Skipped when defaults are not accepted or when part_list is among the excluded
            // names, as in JSON import, where the JSON list is applied afterwards.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("part_list")) {
                return;
            }
            // Null and managed lists pass through unchanged; only an unmanaged list needs its
            // elements made managed before they can be linked.
            if (value != null && !value.isManaged()) {
                // copyToRealmOrUpdate exists on Realm, hence the cast from the BaseRealm held in
                // proxyState.
                final Realm realm = (Realm) (proxyState.getRealm$realm());
                final RealmList<TestRecordPart> original = value;
                // A new list is built, so the caller's list object is left as it was; the loop
                // fills it with managed counterparts.
                value = new RealmList<TestRecordPart>();
                for (TestRecordPart item : original) {
                    // Null entries and already managed entries are kept as they are; only
                    // unmanaged entries are copied in.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Copies the unmanaged part into the realm and keeps the managed object
                        // that comes back.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // The construction branch does not return but falls through to here, so the list, possibly
        // converted, is written by the same code as a normal call.
        proxyState.getRealm$realm().checkIfValid();
        // Fetched fresh from the row rather than from the cached RealmList, so the write always
        // reaches the stored list.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.part_listColKey);
        // Size of the incoming list, or 0 for null; it is used only to choose between overwriting
        // and rebuilding.
        int objects = (value == null) ? 0 : value.size();
        // Example: with 3 stored links and a value of 3 elements, three setRow calls follow; a
        // value of 2 gives removeAll and then two addRow calls; null gives removeAll and a return.
        if (value != null && objects == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart linkedObject = value.get(i);
                // Each element must be an object this proxy can link to; the check runs before the
                // cast to RealmObjectProxy reads the element's row key.
                proxyState.checkValidObject(linkedObject);
                // Points slot i at the element's row key and leaves the list length unchanged.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Lengths differ or the value is null, so the stored list is emptied before it is
            // refilled.
            osList.removeAll();
            // After removeAll the list is empty, which is how a null part_list is stored.
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends in the order of the incoming list, so index i of the value becomes index
                // i of the stored list.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$id_cource() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_courceColKey);
    }

    /**
     * Required string setter for id_cource, with null refused on both branches.
     */
    public void realmSet$id_cource(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id_cource' to null.");
            }
            row.getTable().setString(columnInfo.id_courceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id_cource' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.id_courceColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$contents_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contents_typeColKey);
    }

    /**
     * Required string setter for contents_type, following the same construction and validity
     * rules.
     */
    public void realmSet$contents_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contents_type' to null.");
            }
            row.getTable().setString(columnInfo.contents_typeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'contents_type' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.contents_typeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$contents_tag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contents_tagColKey);
    }

    /**
     * Required string setter for contents_tag, following the same rules.
     */
    public void realmSet$contents_tag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contents_tag' to null.");
            }
            row.getTable().setString(columnInfo.contents_tagColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'contents_tag' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.contents_tagColKey, value);
    }

    /**
     * Integer column read back as int.
     */
    public int realmGet$is_contents() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.is_contentsColKey);
    }

    /**
     * Integer write for is_contents; no value is rejected, so it is not limited to 0 and 1.
     */
    public void realmSet$is_contents(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.is_contentsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.is_contentsColKey, value);
    }

    /**
     * Boolean column read directly with no narrowing, unlike the int fields stored in integer
     * columns.
     */
    public boolean realmGet$has_sent_to_server() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.has_sent_to_serverColKey);
    }

    /**
     * Boolean write with the standard construction branch; it has no null case.
     */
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

    /**
     * Integer column read back as int.
     */
    public int realmGet$is_task() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.is_taskColKey);
    }

    /**
     * Integer write for is_task; like is_contents, it accepts any int.
     */
    public void realmSet$is_task(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.is_taskColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.is_taskColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$hand_memo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hand_memoColKey);
    }

    /**
     * Required string setter for hand_memo, with the same construction and null rules.
     */
    public void realmSet$hand_memo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hand_memo' to null.");
            }
            row.getTable().setString(columnInfo.hand_memoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'hand_memo' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.hand_memoColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$hand_img_url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hand_img_urlColKey);
    }

    /**
     * Required string setter for hand_img_url, the last property in column order.
     */
    public void realmSet$hand_img_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hand_img_url' to null.");
            }
            row.getTable().setString(columnInfo.hand_img_urlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'hand_img_url' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.hand_img_urlColKey, value);
    }

    /**
     * Gives access to this proxy's realm and row through the RealmObjectProxy interface; insert,
     * copyOrUpdate and equals use it to tell managed objects and their realm apart.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns the schema built when the class was initialised; the same instance is returned on
     * every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Lists all 25 persisted properties in the same order as the column info. The flags after the
     * type mark id_record as primary key and every scalar property as required, which matches the
     * setters' refusal of null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Class TestRecord, not embedded, with 25 persisted and 0 computed properties; the first
        // count must match the properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TestRecord", false, 25, 0);
        builder.addPersistedProperty("", "id_record", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "id_task", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "id_book", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "id_test", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "img_url", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "name_book", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "name_test", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "score", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "full_score", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "has_finished", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "create_at", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "start_at", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "end_at", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "consume_time", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "name_solve_type", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "solve_type", RealmFieldType.INTEGER, false, false, true);
        // part_list is declared as a list link to the TestRecordPart class rather than as a
        // scalar, so it carries no required flag.
        builder.addPersistedLinkProperty("", "part_list", RealmFieldType.LIST, "TestRecordPart");
        builder.addPersistedProperty("", "id_cource", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "contents_type", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "contents_tag", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "is_contents", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "has_sent_to_server", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "is_task", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "hand_memo", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "hand_img_url", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Creates a fresh key holder from the given schema; the copy helpers receive such a holder as
     * their columnInfo argument.
     */
    public static TestRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TestRecordColumnInfo(schemaInfo);
    }

    /**
     * Internal class name used for the table; it must match the name used in
     * createExpectedObjectSchemaInfo and in the column info constructor.
     */
    public static String getSimpleClassName() {
        return "TestRecord";
    }

    /**
     * The same class name as a compile-time constant, for code that needs it without a method
     * call.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TestRecord";
    }

    /**
     * Creates or updates one managed TestRecord from a parsed JSON object. With update set and an
     * existing row matching id_record, the fields present in the JSON are written onto that row.
     * Otherwise a new object is created with the key, and a missing key throws. Keys absent from
     * the JSON leave their columns as they were.
     */
    public static TestRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because part_list is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxy obj = null;
        // The look-up happens only when updating; otherwise a new object is always created.
        if (update) {
            Table table = realm.getTable(TestRecord.class);
            // Column key of id_record, taken from the realm's current schema.
            long pkColumnKey = ((TestRecordColumnInfo) realm.getSchema().getColumnInfo(TestRecord.class)).id_recordColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for a missing key and for JSON null, so either case
            // leaves rowIndex at NO_MATCH and falls through to the create branch.
            if (!json.isNull("id_record")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id_record"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads its row from this thread-local context, so the
                // context is set just before new and cleared in finally even if construction
                // throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // No defaults are accepted and no fields are excluded, because the row already
                    // holds stored data.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TestRecord.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when not updating, or when no row had the key.
        if (obj == null) {
            // The JSON list is written explicitly below, so excluding part_list stops the
            // construction-time list setter from writing defaults first.
            if (json.has("part_list")) {
                excludeFields.add("part_list");
            }
            // Example: {"id_record": null} creates an object with a null key, while {"id_task":
            // "x"} with no id_record throws IllegalArgumentException.
            if (json.has("id_record")) {
                if (json.isNull("id_record")) {
                    // A JSON null key is passed on as null; the third argument accepts default
                    // values during construction.
                    obj = (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxy) realm.createObjectInternal(TestRecord.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxy) realm.createObjectInternal(TestRecord.class, json.getString("id_record"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id_record'.");
            }
        }
        // From here each block touches a field only when its key is present. For required strings
        // and dates a JSON null reaches the setter, which throws IllegalArgumentException; for
        // numbers and booleans the null throws directly.
        if (json.has("id_task")) {
            if (json.isNull("id_task")) {
                // Passing null on purpose lets the setter raise its own non-null error.
                obj.realmSet$id_task(null);
            } else {
                obj.realmSet$id_task((String) json.getString("id_task"));
            }
        }
        if (json.has("id_book")) {
            if (json.isNull("id_book")) {
                obj.realmSet$id_book(null);
            } else {
                obj.realmSet$id_book((String) json.getString("id_book"));
            }
        }
        if (json.has("id_test")) {
            if (json.isNull("id_test")) {
                obj.realmSet$id_test(null);
            } else {
                obj.realmSet$id_test((String) json.getString("id_test"));
            }
        }
        if (json.has("img_url")) {
            if (json.isNull("img_url")) {
                obj.realmSet$img_url(null);
            } else {
                obj.realmSet$img_url((String) json.getString("img_url"));
            }
        }
        if (json.has("name_book")) {
            if (json.isNull("name_book")) {
                obj.realmSet$name_book(null);
            } else {
                obj.realmSet$name_book((String) json.getString("name_book"));
            }
        }
        if (json.has("name_test")) {
            if (json.isNull("name_test")) {
                obj.realmSet$name_test(null);
            } else {
                obj.realmSet$name_test((String) json.getString("name_test"));
            }
        }
        // score is a required int, so a JSON null is refused here before it could reach the
        // primitive setter.
        if (json.has("score")) {
            if (json.isNull("score")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'score' to null.");
            } else {
                // Example: {"score": 87} stores 87 in the integer column through the managed
                // setter.
                obj.realmSet$score((int) json.getInt("score"));
            }
        }
        if (json.has("full_score")) {
            if (json.isNull("full_score")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'full_score' to null.");
            } else {
                obj.realmSet$full_score((int) json.getInt("full_score"));
            }
        }
        if (json.has("has_finished")) {
            if (json.isNull("has_finished")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'has_finished' to null.");
            } else {
                obj.realmSet$has_finished((int) json.getInt("has_finished"));
            }
        }
        // Dates accept two encodings: a string parsed by JsonUtils.stringToDate, or a number taken
        // as milliseconds since the epoch, so 1000 means one second after the epoch.
        if (json.has("create_at")) {
            if (json.isNull("create_at")) {
                obj.realmSet$create_at(null);
            } else {
                // get returns the raw value, so its type decides the branch before any conversion.
                Object timestamp = json.get("create_at");
                if (timestamp instanceof String) {
                    obj.realmSet$create_at(JsonUtils.stringToDate((String) timestamp));
                } else {
                    // Non-string values are read as a long of epoch milliseconds.
                    obj.realmSet$create_at(new Date(json.getLong("create_at")));
                }
            }
        }
        if (json.has("start_at")) {
            if (json.isNull("start_at")) {
                obj.realmSet$start_at(null);
            } else {
                Object timestamp = json.get("start_at");
                if (timestamp instanceof String) {
                    obj.realmSet$start_at(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$start_at(new Date(json.getLong("start_at")));
                }
            }
        }
        if (json.has("end_at")) {
            if (json.isNull("end_at")) {
                obj.realmSet$end_at(null);
            } else {
                Object timestamp = json.get("end_at");
                if (timestamp instanceof String) {
                    obj.realmSet$end_at(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$end_at(new Date(json.getLong("end_at")));
                }
            }
        }
        // consume_time is a required double, so a JSON null is refused before the setter.
        if (json.has("consume_time")) {
            if (json.isNull("consume_time")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'consume_time' to null.");
            } else {
                obj.realmSet$consume_time((double) json.getDouble("consume_time"));
            }
        }
        if (json.has("name_solve_type")) {
            if (json.isNull("name_solve_type")) {
                obj.realmSet$name_solve_type(null);
            } else {
                obj.realmSet$name_solve_type((String) json.getString("name_solve_type"));
            }
        }
        if (json.has("solve_type")) {
            if (json.isNull("solve_type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'solve_type' to null.");
            } else {
                obj.realmSet$solve_type((int) json.getInt("solve_type"));
            }
        }
        // part_list: JSON null empties the stored list through the setter, and an array replaces
        // its contents.
        if (json.has("part_list")) {
            if (json.isNull("part_list")) {
                obj.realmSet$part_list(null);
            } else {
                // Clearing first means the array defines the whole list; entries stored before are
                // unlinked, not merged.
                obj.realmGet$part_list().clear();
                JSONArray array = json.getJSONArray("part_list");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated through the TestRecordPart proxy with the
                    // same update flag and then appended, so list order follows the array.
                    TestRecordPart item = com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$part_list().add(item);
                }
            }
        }
        if (json.has("id_cource")) {
            if (json.isNull("id_cource")) {
                obj.realmSet$id_cource(null);
            } else {
                obj.realmSet$id_cource((String) json.getString("id_cource"));
            }
        }
        if (json.has("contents_type")) {
            if (json.isNull("contents_type")) {
                obj.realmSet$contents_type(null);
            } else {
                obj.realmSet$contents_type((String) json.getString("contents_type"));
            }
        }
        if (json.has("contents_tag")) {
            if (json.isNull("contents_tag")) {
                obj.realmSet$contents_tag(null);
            } else {
                obj.realmSet$contents_tag((String) json.getString("contents_tag"));
            }
        }
        if (json.has("is_contents")) {
            if (json.isNull("is_contents")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_contents' to null.");
            } else {
                obj.realmSet$is_contents((int) json.getInt("is_contents"));
            }
        }
        if (json.has("has_sent_to_server")) {
            if (json.isNull("has_sent_to_server")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'has_sent_to_server' to null.");
            } else {
                obj.realmSet$has_sent_to_server((boolean) json.getBoolean("has_sent_to_server"));
            }
        }
        if (json.has("is_task")) {
            if (json.isNull("is_task")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_task' to null.");
            } else {
                obj.realmSet$is_task((int) json.getInt("is_task"));
            }
        }
        if (json.has("hand_memo")) {
            if (json.isNull("hand_memo")) {
                obj.realmSet$hand_memo(null);
            } else {
                obj.realmSet$hand_memo((String) json.getString("hand_memo"));
            }
        }
        if (json.has("hand_img_url")) {
            if (json.isNull("hand_img_url")) {
                obj.realmSet$hand_img_url(null);
            } else {
                obj.realmSet$hand_img_url((String) json.getString("hand_img_url"));
            }
        }
        // Returns the managed proxy, whether it was found or created.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged TestRecord and then copies it in with
     * copyToRealmOrUpdate, so an existing row with the same id_record is updated. Keys may come in
     * any order, and unknown keys are skipped. The reader must stand at the start of an object and
     * is left just after its end.
     */
    @SuppressWarnings("cast")
    public static TestRecord createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain TestRecord, not a proxy, so the realmSet$ calls below go to the model itself
        // rather than to a row.
        final TestRecord obj = new TestRecord();
        // Consumes the opening brace; JsonReader throws if the next token is not an object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id_record")) {
                // peek decides the null handling before reading, and skipValue consumes the null
                // so the reader stays aligned with the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$id_record(null);
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$id_record((String) reader.nextString());
                }
                // Set even when the key is null, so a JSON null key passes the final check and a
                // null primary key is copied in.
                jsonHasPrimaryKey = true;
            } else if (name.equals("id_task")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$id_task(null);
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$id_task((String) reader.nextString());
                }
            } else if (name.equals("id_book")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$id_book(null);
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$id_book((String) reader.nextString());
                }
            } else if (name.equals("id_test")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$id_test(null);
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$id_test((String) reader.nextString());
                }
            } else if (name.equals("img_url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$img_url(null);
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$img_url((String) reader.nextString());
                }
            } else if (name.equals("name_book")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$name_book(null);
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$name_book((String) reader.nextString());
                }
            } else if (name.equals("name_test")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$name_test(null);
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$name_test((String) reader.nextString());
                }
            } else if (name.equals("score")) {
                // For primitive fields the null is consumed before throwing, but the exception
                // ends the method and the partly filled object is dropped.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'score' to null.");
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$score((int) reader.nextInt());
                }
            } else if (name.equals("full_score")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'full_score' to null.");
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$full_score((int) reader.nextInt());
                }
            } else if (name.equals("has_finished")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'has_finished' to null.");
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$has_finished((int) reader.nextInt());
                }
            } else if (name.equals("create_at")) {
                // create_at accepts null, a number or a string. Any other token reaches
                // nextString, which JsonReader rejects for non-string tokens.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$create_at(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numeric timestamps are read as epoch milliseconds.
                    long timestamp = reader.nextLong();
                    // Only values of 0 or more are stored. For example, -1 is read and then
                    // discarded, so create_at keeps whatever the unmanaged object already had.
                    if (timestamp > -1) {
                        ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$create_at(new Date(timestamp));
                    }
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$create_at(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("start_at")) {
                // Same three-way handling as create_at, for start_at.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$start_at(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$start_at(new Date(timestamp));
                    }
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$start_at(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("end_at")) {
                // Same three-way handling as create_at, for end_at.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$end_at(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$end_at(new Date(timestamp));
                    }
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$end_at(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("consume_time")) {
                // A null is refused for the required double; a number is read with nextDouble.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'consume_time' to null.");
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$consume_time((double) reader.nextDouble());
                }
            } else if (name.equals("name_solve_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$name_solve_type(null);
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$name_solve_type((String) reader.nextString());
                }
            } else if (name.equals("solve_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'solve_type' to null.");
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$solve_type((int) reader.nextInt());
                }
            } else if (name.equals("part_list")) {
                // A null part_list is handed to the model's setter. Otherwise a fresh list is
                // installed and filled element by element as the array is read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$part_list(null);
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$part_list(new RealmList<TestRecordPart>());
                    // The array is read in one pass from this same reader.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is parsed by the TestRecordPart proxy, using the same realm
                        // and reader, and appended in array order.
                        TestRecordPart item = com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmGet$part_list().add(item);
                    }
                    // Consumes the closing bracket so the loop can read the next name.
                    reader.endArray();
                }
            } else if (name.equals("id_cource")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$id_cource(null);
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$id_cource((String) reader.nextString());
                }
            } else if (name.equals("contents_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$contents_type(null);
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$contents_type((String) reader.nextString());
                }
            } else if (name.equals("contents_tag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$contents_tag(null);
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$contents_tag((String) reader.nextString());
                }
            } else if (name.equals("is_contents")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_contents' to null.");
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$is_contents((int) reader.nextInt());
                }
            } else if (name.equals("has_sent_to_server")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'has_sent_to_server' to null.");
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$has_sent_to_server((boolean) reader.nextBoolean());
                }
            } else if (name.equals("is_task")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_task' to null.");
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$is_task((int) reader.nextInt());
                }
            } else if (name.equals("hand_memo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$hand_memo(null);
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$hand_memo((String) reader.nextString());
                }
            } else if (name.equals("hand_img_url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$hand_img_url(null);
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) obj).realmSet$hand_img_url((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects
                // included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace of this object.
        reader.endObject();
        // The primary key check runs only after the whole object is read, so a missing id_record
        // is reported once the reader has already consumed the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id_record'.");
        }
        // Copies the unmanaged object, including its part_list, and returns the managed result.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Writes one object into a new row without building a proxy and returns the row key. An object
     * that a realm at the same path already manages is left alone, and its key is returned. An
     * existing row with the same key makes it throw. The cache maps each written object to its row
     * key, so list elements met again are not written twice.
     */
    public static long insert(Realm realm, TestRecord object, Map<RealmModel, Long> cache) {
        // Frozen objects and objects from a realm at another path are handled like unmanaged ones
        // and copied as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        long rowKey;
        Table table = realm.getTable(TestRecord.class);
        // Native table pointer for the static Table.native* setters, which write by row key
        // without creating Row objects.
        long tableNativePtr = table.getNativePtr();
        TestRecordColumnInfo columnInfo = (TestRecordColumnInfo) realm.getSchema().getColumnInfo(TestRecord.class);
        long colKey = columnInfo.id_recordColKey;
        String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$id_record();
        rowKey = Table.NO_MATCH;
        // A null key skips the search, so a new row is created with a null key.
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, colKey, primaryKeyValue);
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, colKey, primaryKeyValue);
        } else {
            // An existing row with this key is an error for insert; insertOrUpdate reuses the row
            // instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before list elements are written, so an element path that leads back to this
        // object finds its key instead of inserting it again.
        cache.put(object, rowKey);
        String realmGet$id_task = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$id_task();
        // Null strings are not written and keep the value the new row started with; the last
        // argument false marks this as an ordinary write, not a default.
        if (realmGet$id_task != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_taskColKey, rowKey, realmGet$id_task, false);
        }
        String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$id_book();
        if (realmGet$id_book != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, rowKey, realmGet$id_book, false);
        }
        String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$id_test();
        if (realmGet$id_test != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowKey, realmGet$id_test, false);
        }
        String realmGet$img_url = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$img_url();
        if (realmGet$img_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.img_urlColKey, rowKey, realmGet$img_url, false);
        }
        String realmGet$name_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$name_book();
        if (realmGet$name_book != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_bookColKey, rowKey, realmGet$name_book, false);
        }
        String realmGet$name_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$name_test();
        if (realmGet$name_test != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_testColKey, rowKey, realmGet$name_test, false);
        }
        // Primitive values are always written, since there is no null to skip.
        Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$score(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.full_scoreColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$full_score(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.has_finishedColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$has_finished(), false);
        Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$create_at();
        if (realmGet$create_at != null) {
            // Dates are stored as epoch milliseconds from getTime().
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowKey, realmGet$create_at.getTime(), false);
        }
        Date realmGet$start_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$start_at();
        if (realmGet$start_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.start_atColKey, rowKey, realmGet$start_at.getTime(), false);
        }
        Date realmGet$end_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$end_at();
        if (realmGet$end_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.end_atColKey, rowKey, realmGet$end_at.getTime(), false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.consume_timeColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$consume_time(), false);
        String realmGet$name_solve_type = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$name_solve_type();
        if (realmGet$name_solve_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_solve_typeColKey, rowKey, realmGet$name_solve_type, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.solve_typeColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$solve_type(), false);
        RealmList<TestRecordPart> realmGet$part_list = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$part_list();
        // A null list writes no links, so the new row's list stays empty.
        if (realmGet$part_list != null) {
            // OsList on the freshly created row; entries are appended in the object's list order.
            OsList part_listOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.part_listColKey);
            for (TestRecordPart part_listItem : realmGet$part_list) {
                // Reuses a part already written in this operation; otherwise the part proxy's own
                // insert writes it and records it in the cache.
                Long cacheItemIndexpart_list = cache.get(part_listItem);
                if (cacheItemIndexpart_list == null) {
                    cacheItemIndexpart_list = com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy.insert(realm, part_listItem, cache);
                }
                part_listOsList.addRow(cacheItemIndexpart_list);
            }
        }
        String realmGet$id_cource = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$id_cource();
        if (realmGet$id_cource != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_courceColKey, rowKey, realmGet$id_cource, false);
        }
        String realmGet$contents_type = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$contents_type();
        if (realmGet$contents_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contents_typeColKey, rowKey, realmGet$contents_type, false);
        }
        String realmGet$contents_tag = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$contents_tag();
        if (realmGet$contents_tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contents_tagColKey, rowKey, realmGet$contents_tag, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.is_contentsColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$is_contents(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.has_sent_to_serverColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$has_sent_to_server(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.is_taskColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$is_task(), false);
        String realmGet$hand_memo = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$hand_memo();
        if (realmGet$hand_memo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hand_memoColKey, rowKey, realmGet$hand_memo, false);
        }
        String realmGet$hand_img_url = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$hand_img_url();
        if (realmGet$hand_img_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hand_img_urlColKey, rowKey, realmGet$hand_img_url, false);
        }
        // Key of the new row, which the caller can record in its own cache or link to.
        return rowKey;
    }

    /**
     * Bulk form of insert: the table, pointer, column info and key column are resolved once for
     * the whole iterator. Objects already in the cache are skipped, so an object repeated in the
     * iterator is written once, but two distinct objects with the same key still make it throw.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TestRecord.class);
        long tableNativePtr = table.getNativePtr();
        TestRecordColumnInfo columnInfo = (TestRecordColumnInfo) realm.getSchema().getColumnInfo(TestRecord.class);
        long colKey = columnInfo.id_recordColKey;
        TestRecord object = null;
        while (objects.hasNext()) {
            // Every element must be a TestRecord or the cast throws ClassCastException.
            object = (TestRecord) objects.next();
            // Objects already recorded in this operation, including by a caller higher up, are not
            // written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of the same realm only have their existing key recorded;
                    // then the loop moves on.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowKey;
                String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$id_record();
                rowKey = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    // The key search and duplicate rule are the same as in the single-object
                    // insert.
                    rowKey = Table.nativeFindFirstString(tableNativePtr, colKey, primaryKeyValue);
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, colKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the list loop, for the same reason as in the single-object form.
                cache.put(object, rowKey);
                String realmGet$id_task = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$id_task();
                if (realmGet$id_task != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.id_taskColKey, rowKey, realmGet$id_task, false);
                }
                String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$id_book();
                if (realmGet$id_book != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, rowKey, realmGet$id_book, false);
                }
                String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$id_test();
                if (realmGet$id_test != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowKey, realmGet$id_test, false);
                }
                String realmGet$img_url = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$img_url();
                if (realmGet$img_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.img_urlColKey, rowKey, realmGet$img_url, false);
                }
                String realmGet$name_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$name_book();
                if (realmGet$name_book != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_bookColKey, rowKey, realmGet$name_book, false);
                }
                String realmGet$name_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$name_test();
                if (realmGet$name_test != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_testColKey, rowKey, realmGet$name_test, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$score(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.full_scoreColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$full_score(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.has_finishedColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$has_finished(), false);
                Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$create_at();
                if (realmGet$create_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowKey, realmGet$create_at.getTime(), false);
                }
                Date realmGet$start_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$start_at();
                if (realmGet$start_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.start_atColKey, rowKey, realmGet$start_at.getTime(), false);
                }
                Date realmGet$end_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$end_at();
                if (realmGet$end_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.end_atColKey, rowKey, realmGet$end_at.getTime(), false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.consume_timeColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$consume_time(), false);
                String realmGet$name_solve_type = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$name_solve_type();
                if (realmGet$name_solve_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_solve_typeColKey, rowKey, realmGet$name_solve_type, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.solve_typeColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$solve_type(), false);
                RealmList<TestRecordPart> realmGet$part_list = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$part_list();
                // Nested parts go through the part proxy's single-object insert and share this
                // cache.
                if (realmGet$part_list != null) {
                    OsList part_listOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.part_listColKey);
                    for (TestRecordPart part_listItem : realmGet$part_list) {
                        Long cacheItemIndexpart_list = cache.get(part_listItem);
                        if (cacheItemIndexpart_list == null) {
                            cacheItemIndexpart_list = com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy.insert(realm, part_listItem, cache);
                        }
                        part_listOsList.addRow(cacheItemIndexpart_list);
                    }
                }
                String realmGet$id_cource = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$id_cource();
                if (realmGet$id_cource != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.id_courceColKey, rowKey, realmGet$id_cource, false);
                }
                String realmGet$contents_type = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$contents_type();
                if (realmGet$contents_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contents_typeColKey, rowKey, realmGet$contents_type, false);
                }
                String realmGet$contents_tag = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$contents_tag();
                if (realmGet$contents_tag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contents_tagColKey, rowKey, realmGet$contents_tag, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.is_contentsColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$is_contents(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.has_sent_to_serverColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$has_sent_to_server(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.is_taskColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$is_task(), false);
                String realmGet$hand_memo = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$hand_memo();
                if (realmGet$hand_memo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hand_memoColKey, rowKey, realmGet$hand_memo, false);
                }
                String realmGet$hand_img_url = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$hand_img_url();
                if (realmGet$hand_img_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hand_img_urlColKey, rowKey, realmGet$hand_img_url, false);
                }
            }
        }
    }

    /**
     * Upsert counterpart of insert. A row with the same id_record is reused, all columns are
     * overwritten with nulls included, and part_list is replaced to match the object. Objects
     * already managed by a realm at the same path are returned untouched.
     */
    public static long insertOrUpdate(Realm realm, TestRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        long rowKey;
        Table table = realm.getTable(TestRecord.class);
        long tableNativePtr = table.getNativePtr();
        TestRecordColumnInfo columnInfo = (TestRecordColumnInfo) realm.getSchema().getColumnInfo(TestRecord.class);
        long colKey = columnInfo.id_recordColKey;
        String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$id_record();
        rowKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, colKey, primaryKeyValue);
        }
        // Only a missing key creates a row; an existing one is overwritten rather than refused.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, colKey, primaryKeyValue);
        }
        cache.put(object, rowKey);
        String realmGet$id_task = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$id_task();
        if (realmGet$id_task != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_taskColKey, rowKey, realmGet$id_task, false);
        } else {
            // Null is written explicitly rather than skipped, so the stored column follows the
            // object even when it held a value before.
            Table.nativeSetNull(tableNativePtr, columnInfo.id_taskColKey, rowKey, false);
        }
        String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$id_book();
        if (realmGet$id_book != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, rowKey, realmGet$id_book, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.id_bookColKey, rowKey, false);
        }
        String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$id_test();
        if (realmGet$id_test != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowKey, realmGet$id_test, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.id_testColKey, rowKey, false);
        }
        String realmGet$img_url = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$img_url();
        if (realmGet$img_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.img_urlColKey, rowKey, realmGet$img_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.img_urlColKey, rowKey, false);
        }
        String realmGet$name_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$name_book();
        if (realmGet$name_book != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_bookColKey, rowKey, realmGet$name_book, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.name_bookColKey, rowKey, false);
        }
        String realmGet$name_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$name_test();
        if (realmGet$name_test != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_testColKey, rowKey, realmGet$name_test, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.name_testColKey, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$score(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.full_scoreColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$full_score(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.has_finishedColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$has_finished(), false);
        Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$create_at();
        if (realmGet$create_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowKey, realmGet$create_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.create_atColKey, rowKey, false);
        }
        Date realmGet$start_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$start_at();
        if (realmGet$start_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.start_atColKey, rowKey, realmGet$start_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.start_atColKey, rowKey, false);
        }
        Date realmGet$end_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$end_at();
        if (realmGet$end_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.end_atColKey, rowKey, realmGet$end_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.end_atColKey, rowKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.consume_timeColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$consume_time(), false);
        String realmGet$name_solve_type = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$name_solve_type();
        if (realmGet$name_solve_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_solve_typeColKey, rowKey, realmGet$name_solve_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.name_solve_typeColKey, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.solve_typeColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$solve_type(), false);
        // The list view is opened before the sizes are compared, because an existing row may
        // already hold links.
        OsList part_listOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.part_listColKey);
        RealmList<TestRecordPart> realmGet$part_list = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$part_list();
        // Example: with 2 stored links and an object list of 2, the slots are overwritten in
        // place; an object list of 3, or null, clears the list and rebuilds it, which leaves it
        // empty for null.
        if (realmGet$part_list != null && realmGet$part_list.size() == part_listOsList.size()) {
            int objectCount = realmGet$part_list.size();
            for (int i = 0; i < objectCount; i++) {
                TestRecordPart part_listItem = realmGet$part_list.get(i);
                Long cacheItemIndexpart_list = cache.get(part_listItem);
                if (cacheItemIndexpart_list == null) {
                    // Nested parts are upserted, not just inserted, and recorded in the shared
                    // cache.
                    cacheItemIndexpart_list = com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy.insertOrUpdate(realm, part_listItem, cache);
                }
                part_listOsList.setRow(i, cacheItemIndexpart_list);
            }
        } else {
            // A different length or a null list starts from an empty list.
            part_listOsList.removeAll();
            if (realmGet$part_list != null) {
                for (TestRecordPart part_listItem : realmGet$part_list) {
                    Long cacheItemIndexpart_list = cache.get(part_listItem);
                    if (cacheItemIndexpart_list == null) {
                        cacheItemIndexpart_list = com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy.insertOrUpdate(realm, part_listItem, cache);
                    }
                    part_listOsList.addRow(cacheItemIndexpart_list);
                }
            }
        }
        String realmGet$id_cource = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$id_cource();
        if (realmGet$id_cource != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_courceColKey, rowKey, realmGet$id_cource, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.id_courceColKey, rowKey, false);
        }
        String realmGet$contents_type = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$contents_type();
        if (realmGet$contents_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contents_typeColKey, rowKey, realmGet$contents_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contents_typeColKey, rowKey, false);
        }
        String realmGet$contents_tag = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$contents_tag();
        if (realmGet$contents_tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contents_tagColKey, rowKey, realmGet$contents_tag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contents_tagColKey, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.is_contentsColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$is_contents(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.has_sent_to_serverColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$has_sent_to_server(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.is_taskColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$is_task(), false);
        String realmGet$hand_memo = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$hand_memo();
        if (realmGet$hand_memo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hand_memoColKey, rowKey, realmGet$hand_memo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hand_memoColKey, rowKey, false);
        }
        String realmGet$hand_img_url = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$hand_img_url();
        if (realmGet$hand_img_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hand_img_urlColKey, rowKey, realmGet$hand_img_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hand_img_urlColKey, rowKey, false);
        }
        // Key of the reused or newly created row.
        return rowKey;
    }

    /**
     * Bulk upsert: the same per-object steps as the single form, with table and column info
     * resolved once. Objects already in the cache are skipped, and managed objects of the same
     * realm only have their key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TestRecord.class);
        long tableNativePtr = table.getNativePtr();
        TestRecordColumnInfo columnInfo = (TestRecordColumnInfo) realm.getSchema().getColumnInfo(TestRecord.class);
        long colKey = columnInfo.id_recordColKey;
        TestRecord object = null;
        while (objects.hasNext()) {
            object = (TestRecord) objects.next();
            // An object met earlier in this operation keeps the key it got then.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowKey;
                String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$id_record();
                rowKey = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowKey = Table.nativeFindFirstString(tableNativePtr, colKey, primaryKeyValue);
                }
                // An existing key reuses its row, so repeating a key across distinct objects makes
                // the later object win.
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, colKey, primaryKeyValue);
                }
                cache.put(object, rowKey);
                String realmGet$id_task = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$id_task();
                if (realmGet$id_task != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.id_taskColKey, rowKey, realmGet$id_task, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.id_taskColKey, rowKey, false);
                }
                String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$id_book();
                if (realmGet$id_book != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, rowKey, realmGet$id_book, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.id_bookColKey, rowKey, false);
                }
                String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$id_test();
                if (realmGet$id_test != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowKey, realmGet$id_test, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.id_testColKey, rowKey, false);
                }
                String realmGet$img_url = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$img_url();
                if (realmGet$img_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.img_urlColKey, rowKey, realmGet$img_url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.img_urlColKey, rowKey, false);
                }
                String realmGet$name_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$name_book();
                if (realmGet$name_book != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_bookColKey, rowKey, realmGet$name_book, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.name_bookColKey, rowKey, false);
                }
                String realmGet$name_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$name_test();
                if (realmGet$name_test != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_testColKey, rowKey, realmGet$name_test, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.name_testColKey, rowKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$score(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.full_scoreColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$full_score(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.has_finishedColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$has_finished(), false);
                Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$create_at();
                if (realmGet$create_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowKey, realmGet$create_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.create_atColKey, rowKey, false);
                }
                Date realmGet$start_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$start_at();
                if (realmGet$start_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.start_atColKey, rowKey, realmGet$start_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.start_atColKey, rowKey, false);
                }
                Date realmGet$end_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$end_at();
                if (realmGet$end_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.end_atColKey, rowKey, realmGet$end_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.end_atColKey, rowKey, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.consume_timeColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$consume_time(), false);
                String realmGet$name_solve_type = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$name_solve_type();
                if (realmGet$name_solve_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_solve_typeColKey, rowKey, realmGet$name_solve_type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.name_solve_typeColKey, rowKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.solve_typeColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$solve_type(), false);
                OsList part_listOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.part_listColKey);
                RealmList<TestRecordPart> realmGet$part_list = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$part_list();
                // Same keep-or-rebuild choice for part_list as in the single-object upsert.
                if (realmGet$part_list != null && realmGet$part_list.size() == part_listOsList.size()) {
                    int objectCount = realmGet$part_list.size();
                    for (int i = 0; i < objectCount; i++) {
                        TestRecordPart part_listItem = realmGet$part_list.get(i);
                        Long cacheItemIndexpart_list = cache.get(part_listItem);
                        if (cacheItemIndexpart_list == null) {
                            cacheItemIndexpart_list = com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy.insertOrUpdate(realm, part_listItem, cache);
                        }
                        part_listOsList.setRow(i, cacheItemIndexpart_list);
                    }
                } else {
                    part_listOsList.removeAll();
                    if (realmGet$part_list != null) {
                        for (TestRecordPart part_listItem : realmGet$part_list) {
                            Long cacheItemIndexpart_list = cache.get(part_listItem);
                            if (cacheItemIndexpart_list == null) {
                                cacheItemIndexpart_list = com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy.insertOrUpdate(realm, part_listItem, cache);
                            }
                            part_listOsList.addRow(cacheItemIndexpart_list);
                        }
                    }
                }
                String realmGet$id_cource = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$id_cource();
                if (realmGet$id_cource != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.id_courceColKey, rowKey, realmGet$id_cource, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.id_courceColKey, rowKey, false);
                }
                String realmGet$contents_type = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$contents_type();
                if (realmGet$contents_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contents_typeColKey, rowKey, realmGet$contents_type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contents_typeColKey, rowKey, false);
                }
                String realmGet$contents_tag = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$contents_tag();
                if (realmGet$contents_tag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contents_tagColKey, rowKey, realmGet$contents_tag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contents_tagColKey, rowKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.is_contentsColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$is_contents(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.has_sent_to_serverColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$has_sent_to_server(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.is_taskColKey, rowKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$is_task(), false);
                String realmGet$hand_memo = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$hand_memo();
                if (realmGet$hand_memo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hand_memoColKey, rowKey, realmGet$hand_memo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hand_memoColKey, rowKey, false);
                }
                String realmGet$hand_img_url = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$hand_img_url();
                if (realmGet$hand_img_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hand_img_urlColKey, rowKey, realmGet$hand_img_url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hand_img_urlColKey, rowKey, false);
                }
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context carries the realm, row and
     * column info into realm$injectObjectContext, with no default values and no excluded fields.
     * Clearing it afterwards keeps later constructions on this thread from picking up this row.
     */
    static com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TestRecord.class), false, Collections.<String> emptyList());
        io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxy obj = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a TestRecord into this realm. Objects already managed here are
     * returned as they are, objects from another thread are refused, and cached objects are
     * reused. With update set and an existing row with the same id_record, update overwrites it;
     * otherwise copy creates a new row.
     */
    public static TestRecord copyOrUpdate(Realm realm, TestRecordColumnInfo columnInfo, TestRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A managed source belonging to a realm on another thread is refused before any of
                // its fields is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object is already managed here, so there
                // is nothing to copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies made earlier in this operation, so
        // shared or circular references resolve to one copy.
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (TestRecord) realmObject;
        } else {
            com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxy managedCopy = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(TestRecord.class);
                long pkColumnKey = columnInfo.id_recordColKey;
                // Searches by the source's primary key string; the result decides between update
                // and plain copy.
                long rowIndex = table.findFirstString(pkColumnKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) object).realmGet$id_record());
                if (rowIndex == Table.NO_MATCH) {
                    // No row with that key: fall back to copy, which still passes the update flag
                    // on to nested parts.
                    canUpdate = false;
                } else {
                    try {
                        // Same context steps as the JSON import: set, construct, and clear in
                        // finally.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        managedCopy = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxy();
                        // Cached before update runs, so nested references back to this object
                        // reuse managedCopy.
                        cache.put(object, managedCopy);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                return update(realm, columnInfo, managedCopy, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row from an unmanaged TestRecord. Scalar columns are collected in an
     * OsObjectBuilder and written together by createNewObject, and part_list is linked afterwards,
     * once the proxy is cached.
     */
    public static TestRecord copy(Realm realm, TestRecordColumnInfo columnInfo, TestRecord newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TestRecord) cachedRealmObject;
        }

        Table table = realm.getTable(TestRecord.class);
        // The import flags go to the builder, which applies them when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.id_recordColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$id_record());
        // Values are read from the source through the model interface, and the builder holds them
        // until createNewObject.
        builder.addString(columnInfo.id_taskColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$id_task());
        builder.addString(columnInfo.id_bookColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$id_book());
        builder.addString(columnInfo.id_testColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$id_test());
        builder.addString(columnInfo.img_urlColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$img_url());
        builder.addString(columnInfo.name_bookColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$name_book());
        builder.addString(columnInfo.name_testColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$name_test());
        builder.addInteger(columnInfo.scoreColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$score());
        builder.addInteger(columnInfo.full_scoreColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$full_score());
        builder.addInteger(columnInfo.has_finishedColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$has_finished());
        builder.addDate(columnInfo.create_atColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$create_at());
        builder.addDate(columnInfo.start_atColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$start_at());
        builder.addDate(columnInfo.end_atColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$end_at());
        builder.addDouble(columnInfo.consume_timeColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$consume_time());
        builder.addString(columnInfo.name_solve_typeColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$name_solve_type());
        builder.addInteger(columnInfo.solve_typeColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$solve_type());
        builder.addString(columnInfo.id_courceColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$id_cource());
        builder.addString(columnInfo.contents_typeColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$contents_type());
        builder.addString(columnInfo.contents_tagColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$contents_tag());
        builder.addInteger(columnInfo.is_contentsColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$is_contents());
        builder.addBoolean(columnInfo.has_sent_to_serverColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$has_sent_to_server());
        builder.addInteger(columnInfo.is_taskColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$is_task());
        builder.addString(columnInfo.hand_memoColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$hand_memo());
        builder.addString(columnInfo.hand_img_urlColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$hand_img_url());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy through the thread-local context, as newProxyInstance does
        // for any row.
        com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so later lookups during this copy return this proxy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<TestRecordPart> part_listList = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$part_list();
        // A null source list leaves the managed list as the row was created.
        if (part_listList != null) {
            RealmList<TestRecordPart> part_listManagedList = realmObjectCopy.realmGet$part_list();
            // Clearing makes the managed list match the source exactly, whatever it held after
            // creation.
            part_listManagedList.clear();
            for (int i = 0; i < part_listList.size(); i++) {
                TestRecordPart part_listItem = part_listList.get(i);
                // Items already copied in this operation are linked, not copied again.
                TestRecordPart cachepart_list = (TestRecordPart) cache.get(part_listItem);
                if (cachepart_list != null) {
                    part_listManagedList.add(cachepart_list);
                } else {
                    // Other items are copied or updated through the part proxy, with the caller's
                    // update flag and the part schema's column info.
                    part_listManagedList.add(com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy.copyOrUpdate(realm, (com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy.TestRecordPartColumnInfo) realm.getSchema().getColumnInfo(TestRecordPart.class), part_listItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged TestRecord from a managed one, following part_list down to maxDepth. The
     * cache records each copy with the shallowest depth it was reached at, so an object met again
     * deeper reuses its copy, and one met shallower is refilled to hold more levels. Returns null
     * for a null source or when currentDepth exceeds maxDepth.
     */
    public static TestRecord createDetachedCopy(TestRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: maxDepth 0 copies the record's scalars and sets part_list to null; maxDepth 1
        // also detaches each part at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TestRecord unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a greater depth: the earlier copy already holds at
                // least as many levels.
                return (TestRecord)cachedObject.object;
            }
            // Reached at a shallower depth than before: the same instance is refilled below and
            // the new depth is recorded, so existing references to it see the deeper copy.
            unmanagedObject = (TestRecord) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new TestRecord();
            // Cached before any field is copied, so a path that loops back to this record returns
            // this instance instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface unmanagedCopy = (com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) unmanagedObject;
        com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface realmSource = (com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalars are copied through the model interface onto the plain instance, one getter and
        // setter pair per property.
        unmanagedCopy.realmSet$id_record(realmSource.realmGet$id_record());
        unmanagedCopy.realmSet$id_task(realmSource.realmGet$id_task());
        unmanagedCopy.realmSet$id_book(realmSource.realmGet$id_book());
        unmanagedCopy.realmSet$id_test(realmSource.realmGet$id_test());
        unmanagedCopy.realmSet$img_url(realmSource.realmGet$img_url());
        unmanagedCopy.realmSet$name_book(realmSource.realmGet$name_book());
        unmanagedCopy.realmSet$name_test(realmSource.realmGet$name_test());
        unmanagedCopy.realmSet$score(realmSource.realmGet$score());
        unmanagedCopy.realmSet$full_score(realmSource.realmGet$full_score());
        unmanagedCopy.realmSet$has_finished(realmSource.realmGet$has_finished());
        unmanagedCopy.realmSet$create_at(realmSource.realmGet$create_at());
        unmanagedCopy.realmSet$start_at(realmSource.realmGet$start_at());
        unmanagedCopy.realmSet$end_at(realmSource.realmGet$end_at());
        unmanagedCopy.realmSet$consume_time(realmSource.realmGet$consume_time());
        unmanagedCopy.realmSet$name_solve_type(realmSource.realmGet$name_solve_type());
        unmanagedCopy.realmSet$solve_type(realmSource.realmGet$solve_type());

        // Deep copy of part_list
        if (currentDepth == maxDepth) {
            // At the depth limit links are not followed, and part_list is set to null rather than
            // to an empty list.
            unmanagedCopy.realmSet$part_list(null);
        } else {
            RealmList<TestRecordPart> managedpart_listList = realmSource.realmGet$part_list();
            RealmList<TestRecordPart> unmanagedpart_listList = new RealmList<TestRecordPart>();
            // The empty list is installed first and filled in place.
            unmanagedCopy.realmSet$part_list(unmanagedpart_listList);
            // Parts sit one level deeper than this record.
            int nextDepth = currentDepth + 1;
            int size = managedpart_listList.size();
            for (int i = 0; i < size; i++) {
                // Parts are detached with the same cache, so a part shared by several records
                // becomes one unmanaged instance.
                TestRecordPart item = com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy.createDetachedCopy(managedpart_listList.get(i), nextDepth, maxDepth, cache);
                unmanagedpart_listList.add(item);
            }
        }

        // The remaining scalars follow the list, in schema order.
        unmanagedCopy.realmSet$id_cource(realmSource.realmGet$id_cource());
        unmanagedCopy.realmSet$contents_type(realmSource.realmGet$contents_type());
        unmanagedCopy.realmSet$contents_tag(realmSource.realmGet$contents_tag());
        unmanagedCopy.realmSet$is_contents(realmSource.realmGet$is_contents());
        unmanagedCopy.realmSet$has_sent_to_server(realmSource.realmGet$has_sent_to_server());
        unmanagedCopy.realmSet$is_task(realmSource.realmGet$is_task());
        unmanagedCopy.realmSet$hand_memo(realmSource.realmGet$hand_memo());
        unmanagedCopy.realmSet$hand_img_url(realmSource.realmGet$hand_img_url());

        // Returns the unmanaged instance, which may be one that was already cached and has now
        // been refilled.
        return unmanagedObject;
    }

    /**
     * Overwrites the row wrapped by realmObject with every column of newObject in one builder
     * pass, then returns realmObject. part_list is rebuilt from newObject's list: cached items are
     * linked directly, and the rest are copied or updated through the part proxy.
     */
    static TestRecord update(Realm realm, TestRecordColumnInfo columnInfo, TestRecord realmObject, TestRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(TestRecord.class);
        // One builder collects every column, and the row is written only when
        // updateExistingTopLevelObject runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.id_recordColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$id_record());
        // All scalar values, the primary key included, are taken from newObject; nothing is read
        // back from the existing row.
        builder.addString(columnInfo.id_taskColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$id_task());
        builder.addString(columnInfo.id_bookColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$id_book());
        builder.addString(columnInfo.id_testColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$id_test());
        builder.addString(columnInfo.img_urlColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$img_url());
        builder.addString(columnInfo.name_bookColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$name_book());
        builder.addString(columnInfo.name_testColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$name_test());
        builder.addInteger(columnInfo.scoreColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$score());
        builder.addInteger(columnInfo.full_scoreColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$full_score());
        builder.addInteger(columnInfo.has_finishedColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$has_finished());
        builder.addDate(columnInfo.create_atColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$create_at());
        builder.addDate(columnInfo.start_atColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$start_at());
        builder.addDate(columnInfo.end_atColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$end_at());
        builder.addDouble(columnInfo.consume_timeColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$consume_time());
        builder.addString(columnInfo.name_solve_typeColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$name_solve_type());
        builder.addInteger(columnInfo.solve_typeColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$solve_type());

        // part_list is handled between the scalars so that the builder receives it as a complete
        // object list.
        RealmList<TestRecordPart> part_listList = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$part_list();
        if (part_listList != null) {
            // A new list holds the managed counterparts before it is handed to the builder.
            RealmList<TestRecordPart> part_listManagedCopy = new RealmList<TestRecordPart>();
            for (int i = 0; i < part_listList.size(); i++) {
                TestRecordPart part_listItem = part_listList.get(i);
                TestRecordPart cachepart_list = (TestRecordPart) cache.get(part_listItem);
                if (cachepart_list != null) {
                    part_listManagedCopy.add(cachepart_list);
                } else {
                    // Nested parts are always copied with update set to true, whatever flag this
                    // record was copied with.
                    part_listManagedCopy.add(com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy.copyOrUpdate(realm, (com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy.TestRecordPartColumnInfo) realm.getSchema().getColumnInfo(TestRecordPart.class), part_listItem, true, cache, flags));
                }
            }
            // The list is handed to the builder as a whole and replaces the stored links.
            builder.addObjectList(columnInfo.part_listColKey, part_listManagedCopy);
        } else {
            // A null list becomes an empty one, so update clears the stored links.
            builder.addObjectList(columnInfo.part_listColKey, new RealmList<TestRecordPart>());
        }
        builder.addString(columnInfo.id_courceColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$id_cource());
        builder.addString(columnInfo.contents_typeColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$contents_type());
        builder.addString(columnInfo.contents_tagColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$contents_tag());
        builder.addInteger(columnInfo.is_contentsColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$is_contents());
        builder.addBoolean(columnInfo.has_sent_to_serverColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$has_sent_to_server());
        builder.addInteger(columnInfo.is_taskColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$is_task());
        builder.addString(columnInfo.hand_memoColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$hand_memo());
        builder.addString(columnInfo.hand_img_urlColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface) newObject).realmGet$hand_img_url());

        // Applies all collected values to the existing object in one call; nothing is written
        // before this point.
        builder.updateExistingTopLevelObject();
        // Returns the proxy of the updated row, which copyOrUpdate placed in the cache before
        // calling.
        return realmObject;
    }

    /**
     * Two proxies are equal only when they wrap the same row key in the same table, in a realm at
     * the same path with the same frozen state and version. An object of any other class,
     * unmanaged TestRecord included, is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxy aTestRecord = (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aTestRecord.proxyState.getRealm$realm();
        final String path = realm.getPath();
        final String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are different objects here.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same path at different snapshot versions is not equal, so two frozen copies from
        // different versions differ.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTestRecord.proxyState.getRow$realm().getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key decides identity within the table.
        if (proxyState.getRow$realm().getObjectKey() != aTestRecord.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and row key with the 17/31 scheme. Version and frozen state are
     * left out, which stays consistent with equals because equal proxies share all three inputs.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5, and key 2^32 + 3 gives 3 ^ 1 = 2.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Prints every property; part_list is shown only by its size, for example
     * RealmList<TestRecordPart>[3], so the text stays short.
     */
    @Override
    public String toString() {
        // A deleted object or closed realm returns a fixed string here instead of letting the
        // getters throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "TestRecord = proxy[" +
                "{id_record:" + realmGet$id_record() +
                "}" +
                ",{id_task:" + realmGet$id_task() +
                "}" +
                ",{id_book:" + realmGet$id_book() +
                "}" +
                ",{id_test:" + realmGet$id_test() +
                "}" +
                ",{img_url:" + realmGet$img_url() +
                "}" +
                ",{name_book:" + realmGet$name_book() +
                "}" +
                ",{name_test:" + realmGet$name_test() +
                "}" +
                ",{score:" + realmGet$score() +
                "}" +
                ",{full_score:" + realmGet$full_score() +
                "}" +
                ",{has_finished:" + realmGet$has_finished() +
                "}" +
                ",{create_at:" + realmGet$create_at() +
                "}" +
                ",{start_at:" + realmGet$start_at() +
                "}" +
                ",{end_at:" + realmGet$end_at() +
                "}" +
                ",{consume_time:" + realmGet$consume_time() +
                "}" +
                ",{name_solve_type:" + realmGet$name_solve_type() +
                "}" +
                ",{solve_type:" + realmGet$solve_type() +
                "}" +
                ",{part_list:" + "RealmList<TestRecordPart>[" + realmGet$part_list().size() + "]" +
                "}" +
                ",{id_cource:" + realmGet$id_cource() +
                "}" +
                ",{contents_type:" + realmGet$contents_type() +
                "}" +
                ",{contents_tag:" + realmGet$contents_tag() +
                "}" +
                ",{is_contents:" + realmGet$is_contents() +
                "}" +
                ",{has_sent_to_server:" + realmGet$has_sent_to_server() +
                "}" +
                ",{is_task:" + realmGet$is_task() +
                "}" +
                ",{hand_memo:" + realmGet$hand_memo() +
                "}" +
                ",{hand_img_url:" + realmGet$hand_img_url() +
                "}" +
                "]";
    }
}
