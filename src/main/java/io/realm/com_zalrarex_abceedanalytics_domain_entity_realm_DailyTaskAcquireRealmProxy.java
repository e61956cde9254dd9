/*
 * Binds DailyTaskAcquire objects to rows of a Realm table of the same name, which has seven
 * required columns and a string primary key. DailyTaskAcquireColumnInfo looks up each column key
 * once from the opened schema. Every proxy getter and setter then reads or writes its row through
 * those keys, after checking that the Realm is still usable. Static helpers turn unmanaged objects
 * and JSON into rows: copyOrUpdate, update and copy go through OsObjectBuilder, while insert and
 * insertOrUpdate write cells directly with native table calls. A proxy is only constructed after
 * BaseRealm.objectContext has been set for the current thread, and each creating path sets that
 * context first and clears it afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire;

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

@SuppressWarnings("all")
public class com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxy extends DailyTaskAcquire
    implements RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface {

  /**
   * Holds the native column key of every DailyTaskAcquire property, so accessors never look
   * columns up by name. The seven long fields are filled from the schema in the first constructor
   * and copied one for one in the copy methods, so a new column needs a field, a lookup and a copy
   * line.
   */
  static final class DailyTaskAcquireColumnInfo extends ColumnInfo {
    long primary_keyColKey;
    long id_taskColKey;
    long create_day_strColKey;
    long create_atColKey;
    long acquired_countColKey;
    long needreview_countColKey;
    long need_send_to_serverColKey;

    DailyTaskAcquireColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for the seven column keys below, the same count of properties that
      // createExpectedObjectSchemaInfo declares.
      super(7);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DailyTaskAcquire");
      // Each key is resolved by property name against the schema of the opened file, so the stored
      // numbers follow that file and not the order in which fields are listed here.
      this.primary_keyColKey = addColumnDetails("primary_key", "primary_key", objectSchemaInfo);
      this.id_taskColKey = addColumnDetails("id_task", "id_task", objectSchemaInfo);
      this.create_day_strColKey = addColumnDetails("create_day_str", "create_day_str", objectSchemaInfo);
      this.create_atColKey = addColumnDetails("create_at", "create_at", objectSchemaInfo);
      this.acquired_countColKey = addColumnDetails("acquired_count", "acquired_count", objectSchemaInfo);
      this.needreview_countColKey = addColumnDetails("needreview_count", "needreview_count", objectSchemaInfo);
      this.need_send_to_serverColKey = addColumnDetails("need_send_to_server", "need_send_to_server", objectSchemaInfo);
    }

    /**
     * Builds a snapshot of another column info; the base class records the mutability and copy
     * then moves every key across.
     */
    DailyTaskAcquireColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new DailyTaskAcquireColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final DailyTaskAcquireColumnInfo src = (DailyTaskAcquireColumnInfo) rawSrc;
      final DailyTaskAcquireColumnInfo dst = (DailyTaskAcquireColumnInfo) rawDst;
      dst.primary_keyColKey = src.primary_keyColKey;
      dst.id_taskColKey = src.id_taskColKey;
      dst.create_day_strColKey = src.create_day_strColKey;
      dst.create_atColKey = src.create_atColKey;
      dst.acquired_countColKey = src.acquired_countColKey;
      dst.needreview_countColKey = src.needreview_countColKey;
      dst.need_send_to_serverColKey = src.need_send_to_serverColKey;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only by realm$injectObjectContext; accessors rely on it to map each property to its
   * column.
   */
  private DailyTaskAcquireColumnInfo columnInfo;
  /**
   * Links this proxy to its Realm and row; it stays null until realm$injectObjectContext runs, so
   * accessors on a proxy without it would fail.
   */
  private ProxyState<DailyTaskAcquire> proxyState;

  /**
   * Expects proxyState to be non-null already, which is why every site in this class that calls
   * new first sets BaseRealm.objectContext; once this runs, setters stop taking the construction
   * path.
   */
  com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A proxy that already has its state keeps it, so a second call changes nothing.
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (DailyTaskAcquireColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<DailyTaskAcquire>(this);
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
    // During construction the value is dropped, since the row was already created with its key.
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary key fields are not allowed to be changed after they have been set.
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'primary_key' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id_task() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_taskColKey);
  }

  @Override
  public void realmSet$id_task(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // The column is required, so null is rejected before any write in both branches.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id_task' to null.");
      }
      // The final true marks the write as a default value, which is how values set during
      // construction are flagged.
      row.getTable().setString(columnInfo.id_taskColKey, row.getObjectKey(), value, true);
      return;
    }

    // Outside construction the Realm must still be valid before the row can be changed.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'id_task' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.id_taskColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$create_day_str() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.create_day_strColKey);
  }

  @Override
  public void realmSet$create_day_str(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'create_day_str' to null.");
      }
      row.getTable().setString(columnInfo.create_day_strColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'create_day_str' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.create_day_strColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Date realmGet$create_at() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.create_atColKey);
  }

  @Override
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

  @Override
  public int realmGet$acquired_count() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.acquired_countColKey);
  }

  @Override
  public void realmSet$acquired_count(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.acquired_countColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.acquired_countColKey, value);
  }

  @Override
  public int realmGet$needreview_count() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.needreview_countColKey);
  }

  @Override
  public void realmSet$needreview_count(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.needreview_countColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.needreview_countColKey, value);
  }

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
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.need_send_to_serverColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.need_send_to_serverColKey, value);
  }

  /**
   * Describes the table this class expects: seven persisted properties and no computed ones, all
   * marked required.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DailyTaskAcquire", false, 7, 0);
    // The three flags after the type are primary key, indexed and required, so primary_key is the
    // required primary key.
    builder.addPersistedProperty("", "primary_key", RealmFieldType.STRING, true, false, true);
    // id_task is the only property that gets a search index besides the primary key.
    builder.addPersistedProperty("", "id_task", RealmFieldType.STRING, false, true, true);
    builder.addPersistedProperty("", "create_day_str", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "create_at", RealmFieldType.DATE, false, false, true);
    builder.addPersistedProperty("", "acquired_count", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "needreview_count", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "need_send_to_server", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  /**
   * Returns the shared instance built once at class load, not a fresh one on each call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a fresh set of column keys from the given schema; nothing is cached here.
   */
  public static DailyTaskAcquireColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new DailyTaskAcquireColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "DailyTaskAcquire";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "DailyTaskAcquire";
  }

  /**
   * Creates a managed DailyTaskAcquire from a JSONObject or, when update is true and a row with
   * the same primary_key exists, reuses that row. Fields missing from the JSON are left as they
   * are, while explicit nulls for the required fields throw. Creating the object needs a Realm
   * write transaction.
   */
  @SuppressWarnings("cast")
  public static DailyTaskAcquire createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    final List<String> excludeFields = Collections.<String> emptyList();
    com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxy obj = null;
    if (update) {
      Table table = realm.getTable(DailyTaskAcquire.class);
      long pkColumnKey = ((DailyTaskAcquireColumnInfo) realm.getSchema().getColumnInfo(DailyTaskAcquire.class)).primary_keyColKey;
      long rowIndex = Table.NO_MATCH;
      // org.json's isNull is true both for a missing key and for JSON null, so in either case no
      // lookup is done.
      if (!json.isNull("primary_key")) {
        rowIndex = table.findFirstString(pkColumnKey, json.getString("primary_key"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // Binds a proxy to the found row; acceptDefaultValue is false, so nothing is written
          // while it is constructed.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DailyTaskAcquire.class), false, excludeFields);
          obj = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxy();
        } finally {
          // Clearing in finally keeps a stale row from leaking into the next proxy built on this
          // thread, even if construction throws.
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // Without a match, a new row is created keyed by the JSON value; an explicit null key is
      // passed on as null.
      if (json.has("primary_key")) {
        if (json.isNull("primary_key")) {
          obj = (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxy) realm.createObjectInternal(DailyTaskAcquire.class, null, true, excludeFields);
        } else {
          obj = (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxy) realm.createObjectInternal(DailyTaskAcquire.class, json.getString("primary_key"), true, excludeFields);
        }
      } else {
        // Reached when the key is absent and no existing row was found, including every call with
        // update false.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primary_key'.");
      }
    }
    if (json.has("id_task")) {
      if (json.isNull("id_task")) {
        // Passing null on makes the setter throw IllegalArgumentException, since id_task is
        // required.
        obj.realmSet$id_task(null);
      } else {
        obj.realmSet$id_task((String) json.getString("id_task"));
      }
    }
    if (json.has("create_day_str")) {
      if (json.isNull("create_day_str")) {
        obj.realmSet$create_day_str(null);
      } else {
        obj.realmSet$create_day_str((String) json.getString("create_day_str"));
      }
    }
    if (json.has("create_at")) {
      if (json.isNull("create_at")) {
        obj.realmSet$create_at(null);
      } else {
        // A string is parsed by JsonUtils.stringToDate; any other value is read with getLong as
        // milliseconds since the epoch, so 1000 becomes one second after 1970-01-01T00:00Z.
        Object timestamp = json.get("create_at");
        if (timestamp instanceof String) {
          obj.realmSet$create_at(JsonUtils.stringToDate((String) timestamp));
        } else {
          obj.realmSet$create_at(new Date(json.getLong("create_at")));
        }
      }
    }
    // Missing counts are left untouched; JSON null throws before the setter is reached.
    if (json.has("acquired_count")) {
      if (json.isNull("acquired_count")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'acquired_count' to null.");
      } else {
        // getInt converts the JSON value to int, so 3.9 is stored as 3.
        obj.realmSet$acquired_count((int) json.getInt("acquired_count"));
      }
    }
    if (json.has("needreview_count")) {
      if (json.isNull("needreview_count")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'needreview_count' to null.");
      } else {
        obj.realmSet$needreview_count((int) json.getInt("needreview_count"));
      }
    }
    if (json.has("need_send_to_server")) {
      if (json.isNull("need_send_to_server")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'need_send_to_server' to null.");
      } else {
        obj.realmSet$need_send_to_server((int) json.getInt("need_send_to_server"));
      }
    }
    return obj;
  }

  @SuppressWarnings("cast")
  public static DailyTaskAcquire createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    final DailyTaskAcquire obj = new DailyTaskAcquire();
    boolean hasPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      // The key is only recorded on the object here; whether it was present is checked after the
      // whole object has been read.
      if (name.equals("primary_key")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) obj).realmSet$primary_key((String) reader.nextString());
        } else {
          // The null token must be consumed before the next field name can be read.
          reader.skipValue();
          ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) obj).realmSet$primary_key(null);
        }
        hasPrimaryKey = true;
      } else if (name.equals("id_task")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) obj).realmSet$id_task((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) obj).realmSet$id_task(null);
        }
      } else if (name.equals("create_day_str")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) obj).realmSet$create_day_str((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) obj).realmSet$create_day_str(null);
        }
      } else if (name.equals("create_at")) {
        // Three token types are accepted: null, a number of epoch milliseconds, or a string parsed
        // as a date.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) obj).realmSet$create_at(null);
        } else if (reader.peek() == JsonToken.NUMBER) {
          long timestamp = reader.nextLong();
          // A negative number is consumed but not stored, so create_at keeps whatever value the
          // new object already had; -5 is ignored and 0 becomes the epoch.
          if (timestamp > -1) {
            ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) obj).realmSet$create_at(new Date(timestamp));
          }
        } else {
          ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) obj).realmSet$create_at(JsonUtils.stringToDate(reader.nextString()));
        }
      } else if (name.equals("acquired_count")) {
        // The null is consumed first, then the read stops with an exception before anything is
        // written to the Realm.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'acquired_count' to null.");
        } else {
          ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) obj).realmSet$acquired_count((int) reader.nextInt());
        }
      } else if (name.equals("needreview_count")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'needreview_count' to null.");
        } else {
          ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) obj).realmSet$needreview_count((int) reader.nextInt());
        }
      } else if (name.equals("need_send_to_server")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'need_send_to_server' to null.");
        } else {
          ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) obj).realmSet$need_send_to_server((int) reader.nextInt());
        }
      } else {
        // Unknown field names are skipped together with their whole value, nested objects
        // included.
        reader.skipValue();
      }
    }
    // Reading stops at the end of this object; the reader is left positioned after it.
    reader.endObject();
    // A missing primary_key only fails after the whole object has been consumed.
    if (!hasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primary_key'.");
    }
    // Writes the finished unmanaged object; this call needs an open write transaction.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Returns a managed object for the given one, copying it in, updating the row with the same key,
   * or returning it unchanged. The cache maps source objects to results, so the same input within
   * one operation yields one row.
   */
  public static DailyTaskAcquire copyOrUpdate(Realm realm, DailyTaskAcquireColumnInfo columnInfo, DailyTaskAcquire object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this shortcut and are copied like unmanaged ones.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
        // Managed objects may only be used on the thread of their Realm, so a source from another
        // thread is rejected.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm at the same path is returned as it is, with no
        // copy.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // An object met earlier in the same operation returns its earlier result, so one input never
    // creates two rows.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (DailyTaskAcquire) cachedRealmObject;
    }

    com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxy realmObjectCopy = null;
    if (update) {
      Table table = realm.getTable(DailyTaskAcquire.class);
      long pkColumnKey = columnInfo.primary_keyColKey;
      String value = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) object).realmGet$primary_key();
      // A null key is passed to findFirstString as well, so a row whose key is null can be
      // matched.
      long rowIndex = table.findFirstString(pkColumnKey, value);
      if (rowIndex != Table.NO_MATCH) {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObjectCopy = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxy();
          // The proxy is cached before update runs so that the object resolves to this row during
          // the update.
          cache.put(object, (RealmObjectProxy) realmObjectCopy);
        } finally {
          objectContext.clear();
        }
      } else {
        // No row has this key, so the call falls back to inserting a new copy.
        update = false;
      }
    }

    if (update) {
      return update(realm, columnInfo, realmObjectCopy, object, cache, flags);
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Overwrites every column of the existing row with the values of newData and returns
   * existingData, the proxy already bound to that row. Every column is sent, so a field that
   * newData never set still replaces the stored value.
   */
  static DailyTaskAcquire update(Realm realm, DailyTaskAcquireColumnInfo columnInfo, DailyTaskAcquire existingData, DailyTaskAcquire newData, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(DailyTaskAcquire.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.primary_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) newData).realmGet$primary_key());
    builder.addString(columnInfo.id_taskColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) newData).realmGet$id_task());
    builder.addString(columnInfo.create_day_strColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) newData).realmGet$create_day_str());
    builder.addDate(columnInfo.create_atColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) newData).realmGet$create_at());
    builder.addInteger(columnInfo.acquired_countColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) newData).realmGet$acquired_count());
    builder.addInteger(columnInfo.needreview_countColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) newData).realmGet$needreview_count());
    builder.addInteger(columnInfo.need_send_to_serverColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) newData).realmGet$need_send_to_server());
    // The primary key added first is used to find the row; the other values then replace its
    // cells.
    builder.updateExistingTopLevelObject();
    return existingData;
  }

  /**
   * Creates a new row from every field of newObject and returns a proxy for it. A cached result is
   * returned instead, so repeated inputs do not create duplicate rows.
   */
  public static DailyTaskAcquire copy(Realm realm, DailyTaskAcquireColumnInfo columnInfo, DailyTaskAcquire newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (DailyTaskAcquire) cachedRealmObject;
    }

    Table table = realm.getTable(DailyTaskAcquire.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.primary_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) newObject).realmGet$primary_key());
    builder.addString(columnInfo.id_taskColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) newObject).realmGet$id_task());
    builder.addString(columnInfo.create_day_strColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) newObject).realmGet$create_day_str());
    builder.addDate(columnInfo.create_atColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) newObject).realmGet$create_at());
    builder.addInteger(columnInfo.acquired_countColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) newObject).realmGet$acquired_count());
    builder.addInteger(columnInfo.needreview_countColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) newObject).realmGet$needreview_count());
    builder.addInteger(columnInfo.need_send_to_serverColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) newObject).realmGet$need_send_to_server());
    // createNewObject inserts the row with all the collected values, and the row is then wrapped
    // in a proxy.
    com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // Cached so that later references to the same source object resolve to this new row.
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Writes one object into a new row and returns its object key without building a proxy. Unlike
   * insertOrUpdate, an existing row with the same key makes this throw.
   */
  public static long insert(Realm realm, DailyTaskAcquire object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // An object already managed by a Realm at this path keeps its own row, and its key is
      // returned.
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(DailyTaskAcquire.class);
    long tableNativePtr = table.getNativePtr();
    DailyTaskAcquireColumnInfo columnInfo = (DailyTaskAcquireColumnInfo) realm.getSchema().getColumnInfo(DailyTaskAcquire.class);
    long pkColumnKey = columnInfo.primary_keyColKey;
    String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) object).realmGet$primary_key();
    long rowIndex = Table.NO_MATCH;
    // A null key skips the search, so a new row is always attempted for it.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      // An existing row with the same primary key is an error here; insertOrUpdate reuses the row
      // instead.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before the fields are written, so the cache maps the source object to its row key.
    cache.put(object, rowIndex);
    String realmGet$id_task = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) object).realmGet$id_task();
    // Null strings and dates are not written, so those cells keep the values the row was created
    // with.
    if (realmGet$id_task != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.id_taskColKey, rowIndex, realmGet$id_task, false);
    }
    String realmGet$create_day_str = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) object).realmGet$create_day_str();
    if (realmGet$create_day_str != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.create_day_strColKey, rowIndex, realmGet$create_day_str, false);
    }
    Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) object).realmGet$create_at();
    if (realmGet$create_at != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex, realmGet$create_at.getTime(), false);
    }
    // Int fields have no null case and are always written, widened to long.
    Table.nativeSetLong(tableNativePtr, columnInfo.acquired_countColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) object).realmGet$acquired_count(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.needreview_countColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) object).realmGet$needreview_count(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) object).realmGet$need_send_to_server(), false);
    return rowIndex;
  }

  /**
   * Inserts many objects in one pass, sharing one table lookup and one column info. Each new
   * object must carry a primary key that is not yet in the table, or the loop throws at that
   * object and leaves the rows already written in place.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(DailyTaskAcquire.class);
    long tableNativePtr = table.getNativePtr();
    DailyTaskAcquireColumnInfo columnInfo = (DailyTaskAcquireColumnInfo) realm.getSchema().getColumnInfo(DailyTaskAcquire.class);
    long pkColumnKey = columnInfo.primary_keyColKey;
    DailyTaskAcquire object = null;
    while (objects.hasNext()) {
      object = (DailyTaskAcquire) objects.next();
      // Objects already written in this operation are skipped, so duplicates in the iterator
      // produce one row.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        // Objects already managed by this Realm are only recorded with their current row key.
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) object).realmGet$primary_key();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      } else {
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$id_task = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) object).realmGet$id_task();
      if (realmGet$id_task != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.id_taskColKey, rowIndex, realmGet$id_task, false);
      }
      String realmGet$create_day_str = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) object).realmGet$create_day_str();
      if (realmGet$create_day_str != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.create_day_strColKey, rowIndex, realmGet$create_day_str, false);
      }
      Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) object).realmGet$create_at();
      if (realmGet$create_at != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex, realmGet$create_at.getTime(), false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.acquired_countColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) object).realmGet$acquired_count(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.needreview_countColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) object).realmGet$needreview_count(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) object).realmGet$need_send_to_server(), false);
    }
  }

  /**
   * Like insert, but a row with the same primary key is reused and overwritten instead of causing
   * an error. Null strings and dates are written as null rather than skipped, so every column
   * reflects the source object.
   */
  public static long insertOrUpdate(Realm realm, DailyTaskAcquire object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(DailyTaskAcquire.class);
    long tableNativePtr = table.getNativePtr();
    DailyTaskAcquireColumnInfo columnInfo = (DailyTaskAcquireColumnInfo) realm.getSchema().getColumnInfo(DailyTaskAcquire.class);
    long pkColumnKey = columnInfo.primary_keyColKey;
    String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) object).realmGet$primary_key();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    // Only a missing key creates a row; a found row keeps its key and has its cells replaced
    // below.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$id_task = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) object).realmGet$id_task();
    if (realmGet$id_task != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.id_taskColKey, rowIndex, realmGet$id_task, false);
    } else {
      // Unlike insert, a null value is written explicitly so that the old cell value does not
      // survive.
      Table.nativeSetNull(tableNativePtr, columnInfo.id_taskColKey, rowIndex, false);
    }
    String realmGet$create_day_str = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) object).realmGet$create_day_str();
    if (realmGet$create_day_str != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.create_day_strColKey, rowIndex, realmGet$create_day_str, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.create_day_strColKey, rowIndex, false);
    }
    Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) object).realmGet$create_at();
    if (realmGet$create_at != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex, realmGet$create_at.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.create_atColKey, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.acquired_countColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) object).realmGet$acquired_count(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.needreview_countColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) object).realmGet$needreview_count(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) object).realmGet$need_send_to_server(), false);
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate: each object either overwrites the row with its key or creates
   * one, with nulls written explicitly.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(DailyTaskAcquire.class);
    long tableNativePtr = table.getNativePtr();
    DailyTaskAcquireColumnInfo columnInfo = (DailyTaskAcquireColumnInfo) realm.getSchema().getColumnInfo(DailyTaskAcquire.class);
    long pkColumnKey = columnInfo.primary_keyColKey;
    DailyTaskAcquire object = null;
    while (objects.hasNext()) {
      object = (DailyTaskAcquire) objects.next();
      // An object seen earlier in this batch, or already mapped by the caller, is not written
      // again.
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
      String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) object).realmGet$primary_key();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$id_task = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) object).realmGet$id_task();
      if (realmGet$id_task != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.id_taskColKey, rowIndex, realmGet$id_task, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.id_taskColKey, rowIndex, false);
      }
      String realmGet$create_day_str = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) object).realmGet$create_day_str();
      if (realmGet$create_day_str != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.create_day_strColKey, rowIndex, realmGet$create_day_str, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.create_day_strColKey, rowIndex, false);
      }
      Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) object).realmGet$create_at();
      if (realmGet$create_at != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex, realmGet$create_at.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.create_atColKey, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.acquired_countColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) object).realmGet$acquired_count(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.needreview_countColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) object).realmGet$needreview_count(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) object).realmGet$need_send_to_server(), false);
    }
  }

  /**
   * Copies a managed object into a new unmanaged DailyTaskAcquire with the same field values.
   * Returns null when currentDepth is past maxDepth; with maxDepth 0, depth 0 is copied and depth
   * 1 gives null. The cache ensures each source object maps to a single unmanaged copy.
   */
  public static DailyTaskAcquire createDetachedCopy(DailyTaskAcquire realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // A null input yields null, as does any depth past the limit.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }

    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    DailyTaskAcquire standaloneObject;
    if (cachedObject == null) {
      standaloneObject = new DailyTaskAcquire();
      // Registered before copying with its depth, so a later meeting at the same or a deeper level
      // returns this object.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Met before at this depth or a shallower one, so the earlier copy is already complete
        // enough.
        return (DailyTaskAcquire)cachedObject.object;
      }
      standaloneObject = (DailyTaskAcquire) cachedObject.object;
      // Met before only at a deeper level; the same object is refilled below and its minimum depth
      // is lowered, e.g. from 2 to 1.
      cachedObject.minDepth = currentDepth;
    }
    Realm realm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) standaloneObject).realmSet$primary_key(((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) realmObject).realmGet$primary_key());
    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) standaloneObject).realmSet$id_task(((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) realmObject).realmGet$id_task());
    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) standaloneObject).realmSet$create_day_str(((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) realmObject).realmGet$create_day_str());
    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) standaloneObject).realmSet$create_at(((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) realmObject).realmGet$create_at());
    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) standaloneObject).realmSet$acquired_count(((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) realmObject).realmGet$acquired_count());
    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) standaloneObject).realmSet$needreview_count(((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) realmObject).realmGet$needreview_count());
    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) standaloneObject).realmSet$need_send_to_server(((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface) realmObject).realmGet$need_send_to_server());
    // Each field was read through the managed getters, so strings and dates come from the row at
    // the time of the copy.
    return standaloneObject;
  }

  /**
   * Wraps an existing row in a new proxy; the flag false means no default values are written to
   * the row while it is built.
   */
  static com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(DailyTaskAcquire.class), false, Collections.<String> emptyList());
    com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxy obj = new com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxy();
    // Cleared at once so the next proxy made on this thread does not pick up this row.
    objectContext.clear();
    return obj;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits; for key 4294967299 the high word 1 is XORed into the low
    // word 3, giving 2.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxy aDailyTaskAcquire = (com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aDailyTaskAcquire.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // A frozen and a live view of the same row are never equal.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies from different versions of the Realm are unequal even if they point at the same row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aDailyTaskAcquire.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Same row key in the same table means the same row, so the proxies are equal.
    if (proxyState.getRow$realm().getObjectKey() != aDailyTaskAcquire.proxyState.getRow$realm().getObjectKey()) {
      return false;
    }

    return true;
  }

  @Override
  public String toString() {
    // RealmObject.isValid is false for deleted objects or closed Realms, so the getters below,
    // which would throw, are not reached.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("DailyTaskAcquire = proxy[");
    stringBuilder.append("{primary_key:");
    stringBuilder.append(realmGet$primary_key() != null ? realmGet$primary_key() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{id_task:");
    stringBuilder.append(realmGet$id_task() != null ? realmGet$id_task() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{create_day_str:");
    stringBuilder.append(realmGet$create_day_str() != null ? realmGet$create_day_str() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{create_at:");
    stringBuilder.append(realmGet$create_at() != null ? realmGet$create_at() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{acquired_count:");
    stringBuilder.append(realmGet$acquired_count());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{needreview_count:");
    stringBuilder.append(realmGet$needreview_count());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{need_send_to_server:");
    stringBuilder.append(realmGet$need_send_to_server());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
