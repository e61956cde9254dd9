/*
 * Declares the Realm getter and setter pairs for a stored word: the eng_word string, int part,
 * question and level numbers, a category_one_id string, creation and update dates and a
 * need_send_to_server flag.
 */
package io.realm;

import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaning;
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReference;

import java.util.Date;

public interface com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface {
    public int realmGet$num_part();
    public void realmSet$num_part(int value);
    public int realmGet$num_question();
    public void realmSet$num_question(int value);
    /**
     * A word holds two linked lists, mean_list of MyWordMeaning and ref_list of MyWordReference,
     * each read and written as a whole RealmList.
     */
    public RealmList<MyWordMeaning> realmGet$mean_list();
    public void realmSet$mean_list(RealmList<MyWordMeaning> value);
    public RealmList<MyWordReference> realmGet$ref_list();
    public void realmSet$ref_list(RealmList<MyWordReference> value);
    public String realmGet$eng_word();
    public void realmSet$eng_word(String value);
    /**
     * category_one_id is a plain string matching the id accessor on MyWordMainCategory, not an
     * object link.
     */
    public String realmGet$category_one_id();
    public void realmSet$category_one_id(String value);
    public int realmGet$word_level();
    public void realmSet$word_level(int value);
    public Date realmGet$create_at();
    public void realmSet$create_at(Date value);
    public Date realmGet$update_at();
    public void realmSet$update_at(Date value);
    public boolean realmGet$need_send_to_server();
    public void realmSet$need_send_to_server(boolean value);
}
