/*
 * Each stored field of a TestRecordPart is reached through a realmGet$/realmSet$ pair that shares
 * the field's name and Java type. Scores and counts are ints, consume_time is a double, and the
 * part's detail entries come back as a RealmList of TestRecordDetail.
 */
package io.realm;

import com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail;

/**
 * Accessors of the TestRecordPart fields that the proxy implements.
 */
public interface com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface {
    public String realmGet$primary_key();
    public void realmSet$primary_key(String value);
    public String realmGet$id_record();
    public void realmSet$id_record(String value);
    public int realmGet$num_part();
    public void realmSet$num_part(int value);
    public int realmGet$amount_question();
    public void realmSet$amount_question(int value);
    public int realmGet$score();
    public void realmSet$score(int value);
    public int realmGet$full_score();
    public void realmSet$full_score(int value);
    public int realmGet$uneasy_count();
    public void realmSet$uneasy_count(int value);
    public double realmGet$consume_time();
    public void realmSet$consume_time(double value);
    /**
     * Because the type is RealmList and not a plain List, each part links to many TestRecordDetail
     * objects.
     */
    public RealmList<TestRecordDetail> realmGet$detail_list();
    public void realmSet$detail_list(RealmList<TestRecordDetail> value);
}
