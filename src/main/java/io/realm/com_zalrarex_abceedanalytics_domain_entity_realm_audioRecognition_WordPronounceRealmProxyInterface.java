package io.realm;

/**
 * Accessors of the WordPronounce fields that the proxy implements.
 */
public interface com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxyInterface {
    public String realmGet$word();
    public void realmSet$word(String value);
    public String realmGet$pronounce();
    public void realmSet$pronounce(String value);
}
