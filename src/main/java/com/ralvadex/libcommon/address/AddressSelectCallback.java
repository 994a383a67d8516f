package com.ralvadex.libcommon.address;

/**
 * 选择了完整地址的回调
 * 采用层级划分, 下面的内容是采用层级的区域号及区域名称
 * @Method onSelected
 * @param ( province)省的名字
 * @param (provinceId) 省的id
 * @param (city) 市的名字
 * @param (cityId) 市的id
 * @param (district) 区域的名字
 * @param (districtId) 区域的id
 * @param (street) 街道的名字
 * @param (streetId) 街道的Id
 */
public interface AddressSelectCallback {
    /**
     * All ids are passed as strings, with one name and id pair per level from province down to
     * street.
     */
    void onSelected(String province, String provinceId, String city, String cityId, String district, String districtId, String street, String streetId);
}
