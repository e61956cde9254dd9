/*
 * Getter and setter pairs for a task-scoped acquisition status: it has the fields of the
 * acquired-status record minus its three counters, plus a task id, giving nine fields in all.
 */
package io.realm;

public interface com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface {
    public String realmGet$primary_key();
    /**
     * id_task is the field that separates this record from the book-level acquired status.
     */
    public String realmGet$id_task();
    public String realmGet$id_test();
    public String realmGet$id_book();
    public int realmGet$status();
    public int realmGet$num_part();
    public int realmGet$num_question();
    /**
     * Unix time as a long; the other numeric fields are ints.
     */
    public long realmGet$update_at_unix();
    public int realmGet$need_send_to_server();
    public void realmSet$primary_key(String value);
    public void realmSet$id_task(String value);
    public void realmSet$id_test(String value);
    public void realmSet$id_book(String value);
    public void realmSet$status(int value);
    public void realmSet$num_part(int value);
    public void realmSet$num_question(int value);
    public void realmSet$update_at_unix(long value);
    public void realmSet$need_send_to_server(int value);
}
