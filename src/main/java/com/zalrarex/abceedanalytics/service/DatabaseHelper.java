/*
 * Stores practice-test results in a local SQLite database with a test-result table, a per-part
 * table and a per-question detail table, plus a temp-status table holding book, test,
 * connected-question and status columns. SQLiteOpenHelper runs onCreate to build the current
 * schema in a new file, and onUpgrade to bring older files up to the same schema step by step.
 * Writers insert a result row first and then its part rows, keyed by the result's new row id;
 * detail rows are later looked up by part row id. Readers rebuild TestResultDB objects together
 * with their part lists, and each data-access method opens the database itself and, except
 * getDetailTestById, closes it before returning.
 */
package com.zalrarex.abceedanalytics.service;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import com.zalrarex.abceedanalytics.domain.model.sqlite.DataBaseConstant;
import com.zalrarex.abceedanalytics.domain.model.sqlite.DetailPartResultDB;
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDB;
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDetailDB;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * SQLiteOpenHelper runs only onCreate for a new file and only onUpgrade for an existing one,
     * so raising this number needs both a matching step in onUpgrade and the same column in
     * onCreate.
     */
    private static final int DATABASE_VERSION = 21;
    /**
     * File name inside the app's storage; a different name would open a new, empty database
     * instead of upgrading the existing file.
     */
    private static final String DATABASE_NAME = "ToeicDatabase";
    private static final String TAG = "SQLiteSection";

    public DatabaseHelper(Context context) {

        // Passing a null cursor factory selects the default cursors; the file is not opened here
        // but on the first getWritableDatabase or getReadableDatabase call.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }



    @Override
    public void onCreate(SQLiteDatabase db) {
        // A new file gets every column at once, including those that updateto19 and updateto20 add
        // to older files, with the same types and defaults, so both paths end with the same set of
        // columns.
        String CREATE_TABLE_TEST_RESULT = "CREATE TABLE " + TestResultDB.Companion.getNAME_TABLE_TEST_RESULT() + " ("
                + TestResultDB.Companion.getID_TEST_RESULT() + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + TestResultDB.Companion.getNAME_BOOK() + " TEXT, "
                + TestResultDB.Companion.getNAME_BOOK_NAME() + " TEXT, "
                + TestResultDB.Companion.getDATE() + " TEXT, "
                + TestResultDB.Companion.getTYPE_SHEET() + " TEXT, "
                + TestResultDB.Companion.getID_TEST() + " TEXT, "
                + TestResultDB.Companion.getIS_TESTING() + " TEXT,"
                + TestResultDB.Companion.getSOlVE_TYPE() + " INTEGER,"
                + TestResultDB.Companion.getNAME_SOlVE_TYPE() + " TEXT,"
                + TestResultDB.Companion.getIS_TASK() + " INTEGER DEFAULT 0,"
                + TestResultDB.Companion.getID_TASK() + " TEXT,"
                + TestResultDB.Companion.getHAS_SENT_TO_SERVER() + " INTEGER DEFAULT 0,"
                + TestResultDB.Companion.getID_RECORD() + " TEXT,"
                + TestResultDB.Companion.getSCORE() + " INTEGER DEFAULT 0,"
                + TestResultDB.Companion.getFULL_SCORE() + " INTEGER DEFAULT 0"
                + ")";

        // ID_TEST_RESULT holds the row id of the owning test result, but no foreign key is
        // declared, so deleting a result row does not remove its parts. Counts and scores are
        // stored as TEXT, while the four colour counters and the estimated time are INTEGER.
        String CREATE_TABLE_DETAIL_PART_RESULT = "CREATE TABLE " + DetailPartResultDB.Companion.getNAME_TABLE_DETAIL_PART_RESULT() + " ("
                + DetailPartResultDB.Companion.getID_DETAIL_PART() + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + DetailPartResultDB.Companion.getID_TEST_RESULT() + " INTEGER, "
                + DetailPartResultDB.Companion.getANSWER_CORRECT_COUNT() + " TEXT, "
                + DetailPartResultDB.Companion.getTITLE_PART() + " TEXT, "
                + DetailPartResultDB.Companion.getQUESTION_COUNT() + " TEXT, "
                + DetailPartResultDB.Companion.getTYPE() + " TEXT, "
                + DetailPartResultDB.Companion.getSCORE() + " TEXT, "
                + DetailPartResultDB.Companion.getMAX_SCORE() + " TEXT, "
                + DetailPartResultDB.Companion.getTIME_TEST() + " TEXT, "
                + DetailPartResultDB.Companion.getGREEN_TRUE() + " INTEGER, "
                + DetailPartResultDB.Companion.getYELLOW_THAN_TWO_TRUE() + " INTEGER, "
                + DetailPartResultDB.Companion.getRED_FALSE() + " INTEGER, "
                + DetailPartResultDB.Companion.getGRAY_NO_STICK() + " INTEGER, "
                + DetailPartResultDB.Companion.getESTIMATE_TIME_PART() + " INTEGER "
                + ")";

        // Detail rows point to their part through ID_DETAIL_PART. NUM_PART and the four columns
        // that updateto21 adds are declared here without the defaults the upgrade steps use (-1, 1
        // and 0), so in a new file they stay NULL unless the insert supplies them.
        String CREATE_TABLE_TEST_DETAIL = "CREATE TABLE " + TestResultDetailDB.Companion.getNAME_TABLE_TEST_DETAIL() + " ("
                + TestResultDetailDB.Companion.getID_TEST_DETAIL() + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + TestResultDetailDB.Companion.getID_DETAIL_PART() + " INTEGER, "
                + TestResultDetailDB.Companion.getNUMBER_QUESTION() + " TEXT, "
                + TestResultDetailDB.Companion.getTRUE_ANSWER() + " TEXT, "
                + TestResultDetailDB.Companion.getYOUR_ANSWER() + " TEXT, "
                + TestResultDetailDB.Companion.getQUESTION_MARK() + " TEXT,"
                + TestResultDetailDB.Companion.getTIME_ANSWER() + " TEXT, "
                + TestResultDetailDB.Companion.getPERCENT() + " TEXT, "
                + TestResultDetailDB.Companion.getHAS_MUSIC() + " TEXT, "
                + TestResultDetailDB.Companion.getSOUND_FILE_NAME() + " TEXT, "
                + TestResultDetailDB.Companion.getSTART_POSITION() + " TEXT, "
                + TestResultDetailDB.Companion.getNUM_PART() + " INTEGER, "
                + TestResultDetailDB.Companion.getALLOTMENT() + " INTEGER, "
                + TestResultDetailDB.Companion.getGROUPING_KEY() + " TEXT, "
                + TestResultDetailDB.Companion.getGROUPING_TYPE() + " INTEGER, "
                + TestResultDetailDB.Companion.getTITLE_QUESTION() + " TEXT "
                + ")";

        // Uses the same helper as update1to18, so new and upgraded files get an identical
        // temp-status definition.
        createTableTempStatus(db);

        // SQLiteOpenHelper runs onCreate inside its own transaction, so if any statement throws,
        // all of them roll back and onCreate runs again on the next open.
        db.execSQL(CREATE_TABLE_TEST_RESULT);
        db.execSQL(CREATE_TABLE_DETAIL_PART_RESULT);
        db.execSQL(CREATE_TABLE_TEST_DETAIL);
    }

    /**
     * Has no IF NOT EXISTS clause, so it throws when the table already exists; it must only run
     * when the table is known to be missing.
     */
    private void createTableTempStatus(SQLiteDatabase db) {
        String CREATE_TABLE_TEMP_STATUS =
                "CREATE TABLE " + DataBaseConstant.TableTempStatus.Companion.getTABLE_NAME() + " ("
                        + DataBaseConstant.TableTempStatus.Companion.getID() + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + DataBaseConstant.TableTempStatus.Companion.getID_BOOK() + " TEXT, "
                        + DataBaseConstant.TableTempStatus.Companion.getID_TEST() + " TEXT, "
                        + DataBaseConstant.TableTempStatus.Companion.getCONNECT_QUESTION() + " TEXT, "
                        + DataBaseConstant.TableTempStatus.Companion.getSTATUS() + " INTEGER"
                        + ")";
        db.execSQL(CREATE_TABLE_TEMP_STATUS);
    }

    /**
     * Every step only adds tables or columns and keeps existing rows. newVersion is not read,
     * because the steps always run up to the current schema.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs on every upgrade whatever oldVersion is. The step checks for its own column, so it
        // does nothing when NUM_PART is already present.
        update1to17(db);
        // Versions below 17 are treated as 17, since update1to17 has already covered them.
        // Example: oldVersion 12 gives tmpV 17, then the temp-status table and steps 19, 20 and 21
        // are applied; oldVersion 19 runs only updateto20 and updateto21; oldVersion 20 runs only
        // updateto21.
        int tmpV = Math.max(17, oldVersion);
        // These are plain ifs, not else-ifs, so each increment lets the next block run in the same
        // call; the blocks must stay in version order.
        if (tmpV == 17) {
            update1to18(db);
            tmpV += 1;
        }
        if (tmpV == 18) {
            updateto19(db);
            tmpV += 1;
        }
        if (tmpV == 19) {
            updateto20(db);
            tmpV += 1;
        }
        // No increment follows, because no later block reads tmpV.
        if(tmpV == 20){
            updateto21(db);
        }
    }

    /**
     * Public and repeatable: adds NUM_PART to the detail table only when the column is missing,
     * and existing rows receive -1.
     */
    public void update1to17(SQLiteDatabase db) {
        String tabV17 = "ALTER TABLE ";
        // Checks the live schema instead of oldVersion, which is what makes the unconditional call
        // from onUpgrade harmless.
        if (isExistColumn(db, TestResultDetailDB.Companion.getNUM_PART(), TestResultDetailDB.Companion.getNAME_TABLE_TEST_DETAIL())) {
            return;
        }

        tabV17 += TestResultDetailDB.Companion.getNAME_TABLE_TEST_DETAIL() + " ADD COLUMN "
                + TestResultDetailDB.Companion.getNUM_PART() + " INTEGER DEFAULT -1;";

        db.execSQL(tabV17);
    }

    /**
     * Creates the temp-status table for files older than version 18, which onUpgrade reaches with
     * tmpV 17.
     */
    public void update1to18(SQLiteDatabase db) {
        createTableTempStatus(db);
    }

    /**
     * ADD COLUMN fills existing rows with the column default, so old rows get IS_TASK 0 and are
     * returned by the non-task history queries, while NAME_SOLVE_TYPE and ID_TASK stay NULL.
     */
    private void updateto19(SQLiteDatabase db) {
        String tabV19_1 = "ALTER TABLE " + TestResultDB.Companion.getNAME_TABLE_TEST_RESULT() + " ADD COLUMN "
                + TestResultDB.Companion.getNAME_SOlVE_TYPE() + " TEXT;";
        String tabV19_2 = "ALTER TABLE " + TestResultDB.Companion.getNAME_TABLE_TEST_RESULT() + " ADD COLUMN "
                + TestResultDB.Companion.getIS_TASK() + " INTEGER DEFAULT 0;";
        String tabV19_3 = "ALTER TABLE " + TestResultDB.Companion.getNAME_TABLE_TEST_RESULT() + " ADD COLUMN "
                + TestResultDB.Companion.getID_TASK() + " TEXT;";
        // SQLite rejects adding a column that already exists; the error rolls back the whole
        // upgrade transaction, so these statements rely on tmpV being exactly 18.
        db.execSQL(tabV19_1);
        db.execSQL(tabV19_2);
        db.execSQL(tabV19_3);
    }


    /**
     * Adds upload bookkeeping and score columns; old rows start with HAS_SENT_TO_SERVER 0, SCORE
     * 0, FULL_SCORE 0 and a NULL ID_RECORD.
     */
    private void updateto20(SQLiteDatabase db) {
        String tabV2_1 = "ALTER TABLE " + TestResultDB.Companion.getNAME_TABLE_TEST_RESULT() + " ADD COLUMN "
                + TestResultDB.Companion.getHAS_SENT_TO_SERVER() + " INTEGER DEFAULT 0;";
        String tabV2_2 = "ALTER TABLE " + TestResultDB.Companion.getNAME_TABLE_TEST_RESULT() + " ADD COLUMN "
                + TestResultDB.Companion.getID_RECORD() + " TEXT;";
        String tabV2_3 = "ALTER TABLE " + TestResultDB.Companion.getNAME_TABLE_TEST_RESULT() + " ADD COLUMN "
                + TestResultDB.Companion.getSCORE() + " INTEGER DEFAULT 0;";
        String tabV2_4 = "ALTER TABLE " + TestResultDB.Companion.getNAME_TABLE_TEST_RESULT() + " ADD COLUMN "
                + TestResultDB.Companion.getFULL_SCORE() + " INTEGER DEFAULT 0;";

        db.execSQL(tabV2_1);
        db.execSQL(tabV2_2);
        db.execSQL(tabV2_3);
        db.execSQL(tabV2_4);
    }
    /**
     * Adds four detail columns; old rows get ALLOTMENT 1, GROUPING_TYPE 0, and a NULL grouping key
     * and question title.
     */
    private void updateto21(SQLiteDatabase db) {
        String tabV21_1 = "ALTER TABLE " + TestResultDetailDB.Companion.getNAME_TABLE_TEST_DETAIL() + " ADD COLUMN "
                + TestResultDetailDB.Companion.getALLOTMENT() + " INTEGER DEFAULT 1;";
        String tabV21_2 = "ALTER TABLE " + TestResultDetailDB.Companion.getNAME_TABLE_TEST_DETAIL() + " ADD COLUMN "
                + TestResultDetailDB.Companion.getGROUPING_KEY() + " TEXT;";
        String tabV21_3 = "ALTER TABLE " + TestResultDetailDB.Companion.getNAME_TABLE_TEST_DETAIL() + " ADD COLUMN "
                + TestResultDetailDB.Companion.getGROUPING_TYPE() + " INTEGER DEFAULT 0;";
        String tabV21_4 = "ALTER TABLE " + TestResultDetailDB.Companion.getNAME_TABLE_TEST_DETAIL() + " ADD COLUMN "
                + TestResultDetailDB.Companion.getTITLE_QUESTION() + " TEXT;";

        db.execSQL(tabV21_1);
        db.execSQL(tabV21_2);
        db.execSQL(tabV21_3);
        db.execSQL(tabV21_4);
    }


    /**
     * SELECT * yields the table's column names even when the table has no rows, and getColumnIndex
     * returns -1 for a name it does not find. The table name is concatenated into the query, so it
     * must be one of the schema constants.
     */
    private boolean isExistColumn(SQLiteDatabase db, String columnName, String tableName) {
        String query = "SELECT * FROM " + tableName;
        Cursor c = null;
        try {
            c = db.rawQuery(query, null);
            return c.getColumnIndex(columnName) != -1;
        } finally {
            // Closing in finally releases the cursor on the return path as well.
            c.close();
        }
    }



    /**
     * Inserts one detail row per list element, in list order, each as its own statement without a
     * transaction, so a failure part-way leaves the earlier rows stored. db.insert reports a
     * failed row by returning -1 rather than throwing, and that value is not checked here; an
     * empty list only opens and closes the database.
     */
    public void addTestDetailFromListDetailPart(List<TestResultDetailDB> list) {
        Log.i(TAG, "DatabaseHelper.addTestDetailFromListDetailPart");
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values;

        for (int i = 0; i < list.size(); i++) {
            values = TestResultDetailDB.Companion.insertTestDetailToTable(list.get(i));
            db.insert(TestResultDetailDB.Companion.getNAME_TABLE_TEST_DETAIL(), null, values);
        }
        db.close();
    }

    /**
     * Inserts the parent row first, because its new row id (or -1 if that insert failed) keys
     * every part row. The returned array has one entry per element of obj.getList(), in the same
     * order, holding each part's row id; these are the values getTestDetailByIdDetailParts matches
     * against the detail table's part column. An empty list yields a zero-length array.
     */
    public long[] addTestResult(TestResultDB obj) {
        Log.i(TAG, "DatabaseHelper.addTestREsult" + obj.getNameBook());
        // Get data repository writable database-permissions.
        SQLiteDatabase db = this.getWritableDatabase();
        long[] idDetailPartResult;

        ContentValues values = TestResultDB.Companion.insertTestResultToTable(obj);
        long idTestResult = db.insert(TestResultDB.Companion.getNAME_TABLE_TEST_RESULT(), null, values);
        // Sized from the list before the loop, so index i of the array always matches element i of
        // the list.
        idDetailPartResult = new long[obj.getList().size()];

        for (int i = 0; i < obj.getList().size(); i++) {
            DetailPartResultDB detailPartResultObject = obj.getList().get(i);
            values = DetailPartResultDB.Companion.insertDetailPartToTable(detailPartResultObject, idTestResult);
            idDetailPartResult[i] = db.insert(DetailPartResultDB.Companion.getNAME_TABLE_DETAIL_PART_RESULT(), null, values);
        }
        // Closed only after the last part insert, since every insert in this method shares this
        // handle.
        db.close();
        return idDetailPartResult;

    }

    /**
     * Attaches parts to an existing result whose row id the caller supplies. The returned ids
     * follow partList order, with -1 for any row that failed to insert.
     */
    public List<Long> addTestResultParts(List<DetailPartResultDB> partList, int idTestResult) {
        Log.i(TAG, "DatabaseHelper.addTestResultParts");
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values;
        List<Long> insertedIds = new ArrayList<>();

        for (DetailPartResultDB part : partList) {
            values = DetailPartResultDB.Companion.insertDetailPartToTable(part, idTestResult);
            long partId = db.insert(DetailPartResultDB.Companion.getNAME_TABLE_DETAIL_PART_RESULT(), null, values);

            insertedIds.add(partId);
        }
        db.close();

        return insertedIds;
    }

    /**
     * Writes only to the test-result table and discards the new row ids, so callers cannot link
     * parts to these rows from this call alone.
     */
    public void addTestResults(List<TestResultDB> testResultDBList) {
        Log.i(TAG, "DatabaseHelper.addSingleTestResult");
        // Get data repository writable database-permissions.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values;
        for (TestResultDB testResultObject : testResultDBList) {
            values = TestResultDB.Companion.insertTestResultToTable(testResultObject);
            db.insert(TestResultDB.Companion.getNAME_TABLE_TEST_RESULT(), null, values);
        }

        db.close();
    }

    /** mark a test result as sent to the server **/
    public void updateHasSentToServer(int idTestResult) {
        // The int id is concatenated into the WHERE clause; if no row has that id, nothing changes
        // and no error is raised.
        Log.i(TAG, "DatabaseHelper.updateHasSentToServer");
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(TestResultDB.Companion.getHAS_SENT_TO_SERVER(), 1);

        db.update(TestResultDB.Companion.getNAME_TABLE_TEST_RESULT(), values, TestResultDB.Companion.getID_TEST_RESULT() + " = " + idTestResult, null);
        db.close();
    }

    /**
     * Stores the server-side record id on one result row, using the same id match as
     * updateHasSentToServer.
     */
    public void updateIdRecord(int idTestResult, String idRecord) {
        Log.i(TAG, "DatabaseHelper.updateIdRecord");
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(TestResultDB.Companion.getID_RECORD(), idRecord);
        db.update(TestResultDB.Companion.getNAME_TABLE_TEST_RESULT(), values, TestResultDB.Companion.getID_TEST_RESULT() + " = " + idTestResult, null);
        db.close();
    }

    /**
     * Empties the three result tables but leaves the temp-status table. DELETE keeps SQLite's
     * AUTOINCREMENT counters, so new rows continue after the highest ids used before.
     */
    public void deleteAll() {
        Log.i(TAG, "DatabaseHelper.deleteAll");
        SQLiteDatabase db = this.getWritableDatabase();
        String queryDeleteTestResult = "DELETE FROM " + TestResultDB.Companion.getNAME_TABLE_TEST_RESULT() + ";";
        String queryDeleteDetailPartResult = "DELETE FROM " + DetailPartResultDB.Companion.getNAME_TABLE_DETAIL_PART_RESULT() + ";";
        String queryDeleteTestDetail = "DELETE FROM " + TestResultDetailDB.Companion.getNAME_TABLE_TEST_DETAIL() + ";";
        db.execSQL(queryDeleteTestResult);
        db.execSQL(queryDeleteDetailPartResult);
        db.execSQL(queryDeleteTestDetail);
        db.close();
    }

    /**
     * Removes only parent rows; the parts and details that belong to these ids stay in their
     * tables. The ids are inserted into the IN list as written, so each must be a numeric string,
     * e.g. ["3","7"] gives "IN (3, 7)".
     */
    public void deleteTestResults(List<String> listId) {
        Log.i(TAG, "DatabaseHelper.deleteTestResults");
        SQLiteDatabase db = this.getWritableDatabase();
        String query = String.format("DELETE FROM " + TestResultDB.Companion.getNAME_TABLE_TEST_RESULT() + " WHERE " +
                TestResultDB.Companion.getID_TEST_RESULT() + " IN (%s);", TextUtils.join(", ", listId));
        db.execSQL(query);
        db.close();
    }

    /**
     * Builds one TestResultDB with all its parts. Unlike the list readers, it does not close the
     * database; only the two cursors are closed, after the object is built.
     */
    public TestResultDB getDetailTestById(int id) {
        Log.i(TAG, "DatabaseHelper.getDetailTestById");
        List<DetailPartResultDB> tbResultDBList;

        SQLiteDatabase db = this.getReadableDatabase();
        String getTestResultString = "SELECT * FROM " + TestResultDB.Companion.getNAME_TABLE_TEST_RESULT() + " WHERE " + TestResultDB.Companion.getID_TEST_RESULT() + " = " + id;
        Cursor tableTestToeic = db.rawQuery(getTestResultString, null);
        // Moves to the first row only when the id matched, so setTestResultfromCursor reads the
        // requested result.
        if (tableTestToeic != null && tableTestToeic.getCount() > 0)
            tableTestToeic.moveToFirst();

        String getTestPartString = "SELECT * FROM " + DetailPartResultDB.Companion.getNAME_TABLE_DETAIL_PART_RESULT() + " WHERE " + DetailPartResultDB.Companion.getID_TEST_RESULT() + " = " + id;
        Cursor tableDetailPart = db.rawQuery(getTestPartString, null);
        tbResultDBList = new ArrayList<>();//lst part

        // moveToFirst returns false when there are no parts, which leaves the part list empty
        // instead of failing.
        if (tableDetailPart.moveToFirst()) {
            do {
                tbResultDBList.add(DetailPartResultDB.Companion.setDetailPartFromCursor(tableDetailPart));
            } while (tableDetailPart.moveToNext());
        }


        // Must run before the cursors are closed, because the parent cursor is read at its current
        // row.
        TestResultDB result = TestResultDB.Companion.setTestResultfromCursor(tableTestToeic, tbResultDBList);
        tableTestToeic.close();
        tableDetailPart.close();
        return result;
    }

    /**
     * get test results that are not tasks
     **/
    public List<TestResultDB> getListBook() {
        Log.i(TAG, "DatabaseHelper.getListBook");
        List<DetailPartResultDB> tableDetailPartResultDBList;
        //Read table data.
        SQLiteDatabase db = this.getWritableDatabase();
        List<TestResultDB> list = new ArrayList<>();
        // Keeps only non-task results. Ordering by the AUTOINCREMENT id descending puts the most
        // recently inserted result first.
        String get_list_book = "SELECT * FROM " + TestResultDB.Companion.getNAME_TABLE_TEST_RESULT()
                + " WHERE " + TestResultDB.Companion.getIS_TASK() + " = 0"
                + " ORDER BY " + TestResultDB.Companion.getID_TEST_RESULT() + " DESC";
        Cursor tableTestToeic = db.rawQuery(get_list_book, null);
        if (!tableTestToeic.isClosed() && tableTestToeic.moveToFirst()) {
            do {
                // id is a column index, not a row id: the position of the column named by the part
                // table's result-key constant in the current row. getDetailPartByIDTest reads the
                // value at that index.
                int id = tableTestToeic.getColumnIndex(DetailPartResultDB.Companion.getID_TEST_RESULT());
                tableDetailPartResultDBList = new ArrayList<>();//lst part

                // Runs one extra query per result row; each part cursor is closed once its row has
                // been built.
                Cursor tableDetailPart = getDetailPartByIDTest(id, tableTestToeic);

                if (!tableDetailPart.isClosed() && tableDetailPart.moveToFirst()) {
                    do {
                        tableDetailPartResultDBList.add(DetailPartResultDB.Companion.setDetailPartFromCursor(tableDetailPart));
                    } while (tableDetailPart.moveToNext());
                }
                // Reads the current result row before moveToNext advances the cursor.
                list.add(TestResultDB.Companion.setTestResultfromCursor(tableTestToeic, tableDetailPartResultDBList));
                tableDetailPart.close();
            } while (tableTestToeic.moveToNext());
        }
        tableTestToeic.close();
        db.close();
        return list;
    }

    /**
     * get history by id_book
     **/
    public List<TestResultDB> getListBookByIdBook(String idBook) {
        List<DetailPartResultDB> tableDetailPartResultDBList;
        //Read table data.
        SQLiteDatabase db = this.getWritableDatabase();
        List<TestResultDB> list = new ArrayList<>();
        String get_list_book = "SELECT * FROM " + TestResultDB.Companion.getNAME_TABLE_TEST_RESULT()
                + " WHERE " + TestResultDB.Companion.getNAME_BOOK() + " = ?"
                + " AND " + TestResultDB.Companion.getIS_TASK() + " = 0"
                + " ORDER BY " + TestResultDB.Companion.getID_TEST_RESULT() + " DESC";
        // idBook is bound through the ? placeholder, so it is passed as a value and not spliced
        // into the SQL.
        Cursor tableTestToeic = db.rawQuery(get_list_book, new String[]{idBook});
        if (tableTestToeic.moveToFirst()) {
            do {
                int id = tableTestToeic.getColumnIndex(DetailPartResultDB.Companion.getID_TEST_RESULT());
                tableDetailPartResultDBList = new ArrayList<>();//lst part
                // Same per-row part lookup as getListBook, reading the result id from the current
                // row.
                Cursor tableDetailPart = getDetailPartByIDTest(id, tableTestToeic);

                if (tableDetailPart.moveToFirst()) {
                    do {
                        tableDetailPartResultDBList.add(DetailPartResultDB.Companion.setDetailPartFromCursor(tableDetailPart));
                    } while (tableDetailPart.moveToNext());
                }

                list.add(TestResultDB.Companion.setTestResultfromCursor(tableTestToeic, tableDetailPartResultDBList));
                tableDetailPart.close();
            } while (tableTestToeic.moveToNext());
        }
        tableTestToeic.close();
        db.close();
        return list;
    }

    /**
     * get history by id book task
     *
     **/
    public List<TestResultDB> getListBookByIdTask(String idTask) {
        List<DetailPartResultDB> tableDetailPartResultDBList;
        SQLiteDatabase db = this.getWritableDatabase();
        List<TestResultDB> list = new ArrayList<>();
        String get_list_book = "SELECT * FROM " + TestResultDB.Companion.getNAME_TABLE_TEST_RESULT()
                + " WHERE " + TestResultDB.Companion.getID_TASK() + " = ?"
                + " AND " + TestResultDB.Companion.getIS_TASK() + " = 1"
                + " ORDER BY " + TestResultDB.Companion.getID_TEST_RESULT() + " DESC";
        // Returns only task results (IS_TASK 1) for the given task id, newest first.
        Cursor tableTestToeic = db.rawQuery(get_list_book, new String[]{idTask});
        if (tableTestToeic.moveToFirst()) {
            do {
                int id = tableTestToeic.getColumnIndex(DetailPartResultDB.Companion.getID_TEST_RESULT());
                tableDetailPartResultDBList = new ArrayList<>();//lst part
                Cursor tableDetailPart = getDetailPartByIDTest(id, tableTestToeic);

                if (tableDetailPart.moveToFirst()) {
                    do {
                        tableDetailPartResultDBList.add(DetailPartResultDB.Companion.setDetailPartFromCursor(tableDetailPart));
                    } while (tableDetailPart.moveToNext());
                }
                list.add(TestResultDB.Companion.setTestResultfromCursor(tableTestToeic, tableDetailPartResultDBList));
                tableDetailPart.close();
            } while (tableTestToeic.moveToNext());
        }
        tableTestToeic.close();
        db.close();
        return list;
    }

    /**
     * get history by id_test
     **/
    public List<TestResultDB> getListBookByIdTest(String idTest) {
        List<DetailPartResultDB> tableDetailPartResultDBList;
        //Read table data.
        SQLiteDatabase db = this.getWritableDatabase();
        List<TestResultDB> list = new ArrayList<>();

        String get_list_book = "SELECT * FROM " + TestResultDB.Companion.getNAME_TABLE_TEST_RESULT()
                + " WHERE " + TestResultDB.Companion.getID_TEST() + " = ?"
                + " AND " + TestResultDB.Companion.getIS_TASK() + " = 0"
                + " ORDER BY " + TestResultDB.Companion.getID_TEST_RESULT() + " DESC";
        // Matches a single test id among non-task results, newest first.
        Cursor tableTestToeic = db.rawQuery(get_list_book, new String[]{idTest});
        if (tableTestToeic.moveToFirst()) {
            do {
                int id = tableTestToeic.getColumnIndex(DetailPartResultDB.Companion.getID_TEST_RESULT());
                tableDetailPartResultDBList = new ArrayList<>();//lst part
                Cursor tableDetailPart = getDetailPartByIDTest(id, tableTestToeic);
                if (tableDetailPart.moveToFirst()) {
                    do {
                        tableDetailPartResultDBList.add(DetailPartResultDB.Companion.setDetailPartFromCursor(tableDetailPart));
                    } while (tableDetailPart.moveToNext());
                }
                list.add(TestResultDB.Companion.setTestResultfromCursor(tableTestToeic, tableDetailPartResultDBList));
                tableDetailPart.close();
            } while (tableTestToeic.moveToNext());
        }
        tableTestToeic.close();
        db.close();
        return list;
    }

    /**
     * Reads the result id from the caller's cursor at column index id, so that cursor must sit on
     * a valid row. getWritableDatabase returns the helper's cached open handle, and the returned
     * cursor stays open until the caller closes it.
     */
    private Cursor getDetailPartByIDTest(int id, Cursor cursor) {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM " + DetailPartResultDB.Companion.getNAME_TABLE_DETAIL_PART_RESULT() + " WHERE " +
                DetailPartResultDB.Companion.getID_TEST_RESULT() + " = " + cursor.getInt(id);
        return db.rawQuery(query, null);
    }

    /**
     * getDetail
     **/
    public List<TestResultDetailDB> getTestDetailByIdDetailParts(String[] ids) {
        Log.i(TAG, "DatabaseHelper.getTestDetailByIdDetailParts");
        SQLiteDatabase db = this.getWritableDatabase();
        List<TestResultDetailDB> list = new ArrayList<>();

        String queryTableTestDetail = "SELECT * FROM " + TestResultDetailDB.Companion.getNAME_TABLE_TEST_DETAIL() + " WHERE "
                + TestResultDetailDB.Companion.getID_DETAIL_PART() + " in (" + TextUtils.join(",", ids) + ")";
        Log.i(TAG, "DatabaseHelper.getTestDetailByIdDetailParts queryTableTestDetail " + queryTableTestDetail);
        Cursor tableTestDetail = db.rawQuery(queryTableTestDetail, null);
        if (tableTestDetail.moveToFirst()) {
            do {
                // getTestDetailByCursor reads the current row, so it is called once per position
                // before moveToNext advances.
                TestResultDetailDB testResultDetailDB = TestResultDetailDB.Companion.getTestDetailByCursor(tableTestDetail);
                list.add(testResultDetailDB);
            } while (tableTestDetail.moveToNext());
        }
        tableTestDetail.close();
        db.close();
        return list;
    }

}
