/*
 * Groups small public static holder classes, each keeping its constructor arguments in public
 * fields: ints, CheckViolationInfo values, a string, or a car status with a flag. Two more classes
 * have no members. Classes with the same shape, such as the four violation holders, differ only by
 * type.
 */
package app.util;

import com.ralvadex.personalcenter.database.model.CheckViolationInfo;
import com.ralvadex.personalcenter.model.MyCarUserCarStatus;

public class ResultHolders {
    public static class IntHolderA {
        /**
         * The field is public and not final, so a holder's value can be changed after
         * construction.
         */
        public int value;

        public IntHolderA(int value) {
            this.value = value;
        }
    }

    public static class IntHolderB {
        public int value;

        public IntHolderB(int value) {
            this.value = value;
        }
    }

    public static class ViolationInfoHolderA {
        public CheckViolationInfo info;

        public ViolationInfoHolderA(CheckViolationInfo info) {
            this.info = info;
        }
    }

    public static class ViolationInfoHolderB {
        public CheckViolationInfo info;

        public ViolationInfoHolderB(CheckViolationInfo info) {
            this.info = info;
        }
    }

    public static class ViolationInfoHolderC {
        public CheckViolationInfo info;

        public ViolationInfoHolderC(CheckViolationInfo info) {
            this.info = info;
        }
    }

    public static class ViolationInfoHolderD {
        public CheckViolationInfo info;

        public ViolationInfoHolderD(CheckViolationInfo info) {
            this.info = info;
        }
    }

    /**
     * EmptyHolderA and EmptyHolderB carry no data, so an instance conveys only its type.
     */
    public static class EmptyHolderA {
    }

    public static class EmptyHolderB {
    }

    public static class StringHolder {
        public String text;

        public StringHolder(String text) {
            this.text = text;
        }
    }

    public static class StatusHolder {
        public MyCarUserCarStatus status;
        public boolean enabled;

        /**
         * Both arguments are stored as given; nothing ties enabled to the status value.
         */
        public StatusHolder(MyCarUserCarStatus status, boolean enabled) {
            this.status = status;
            this.enabled = enabled;
        }
    }
}
