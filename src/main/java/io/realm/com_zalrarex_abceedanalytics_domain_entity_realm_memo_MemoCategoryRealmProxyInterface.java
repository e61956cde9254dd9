/*
 * Lists the getter and setter pairs a proxy implements for the five MemoCategory fields: a
 * category id and name, a creation date, an int sort number and a need_send_to_server flag.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of the MemoCategory fields that the proxy implements.
 */
public interface com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxyInterface {
    public String realmGet$id_category();
    public void realmSet$id_category(String value);
    public String realmGet$name_category();
    public void realmSet$name_category(String value);
    public Date realmGet$create_at();
    public void realmSet$create_at(Date value);
    public int realmGet$num_sort();
    public void realmSet$num_sort(int value);
    public boolean realmGet$need_send_to_server();
    public void realmSet$need_send_to_server(boolean value);
}
