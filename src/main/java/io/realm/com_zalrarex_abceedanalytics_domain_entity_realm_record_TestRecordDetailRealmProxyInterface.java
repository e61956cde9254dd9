/*
 * Declares one getter and one setter for each of the eleven fields of a test-record detail, with
 * each setter taking the type its getter returns. The four fields id_record, inputted_answer,
 * primary_key and question_unique_key are strings, consume_time is a double, and the other six are
 * ints.
 */
package io.realm;

public interface com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxyInterface {
    int realmGet$answer();

    double realmGet$consume_time();

    String realmGet$id_record();

    String realmGet$inputted_answer();

    int realmGet$is_correct();

    int realmGet$is_uneasy();

    int realmGet$num_part();

    int realmGet$num_question();

    String realmGet$primary_key();

    String realmGet$question_unique_key();

    int realmGet$true_answer();

    void realmSet$answer(int value);

    void realmSet$consume_time(double value);

    void realmSet$id_record(String value);

    void realmSet$inputted_answer(String value);

    void realmSet$is_correct(int value);

    void realmSet$is_uneasy(int value);

    void realmSet$num_part(int value);

    void realmSet$num_question(int value);

    void realmSet$primary_key(String value);

    void realmSet$question_unique_key(String value);

    void realmSet$true_answer(int value);
}
