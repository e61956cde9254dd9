/*
 * Declares the Realm getter and setter pairs for one meaning of a word: the meaning text, remarks,
 * pos, an example phrase with its _jpn counterpart, and three phrase_ref values.
 */
package io.realm;

public interface com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxyInterface {
    /**
     * These phrase_ref values, two ints and a test id string, have the same types as the
     * ref_num_part, ref_num_question and ref_test_id accessors of MyWordReference.
     */
    public int realmGet$phrase_ref_num_part();
    public void realmSet$phrase_ref_num_part(int value);
    public int realmGet$phrase_ref_num_question();
    public void realmSet$phrase_ref_num_question(int value);
    public String realmGet$phrase_ref_test_id();
    public void realmSet$phrase_ref_test_id(String value);
    public String realmGet$meaning();
    public void realmSet$meaning(String value);
    public String realmGet$remarks();
    public void realmSet$remarks(String value);
    public String realmGet$example_phrase();
    public void realmSet$example_phrase(String value);
    public String realmGet$pos();
    public void realmSet$pos(String value);
    public String realmGet$example_phrase_jpn();
    public void realmSet$example_phrase_jpn(String value);
}
