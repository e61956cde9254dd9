/*
 * Getter and setter pairs for a test goal: a Date deadline, a test id string and an int
 * ratio_goal.
 */
package io.realm;

import java.util.Date;

public interface com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxyInterface {
    public Date realmGet$deadline();
    public String realmGet$id_test();
    public int realmGet$ratio_goal();
    public void realmSet$deadline(Date value);
    public void realmSet$id_test(String value);
    public void realmSet$ratio_goal(int value);
}
