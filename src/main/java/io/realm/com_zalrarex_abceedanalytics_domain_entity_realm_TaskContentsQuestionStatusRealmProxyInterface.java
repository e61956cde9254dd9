/*
 * Declares twenty-one getter and setter pairs for a task-scoped per-question status record. Its
 * fields match the per-question status record except that the two playback fields are absent and a
 * task id is added. Realm reads and writes each persisted field through its realmGet$/realmSet$
 * method, so a field change must touch both methods and the entity together; keeping this record
 * and the book-level one aligned is left to callers.
 */
package io.realm;

public interface com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxyInterface {
    public String realmGet$primary_key();
    public String realmGet$id_test();
    public String realmGet$id_book();
    /**
     * The task id links this status to a single task.
     */
    public String realmGet$id_task();
    public int realmGet$status();
    public int realmGet$uncorrect_count();
    public int realmGet$uneasy_count();
    public int realmGet$read_count();
    public int realmGet$study_count();
    public int realmGet$has_dictated();
    public int realmGet$dictated_index();
    public int realmGet$num_part();
    public int realmGet$num_question();
    public long realmGet$update_at_unix();
    public int realmGet$need_send_to_server();
    public int realmGet$need_update_history();
    /**
     * The two rates are the only double fields; update_at_unix is the only long.
     */
    public double realmGet$uneasy_rate();
    public double realmGet$correct_rate();
    /**
     * choiced_answer and the two latest_ markers are ints, so their ranges are not limited by the
     * type.
     */
    public int realmGet$choiced_answer();
    public int realmGet$latest_is_correct();
    public int realmGet$latest_is_uneasy();
    public void realmSet$primary_key(String value);
    public void realmSet$id_test(String value);
    public void realmSet$id_book(String value);
    public void realmSet$id_task(String value);
    public void realmSet$status(int value);
    public void realmSet$uncorrect_count(int value);
    public void realmSet$uneasy_count(int value);
    public void realmSet$read_count(int value);
    public void realmSet$study_count(int value);
    public void realmSet$has_dictated(int value);
    public void realmSet$dictated_index(int value);
    public void realmSet$num_part(int value);
    public void realmSet$num_question(int value);
    public void realmSet$update_at_unix(long value);
    public void realmSet$need_send_to_server(int value);
    public void realmSet$need_update_history(int value);
    public void realmSet$uneasy_rate(double value);
    public void realmSet$correct_rate(double value);
    public void realmSet$choiced_answer(int value);
    public void realmSet$latest_is_correct(int value);
    public void realmSet$latest_is_uneasy(int value);
}
