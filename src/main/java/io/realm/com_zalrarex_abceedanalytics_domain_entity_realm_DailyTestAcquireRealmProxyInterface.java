/*
 * Getter and setter pairs for a daily test-acquisition record: book and test ids, a string
 * primary_key, a list of part entries, a creation Date with its day string, and int is_vocab and
 * send fields.
 */
package io.realm;

import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquirePart;

import java.util.Date;

public interface com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface {
    public String realmGet$id_book();
    public String realmGet$id_test();
    public String realmGet$primary_key();
    /**
     * Returns a RealmList of DailyTestAcquirePart, so each part is a linked object of its own
     * rather than an embedded value.
     */
    public RealmList<DailyTestAcquirePart> realmGet$acquires();
    public Date realmGet$create_at();
    public String realmGet$create_day_str();
    public int realmGet$is_vocab();
    public int realmGet$need_send_to_server();
    public void realmSet$id_book(String value);
    public void realmSet$id_test(String value);
    public void realmSet$primary_key(String value);
    /**
     * Replaces the whole list reference; adding one part goes through the list returned by the
     * getter.
     */
    public void realmSet$acquires(RealmList<DailyTestAcquirePart> value);
    public void realmSet$create_at(Date value);
    public void realmSet$create_day_str(String value);
    public void realmSet$is_vocab(int value);
    public void realmSet$need_send_to_server(int value);
}
