/*
 * Getter and setter pairs for four fields of a browsing-history record: a test id, a string
 * primary_key, and int part and question numbers.
 */
package io.realm;

public interface com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface {
    public String realmGet$id_test();
    public String realmGet$primary_key();
    public int realmGet$num_part();
    public int realmGet$num_question();
    public void realmSet$id_test(String value);
    public void realmSet$primary_key(String value);
    public void realmSet$num_part(int value);
    public void realmSet$num_question(int value);
}
