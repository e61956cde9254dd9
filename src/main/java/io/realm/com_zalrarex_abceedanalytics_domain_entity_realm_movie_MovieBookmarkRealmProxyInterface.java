/*
 * Declares the realmGet$/realmSet$ accessor pairs through which Realm reads and writes a movie
 * bookmark record: a string primary key, user, movie and phrase keys, an update date and an
 * is_bookmarked flag.
 */
package io.realm;

import java.util.Date;

public interface com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public String realmGet$id_user();
    public void realmSet$id_user(String value);
    public Date realmGet$update_at();
    public void realmSet$update_at(Date value);
    public String realmGet$movie_unique_key();
    public void realmSet$movie_unique_key(String value);
    public String realmGet$phrase_unique_key();
    public void realmSet$phrase_unique_key(String value);
    public boolean realmGet$is_bookmarked();
    public void realmSet$is_bookmarked(boolean value);
}
