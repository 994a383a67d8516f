/*
 * Serializable bean describing one of the user's cars: owner, series and type ids, codes, city,
 * names, image URL, verification status, mileage, purchase date and a default flag. Identity rests
 * on ownerId alone, which both equals and hashCode use. getEmptyCar builds a placeholder whose
 * ownerId is -1.
 */
package com.ralvadex.personalcenter.database.model;

import com.ralvadex.personalcenter.model.CarViolation;

import java.io.Serializable;

/**
 * 接口的车型
 */

public class OwnCar implements Serializable
{


    /**
     * Values held in isdefault: 1 marks the default car and 0 any other.
     */
    private static final int DEFAULT_CAR = 1;
    private static final int UNDEFAULT_CAR = 0;

    private int ownerId;//车的Id
    private int serialId;//车的系列Id
    private int typeId;//车的型号Id
    private String vinCode;
    private String engineCode;
    private int cityId;
    private String prefixNum;
    private String serialName;//车系名称
    private String typeName;//车型名称
    private String serialImage;//车图标URL
    private int identityStatus;//验证状态
    /**
     * Stays at -1 until a value is set; getEmptyCar keeps it at -1.
     */
    private int mileage = -1;//车的行驶里程，默认-1
    private String buyCarDate;//购车日期
    private int carType;
    private int isdefault;
    private String masterName;
    /**
     * Public field reached directly and outside equals and hashCode. Serializing an OwnCar also
     * serializes it, so a non-null value must itself be serializable.
     */
    public CarViolation vivolation;

    public String getMasterName()
    {
        return masterName;
    }

    public void setMasterName(String masterName)
    {
        this.masterName = masterName;
    }

    public int getOwnerId()
    {
        return ownerId;
    }

    public void setOwnerId(int ownerId)
    {
        this.ownerId = ownerId;
    }

    public int getSerialId()
    {
        return serialId;
    }

    public void setSerialId(int serialId)
    {
        this.serialId = serialId;
    }

    public String getSerialName()
    {
        return serialName;
    }

    public void setSerialName(String serialName)
    {
        this.serialName = serialName;
    }

    public String getSerialImage()
    {
        return serialImage;
    }

    public void setSerialImage(String serialImage)
    {
        this.serialImage = serialImage;
    }

    public int getCarType()
    {
        return carType;
    }

    public void setCarType(int carType)
    {
        this.carType = carType;
    }

    public int getTypeId()
    {
        return typeId;
    }

    public void setTypeId(int typeId)
    {
        this.typeId = typeId;
    }

    public String getTypeName()
    {
        return typeName;
    }

    public void setTypeName(String typeName)
    {
        this.typeName = typeName;
    }

    public String getPrefixNum()
    {
        return prefixNum;
    }

    public void setPrefixNum(String prefixNum)
    {
        this.prefixNum = prefixNum;
    }

    public String getVinCode()
    {
        return vinCode;
    }

    public void setVinCode(String vinCode)
    {
        this.vinCode = vinCode;
    }

    public String getEngineCode()
    {
        return engineCode;
    }

    public void setEngineCode(String engineCode)
    {
        this.engineCode = engineCode;
    }

    public int getCityId()
    {
        return cityId;
    }

    public void setCityId(int cityId)
    {
        this.cityId = cityId;
    }

    public int getIdentityStatus()
    {
        return identityStatus;
    }

    public void setIdentityStatus(int identityStatus)
    {
        this.identityStatus = identityStatus;
    }

    public int getMileage()
    {
        return mileage;
    }

    public void setMileage(int mileage)
    {
        this.mileage = mileage;
    }

    public String getBuyCarDate()
    {
        return buyCarDate;
    }

    public void setBuyCarDate(String buyCarDate)
    {
        this.buyCarDate = buyCarDate;
    }

    public boolean isdefault()
    {
        // True only for exactly 1, so any other stored value, such as 2 passed to setIsdefault,
        // reads as not default.
        return isdefault == DEFAULT_CAR;
    }

    public void setUnDefault()
    {
        this.isdefault = UNDEFAULT_CAR;
    }

    public void setDefault()
    {
        this.isdefault = DEFAULT_CAR;
    }

    public void setIsdefault(int isdefault)
    {
        // Stores the raw int unchecked, unlike setDefault and setUnDefault, which write 1 or 0.
        this.isdefault = isdefault;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        // Classes must match exactly, and then only ownerId is compared, so two cars with the same
        // ownerId but different names or series are equal.
        if (o.getClass() != this.getClass()) return false;
        if (((OwnCar) o).getOwnerId() == this.ownerId) return true;
        return false;
    }

    @Override
    public int hashCode() {
        // Returning ownerId keeps hashing consistent with equals.
        return ownerId;
    }


    /**
     * 返回一个id为-1的车
     */
    public static OwnCar getEmptyCar ()
    {
        // The result has ownerId -1, mileage -1 and every other field at its default. Because
        // equals compares ownerId, any two such cars are equal.
        OwnCar car = new OwnCar();
        car.setOwnerId(-1);
        return car;
    }
}
