package io.realm;

/**
 * Accessors of the CompletedSentence fields that the proxy implements.
 */
public interface com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxyInterface {
    public String realmGet$text();
    public void realmSet$text(String value);
    public double realmGet$startTime();
    public void realmSet$startTime(double value);
    public double realmGet$confidence();
    public void realmSet$confidence(double value);
}
