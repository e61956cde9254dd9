/*
 * Getter and setter pairs for a daily test study-time record: creation and update Dates, an int
 * number of seconds, test and book ids, a book name, a string primary_key, a day string and a
 * boolean sent flag.
 */
package io.realm;

import java.util.Date;

public interface com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface {
    public Date realmGet$create_at();
    public Date realmGet$update_at();
    public int realmGet$study_time_second();
    public String realmGet$id_test();
    public String realmGet$id_book();
    /**
     * This record carries the book name as well as its id, which the task study-time record does
     * not.
     */
    public String realmGet$name_book();
    public String realmGet$primary_key();
    public String realmGet$create_day_str();
    public boolean realmGet$has_sent_to_server();
    public void realmSet$create_at(Date value);
    public void realmSet$update_at(Date value);
    public void realmSet$study_time_second(int value);
    public void realmSet$id_test(String value);
    public void realmSet$id_book(String value);
    public void realmSet$name_book(String value);
    public void realmSet$primary_key(String value);
    public void realmSet$create_day_str(String value);
    public void realmSet$has_sent_to_server(boolean value);
}
