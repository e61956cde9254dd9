/*
 * Getter and setter pairs for one part entry of a daily test acquisition: an int question amount,
 * an int status and a string primary_key.
 */
package io.realm;

public interface com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxyInterface {
    public int realmGet$amount_question();
    public int realmGet$status();
    public String realmGet$primary_key();
    public void realmSet$amount_question(int value);
    public void realmSet$status(int value);
    public void realmSet$primary_key(String value);
}
