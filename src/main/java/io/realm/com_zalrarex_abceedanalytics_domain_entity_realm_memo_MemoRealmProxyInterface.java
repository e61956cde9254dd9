/*
 * Lists the getter and setter pairs for the nine Memo fields that a proxy implements. Through them
 * callers read and write a memo's book, test, part and question identifiers, its text and image
 * URL, its creation date and its send flag.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of the Memo fields that the proxy implements.
 */
public interface com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface {
    public String realmGet$unique_key();
    public void realmSet$unique_key(String value);
    public String realmGet$id_book();
    public void realmSet$id_book(String value);
    public String realmGet$id_test();
    public void realmSet$id_test(String value);
    /**
     * num_part and num_question are primitive ints, so unlike the String and Date fields they
     * cannot hold null.
     */
    public int realmGet$num_part();
    public void realmSet$num_part(int value);
    public int realmGet$num_question();
    public void realmSet$num_question(int value);
    public String realmGet$memo_text();
    public void realmSet$memo_text(String value);
    public String realmGet$memo_img_url();
    public void realmSet$memo_img_url(String value);
    public Date realmGet$create_at();
    public void realmSet$create_at(Date value);
    public boolean realmGet$need_send_to_server();
    public void realmSet$need_send_to_server(boolean value);
}
