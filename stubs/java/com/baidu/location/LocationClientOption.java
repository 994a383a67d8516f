// Stand-in for the Baidu location SDK (com.baidu.location), not the vendor's code: with no
// location service here, the options change nothing.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        /**
         * Baidu's enum also has Hight_Accuracy and Device_Sensors.
         */
        Battery_Saving
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
    }

    public void setNeedDeviceDirect(boolean needDeviceDirect) {
    }
}
