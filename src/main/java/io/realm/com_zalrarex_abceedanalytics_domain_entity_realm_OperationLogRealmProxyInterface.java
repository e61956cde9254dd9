/*
 * Getter and setter pairs for an operation log entry: a long uid, the class and method names with
 * a message, the operation and creation Dates, a thread id string, the device model, and int OS
 * and app versions.
 */
package io.realm;

import java.util.Date;

public interface com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxyInterface {
    /**
     * uid is the record's only long field.
     */
    public long realmGet$uid();
    public String realmGet$className();
    public String realmGet$methodName();
    public String realmGet$message();
    public Date realmGet$operationDate();
    /**
     * The thread id is kept as a string, not a number.
     */
    public String realmGet$threadId();
    public String realmGet$deviceModel();
    /**
     * Both versions are stored as ints, so any non-numeric version text cannot be held here.
     */
    public int realmGet$osVersion();
    public int realmGet$appVersion();
    public Date realmGet$createDate();
    public void realmSet$uid(long value);
    public void realmSet$className(String value);
    public void realmSet$methodName(String value);
    public void realmSet$message(String value);
    public void realmSet$operationDate(Date value);
    public void realmSet$threadId(String value);
    public void realmSet$deviceModel(String value);
    public void realmSet$osVersion(int value);
    public void realmSet$appVersion(int value);
    public void realmSet$createDate(Date value);
}
