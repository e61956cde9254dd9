/*
 * Getter and setter pairs for a highlight record: text content, a Date, test and book ids, int
 * part, question and page numbers, a string primary_key, a rangy string, an int type and an int
 * send flag.
 */
package io.realm;

import java.util.Date;

public interface com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface {
    public String realmGet$content();
    public Date realmGet$date();
    public String realmGet$id_test();
    public int realmGet$num_part();
    public int realmGet$num_question();
    public int realmGet$page();
    public String realmGet$primary_key();
    /**
     * rangy is held as an opaque string; nothing here parses it.
     */
    public String realmGet$rangy();
    /**
     * type is a plain int, so its allowed values are enforced only by callers.
     */
    public int realmGet$type();
    public int realmGet$need_send_to_server();
    public String realmGet$id_book();
    public void realmSet$content(String value);
    public void realmSet$date(Date value);
    public void realmSet$id_test(String value);
    public void realmSet$num_part(int value);
    public void realmSet$num_question(int value);
    public void realmSet$page(int value);
    public void realmSet$primary_key(String value);
    public void realmSet$rangy(String value);
    public void realmSet$type(int value);
    public void realmSet$need_send_to_server(int value);
    public void realmSet$id_book(String value);
}
