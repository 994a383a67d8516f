/*
 * Callback that receives the picked province, city, district and street ids and names as strings.
 */
package com.ralvadex.libcommon.address;

public interface AddressSelectListener {
    void onAddressSelected(String provinceId, String provinceName, String cityId, String cityName,
            String districtId, String districtName, String streetId, String streetName);
}
