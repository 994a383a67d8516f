package com.ralvadex.libcommon.address;

/**
 * 选择了完整地址的回调
 * 采用层级划分, 下面的内容是采用层级的区域号及区域名称
 * @Method onSelected
 * @param (provinceId) 省的id
 * @param (provinceName) 省的名字
 * @param (cityId) 市的id
 * @param (cityName) 市的名字
 * @param (districtId) 区域的id
 * @param (districtName) 区域的名字
 * @param (streetId) 街道的Id
 * @param (streetName) 街道的名字
 */
public interface AddressSelectCallback {
    /**
     * All ids are passed as strings, with one name and id pair per level from province down to
     * street.
     */
    void onSelected(String provinceId, String provinceName, String cityId, String cityName, String districtId, String districtName, String streetId, String streetName);
}
