/*
 * Getter and setter pairs for a user task record: task, test and book ids, int type, completion,
 * sent and solve-type fields, a question range, a list of parts, an amount, a goal question number
 * and a Date deadline. Realm reads and writes each persisted field through its realmGet$/realmSet$
 * method.
 */
package io.realm;

import com.zalrarex.abceedanalytics.domain.entity.realm.UsersTaskPart;

import java.util.Date;

public interface com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxyInterface {
    public String realmGet$id_task();
    public String realmGet$id_test();
    public String realmGet$id_book();
    public int realmGet$task_type();
    /**
     * Completion and sent state are ints, not booleans.
     */
    public int realmGet$is_completed();
    public int realmGet$is_sent();
    /**
     * The task keeps its own start and end question numbers alongside any per-part ranges in
     * part_list.
     */
    public int realmGet$start_num_question();
    public int realmGet$end_num_question();
    public int realmGet$solve_type();
    /**
     * Returns a RealmList of UsersTaskPart, so parts are linked objects; the setter replaces the
     * list as a whole.
     */
    public RealmList<UsersTaskPart> realmGet$part_list();
    public int realmGet$amount_question();
    public int realmGet$goal_question_num();
    /**
     * The deadline is a full Date, matching the type used by the test goal record.
     */
    public Date realmGet$deadline();
    public void realmSet$id_task(String value);
    public void realmSet$id_test(String value);
    public void realmSet$id_book(String value);
    public void realmSet$task_type(int value);
    public void realmSet$is_completed(int value);
    public void realmSet$is_sent(int value);
    public void realmSet$start_num_question(int value);
    public void realmSet$end_num_question(int value);
    public void realmSet$solve_type(int value);
    public void realmSet$part_list(RealmList<UsersTaskPart> value);
    public void realmSet$amount_question(int value);
    public void realmSet$goal_question_num(int value);
    public void realmSet$deadline(Date value);
}
