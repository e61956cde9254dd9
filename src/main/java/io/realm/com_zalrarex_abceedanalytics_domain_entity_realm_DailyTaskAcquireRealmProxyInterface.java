/*
 * Getter and setter pairs for a daily task-acquisition record: a creation Date with a separate day
 * string, a task id, two int counts, a string primary_key and an int send flag.
 */
package io.realm;

import java.util.Date;

public interface com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxyInterface {
    public Date realmGet$create_at();
    public String realmGet$id_task();
    public int realmGet$acquired_count();
    public int realmGet$needreview_count();
    public String realmGet$primary_key();
    /**
     * The day is kept as a string next to the full Date, so the two must be set consistently by
     * callers.
     */
    public String realmGet$create_day_str();
    public int realmGet$need_send_to_server();
    public void realmSet$create_at(Date value);
    public void realmSet$id_task(String value);
    public void realmSet$acquired_count(int value);
    public void realmSet$needreview_count(int value);
    public void realmSet$primary_key(String value);
    public void realmSet$create_day_str(String value);
    public void realmSet$need_send_to_server(int value);
}
