/*
 * Binds the OperationLog model to a Realm table named "OperationLog" that has ten required columns
 * and an integer primary key, uid. A managed instance keeps none of the field values in memory:
 * each getter and setter reads or writes the bound row through proxyState, using column keys that
 * OperationLogColumnInfo resolves once per schema. Static helpers build objects from a JSON tree
 * or a JSON stream, copy unmanaged objects into a Realm or update the row that has the same uid,
 * insert in bulk through native table calls, and make detached unmanaged copies. A proxy may be
 * built only while the thread-local BaseRealm.objectContext holds the realm, the row and the
 * column info, because realm$injectObjectContext reads that state and the constructor body needs
 * proxyState to be set already.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.OperationLog;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of OperationLog whose accessors redirect every field to a database row. The proxy
 * interface it implements is also the type that the static helpers cast plain OperationLog objects
 * to, so they can call realmGet$/realmSet$ on managed and unmanaged objects alike.
 */
@SuppressWarnings("all")
public class com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxy extends OperationLog
    implements RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface {

    /**
     * Caches the native column key of each persisted field, so accessors need not look columns up
     * by name on every call. The count passed to super must match the number of columns added in
     * the constructor.
     */
    static final class OperationLogColumnInfo extends ColumnInfo {
        /**
         * Each key is valid only for the schema it was resolved from. Code must reach a key
         * through the columnInfo that was injected, never through a value kept from another Realm.
         */
        long uidColKey;
        long operationDateColKey;
        long classNameColKey;
        long methodNameColKey;
        long threadIdColKey;
        long messageColKey;
        long appVersionColKey;
        long deviceModelColKey;
        long osVersionColKey;
        long createDateColKey;

        /**
         * Resolves each column by its persisted name in the "OperationLog" object schema. The Java
         * field name and the column name are the same string for every field, because none of the
         * fields is renamed.
         */
        OperationLogColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OperationLog");
            this.uidColKey = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.operationDateColKey = addColumnDetails("operationDate", "operationDate", objectSchemaInfo);
            this.classNameColKey = addColumnDetails("className", "className", objectSchemaInfo);
            this.methodNameColKey = addColumnDetails("methodName", "methodName", objectSchemaInfo);
            this.threadIdColKey = addColumnDetails("threadId", "threadId", objectSchemaInfo);
            this.messageColKey = addColumnDetails("message", "message", objectSchemaInfo);
            this.appVersionColKey = addColumnDetails("appVersion", "appVersion", objectSchemaInfo);
            this.deviceModelColKey = addColumnDetails("deviceModel", "deviceModel", objectSchemaInfo);
            this.osVersionColKey = addColumnDetails("osVersion", "osVersion", objectSchemaInfo);
            this.createDateColKey = addColumnDetails("createDate", "createDate", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class receives the mutability flag, and
         * then every key is copied over from the source.
         */
        OperationLogColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives a new ColumnInfo with the same keys and the requested mutability, so callers can
         * hold an independent snapshot.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OperationLogColumnInfo(this, mutable);
        }

        /**
         * Has to assign every key field. If a field is added to the model and left out here,
         * copies will carry a stale key of zero for that column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OperationLogColumnInfo src = (OperationLogColumnInfo) rawSrc;
            final OperationLogColumnInfo dst = (OperationLogColumnInfo) rawDst;
            dst.uidColKey = src.uidColKey;
            dst.operationDateColKey = src.operationDateColKey;
            dst.classNameColKey = src.classNameColKey;
            dst.methodNameColKey = src.methodNameColKey;
            dst.threadIdColKey = src.threadIdColKey;
            dst.messageColKey = src.messageColKey;
            dst.appVersionColKey = src.appVersionColKey;
            dst.deviceModelColKey = src.deviceModelColKey;
            dst.osVersionColKey = src.osVersionColKey;
            dst.createDateColKey = src.createDateColKey;
        }
    }

    /**
     * Passed as the alias argument to every schema builder call below. It is a compile-time
     * constant, so it is already set when the static initializer on the next line runs.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, and shared by every Realm that checks its file against this
     * model.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. It must be the instance that matches the row's
     * schema, or the accessors would read the wrong columns.
     */
    private OperationLogColumnInfo columnInfo;
    /**
     * Holds the owning realm, the bound row and the construction flags. Every accessor
     * dereferences it, so it has to be non-null before the first access.
     */
    private ProxyState<OperationLog> proxyState;

    /**
     * The constructor body dereferences proxyState, so realm$injectObjectContext must already have
     * filled it in. Marking construction as finished changes the setters from ignoring or default
     * writes to checked writes.
     */
    com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return makes injection idempotent, so a second call cannot rebind an existing
     * proxy to another row. The values come from the thread-local context that the caller set just
     * before constructing the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OperationLogColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OperationLog>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row is read, so use from a Realm instance that can no longer be
     * used fails there and not inside native code. The stored long comes back unchanged.
     */
    @Override
    public long realmGet$uid() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.uidColKey);
    }

    /**
     * During construction the value is dropped, because the row was created with its key already
     * set. After construction the call always throws once the realm check passes, so a different
     * uid means creating a new object.
     */
    @Override
    public void realmSet$uid(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
    }

    /**
     * Reads the timestamp column. The column is declared required, so stored rows carry a date
     * here.
     */
    @Override
    public Date realmGet$operationDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (Date) proxyState.getRow$realm().getDate(columnInfo.operationDateColKey);
    }

    /**
     * There are two write paths. While under construction, a value is written only if default
     * values are accepted, and it goes through the table with the default flag set to true. After
     * construction it is a normal row write behind the realm validity check. Null is rejected on
     * both paths because the column is required.
     */
    @Override
    public void realmSet$operationDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'operationDate' to null.");
            }
            row.getTable().setDate(columnInfo.operationDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'operationDate' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.operationDateColKey, value);
    }

    /**
     * String getter pattern shared by className, methodName, threadId, message and deviceModel:
     * validate the realm, then read the column through the injected key.
     */
    @Override
    public String realmGet$className() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.classNameColKey);
    }

    /**
     * Same two-path rule as operationDate. A null argument always throws IllegalArgumentException,
     * even during construction, unless default values are being ignored, in which case the call
     * returns before the null check.
     */
    @Override
    public void realmSet$className(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'className' to null.");
            }
            row.getTable().setString(columnInfo.classNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'className' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.classNameColKey, value);
    }

    /**
     * Reads the methodName column through its cached key after the realm check.
     */
    @Override
    public String realmGet$methodName() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.methodNameColKey);
    }

    /**
     * Mirrors the className setter for the methodName column. The construction-time write marks
     * the value as a default, and a later write is a plain set.
     */
    @Override
    public void realmSet$methodName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'methodName' to null.");
            }
            row.getTable().setString(columnInfo.methodNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'methodName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.methodNameColKey, value);
    }

    /**
     * Reads threadId as a string column. Whatever text was stored comes back unchanged.
     */
    @Override
    public String realmGet$threadId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.threadIdColKey);
    }

    /**
     * Same rule for the threadId column: nulls are refused, and writes made during construction
     * are flagged as defaults.
     */
    @Override
    public void realmSet$threadId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'threadId' to null.");
            }
            row.getTable().setString(columnInfo.threadIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'threadId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.threadIdColKey, value);
    }

    /**
     * Reads the message column after the realm validity check.
     */
    @Override
    public String realmGet$message() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.messageColKey);
    }

    /**
     * Same rule for the message column. Once construction has finished, a null value throws before
     * any row write happens.
     */
    @Override
    public void realmSet$message(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'message' to null.");
            }
            row.getTable().setString(columnInfo.messageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'message' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.messageColKey, value);
    }

    /**
     * The column stores a long, and the cast keeps only the low 32 bits. A stored value of
     * 4294967301 (2^32 + 5) would be returned as 5.
     */
    @Override
    public int realmGet$appVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.appVersionColKey);
    }

    /**
     * An int cannot be null, so there is no null check here. The int widens to the long that
     * setLong takes.
     */
    @Override
    public void realmSet$appVersion(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.appVersionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.appVersionColKey, value);
    }

    /**
     * Reads the deviceModel string column after the realm check.
     */
    @Override
    public String realmGet$deviceModel() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.deviceModelColKey);
    }

    /**
     * Same null-rejecting, two-path write as the other string setters, applied to deviceModel.
     */
    @Override
    public void realmSet$deviceModel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deviceModel' to null.");
            }
            row.getTable().setString(columnInfo.deviceModelColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'deviceModel' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.deviceModelColKey, value);
    }

    /**
     * Same narrowing as appVersion: the long column value is cast to int on the way out.
     */
    @Override
    public int realmGet$osVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.osVersionColKey);
    }

    /**
     * Primitive setter with no null check. While under construction it writes a default-flagged
     * value only when defaults are accepted.
     */
    @Override
    public void realmSet$osVersion(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.osVersionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.osVersionColKey, value);
    }

    /**
     * Reads the createDate timestamp column after validating the realm.
     */
    @Override
    public Date realmGet$createDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (Date) proxyState.getRow$realm().getDate(columnInfo.createDateColKey);
    }

    /**
     * Same rule as operationDate: null always throws on the paths that write, and writes made
     * during construction carry the default flag.
     */
    @Override
    public void realmSet$createDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createDate' to null.");
            }
            row.getTable().setDate(columnInfo.createDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'createDate' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.createDateColKey, value);
    }

    /**
     * Describes the table this model expects: a non-embedded class with capacity for 10 persisted
     * and 0 computed properties. uid is the only primary key, no column is indexed, and all ten
     * are required. The count, the property list and the ColumnInfo fields must change together.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "OperationLog", false, 10, 0);
        builder.addPersistedProperty(NO_ALIAS, "uid", RealmFieldType.INTEGER, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "operationDate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "className", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "methodName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "threadId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "message", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "appVersion", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "deviceModel", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "osVersion", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "createDate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a new one each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a live schema. The schema must contain the "OperationLog"
     * class, because the constructor looks it up by that name.
     */
    public static OperationLogColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OperationLogColumnInfo(schemaInfo);
    }

    /**
     * Same string that createExpectedObjectSchemaInfo and the ColumnInfo constructor use for the
     * class name.
     */
    public static String getSimpleClassName() {
        return "OperationLog";
    }

    /**
     * Exposes the table name as a compile-time constant for code that needs it without calling a
     * method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OperationLog";
    }

    /**
     * Builds or updates an OperationLog from a JSON object. The uid key must be present. With
     * update set and a matching row, the fields are written directly into that managed row and the
     * proxy is returned. Otherwise a plain object is filled and then copied in with
     * copyToRealmOrUpdate or copyToRealm. Keys that are absent leave the field untouched. Unknown
     * keys are ignored.
     */
    public static OperationLog createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        if (!json.has("uid")) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uid'.");
        }
        OperationLog obj = null;
        // A JSON null uid skips the lookup and then fails below on the unmanaged path. For
        // example, {"uid":null} with update true throws "Trying to set non-nullable field 'uid' to
        // null."
        if (update && !json.isNull("uid")) {
            Table table = realm.getTable(OperationLog.class);
            OperationLogColumnInfo columnInfo = (OperationLogColumnInfo) realm.getSchema().getColumnInfo(OperationLog.class);
            long objKey = table.findFirstLong(columnInfo.uidColKey, json.getLong("uid"));
            // NO_MATCH means no row has this uid, so the method falls through to the unmanaged
            // path, which later inserts through copyToRealmOrUpdate.
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The try/finally clears the thread-local context even if construction throws, so
                // a stale row cannot leak into the next proxy built on this thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    obj = new com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Records which path was taken before obj is reassigned. The managed object already has
        // its values written, so it must not be copied again.
        final boolean managed = obj != null;
        if (obj == null) {
            obj = new OperationLog();
        }
        final com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface objProxy = (com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) obj;
        // uid is set only on the unmanaged object. On a managed proxy the uid setter would throw,
        // and the row already has that key.
        if (!managed && json.has("uid")) {
            if (json.isNull("uid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uid' to null.");
            } else {
                objProxy.realmSet$uid((long) json.getLong("uid"));
            }
        }
        // A string is parsed with JsonUtils.stringToDate, and any other value is read as
        // milliseconds since the epoch. For example, 1500 becomes new Date(1500).
        if (json.has("operationDate")) {
            if (json.isNull("operationDate")) {
                // On a managed proxy a null here throws IllegalArgumentException, because the
                // column is required.
                objProxy.realmSet$operationDate(null);
            } else {
                Object timestamp = json.get("operationDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$operationDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$operationDate(new Date(json.getLong("operationDate")));
                }
            }
        }
        if (json.has("className")) {
            if (json.isNull("className")) {
                objProxy.realmSet$className(null);
            } else {
                objProxy.realmSet$className((String) json.getString("className"));
            }
        }
        if (json.has("methodName")) {
            if (json.isNull("methodName")) {
                objProxy.realmSet$methodName(null);
            } else {
                objProxy.realmSet$methodName((String) json.getString("methodName"));
            }
        }
        if (json.has("threadId")) {
            if (json.isNull("threadId")) {
                objProxy.realmSet$threadId(null);
            } else {
                objProxy.realmSet$threadId((String) json.getString("threadId"));
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                objProxy.realmSet$message(null);
            } else {
                objProxy.realmSet$message((String) json.getString("message"));
            }
        }
        // An int field cannot take null, so a JSON null is rejected here instead of being passed
        // to the setter.
        if (json.has("appVersion")) {
            if (json.isNull("appVersion")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'appVersion' to null.");
            } else {
                objProxy.realmSet$appVersion((int) json.getInt("appVersion"));
            }
        }
        if (json.has("deviceModel")) {
            if (json.isNull("deviceModel")) {
                objProxy.realmSet$deviceModel(null);
            } else {
                objProxy.realmSet$deviceModel((String) json.getString("deviceModel"));
            }
        }
        // Same null rejection as appVersion. getInt fails with JSONException when the value cannot
        // be read as an int.
        if (json.has("osVersion")) {
            if (json.isNull("osVersion")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'osVersion' to null.");
            } else {
                objProxy.realmSet$osVersion((int) json.getInt("osVersion"));
            }
        }
        // Same string-or-number handling as operationDate.
        if (json.has("createDate")) {
            if (json.isNull("createDate")) {
                objProxy.realmSet$createDate(null);
            } else {
                Object timestamp = json.get("createDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$createDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$createDate(new Date(json.getLong("createDate")));
                }
            }
        }
        // The returned managed object is the row found by uid, with its fields now overwritten
        // from the JSON.
        if (managed) {
            return obj;
        }
        // update decides whether an existing uid row is overwritten or whether copyToRealm is
        // used.
        return update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj);
    }

    /**
     * Streams one JSON object into a plain OperationLog. It then always calls copyToRealmOrUpdate,
     * so an existing row with the same uid is overwritten and there is no insert-only mode. The
     * uid check happens only after the whole object has been read.
     */
    public static OperationLog createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final OperationLog obj = new OperationLog();
        final com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface objProxy = (com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("uid")) {
                // skipValue consumes the null token before throwing, so the reader is not left in
                // the middle of the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uid' to null.");
                } else {
                    objProxy.realmSet$uid((long) reader.nextLong());
                }
                // Set only after a value has been read, so a null uid never counts as present,
                // since that branch throws.
                jsonHasPrimaryKey = true;
            } else if (name.equals("operationDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$operationDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    objProxy.realmSet$operationDate(new Date(reader.nextLong()));
                } else {
                    objProxy.realmSet$operationDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("className")) {
                // A null token is consumed first and then handed to the setter, which leaves nulls
                // to OperationLog's own field setter.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$className(null);
                } else {
                    objProxy.realmSet$className((String) reader.nextString());
                }
            } else if (name.equals("methodName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$methodName(null);
                } else {
                    objProxy.realmSet$methodName((String) reader.nextString());
                }
            } else if (name.equals("threadId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$threadId(null);
                } else {
                    objProxy.realmSet$threadId((String) reader.nextString());
                }
            } else if (name.equals("message")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$message(null);
                } else {
                    objProxy.realmSet$message((String) reader.nextString());
                }
            } else if (name.equals("appVersion")) {
                // The int field cannot hold null, so a null token is consumed and rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'appVersion' to null.");
                } else {
                    objProxy.realmSet$appVersion((int) reader.nextInt());
                }
            } else if (name.equals("deviceModel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deviceModel(null);
                } else {
                    objProxy.realmSet$deviceModel((String) reader.nextString());
                }
            } else if (name.equals("osVersion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'osVersion' to null.");
                } else {
                    objProxy.realmSet$osVersion((int) reader.nextInt());
                }
            } else if (name.equals("createDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    objProxy.realmSet$createDate(new Date(reader.nextLong()));
                } else {
                    objProxy.realmSet$createDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Unknown names have their whole value skipped, nested objects included, so the
                // loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // An object without uid is rejected even when every other field was read, because the
        // upsert below needs the key.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uid'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row. The context must be set before construction, since
     * realm$injectObjectContext reads it, and cleared afterwards so it does not affect the next
     * proxy built on this thread.
     */
    static com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OperationLog.class), false, Collections.<String>emptyList());
        com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxy obj = new com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copyToRealm and copyToRealmOrUpdate. A live proxy from another thread is
     * refused, and one already in this Realm file is returned unchanged. Frozen proxies and
     * proxies from another file are treated as data to copy. The cache makes an object that is
     * referenced twice map to a single managed result.
     */
    public static OperationLog copyOrUpdate(Realm realm, OperationLogColumnInfo columnInfo, OperationLog object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Identity is judged by file path, so a proxy from a different Realm instance of the
            // same file on this thread also counts as already managed.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OperationLog) cachedRealmObject;
        }

        com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update set, uid decides the path. For example, if uid 42 exists, the existing row
        // is updated in place. If 42 is absent, canUpdate becomes false and a new row is created
        // through copy.
        if (canUpdate) {
            Table table = realm.getTable(OperationLog.class);
            long objKey = table.findFirstLong(columnInfo.uidColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$uid());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxy();
                    // The proxy is cached before update runs, so a later reference to the same
                    // source object resolves to this row.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all ten values read from the source through its proxy-interface
     * getters. The flags go to the builder. Caching the result keeps the same source object from
     * producing a second row within one copy operation.
     */
    public static OperationLog copy(Realm realm, OperationLogColumnInfo columnInfo, OperationLog newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OperationLog) cachedRealmObject;
        }

        Table table = realm.getTable(OperationLog.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.uidColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) newObject).realmGet$uid());
        builder.addDate(columnInfo.operationDateColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) newObject).realmGet$operationDate());
        builder.addString(columnInfo.classNameColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) newObject).realmGet$className());
        builder.addString(columnInfo.methodNameColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) newObject).realmGet$methodName());
        builder.addString(columnInfo.threadIdColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) newObject).realmGet$threadId());
        builder.addString(columnInfo.messageColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) newObject).realmGet$message());
        builder.addInteger(columnInfo.appVersionColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) newObject).realmGet$appVersion());
        builder.addString(columnInfo.deviceModelColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) newObject).realmGet$deviceModel());
        builder.addInteger(columnInfo.osVersionColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) newObject).realmGet$osVersion());
        builder.addDate(columnInfo.createDateColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) newObject).realmGet$createDate());

        // createNewObject creates the row from the collected values. newProxyInstance then binds a
        // fresh proxy to that row.
        com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Inserts one object without building a proxy and returns the row key. An object already
     * managed by this Realm file only has its key returned. A uid that already exists makes
     * throwDuplicatePrimaryKeyException throw, so nothing is written.
     */
    public static long insert(Realm realm, OperationLog object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OperationLog.class);
        long tableNativePtr = table.getNativePtr();
        OperationLogColumnInfo columnInfo = (OperationLogColumnInfo) realm.getSchema().getColumnInfo(OperationLog.class);
        long pkColumnKey = columnInfo.uidColKey;
        // The boxed key is what createRowWithPrimaryKey and the duplicate-key error take.
        Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$uid();
        long objKey = Table.NO_MATCH;
        objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$uid());
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached as soon as the row exists, before any field is written, so references
        // found later resolve to this row.
        cache.put(object, objKey);
        Date realmGet$operationDate = ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$operationDate();
        // A null Date or String is skipped, not written, so the column keeps whatever the new row
        // was created with. The final false argument marks each write as a non-default value.
        if (realmGet$operationDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.operationDateColKey, objKey, realmGet$operationDate.getTime(), false);
        }
        String realmGet$className = ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$className();
        if (realmGet$className != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classNameColKey, objKey, realmGet$className, false);
        }
        String realmGet$methodName = ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$methodName();
        if (realmGet$methodName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.methodNameColKey, objKey, realmGet$methodName, false);
        }
        String realmGet$threadId = ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$threadId();
        if (realmGet$threadId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.threadIdColKey, objKey, realmGet$threadId, false);
        }
        String realmGet$message = ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objKey, realmGet$message, false);
        }
        // Primitive fields are always written. For example, appVersion 0 is stored as 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.appVersionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$appVersion(), false);
        String realmGet$deviceModel = ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$deviceModel();
        if (realmGet$deviceModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceModelColKey, objKey, realmGet$deviceModel, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.osVersionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$osVersion(), false);
        Date realmGet$createDate = ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$createDate();
        if (realmGet$createDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateColKey, objKey, realmGet$createDate.getTime(), false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert. The table, column info and primary key column are resolved once for all
     * objects. Objects already in the cache are skipped, and managed objects from this file only
     * have their keys recorded. Two unmanaged objects sharing uid 7 make the second one throw,
     * because the first has already created that row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OperationLog.class);
        long tableNativePtr = table.getNativePtr();
        OperationLogColumnInfo columnInfo = (OperationLogColumnInfo) realm.getSchema().getColumnInfo(OperationLog.class);
        long pkColumnKey = columnInfo.uidColKey;
        OperationLog object = null;
        while (objects.hasNext()) {
            object = (OperationLog) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$uid();
            long objKey = Table.NO_MATCH;
            // Each lookup sees rows created earlier in this loop, which is why a repeated uid
            // within the batch is caught.
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$uid());
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            Date realmGet$operationDate = ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$operationDate();
            if (realmGet$operationDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.operationDateColKey, objKey, realmGet$operationDate.getTime(), false);
            }
            String realmGet$className = ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$className();
            if (realmGet$className != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.classNameColKey, objKey, realmGet$className, false);
            }
            String realmGet$methodName = ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$methodName();
            if (realmGet$methodName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.methodNameColKey, objKey, realmGet$methodName, false);
            }
            String realmGet$threadId = ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$threadId();
            if (realmGet$threadId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.threadIdColKey, objKey, realmGet$threadId, false);
            }
            String realmGet$message = ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$message();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objKey, realmGet$message, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.appVersionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$appVersion(), false);
            String realmGet$deviceModel = ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$deviceModel();
            if (realmGet$deviceModel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceModelColKey, objKey, realmGet$deviceModel, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.osVersionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$osVersion(), false);
            Date realmGet$createDate = ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$createDate();
            if (realmGet$createDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateColKey, objKey, realmGet$createDate.getTime(), false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same uid is reused and overwritten instead
     * of raising an error. A null Date or String is passed to nativeSetNull instead of being
     * skipped.
     */
    public static long insertOrUpdate(Realm realm, OperationLog object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OperationLog.class);
        long tableNativePtr = table.getNativePtr();
        OperationLogColumnInfo columnInfo = (OperationLogColumnInfo) realm.getSchema().getColumnInfo(OperationLog.class);
        long pkColumnKey = columnInfo.uidColKey;
        Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$uid();
        long objKey = Table.NO_MATCH;
        objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$uid());
        // Only a missing uid creates a row. A found key falls through and every column is
        // rewritten on that row.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        Date realmGet$operationDate = ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$operationDate();
        if (realmGet$operationDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.operationDateColKey, objKey, realmGet$operationDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operationDateColKey, objKey, false);
        }
        String realmGet$className = ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$className();
        if (realmGet$className != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classNameColKey, objKey, realmGet$className, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.classNameColKey, objKey, false);
        }
        String realmGet$methodName = ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$methodName();
        if (realmGet$methodName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.methodNameColKey, objKey, realmGet$methodName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.methodNameColKey, objKey, false);
        }
        String realmGet$threadId = ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$threadId();
        if (realmGet$threadId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.threadIdColKey, objKey, realmGet$threadId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.threadIdColKey, objKey, false);
        }
        String realmGet$message = ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objKey, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.appVersionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$appVersion(), false);
        String realmGet$deviceModel = ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$deviceModel();
        if (realmGet$deviceModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceModelColKey, objKey, realmGet$deviceModel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceModelColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.osVersionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$osVersion(), false);
        Date realmGet$createDate = ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$createDate();
        if (realmGet$createDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateColKey, objKey, realmGet$createDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createDateColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk upsert with the same skip rules as the bulk insert. When two objects share a uid, the
     * later one overwrites the columns of the row the earlier one created or found. For example,
     * uid 7 twice leaves one row holding the second object's values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OperationLog.class);
        long tableNativePtr = table.getNativePtr();
        OperationLogColumnInfo columnInfo = (OperationLogColumnInfo) realm.getSchema().getColumnInfo(OperationLog.class);
        long pkColumnKey = columnInfo.uidColKey;
        OperationLog object = null;
        while (objects.hasNext()) {
            object = (OperationLog) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$uid();
            long objKey = Table.NO_MATCH;
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$uid());
            // No duplicate check: a found key is simply overwritten.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            Date realmGet$operationDate = ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$operationDate();
            if (realmGet$operationDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.operationDateColKey, objKey, realmGet$operationDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.operationDateColKey, objKey, false);
            }
            String realmGet$className = ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$className();
            if (realmGet$className != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.classNameColKey, objKey, realmGet$className, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.classNameColKey, objKey, false);
            }
            String realmGet$methodName = ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$methodName();
            if (realmGet$methodName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.methodNameColKey, objKey, realmGet$methodName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.methodNameColKey, objKey, false);
            }
            String realmGet$threadId = ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$threadId();
            if (realmGet$threadId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.threadIdColKey, objKey, realmGet$threadId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.threadIdColKey, objKey, false);
            }
            String realmGet$message = ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$message();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objKey, realmGet$message, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.appVersionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$appVersion(), false);
            String realmGet$deviceModel = ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$deviceModel();
            if (realmGet$deviceModel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceModelColKey, objKey, realmGet$deviceModel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceModelColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.osVersionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$osVersion(), false);
            Date realmGet$createDate = ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) object).realmGet$createDate();
            if (realmGet$createDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateColKey, objKey, realmGet$createDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createDateColKey, objKey, false);
            }
        }
    }

    /**
     * Returns a plain copy of a managed object, or null when the object is null or currentDepth
     * exceeds maxDepth. For example, maxDepth 0 copies at depth 0, while depth 1 yields null. The
     * cache stores the shallowest depth each object was reached at: a copy reached at the same or
     * a greater depth is reused as it is, while one reached at a shallower depth is refilled and
     * its depth lowered.
     */
    public static OperationLog createDetachedCopy(OperationLog realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OperationLog unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OperationLog();
            // Registered before the fields are copied, so a cycle that leads back here gets this
            // same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (OperationLog) cachedObject.object;
            }
            unmanagedObject = (OperationLog) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface unmanagedCopy = (com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) unmanagedObject;
        com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface realmSource = (com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) realmObject;
        // All ten values are read through the source's getters, so a managed source must still be
        // valid and accessed from its own thread.
        unmanagedCopy.realmSet$uid(realmSource.realmGet$uid());
        unmanagedCopy.realmSet$operationDate(realmSource.realmGet$operationDate());
        unmanagedCopy.realmSet$className(realmSource.realmGet$className());
        unmanagedCopy.realmSet$methodName(realmSource.realmGet$methodName());
        unmanagedCopy.realmSet$threadId(realmSource.realmGet$threadId());
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());
        unmanagedCopy.realmSet$appVersion(realmSource.realmGet$appVersion());
        unmanagedCopy.realmSet$deviceModel(realmSource.realmGet$deviceModel());
        unmanagedCopy.realmSet$osVersion(realmSource.realmGet$osVersion());
        unmanagedCopy.realmSet$createDate(realmSource.realmGet$createDate());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every value from newObject, uid included. The row was found
     * by that uid, so the key stays the same. updateExistingTopLevelObject applies the values to
     * the row that has that key. The flags from the caller reach the builder. The proxy passed in
     * is returned, already bound to the updated row.
     */
    static OperationLog update(Realm realm, OperationLogColumnInfo columnInfo, OperationLog realmObject, OperationLog newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(OperationLog.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.uidColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) newObject).realmGet$uid());
        builder.addDate(columnInfo.operationDateColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) newObject).realmGet$operationDate());
        builder.addString(columnInfo.classNameColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) newObject).realmGet$className());
        builder.addString(columnInfo.methodNameColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) newObject).realmGet$methodName());
        builder.addString(columnInfo.threadIdColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) newObject).realmGet$threadId());
        builder.addString(columnInfo.messageColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) newObject).realmGet$message());
        builder.addInteger(columnInfo.appVersionColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) newObject).realmGet$appVersion());
        builder.addString(columnInfo.deviceModelColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) newObject).realmGet$deviceModel());
        builder.addInteger(columnInfo.osVersionColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) newObject).realmGet$osVersion());
        builder.addDate(columnInfo.createDateColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface) newObject).realmGet$createDate());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Other helpers read this on foreign objects to find their realm and row. It is null until
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
