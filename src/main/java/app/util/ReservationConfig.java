/*
 * Holds one string constant, and as an interface field it is implicitly public, static and final.
 */
package app.util;

public interface ReservationConfig {
	/**
	 * 二手车预约看车
	 */
	public static final String usedCarReservationKey = "ershoucheyuyuekanche";
}
