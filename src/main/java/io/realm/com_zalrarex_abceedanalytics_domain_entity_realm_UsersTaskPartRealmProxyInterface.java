/*
 * Getter and setter pairs for one part of a user task: an int part number, a start and end
 * question number, and a string primary_key.
 */
package io.realm;

public interface com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface {
    public int realmGet$num_part();
    /**
     * Start and end are separate ints; nothing here enforces that start is not greater than end.
     */
    public int realmGet$start_num_question();
    public int realmGet$end_num_question();
    public String realmGet$primary_key();
    public void realmSet$num_part(int value);
    public void realmSet$start_num_question(int value);
    public void realmSet$end_num_question(int value);
    public void realmSet$primary_key(String value);
}
