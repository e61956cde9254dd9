/*
 * Declares the Realm getter and setter pairs for a bookmark category content record: string
 * category, book and content keys, book and title names, a creation date, an int sort number and a
 * need_send_to_server flag.
 */
package io.realm;

import java.util.Date;

public interface com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface {
    public String realmGet$id_category();
    public void realmSet$id_category(String value);
    public String realmGet$id_book();
    public void realmSet$id_book(String value);
    public String realmGet$content_type();
    public void realmSet$content_type(String value);
    public String realmGet$content_unique_key();
    public void realmSet$content_unique_key(String value);
    public String realmGet$name_book();
    public void realmSet$name_book(String value);
    public String realmGet$name_title();
    public void realmSet$name_title(String value);
    public Date realmGet$create_at();
    public void realmSet$create_at(Date value);
    /**
     * num_sort and need_send_to_server use primitive types, so their getters cannot return null,
     * unlike the String and Date getters.
     */
    public int realmGet$num_sort();
    public void realmSet$num_sort(int value);
    public boolean realmGet$need_send_to_server();
    public void realmSet$need_send_to_server(boolean value);
}
