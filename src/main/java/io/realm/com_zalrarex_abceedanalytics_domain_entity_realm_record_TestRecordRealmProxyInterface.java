/*
 * Declares one realmGet$/realmSet$ pair for each stored field of a TestRecord, and each pair keeps
 * the field's name and Java type. Text fields are Strings, the three timestamps are
 * java.util.Date, and consume_time is a double. The record's parts hang off part_list as a
 * RealmList of TestRecordPart, and that type's own accessors also carry an id_record field.
 */
package io.realm;

import com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart;
import java.util.Date;

/**
 * Accessors of the TestRecord fields that the proxy implements.
 */
public interface com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxyInterface {
    public String realmGet$id_record();
    public void realmSet$id_record(String value);
    public String realmGet$id_task();
    public void realmSet$id_task(String value);
    public String realmGet$id_book();
    public void realmSet$id_book(String value);
    public String realmGet$id_test();
    public void realmSet$id_test(String value);
    public String realmGet$img_url();
    public void realmSet$img_url(String value);
    public String realmGet$name_book();
    public void realmSet$name_book(String value);
    public String realmGet$name_test();
    public void realmSet$name_test(String value);
    public int realmGet$score();
    public void realmSet$score(int value);
    public int realmGet$full_score();
    public void realmSet$full_score(int value);
    /**
     * has_finished is an int, like is_contents and is_task, while has_sent_to_server is a boolean;
     * the interface sets no range on these ints.
     */
    public int realmGet$has_finished();
    public void realmSet$has_finished(int value);
    /**
     * create_at, start_at and end_at are held as Date objects, not as epoch numbers.
     */
    public Date realmGet$create_at();
    public void realmSet$create_at(Date value);
    public Date realmGet$start_at();
    public void realmSet$start_at(Date value);
    public Date realmGet$end_at();
    public void realmSet$end_at(Date value);
    public double realmGet$consume_time();
    public void realmSet$consume_time(double value);
    public String realmGet$name_solve_type();
    public void realmSet$name_solve_type(String value);
    public int realmGet$solve_type();
    public void realmSet$solve_type(int value);
    /**
     * Through this RealmList a record links to many TestRecordPart entries, and each part holds
     * its own RealmList of TestRecordDetail, which makes a three-level tree.
     */
    public RealmList<TestRecordPart> realmGet$part_list();
    public void realmSet$part_list(RealmList<TestRecordPart> value);
    public String realmGet$id_cource();
    public void realmSet$id_cource(String value);
    public String realmGet$contents_type();
    public void realmSet$contents_type(String value);
    public String realmGet$contents_tag();
    public void realmSet$contents_tag(String value);
    public int realmGet$is_contents();
    public void realmSet$is_contents(int value);
    public boolean realmGet$has_sent_to_server();
    public void realmSet$has_sent_to_server(boolean value);
    public int realmGet$is_task();
    public void realmSet$is_task(int value);
    public String realmGet$hand_memo();
    public void realmSet$hand_memo(String value);
    public String realmGet$hand_img_url();
    public void realmSet$hand_img_url(String value);
}
