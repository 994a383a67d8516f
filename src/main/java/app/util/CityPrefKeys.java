/*
 * Preference keys for the stored city id and city name.
 */
package app.util;

/*
  存储城市相关的常量
 */
public interface CityPrefKeys {
    String CITY_ID_KEY = "login_sp_key_city_id";
    String CITY_NAME_KEY = "login_sp_key_city_name";
}
