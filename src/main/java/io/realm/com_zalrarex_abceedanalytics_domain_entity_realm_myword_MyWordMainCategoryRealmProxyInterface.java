/*
 * Declares the Realm getter and setter pairs for a main word category: an id, a name, a list of
 * MyWordSubCategory objects one level below it, creation and update dates, and a
 * need_send_to_server flag.
 */
package io.realm;

import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory;

import java.util.Date;

public interface com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface {
    public String realmGet$category_one_id();
    public void realmSet$category_one_id(String value);
    public String realmGet$name_category();
    public void realmSet$name_category(String value);
    /**
     * Sub-categories go in and out as one RealmList, with no accessor for a single item.
     */
    public RealmList<MyWordSubCategory> realmGet$sub_category_list();
    public void realmSet$sub_category_list(RealmList<MyWordSubCategory> value);
    public Date realmGet$create_at();
    public void realmSet$create_at(Date value);
    public Date realmGet$update_at();
    public void realmSet$update_at(Date value);
    public boolean realmGet$need_send_to_server();
    public void realmSet$need_send_to_server(boolean value);
}
