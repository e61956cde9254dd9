/*
 * Declares realmGet$ and realmSet$ pairs for each persisted RecordedSoundLocation field: the keys,
 * the sound file name and path, a sent-to-server flag and a creation time.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of the RecordedSoundLocation fields that the proxy implements.
 */
public interface com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxyInterface {
    public String realmGet$unique_key();
    public void realmSet$unique_key(String value);
    public String realmGet$id_test();
    public void realmSet$id_test(String value);
    public String realmGet$soundFileName();
    public void realmSet$soundFileName(String value);
    public String realmGet$soundFilePath();
    public void realmSet$soundFilePath(String value);
    /**
     * The flag is a primitive boolean, so this getter cannot return null.
     */
    public boolean realmGet$hasSentToServer();
    public void realmSet$hasSentToServer(boolean value);
    public Date realmGet$createAt();
    public void realmSet$createAt(Date value);
}
