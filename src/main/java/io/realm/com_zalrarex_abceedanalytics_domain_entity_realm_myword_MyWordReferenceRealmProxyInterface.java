/*
 * Declares the Realm getter and setter pairs for a word reference: a ref_name, a test id string,
 * int part and question numbers, and a ref_phrase string.
 */
package io.realm;

public interface com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxyInterface {
    public String realmGet$ref_name();
    public void realmSet$ref_name(String value);
    public String realmGet$ref_test_id();
    public void realmSet$ref_test_id(String value);
    public int realmGet$ref_num_part();
    public void realmSet$ref_num_part(int value);
    public int realmGet$ref_num_question();
    public void realmSet$ref_num_question(int value);
    public String realmGet$ref_phrase();
    public void realmSet$ref_phrase(String value);
}
