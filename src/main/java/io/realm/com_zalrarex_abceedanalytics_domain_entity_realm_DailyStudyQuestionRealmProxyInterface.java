/*
 * Getter and setter pairs for a daily studied-question record: book and test ids, a book name, a
 * creation Date, an int question count, a string unique_key and a boolean sent flag.
 */
package io.realm;

import java.util.Date;

public interface com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface {
    public String realmGet$id_book();
    public String realmGet$id_test();
    public String realmGet$name_book();
    public Date realmGet$create_at();
    public int realmGet$studied_question();
    public String realmGet$unique_key();
    /**
     * Unlike most sibling records, this flag is a camelCase boolean rather than a snake_case int.
     */
    public boolean realmGet$hasSentToServer();
    public void realmSet$id_book(String value);
    public void realmSet$id_test(String value);
    public void realmSet$name_book(String value);
    public void realmSet$create_at(Date value);
    public void realmSet$studied_question(int value);
    public void realmSet$unique_key(String value);
    public void realmSet$hasSentToServer(boolean value);
}
