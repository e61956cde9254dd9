/*
 * Declares eleven getters and eleven matching setters, in the same field order, for an
 * acquired-status record holding book and test ids, a string primary_key, part and question
 * numbers, and counters; Realm reads and writes each persisted field through its
 * realmGet$/realmSet$ pair.
 */
package io.realm;

public interface com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface {
    public String realmGet$id_book();
    public String realmGet$id_test();
    public String realmGet$primary_key();
    public int realmGet$status();
    public int realmGet$num_part();
    public int realmGet$num_question();
    /**
     * The Unix timestamp is the only long field here; every other numeric field is an int.
     */
    public long realmGet$update_at_unix();
    public int realmGet$need_send_to_server();
    public int realmGet$study_count();
    public int realmGet$uncorrect_count();
    public int realmGet$uneasy_count();
    public void realmSet$id_book(String value);
    public void realmSet$id_test(String value);
    public void realmSet$primary_key(String value);
    public void realmSet$status(int value);
    public void realmSet$num_part(int value);
    public void realmSet$num_question(int value);
    public void realmSet$update_at_unix(long value);
    public void realmSet$need_send_to_server(int value);
    public void realmSet$study_count(int value);
    public void realmSet$uncorrect_count(int value);
    public void realmSet$uneasy_count(int value);
}
