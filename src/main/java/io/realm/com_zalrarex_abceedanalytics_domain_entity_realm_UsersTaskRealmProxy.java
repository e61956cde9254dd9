/*
 * Stores UsersTask objects in a Realm table: a proxy subclass reads and writes each field straight
 * from its database row, and static helpers describe the table schema, import JSON, copy or insert
 * plain objects, and make detached copies. Each proxy holds a ProxyState (realm, row, flags) and a
 * UsersTaskColumnInfo whose column keys every accessor uses, both filled by
 * realm$injectObjectContext from the thread's BaseRealm.objectContext. Every construction site
 * here sets that context, builds the proxy, then clears the context, so proxyState is never null
 * once the constructor body runs. The copy and insert paths pass one identity cache through this
 * class and the UsersTaskPart proxy, so a shared or cyclic part is written once and later
 * references reuse its row. Setters act differently while a proxy is still under construction,
 * where writes count only when default values are accepted.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.UsersTask;
import com.zalrarex.abceedanalytics.domain.entity.realm.UsersTaskPart;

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

public class com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxy extends UsersTask
    implements RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface {

  /**
   * Passed in place of every alias argument the schema builder takes, for the class as well as for
   * each property, so only the plain property names below identify columns.
   */
  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads and then shared by all callers of getExpectedObjectSchemaInfo,
   * so the thirteen-property description is never rebuilt per Realm.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for the table this proxy's row lives in; set only by realm$injectObjectContext and
   * read by every accessor, so an accessor called before injection fails on a null reference.
   */
  private UsersTaskColumnInfo columnInfo;
  /**
   * Holds the realm, row, default-value flag and excluded fields for this proxy; null until
   * realm$injectObjectContext runs, which is how that method detects that it has already run.
   */
  private ProxyState<UsersTask> proxyState;
  /**
   * Lazily built wrapper around the row's link list; once made it is handed back by every later
   * realmGet$part_list call, so callers share one list object.
   */
  private RealmList<UsersTaskPart> part_listRealmList;

  /**
   * Relies on proxyState having been set through realm$injectObjectContext before this body runs;
   * marking construction finished switches the setters from their default-value branch to their
   * normal checked-write branch.
   */
  com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies realm, row, column info and flags from the per-thread object context into this proxy.
   * The early return makes a second call a no-op, so a context set later for another object cannot
   * overwrite an already bound proxy.
   */
  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    // The context is per thread, so it only carries the right row if the caller set it on this
    // thread just before constructing the proxy, as newProxyInstance, copyOrUpdate and
    // createOrUpdateUsingJsonObject do.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (UsersTaskColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<UsersTask>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // When this is false, setters called during construction return without writing, so values
    // assigned while the object is being built do not overwrite what is already stored in the row.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    // Names of fields whose construction-time writes are to be skipped even when defaults are
    // accepted; only realmSet$part_list consults it.
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Reads the primary key column; checkIfValid runs first so a closed or otherwise unusable realm
   * fails before any native read of the row.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$id_task() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_taskColKey);
  }

  /**
   * During construction the write is dropped because the row was created with its key already;
   * after construction any call, even with the same value, throws, so the key of a stored task can
   * never be changed through this proxy.
   */
  @Override
  public void realmSet$id_task(String value) {
    if (proxyState.isUnderConstruction()) {
      // the primary key is set when the row is created
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'id_task' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id_book() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_bookColKey);
  }

  /**
   * Shares one pattern with every scalar setter: during construction it writes only when default
   * values are accepted, through the table with the write flagged as a default; afterwards it
   * checks the realm and writes through the row. Null is rejected in both branches because the
   * column is required.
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
      // Goes through the table with the row's object key because, during construction, the write
      // is flagged as a default value by the last argument rather than made as a plain row update.
      row.getTable().setString(columnInfo.id_bookColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id_book' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.id_bookColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id_test() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_testColKey);
  }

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
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id_test' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.id_testColKey, value);
    }
  }

  /**
   * The column is a 64-bit integer while the field is an int, so the cast keeps only the low 32
   * bits; a stored 4294967297 would read back as 1. Values written through the int setter always
   * fit.
   */
  @Override
  public int realmGet$goal_question_num() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.goal_question_numColKey);
  }

  /**
   * Same construction-versus-normal split as the string setters, minus the null check, since a
   * primitive int cannot be null; the int is widened to long for storage.
   */
  @Override
  public void realmSet$goal_question_num(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.goal_question_numColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.goal_question_numColKey, value);
    }
  }

  @Override
  public int realmGet$amount_question() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.amount_questionColKey);
  }

  @Override
  public void realmSet$amount_question(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.amount_questionColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.amount_questionColKey, value);
    }
  }

  /**
   * Read as a plain int with the same 32-bit narrowing as the other integer getters; no range of
   * allowed values is checked anywhere in this class.
   */
  @Override
  public int realmGet$task_type() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.task_typeColKey);
  }

  @Override
  public void realmSet$task_type(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.task_typeColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.task_typeColKey, value);
    }
  }

  @Override
  public int realmGet$solve_type() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.solve_typeColKey);
  }

  @Override
  public void realmSet$solve_type(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.solve_typeColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.solve_typeColKey, value);
    }
  }

  /**
   * Like every integer column here, the stored value is narrowed from long to int on the way out;
   * nothing in this class relates it to end_num_question.
   */
  @Override
  public int realmGet$start_num_question() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.start_num_questionColKey);
  }

  @Override
  public void realmSet$start_num_question(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.start_num_questionColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.start_num_questionColKey, value);
    }
  }

  @Override
  public int realmGet$end_num_question() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.end_num_questionColKey);
  }

  @Override
  public void realmSet$end_num_question(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.end_num_questionColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.end_num_questionColKey, value);
    }
  }

  /**
   * Returns the date stored in the required date column; the setter below refuses null, so a
   * managed proxy's deadline comes from a non-null write.
   */
  @Override
  @SuppressWarnings("cast")
  public Date realmGet$deadline() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.deadlineColKey);
  }

  /**
   * Rejects null in both branches like the string setters; the Date itself is handed to the row,
   * so later changes to the caller's Date object do not reach the stored value unless set again.
   */
  @Override
  public void realmSet$deadline(Date value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'deadline' to null.");
      }
      row.getTable().setDate(columnInfo.deadlineColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'deadline' to null.");
      }
      proxyState.getRow$realm().setDate(columnInfo.deadlineColKey, value);
    }
  }

  /**
   * Stored as an integer column, not a boolean, so any int value is accepted; callers decide what
   * values mean completed.
   */
  @Override
  public int realmGet$is_completed() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.is_completedColKey);
  }

  @Override
  public void realmSet$is_completed(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.is_completedColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.is_completedColKey, value);
    }
  }

  @Override
  public int realmGet$is_sent() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.is_sentColKey);
  }

  @Override
  public void realmSet$is_sent(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.is_sentColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.is_sentColKey, value);
    }
  }

  /**
   * Returns the same RealmList on every call once built, backed by the row's native list, so edits
   * through it go straight to the database and are seen by all holders of the list.
   */
  @Override
  public RealmList<UsersTaskPart> realmGet$part_list() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (part_listRealmList != null) {
      return part_listRealmList;
    } else {
      // Fetched only on the first call; the cached wrapper at the field keeps using this native
      // list afterwards.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.part_listColKey);
      part_listRealmList = new RealmList<UsersTaskPart>(UsersTaskPart.class, osList, proxyState.getRealm$realm());
      return part_listRealmList;
    }
  }

  /**
   * Replaces the row's part links with the given list. During construction it first honours the
   * default-value flag and the excluded fields, and turns an unmanaged list into one whose items
   * are managed by this realm. It then either overwrites links in place or clears and refills
   * them; a null value leaves the list empty.
   */
  @Override
  public void realmSet$part_list(RealmList<UsersTaskPart> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("part_list")) {
        return;
      }
      // Only an unmanaged list needs this step; its non-null, unmanaged items are copied in with
      // copyToRealmOrUpdate so that each one has a row key to link to.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<UsersTaskPart> original = value;
        value = new RealmList<UsersTaskPart>();
        for (UsersTaskPart item : original) {
          // Null items and items already managed are kept as they are; only plain items get copied
          // into the realm.
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    // Runs for both construction and normal calls; from here on every item must be a proxy, since
    // the cast to RealmObjectProxy reads its row key.
    proxyState.getRealm$realm().checkIfValid();
    OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.part_listColKey);
    // Equal sizes allow an in-place rewrite: with 3 stored links and a new list of 3 items,
    // positions 0 to 2 are overwritten with setRow. A list of 2 items instead takes the else
    // branch, removing all 3 links and adding 2.
    if (value != null && value.size() == modelList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        UsersTaskPart linkedObject = value.get(i);
        // Checked before the cast and key read below so each linked item is vetted for this
        // proxy's realm before its key is stored.
        proxyState.checkValidObject(linkedObject);
        modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Runs before the null test, so passing null clears all existing links and then returns.
      modelList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        UsersTaskPart linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Gives the realm internals access to this proxy's realm and row; the copy, insert and equality
   * code all go through it to find an object's realm and row key.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Describes the expected table: a non-embedded class with capacity for 13 persisted and 0
   * computed properties. Each scalar is marked required; only id_task is flagged as primary key;
   * part_list is a list of links to the UsersTaskPart class. Adding a field means adding it here,
   * in UsersTaskColumnInfo and in its copy method.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UsersTask", false, 13, 0);
    // The first flag after the type marks this column as the primary key that the lookup code
    // below searches with findFirstString.
    builder.addPersistedProperty(NO_ALIAS, "id_task", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty(NO_ALIAS, "id_book", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "id_test", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "goal_question_num", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "amount_question", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "task_type", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "solve_type", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "start_num_question", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "end_num_question", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "deadline", RealmFieldType.DATE, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "is_completed", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "is_sent", RealmFieldType.INTEGER, false, false, true);
    // Link lists take no required flag; the target class name ties this column to UsersTaskPart's
    // table.
    builder.addPersistedLinkProperty(NO_ALIAS, "part_list", RealmFieldType.LIST, "UsersTaskPart");
    return builder.build();
  }

  /**
   * Hands out the single instance built at class load; callers share it rather than getting a
   * fresh copy.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves column keys against the given schema, so the keys returned match that particular
   * Realm file's layout.
   */
  public static UsersTaskColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new UsersTaskColumnInfo(schemaInfo);
  }

  /**
   * Returns the class name as stored in the schema, which is the same string the schema builder
   * and UsersTaskColumnInfo use to find this table.
   */
  public static String getSimpleClassName() {
    return "UsersTask";
  }

  /**
   * Exposes the schema name as a compile-time constant so other code can refer to this table
   * without loading the proxy class.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "UsersTask";
  }

  /**
   * Imports one JSON object. With update set, an existing row whose id_task matches is reused;
   * otherwise a new row is made with the JSON's id_task, which must be present. Each listed key
   * then goes through the matching setter, and keys absent from the JSON leave the row's values as
   * they are.
   */
  @SuppressWarnings("cast")
  public static UsersTask createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Capacity 1 because part_list is the only field this method can exclude from
    // construction-time defaults.
    final List<String> excludeFields = new ArrayList<String>(1);
    com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxy obj = null;
    if (update) {
      Table table = realm.getTable(UsersTask.class);
      UsersTaskColumnInfo columnInfo = (UsersTaskColumnInfo) realm.getSchema().getColumnInfo(UsersTask.class);
      long pkColumnKey = columnInfo.id_taskColKey;
      // Stays NO_MATCH when id_task is missing or JSON null, because JSONObject.isNull is true for
      // both, so the lookup is skipped and a new object is made below.
      long rowIndex = Table.NO_MATCH;
      if (!json.isNull("id_task")) {
        rowIndex = table.findFirstString(pkColumnKey, json.getString("id_task"));
      }
      if (rowIndex != Table.NO_MATCH) {
        // The proxy constructor reads its row from this per-thread context, so the existing row is
        // placed there just before construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // Default values are refused here (false), so field assignments during construction
          // cannot overwrite the row being updated.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UsersTask.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxy();
        } finally {
          // Cleared in a finally block so a failing construction does not leave this row in the
          // thread's context for the next proxy built on this thread.
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or no row matched, so a new object has to be created.
    if (obj == null) {
      // When the JSON supplies part_list, its construction-time default is skipped, since the list
      // is rebuilt from the JSON further down anyway.
      if (json.has("part_list")) {
        excludeFields.add("part_list");
      }
      // A missing key throws, while an explicit JSON null passes null on as the primary key value.
      if (json.has("id_task")) {
        if (json.isNull("id_task")) {
          obj = (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxy) realm.createObjectInternal(UsersTask.class, null, true, excludeFields);
        } else {
          obj = (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxy) realm.createObjectInternal(UsersTask.class, json.getString("id_task"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id_task'.");
      }
    }
    // The string setters throw IllegalArgumentException on null, so a JSON null for id_book or
    // id_test fails the import at this step rather than storing an empty value.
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
    // Integer fields throw directly on JSON null instead of calling the setter, since an int
    // setter cannot receive null.
    if (json.has("goal_question_num")) {
      if (json.isNull("goal_question_num")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'goal_question_num' to null.");
      } else {
        // JSONObject.getInt converts numeric strings and truncates decimals, so 7.9 in the JSON
        // would store 7; a value outside int range is not caught here.
        obj.realmSet$goal_question_num((int) json.getInt("goal_question_num"));
      }
    }
    if (json.has("amount_question")) {
      if (json.isNull("amount_question")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'amount_question' to null.");
      } else {
        obj.realmSet$amount_question((int) json.getInt("amount_question"));
      }
    }
    if (json.has("task_type")) {
      if (json.isNull("task_type")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'task_type' to null.");
      } else {
        obj.realmSet$task_type((int) json.getInt("task_type"));
      }
    }
    if (json.has("solve_type")) {
      if (json.isNull("solve_type")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'solve_type' to null.");
      } else {
        obj.realmSet$solve_type((int) json.getInt("solve_type"));
      }
    }
    if (json.has("start_num_question")) {
      if (json.isNull("start_num_question")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'start_num_question' to null.");
      } else {
        obj.realmSet$start_num_question((int) json.getInt("start_num_question"));
      }
    }
    if (json.has("end_num_question")) {
      if (json.isNull("end_num_question")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'end_num_question' to null.");
      } else {
        obj.realmSet$end_num_question((int) json.getInt("end_num_question"));
      }
    }
    // A JSON null for deadline reaches the setter, which rejects it because the column is
    // required.
    if (json.has("deadline")) {
      if (json.isNull("deadline")) {
        obj.realmSet$deadline(null);
      } else {
        // Accepts either form: a string is parsed by JsonUtils.stringToDate, and anything else is
        // read as milliseconds since the epoch, so 1000 becomes one second after 1970-01-01 UTC.
        Object timestamp = json.get("deadline");
        if (timestamp instanceof String) {
          obj.realmSet$deadline(JsonUtils.stringToDate((String) timestamp));
        } else {
          obj.realmSet$deadline(new Date(json.getLong("deadline")));
        }
      }
    }
    if (json.has("is_completed")) {
      if (json.isNull("is_completed")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'is_completed' to null.");
      } else {
        obj.realmSet$is_completed((int) json.getInt("is_completed"));
      }
    }
    if (json.has("is_sent")) {
      if (json.isNull("is_sent")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'is_sent' to null.");
      } else {
        obj.realmSet$is_sent((int) json.getInt("is_sent"));
      }
    }
    // Unlike the scalar fields, a JSON array replaces the whole list: the existing links are
    // cleared first, then one element is imported per array entry in order.
    if (json.has("part_list")) {
      if (json.isNull("part_list")) {
        obj.realmSet$part_list(null);
      } else {
        obj.realmGet$part_list().clear();
        JSONArray array = json.getJSONArray("part_list");
        for (int i = 0; i < array.length(); i++) {
          // Each element goes through the part proxy's own JSON import with the same update flag,
          // so with update set an existing part with a matching key is reused rather than
          // duplicated.
          UsersTaskPart item = com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          obj.realmGet$part_list().add(item);
        }
      }
    }
    // The result is always a managed proxy bound to a row, whether found or newly created.
    return obj;
  }

  /**
   * Streams one JSON object into a plain UsersTask, then copies it into the realm with
   * copyToRealmOrUpdate, so an existing row with the same id_task is overwritten. Unknown keys are
   * skipped; a JSON null for an integer field throws; the primary key key must appear even if its
   * value is null.
   */
  @SuppressWarnings("cast")
  public static UsersTask createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Set when the key is seen, even with a null value, so only a missing key triggers the error
    // after the object is read.
    boolean jsonHasPrimaryKey = false;
    // A plain object, not a proxy, so the setters below only fill Java fields and nothing reaches
    // the realm until the final copy.
    UsersTask obj = new UsersTask();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id_task")) {
        // The null token is consumed with skipValue before the setter runs, keeping the reader
        // positioned at the next name.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) obj).realmSet$id_task(null);
        } else {
          ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) obj).realmSet$id_task((String) reader.nextString());
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("id_book")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) obj).realmSet$id_book(null);
        } else {
          ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) obj).realmSet$id_book((String) reader.nextString());
        }
      } else if (name.equals("id_test")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) obj).realmSet$id_test(null);
        } else {
          ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) obj).realmSet$id_test((String) reader.nextString());
        }
      } else if (name.equals("goal_question_num")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          // The null token is skipped first, so the reader has moved past the value when the
          // exception leaves this method.
          throw new IllegalArgumentException("Trying to set non-nullable field 'goal_question_num' to null.");
        } else {
          ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) obj).realmSet$goal_question_num((int) reader.nextInt());
        }
      } else if (name.equals("amount_question")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'amount_question' to null.");
        } else {
          ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) obj).realmSet$amount_question((int) reader.nextInt());
        }
      } else if (name.equals("task_type")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'task_type' to null.");
        } else {
          ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) obj).realmSet$task_type((int) reader.nextInt());
        }
      } else if (name.equals("solve_type")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'solve_type' to null.");
        } else {
          ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) obj).realmSet$solve_type((int) reader.nextInt());
        }
      } else if (name.equals("start_num_question")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'start_num_question' to null.");
        } else {
          ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) obj).realmSet$start_num_question((int) reader.nextInt());
        }
      } else if (name.equals("end_num_question")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'end_num_question' to null.");
        } else {
          ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) obj).realmSet$end_num_question((int) reader.nextInt());
        }
      } else if (name.equals("deadline")) {
        // Three forms are accepted: null, a number of epoch milliseconds, or a string handed to
        // JsonUtils.stringToDate.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) obj).realmSet$deadline(null);
        } else if (reader.peek() == JsonToken.NUMBER) {
          // Read as a long, then applied only if it is zero or more: 0 sets 1970-01-01 UTC, while
          // -5 leaves deadline at whatever value the new object already had.
          long timestamp = reader.nextLong();
          if (timestamp > -1) {
            ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) obj).realmSet$deadline(new Date(timestamp));
          }
        } else {
          ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) obj).realmSet$deadline((Date) JsonUtils.stringToDate(reader.nextString()));
        }
      } else if (name.equals("is_completed")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'is_completed' to null.");
        } else {
          ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) obj).realmSet$is_completed((int) reader.nextInt());
        }
      } else if (name.equals("is_sent")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'is_sent' to null.");
        } else {
          ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) obj).realmSet$is_sent((int) reader.nextInt());
        }
      } else if (name.equals("part_list")) {
        // A JSON null stores null in the plain object's field; an array starts a new empty list
        // that each parsed part is appended to in order.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) obj).realmSet$part_list(null);
        } else {
          ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) obj).realmSet$part_list(new RealmList<UsersTaskPart>());
          // Elements are read one by one from the same reader, each by the part proxy's stream
          // parser, until the array's end token.
          reader.beginArray();
          while (reader.hasNext()) {
            UsersTaskPart item = null;
            item = com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy.createUsingJsonStream(realm, reader);
            ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) obj).realmGet$part_list().add(item);
          }
          reader.endArray();
        }
      } else {
        // Keeps unrecognised keys from breaking the parse; their values, including nested objects
        // or arrays, are consumed and ignored.
        reader.skipValue();
      }
    }
    // The object is fully consumed before the primary key check, so the reader is left after this
    // object even when the check throws.
    reader.endObject();
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id_task'.");
    }
    // Rows are only touched here, after all parsing succeeds, so a parse error leaves the realm
    // unchanged.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Turns an object into one managed by this realm. A managed object from a non-frozen realm on
   * another thread is rejected, one already in this realm's file comes back as is, and a cached
   * one is reused. With update set, a matching id_task row is updated in place; otherwise a new
   * row is copied.
   */
  public static UsersTask copyOrUpdate(Realm realm, UsersTaskColumnInfo columnInfo, UsersTask object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this check, so they may come from any thread; only live managed objects
    // tied to another thread's realm are refused.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    // Comparing file paths treats any proxy from the same Realm file as already stored, so it is
    // returned unchanged and nothing is written even when update is set.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return object;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed proxies for the duration of one copy, so an
    // object met twice, for example through a cycle of links, is copied once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (UsersTask) cachedRealmObject;
    }

    UsersTask realmObject = null;
    // Downgraded to false when no row has the primary key, so the final choice falls back to copy
    // while copy still receives the original update flag for nested parts.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(UsersTask.class);
      long pkColumnKey = columnInfo.id_taskColKey;
      long rowIndex = table.findFirstString(pkColumnKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$id_task());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // Default values are refused while wrapping the found row, so construction cannot write
          // to the row before update fills it.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxy();
          // Cached before update runs, so any part that links back to this task during the update
          // finds this proxy instead of starting a second copy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // Exactly one of the two paths runs: update overwrites the found row with all of the object's
    // values, and copy creates a fresh row.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row holding all of the object's scalar values, including its primary key, then
   * links copies of its parts. Returns the cached proxy if this object has already been copied
   * during the same operation.
   */
  public static UsersTask copy(Realm realm, UsersTaskColumnInfo columnInfo, UsersTask newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (UsersTask) cachedRealmObject;
    }

    Table table = realm.getTable(UsersTask.class);
    // Values are gathered first and written together when createNewObject runs, so the row appears
    // with every scalar column already set.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.id_taskColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) newObject).realmGet$id_task());
    builder.addString(columnInfo.id_bookColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) newObject).realmGet$id_book());
    builder.addString(columnInfo.id_testColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) newObject).realmGet$id_test());
    builder.addInteger(columnInfo.goal_question_numColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) newObject).realmGet$goal_question_num());
    builder.addInteger(columnInfo.amount_questionColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) newObject).realmGet$amount_question());
    builder.addInteger(columnInfo.task_typeColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) newObject).realmGet$task_type());
    builder.addInteger(columnInfo.solve_typeColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) newObject).realmGet$solve_type());
    builder.addInteger(columnInfo.start_num_questionColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) newObject).realmGet$start_num_question());
    builder.addInteger(columnInfo.end_num_questionColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) newObject).realmGet$end_num_question());
    builder.addDate(columnInfo.deadlineColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) newObject).realmGet$deadline());
    builder.addInteger(columnInfo.is_completedColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) newObject).realmGet$is_completed());
    builder.addInteger(columnInfo.is_sentColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) newObject).realmGet$is_sent());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    // Wraps the new row with default values refused, so nothing from construction overwrites the
    // values just written.
    com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    // A null list on the source leaves the new row's list untouched; a non-null list is rebuilt
    // item by item in the same order.
    RealmList<UsersTaskPart> part_listList = ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) newObject).realmGet$part_list();
    if (part_listList != null) {
      RealmList<UsersTaskPart> part_listRealmList = realmObjectCopy.realmGet$part_list();
      part_listRealmList.clear();
      for (int i = 0; i < part_listList.size(); i++) {
        UsersTaskPart part_listItem = part_listList.get(i);
        // Parts already copied in this operation, including any reached through a cycle, are
        // linked by their cached proxy rather than copied again.
        UsersTaskPart cachepart_list = (UsersTaskPart) cache.get(part_listItem);
        if (cachepart_list != null) {
          part_listRealmList.add(cachepart_list);
        } else {
          // Otherwise the part proxy copies or updates the item using the same update flag and the
          // same cache, so shared parts stay shared.
          part_listRealmList.add(com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy.copyOrUpdate(realm, (com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy.UsersTaskPartColumnInfo) realm.getSchema().getColumnInfo(UsersTaskPart.class), part_listItem, update, cache, flags));
        }
      }
    }

    // Returns the proxy for the new row, which is also what the cache now holds for the source
    // object.
    return realmObjectCopy;
  }

  /**
   * Writes one object straight to the table without building proxies and returns its row key. A
   * live object already in this realm's file just returns its key; a primary key already stored
   * throws a duplicate-key error; otherwise a new row is made and filled.
   */
  public static long insert(Realm realm, UsersTask object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(UsersTask.class);
    // The raw table pointer feeds the static native setters below, which skip the per-write checks
    // that the proxy setters make.
    long tableNativePtr = table.getNativePtr();
    UsersTaskColumnInfo columnInfo = (UsersTaskColumnInfo) realm.getSchema().getColumnInfo(UsersTask.class);
    long pkColumnKey = columnInfo.id_taskColKey;
    String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$id_task();
    long rowIndex = Table.NO_MATCH;
    // A null primary key skips the lookup entirely and goes straight to row creation with null as
    // the key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      // Unlike insertOrUpdate, finding the key is an error here, so insert never overwrites an
      // existing task.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before the list is written, so a part that links back to this task reuses this row
    // key instead of inserting it again.
    cache.put(object, rowIndex);
    String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$id_book();
    // Null strings and dates are skipped rather than written, so those cells keep whatever value
    // the newly created row started with.
    if (realmGet$id_book != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, rowIndex, realmGet$id_book, false);
    }
    String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$id_test();
    if (realmGet$id_test != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowIndex, realmGet$id_test, false);
    }
    // Integer fields are always written; the trailing false marks each write as an explicit value
    // rather than a default.
    Table.nativeSetLong(tableNativePtr, columnInfo.goal_question_numColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$goal_question_num(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.amount_questionColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$amount_question(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.task_typeColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$task_type(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.solve_typeColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$solve_type(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.start_num_questionColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$start_num_question(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.end_num_questionColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$end_num_question(), false);
    Date realmGet$deadline = ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$deadline();
    if (realmGet$deadline != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.deadlineColKey, rowIndex, realmGet$deadline.getTime(), false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.is_completedColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$is_completed(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.is_sentColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$is_sent(), false);

    RealmList<UsersTaskPart> part_listList = ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$part_list();
    // A null list writes no links; otherwise each part is appended in order, so a part listed
    // twice is linked twice but inserted once.
    if (part_listList != null) {
      OsList part_listOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.part_listColKey);
      for (UsersTaskPart part_listItem : part_listList) {
        Long cacheItemIndexpart_list = cache.get(part_listItem);
        if (cacheItemIndexpart_list == null) {
          // Parts not yet in the cache are inserted through the part proxy with the same cache,
          // which also records them for later references.
          cacheItemIndexpart_list = com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy.insert(realm, part_listItem, cache);
        }
        part_listOsList.addRow(cacheItemIndexpart_list);
      }
    }

    // The returned value is the row's object key, which the cache also stores and which list links
    // use.
    return rowIndex;
  }

  /**
   * Bulk form of insert: the table, pointer and column info are looked up once, then each object
   * is handled like the single insert, including the duplicate-key error. Objects already in the
   * cache are skipped, so one listed twice, or already inserted as a link, is written once.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(UsersTask.class);
    long tableNativePtr = table.getNativePtr();
    UsersTaskColumnInfo columnInfo = (UsersTaskColumnInfo) realm.getSchema().getColumnInfo(UsersTask.class);
    long pkColumnKey = columnInfo.id_taskColKey;
    UsersTask object = null;
    while (objects.hasNext()) {
      object = (UsersTask) objects.next();
      // Any object written earlier in this call or through another's list already has a row key
      // cached, so it is not written again.
      if(cache.containsKey(object)) {
        continue;
      }
      // Live objects from this realm's file are not written; their existing key is cached so links
      // from other objects can point to them.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$id_task();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      } else {
        // A primary key already stored stops the whole batch with an exception; objects handled
        // earlier in the loop stay written.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$id_book();
      if (realmGet$id_book != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, rowIndex, realmGet$id_book, false);
      }
      String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$id_test();
      if (realmGet$id_test != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowIndex, realmGet$id_test, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.goal_question_numColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$goal_question_num(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.amount_questionColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$amount_question(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.task_typeColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$task_type(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.solve_typeColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$solve_type(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.start_num_questionColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$start_num_question(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.end_num_questionColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$end_num_question(), false);
      Date realmGet$deadline = ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$deadline();
      if (realmGet$deadline != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.deadlineColKey, rowIndex, realmGet$deadline.getTime(), false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.is_completedColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$is_completed(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.is_sentColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$is_sent(), false);

      RealmList<UsersTaskPart> part_listList = ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$part_list();
      // Same linking as the single insert: each part's key comes from the cache or from a
      // recursive insert sharing this cache.
      if (part_listList != null) {
        OsList part_listOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.part_listColKey);
        for (UsersTaskPart part_listItem : part_listList) {
          Long cacheItemIndexpart_list = cache.get(part_listItem);
          if (cacheItemIndexpart_list == null) {
            cacheItemIndexpart_list = com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy.insert(realm, part_listItem, cache);
          }
          part_listOsList.addRow(cacheItemIndexpart_list);
        }
      }

    }
  }

  /**
   * Like insert, but an existing row with the same id_task is reused and overwritten instead of
   * causing an error. Null strings and a null deadline are written with nativeSetNull rather than
   * skipped, and the part list is rewritten to match the object's list, with a null list leaving
   * it empty.
   */
  public static long insertOrUpdate(Realm realm, UsersTask object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(UsersTask.class);
    long tableNativePtr = table.getNativePtr();
    UsersTaskColumnInfo columnInfo = (UsersTaskColumnInfo) realm.getSchema().getColumnInfo(UsersTask.class);
    long pkColumnKey = columnInfo.id_taskColKey;
    String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$id_task();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    // No exception branch here: a found row is kept and its columns are overwritten by the writes
    // below.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$id_book();
    if (realmGet$id_book != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, rowIndex, realmGet$id_book, false);
    } else {
      // The else branches call nativeSetNull where insert leaves the cell alone, so a reused row
      // does not keep its old string for a null field.
      Table.nativeSetNull(tableNativePtr, columnInfo.id_bookColKey, rowIndex, false);
    }
    String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$id_test();
    if (realmGet$id_test != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowIndex, realmGet$id_test, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.id_testColKey, rowIndex, false);
    }
    // Integer fields are written unconditionally, so every one of them takes the object's value
    // even when the row already existed.
    Table.nativeSetLong(tableNativePtr, columnInfo.goal_question_numColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$goal_question_num(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.amount_questionColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$amount_question(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.task_typeColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$task_type(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.solve_typeColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$solve_type(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.start_num_questionColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$start_num_question(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.end_num_questionColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$end_num_question(), false);
    Date realmGet$deadline = ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$deadline();
    if (realmGet$deadline != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.deadlineColKey, rowIndex, realmGet$deadline.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.deadlineColKey, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.is_completedColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$is_completed(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.is_sentColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$is_sent(), false);

    // Built for every object, since the stored link list has to be compared with, and possibly
    // replaced by, the object's list.
    OsList part_listOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.part_listColKey);
    RealmList<UsersTaskPart> part_listList = ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$part_list();
    // With the same size, links are overwritten position by position: stored links to parts A, B
    // and a new list of C, D become C, D with no removals. Any size change clears the list and
    // appends each part.
    if (part_listList != null && part_listList.size() == part_listOsList.size()) {
      int objectCount = part_listList.size();
      for (int i = 0; i < objectCount; i++) {
        UsersTaskPart part_listItem = part_listList.get(i);
        Long cacheItemIndexpart_list = cache.get(part_listItem);
        if (cacheItemIndexpart_list == null) {
          // Parts are written with insertOrUpdate as well, so an existing part with the same key
          // is overwritten rather than raising a duplicate error.
          cacheItemIndexpart_list = com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy.insertOrUpdate(realm, part_listItem, cache);
        }
        part_listOsList.setRow(i, cacheItemIndexpart_list);
      }
    } else {
      // Runs for a null list too, so a null part_list on the object leaves the stored list empty.
      part_listOsList.removeAll();
      if (part_listList != null) {
        for (UsersTaskPart part_listItem : part_listList) {
          Long cacheItemIndexpart_list = cache.get(part_listItem);
          if (cacheItemIndexpart_list == null) {
            cacheItemIndexpart_list = com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy.insertOrUpdate(realm, part_listItem, cache);
          }
          part_listOsList.addRow(cacheItemIndexpart_list);
        }
      }
    }

    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate: lookups done once, then each object is handled like the single
   * version. Objects already in the cache are skipped and live objects from this realm's file only
   * have their existing key cached.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(UsersTask.class);
    long tableNativePtr = table.getNativePtr();
    UsersTaskColumnInfo columnInfo = (UsersTaskColumnInfo) realm.getSchema().getColumnInfo(UsersTask.class);
    long pkColumnKey = columnInfo.id_taskColKey;
    UsersTask object = null;
    while (objects.hasNext()) {
      object = (UsersTask) objects.next();
      // Lets the same object appear several times in the iterator, or earlier as a linked part,
      // while being written once.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$id_task();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      // A found row is reused without error, which is what separates this loop from the bulk
      // insert.
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$id_book();
      if (realmGet$id_book != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, rowIndex, realmGet$id_book, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.id_bookColKey, rowIndex, false);
      }
      String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$id_test();
      if (realmGet$id_test != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowIndex, realmGet$id_test, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.id_testColKey, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.goal_question_numColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$goal_question_num(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.amount_questionColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$amount_question(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.task_typeColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$task_type(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.solve_typeColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$solve_type(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.start_num_questionColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$start_num_question(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.end_num_questionColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$end_num_question(), false);
      Date realmGet$deadline = ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$deadline();
      if (realmGet$deadline != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.deadlineColKey, rowIndex, realmGet$deadline.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.deadlineColKey, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.is_completedColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$is_completed(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.is_sentColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$is_sent(), false);

      // Each object's stored link list is compared with its own part list, using the same in-place
      // or clear-and-refill rule as the single version.
      OsList part_listOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.part_listColKey);
      RealmList<UsersTaskPart> part_listList = ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) object).realmGet$part_list();
      if (part_listList != null && part_listList.size() == part_listOsList.size()) {
        int objectCount = part_listList.size();
        for (int i = 0; i < objectCount; i++) {
          UsersTaskPart part_listItem = part_listList.get(i);
          Long cacheItemIndexpart_list = cache.get(part_listItem);
          if (cacheItemIndexpart_list == null) {
            cacheItemIndexpart_list = com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy.insertOrUpdate(realm, part_listItem, cache);
          }
          part_listOsList.setRow(i, cacheItemIndexpart_list);
        }
      } else {
        part_listOsList.removeAll();
        if (part_listList != null) {
          for (UsersTaskPart part_listItem : part_listList) {
            Long cacheItemIndexpart_list = cache.get(part_listItem);
            if (cacheItemIndexpart_list == null) {
              cacheItemIndexpart_list = com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy.insertOrUpdate(realm, part_listItem, cache);
            }
            part_listOsList.addRow(cacheItemIndexpart_list);
          }
        }
      }

    }
  }

  /**
   * Builds a plain, unmanaged copy of a managed task, following part links down to maxDepth. The
   * cache maps each managed object to its copy and the shallowest depth it was reached at; at
   * maxDepth part_list is set to null rather than copied, so links beyond that depth are dropped.
   */
  public static UsersTask createDetachedCopy(UsersTask realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Returns null beyond the depth limit or for a null input; the part proxy's copies obey the
    // same rule, which bounds the recursion on cyclic links.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // One entry per managed object, so an object reached through several paths yields one shared
    // unmanaged copy.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    UsersTask unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new UsersTask();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Reached at the same or a greater depth than before, the earlier copy already holds at
        // least as much, so it is reused unchanged.
        return (UsersTask)cachedObject.object;
      }
      // Reached at a shallower depth than before: the same copy is refilled so its list can go
      // deeper. With maxDepth 2, a task first met at depth 2 has a null part_list; met again at
      // depth 1, its parts are copied at depth 2.
      unmanagedObject = (UsersTask) cachedObject.object;
      // Updated before the fields are refilled, so nested calls that reach this object again see
      // the new shallower depth and reuse it.
      cachedObject.minDepth = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) unmanagedObject).realmSet$id_task(((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) realmObject).realmGet$id_task());
    ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) unmanagedObject).realmSet$id_book(((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) realmObject).realmGet$id_book());
    ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) unmanagedObject).realmSet$id_test(((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) realmObject).realmGet$id_test());
    ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) unmanagedObject).realmSet$goal_question_num(((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) realmObject).realmGet$goal_question_num());
    ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) unmanagedObject).realmSet$amount_question(((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) realmObject).realmGet$amount_question());
    ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) unmanagedObject).realmSet$task_type(((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) realmObject).realmGet$task_type());
    ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) unmanagedObject).realmSet$solve_type(((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) realmObject).realmGet$solve_type());
    ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) unmanagedObject).realmSet$start_num_question(((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) realmObject).realmGet$start_num_question());
    ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) unmanagedObject).realmSet$end_num_question(((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) realmObject).realmGet$end_num_question());
    ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) unmanagedObject).realmSet$deadline(((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) realmObject).realmGet$deadline());
    ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) unmanagedObject).realmSet$is_completed(((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) realmObject).realmGet$is_completed());
    ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) unmanagedObject).realmSet$is_sent(((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) realmObject).realmGet$is_sent());

    // At the limit part_list becomes null, not empty, which lets a caller tell apart cut-off links
    // from a task with no parts.
    if (currentDepth == maxDepth) {
      ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) unmanagedObject).realmSet$part_list(null);
    } else {
      RealmList<UsersTaskPart> managedpart_listList = ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) realmObject).realmGet$part_list();
      RealmList<UsersTaskPart> unmanagedpart_listList = new RealmList<UsersTaskPart>();
      ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) unmanagedObject).realmSet$part_list(unmanagedpart_listList);
      // Every part is copied one level deeper, so a part at depth maxDepth gets its own scalars
      // but has its links dropped.
      int nextDepth = currentDepth + 1;
      int size = managedpart_listList.size();
      for (int i = 0; i < size; i++) {
        // A part beyond the depth limit comes back as null from this call and is still added,
        // keeping list positions aligned with the managed list.
        UsersTaskPart item = com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy.createDetachedCopy(managedpart_listList.get(i), nextDepth, maxDepth, cache);
        unmanagedpart_listList.add(item);
      }
    }

    // The same unmanaged object can be returned for several calls sharing one cache, so changes to
    // it show wherever it was placed.
    return unmanagedObject;
  }

  /**
   * Wraps an existing row in a new proxy by setting the thread's object context, constructing, and
   * clearing the context again.
   */
  static com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // False refuses default values, so construction cannot write into the row being wrapped; no
    // fields are excluded.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(UsersTask.class), false, Collections.<String>emptyList());
    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxy obj = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxy();
    // Clears the thread's context so the next proxy built on this thread cannot pick up this row
    // by mistake.
    objectContext.clear();
    return obj;
  }

  /**
   * Overwrites the existing row behind realmObject with every value from newObject, including the
   * primary key and the part list, in one builder write, then returns realmObject. Parts are
   * copied with update forced to true, so parts whose key is already stored are updated rather
   * than duplicated.
   */
  static UsersTask update(Realm realm, UsersTaskColumnInfo columnInfo, UsersTask realmObject, UsersTask newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(UsersTask.class);
    // Collects all values first so the row is changed in one step by updateExistingTopLevelObject
    // instead of field by field.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.id_taskColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) newObject).realmGet$id_task());
    builder.addString(columnInfo.id_bookColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) newObject).realmGet$id_book());
    builder.addString(columnInfo.id_testColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) newObject).realmGet$id_test());
    builder.addInteger(columnInfo.goal_question_numColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) newObject).realmGet$goal_question_num());
    builder.addInteger(columnInfo.amount_questionColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) newObject).realmGet$amount_question());
    builder.addInteger(columnInfo.task_typeColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) newObject).realmGet$task_type());
    builder.addInteger(columnInfo.solve_typeColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) newObject).realmGet$solve_type());
    builder.addInteger(columnInfo.start_num_questionColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) newObject).realmGet$start_num_question());
    builder.addInteger(columnInfo.end_num_questionColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) newObject).realmGet$end_num_question());
    builder.addDate(columnInfo.deadlineColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) newObject).realmGet$deadline());
    builder.addInteger(columnInfo.is_completedColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) newObject).realmGet$is_completed());
    builder.addInteger(columnInfo.is_sentColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) newObject).realmGet$is_sent());

    // The managed copy of the list is built in full before being handed to the builder, so each
    // entry is a proxy with a row key.
    RealmList<UsersTaskPart> part_listList = ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface) newObject).realmGet$part_list();
    if (part_listList != null) {
      RealmList<UsersTaskPart> part_listManagedCopy = new RealmList<UsersTaskPart>();
      for (int i = 0; i < part_listList.size(); i++) {
        UsersTaskPart part_listItem = part_listList.get(i);
        UsersTaskPart cachepart_list = (UsersTaskPart) cache.get(part_listItem);
        if (cachepart_list != null) {
          part_listManagedCopy.add(cachepart_list);
        } else {
          // Uses the same cache as the outer copy, so a part already handled in this operation, or
          // one that links back, is not copied twice.
          part_listManagedCopy.add(com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy.copyOrUpdate(realm, (com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy.UsersTaskPartColumnInfo) realm.getSchema().getColumnInfo(UsersTaskPart.class), part_listItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.part_listColKey, part_listManagedCopy);
    } else {
      // A null list on the new object is stored as an empty list, so the row's existing part links
      // are removed.
      builder.addObjectList(columnInfo.part_listColKey, new RealmList<UsersTaskPart>());
    }

    // Applies every collected value to the row whose primary key matches the one added to the
    // builder.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  /**
   * Produces a bracketed list of field names and values for logging; an invalid object gives a
   * fixed text instead of touching its row.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Checked first because every getter below would throw once the object has been deleted or its
    // realm closed.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("UsersTask = proxy[");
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
    stringBuilder.append("{goal_question_num:");
    stringBuilder.append(realmGet$goal_question_num());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{amount_question:");
    stringBuilder.append(realmGet$amount_question());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{task_type:");
    stringBuilder.append(realmGet$task_type());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{solve_type:");
    stringBuilder.append(realmGet$solve_type());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{start_num_question:");
    stringBuilder.append(realmGet$start_num_question());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{end_num_question:");
    stringBuilder.append(realmGet$end_num_question());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{deadline:");
    stringBuilder.append(realmGet$deadline());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{is_completed:");
    stringBuilder.append(realmGet$is_completed());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{is_sent:");
    stringBuilder.append(realmGet$is_sent());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{part_list:");
    // Only the list's size is printed, for example RealmList<UsersTaskPart>[3], so printing a task
    // never loads its parts.
    stringBuilder.append("RealmList<UsersTaskPart>[").append(realmGet$part_list().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines realm file path, table name and row key, the same identity that equals compares, so
   * equal proxies always hash alike; equals also compares versions, which this hash ignores.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    // Standard 17/31 accumulation: each part shifts the running value by a factor of 31 before
    // being added.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int: key 5 gives 5, while key 4294967297 gives 4294967297 ^ 1 =
    // 4294967296, which narrows to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they point to the same row of the same table in the same Realm
   * file, seen at the same version and with the same frozen state; field values are never
   * compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact same proxy class, so a plain UsersTask with equal fields is never equal
    // to a proxy.
    if (o == null || getClass() != o.getClass()) return false;
    com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxy aUsersTask = (com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxy) o;

    BaseRealm otherRealm = aUsersTask.proxyState.getRealm$realm();
    BaseRealm thisRealm = proxyState.getRealm$realm();
    String path = thisRealm.getPath();
    String otherPath = otherRealm.getPath();
    // Null-tolerant path comparison: two null paths match, and a null path never matches a
    // non-null one.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // A frozen snapshot of a row and a live proxy of the same row compare unequal.
    if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies of one row read at different versions of the file are unequal, even though their
    // path, table and key match.
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aUsersTask.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row key is the last test; matching path, table and key, plus the checks above, make the
    // proxies equal.
    if (proxyState.getRow$realm().getObjectKey() != aUsersTask.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Holds the native column key for each UsersTask property, resolved by name from a Realm's
   * schema. Every accessor and writer in the proxy looks up its column through one of these
   * fields.
   */
  static final class UsersTaskColumnInfo extends ColumnInfo {
    /**
     * Key of the primary key column; the lookups in the JSON import, copyOrUpdate and the insert
     * methods search this column with findFirstString.
     */
    long id_taskColKey;
    long id_bookColKey;
    long id_testColKey;
    long goal_question_numColKey;
    long amount_questionColKey;
    long task_typeColKey;
    long solve_typeColKey;
    long start_num_questionColKey;
    long end_num_questionColKey;
    long deadlineColKey;
    long is_completedColKey;
    long is_sentColKey;
    long part_listColKey;

    /**
     * Resolves the thirteen keys by property name against the given schema, so the keys match that
     * Realm file's actual layout.
     */
    UsersTaskColumnInfo(OsSchemaInfo schemaInfo) {
      // Thirteen matches the number of properties added below and in
      // createExpectedObjectSchemaInfo.
      super(13);
      // The class is looked up by the same name the schema builder registered, so a renamed schema
      // class has to change both places.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UsersTask");
      this.id_taskColKey = addColumnDetails("id_task", "id_task", objectSchemaInfo);
      this.id_bookColKey = addColumnDetails("id_book", "id_book", objectSchemaInfo);
      this.id_testColKey = addColumnDetails("id_test", "id_test", objectSchemaInfo);
      this.goal_question_numColKey = addColumnDetails("goal_question_num", "goal_question_num", objectSchemaInfo);
      this.amount_questionColKey = addColumnDetails("amount_question", "amount_question", objectSchemaInfo);
      this.task_typeColKey = addColumnDetails("task_type", "task_type", objectSchemaInfo);
      this.solve_typeColKey = addColumnDetails("solve_type", "solve_type", objectSchemaInfo);
      this.start_num_questionColKey = addColumnDetails("start_num_question", "start_num_question", objectSchemaInfo);
      this.end_num_questionColKey = addColumnDetails("end_num_question", "end_num_question", objectSchemaInfo);
      this.deadlineColKey = addColumnDetails("deadline", "deadline", objectSchemaInfo);
      this.is_completedColKey = addColumnDetails("is_completed", "is_completed", objectSchemaInfo);
      this.is_sentColKey = addColumnDetails("is_sent", "is_sent", objectSchemaInfo);
      this.part_listColKey = addColumnDetails("part_list", "part_list", objectSchemaInfo);
    }

    /**
     * Builds a copy with the requested mutability; copy(src, this) fills the thirteen key fields
     * declared in this class.
     */
    UsersTaskColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Lets the base class make copies of this column info without knowing its concrete type.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new UsersTaskColumnInfo(this, mutable);
    }

    /**
     * Copies each column key from one instance to another; a new column needs a matching line
     * here, or copies keep a stale key.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final UsersTaskColumnInfo src = (UsersTaskColumnInfo) rawSrc;
      final UsersTaskColumnInfo dst = (UsersTaskColumnInfo) rawDst;
      dst.id_taskColKey = src.id_taskColKey;
      dst.id_bookColKey = src.id_bookColKey;
      dst.id_testColKey = src.id_testColKey;
      dst.goal_question_numColKey = src.goal_question_numColKey;
      dst.amount_questionColKey = src.amount_questionColKey;
      dst.task_typeColKey = src.task_typeColKey;
      dst.solve_typeColKey = src.solve_typeColKey;
      dst.start_num_questionColKey = src.start_num_questionColKey;
      dst.end_num_questionColKey = src.end_num_questionColKey;
      dst.deadlineColKey = src.deadlineColKey;
      dst.is_completedColKey = src.is_completedColKey;
      dst.is_sentColKey = src.is_sentColKey;
      dst.part_listColKey = src.part_listColKey;
    }
  }
}
