/*
 * Declares a getter and setter pair, prefixed realmGet$ and realmSet$, for each persisted
 * RecognizedResult field. Code in io.realm can then read and write a result's ids, part and
 * question numbers, update time, sound URL and sentence list through one interface.
 */
package io.realm;

import com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.CompletedSentence;
import java.util.Date;

/**
 * Accessors of the RecognizedResult fields that the proxy implements.
 */
public interface com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxyInterface {
    public String realmGet$id_record();
    public void realmSet$id_record(String value);
    public String realmGet$id_test();
    public void realmSet$id_test(String value);
    public int realmGet$num_part();
    public void realmSet$num_part(int value);
    public int realmGet$num_question();
    public void realmSet$num_question(int value);
    public Date realmGet$update_at();
    public void realmSet$update_at(Date value);
    public String realmGet$sound_url();
    public void realmSet$sound_url(String value);
    /**
     * The sentences travel as a whole RealmList of CompletedSentence, so the setter replaces the
     * list reference rather than adding single sentences.
     */
    public RealmList<CompletedSentence> realmGet$sentences();
    public void realmSet$sentences(RealmList<CompletedSentence> value);
}
