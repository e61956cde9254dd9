/*
 * Getter and setter pairs for a saved-book record: book id and name, author, publisher, an image
 * URL, an int sort number, a content type string, creation and update Dates and a send flag.
 */
package io.realm;

import java.util.Date;

public interface com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface {
    public String realmGet$id_book();
    public String realmGet$name_book();
    public String realmGet$author();
    public String realmGet$publisher();
    public String realmGet$book_img_url();
    /**
     * Sorting order comes from this stored int, not from the other fields.
     */
    public int realmGet$num_sort();
    public String realmGet$content_type();
    public Date realmGet$create_at();
    public Date realmGet$update_at();
    /**
     * Here the send flag is a boolean, whereas several sibling records store need_send_to_server
     * as an int.
     */
    public boolean realmGet$need_send_to_server();
    public void realmSet$id_book(String value);
    public void realmSet$name_book(String value);
    public void realmSet$author(String value);
    public void realmSet$publisher(String value);
    public void realmSet$book_img_url(String value);
    public void realmSet$num_sort(int value);
    public void realmSet$content_type(String value);
    public void realmSet$create_at(Date value);
    public void realmSet$update_at(Date value);
    public void realmSet$need_send_to_server(boolean value);
}
