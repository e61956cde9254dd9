/*
 * Getter and setter contract for the two persisted fields, implemented by the proxy above.
 */
package io.realm;

public interface com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface {
    String realmGet$name_category();

    int realmGet$num_part();

    void realmSet$name_category(String value);

    void realmSet$num_part(int value);
}
