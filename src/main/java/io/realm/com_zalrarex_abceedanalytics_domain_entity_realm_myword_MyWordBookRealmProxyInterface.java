/*
 * Declares the Realm accessors for a word book holding a user id string and a category_list of
 * MyWordMainCategory objects, the top of a book, category, sub-category chain.
 */
package io.realm;

import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory;

public interface com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxyInterface {
    public String realmGet$id_user();
    public void realmSet$id_user(String value);
    public RealmList<MyWordMainCategory> realmGet$category_list();
    public void realmSet$category_list(RealmList<MyWordMainCategory> value);
}
