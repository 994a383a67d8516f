/*
 * Small helpers: timestamp formatting, the serialized size of an object, and the stored user id as
 * an int.
 */
package com.ralvadex.libcommon.tools;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 功能描述: app的工具类，包括获取信息等
 */

public class AppUtils {

    public static String formatTime(long time) {
        // Joins the date and the time with an underscore and uses the device's default time zone.
        DateFormat f = new SimpleDateFormat("yyyy-MM-dd" + '_' + "HH:mm:ss");
        Date d = new Date();
        d.setTime(time);
        return f.format(d);
    }

    /**
     * Returns -1 for null, otherwise the length of the object's Java serialization. An object that
     * cannot be serialized throws an IOException and yields 0.
     */
    public static int sizeOf(Object object) {
        if (object == null) {
            return -1;
        }
        try {
            ByteArrayOutputStream bao = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bao);
            oos.writeObject(object);
            oos.flush();
            oos.close();
            byte[] b = bao.toByteArray();
            return b == null ? 0 : b.length;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns -1 when the stored "userid" is empty or does not parse as an int.
     */
    public static int getUserId() {
        int userId = -1;

        try {
            String strUserId = KeyValueStore.getDefaultInstance().getStringOrEmpty("userid");
            if(!TextUtils.isEmpty(strUserId)) {
                userId = Integer.parseInt(strUserId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return userId;
    }

}
