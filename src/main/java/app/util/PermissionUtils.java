/*
 * Maps Android permission strings to localized group labels and defines permission groups as
 * string arrays. The three getPermissionLabels overloads all funnel into the List version: single
 * strings are wrapped with Arrays.asList, and several group arrays are first flattened into one
 * list. The List version walks the permissions in order, turns each known one into its group's
 * label from string resources, and skips labels already collected, so the result is ordered and
 * has no duplicates. PermissionGroups builds its arrays from this class's constants, choosing the
 * phone group by SDK level when it is loaded.
 */
package app.util;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import com.ralvadex.lib.permission.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Permission 辅助类
 */
public class PermissionUtils {

    /**
     * Values match the platform permission names; the PermissionGroups arrays are assembled from
     * these constants.
     */
    public static final String READ_CALENDAR_PERMISSION = "android.permission.READ_CALENDAR";
    public static final String WRITE_CALENDAR_PERMISSION = "android.permission.WRITE_CALENDAR";
    public static final String READ_CONTACTS_PERMISSION = "android.permission.READ_CONTACTS";
    public static final String CAMERA_PERMISSION = "android.permission.CAMERA";
    public static final String WRITE_CONTACTS_PERMISSION = "android.permission.WRITE_CONTACTS";
    public static final String GET_ACCOUNTS_PERMISSION = "android.permission.GET_ACCOUNTS";
    public static final String ACCESS_FINE_LOCATION_PERMISSION = "android.permission.ACCESS_FINE_LOCATION";
    public static final String ACCESS_COARSE_LOCATION_PERMISSION = "android.permission.ACCESS_COARSE_LOCATION";
    public static final String READ_PHONE_STATE_PERMISSION = "android.permission.READ_PHONE_STATE";
    public static final String RECORD_AUDIO_PERMISSION = "android.permission.RECORD_AUDIO";
    public static final String CALL_PHONE_PERMISSION = "android.permission.CALL_PHONE";
    public static final String READ_CALL_LOG_PERMISSION = "android.permission.READ_CALL_LOG";
    public static final String PROCESS_OUTGOING_CALLS_PERMISSION = "android.permission.PROCESS_OUTGOING_CALLS";
    public static final String VOICEMAIL_ADD_PERMISSION = "com.android.voicemail.permission.ADD_VOICEMAIL";
    public static final String WRITE_CALL_LOG_PERMISSION = "android.permission.WRITE_CALL_LOG";
    /**
     * Package-private and absent from every group array; it only appears as a switch case, where
     * it is labelled as a phone permission.
     */
    static final String ADD_VOICEMAIL_PERMISSION = "android.permission.ADD_VOICEMAIL";
    public static final String USE_SIP_PERMISSION = "android.permission.USE_SIP";
    public static final String ANSWER_PHONE_CALLS_PERMISSION = "android.permission.ANSWER_PHONE_CALLS";
    public static final String READ_PHONE_NUMBERS_PERMISSION = "android.permission.READ_PHONE_NUMBERS";
    public static final String BODY_SENSORS_PERMISSION = "android.permission.BODY_SENSORS";
    public static final String SEND_SMS_PERMISSION = "android.permission.SEND_SMS";
    public static final String READ_SMS_PERMISSION = "android.permission.READ_SMS";
    public static final String RECEIVE_SMS_PERMISSION = "android.permission.RECEIVE_SMS";
    public static final String RECEIVE_WAP_PUSH_PERMISSION = "android.permission.RECEIVE_WAP_PUSH";
    public static final String RECEIVE_MMS_PERMISSION = "android.permission.RECEIVE_MMS";
    public static final String READ_EXTERNAL_STORAGE_PERMISSION = "android.permission.READ_EXTERNAL_STORAGE";
    public static final String WRITE_EXTERNAL_STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE";

    /**
     * Arrays.asList wraps the varargs array as a fixed-size list view. Passing one group array,
     * such as PermissionGroups.CAMERA_PERMISSIONS, binds to this overload, because a String[]
     * argument matches String... without varargs expansion.
     */
    public static List<String> getPermissionLabels(Context context, String... permissions) {
        return getPermissionLabels(context, Arrays.asList(permissions));
    }

    /**
     * Reached when two or more arrays are passed. For example, CALENDAR_PERMISSIONS and
     * CAMERA_PERMISSIONS are concatenated in argument order into one list of three permissions
     * before labelling.
     */
    public static List<String> getPermissionLabels(Context context, String[]... permissions) {
        List<String> permissionList = new ArrayList<>();
        for (String[] permission : permissions) {
            permissionList.addAll(Arrays.asList(permission));
        }
        return getPermissionLabels(context, permissionList);
    }

    /**
     * Labels keep the order in which their group first appears: CAMERA, READ_CALENDAR,
     * WRITE_CALENDAR gives camera then calendar, and the contains check drops the second calendar
     * entry. Permissions matching no case add nothing, so an empty or all-unknown input returns an
     * empty list, never null.
     */
    public static List<String> getPermissionLabels(Context context, List<String> permissions) {
        List<String> labels = new ArrayList<>();
        for (String permission : permissions) {
            // Switching on a null String throws NullPointerException, so every entry must be
            // non-null.
            switch (permission) {
                // Each case block fetches its resource string and adds it only if it is not
                // already present; with ten distinct label resources, the list holds at most ten
                // entries.
                case Manifest.permission.READ_CALENDAR:
                case Manifest.permission.WRITE_CALENDAR: {
                    String name = context.getString(R.string.permission_name_calendar);
                    if (!labels.contains(name)) {
                        labels.add(name);
                    }
                    break;
                }
                case Manifest.permission.CAMERA: {
                    String name = context.getString(R.string.permission_name_camera);
                    if (!labels.contains(name)) {
                        labels.add(name);
                    }
                    break;
                }
                case Manifest.permission.READ_CONTACTS:
                case Manifest.permission.WRITE_CONTACTS: {
                    String name = context.getString(R.string.permission_name_contacts);
                    if (!labels.contains(name)) {
                        labels.add(name);
                    }
                    break;
                }
                // GET_ACCOUNTS has its own label, so labelling CONTACTS_PERMISSIONS yields two
                // entries: the contacts label, then the accounts label.
                case Manifest.permission.GET_ACCOUNTS: {
                    String name = context.getString(R.string.permission_name_accounts);
                    if (!labels.contains(name)) {
                        labels.add(name);
                    }
                    break;
                }
                case Manifest.permission.ACCESS_FINE_LOCATION:
                case Manifest.permission.ACCESS_COARSE_LOCATION: {
                    String name = context.getString(R.string.permission_name_location);
                    if (!labels.contains(name)) {
                        labels.add(name);
                    }
                    break;
                }
                case Manifest.permission.RECORD_AUDIO: {
                    String name = context.getString(R.string.permission_name_microphone);
                    if (!labels.contains(name)) {
                        labels.add(name);
                    }
                    break;
                }
                // Both voicemail strings, the com.android.voicemail one and
                // ADD_VOICEMAIL_PERMISSION, share the phone label with the call and phone-state
                // permissions.
                case Manifest.permission.READ_PHONE_STATE:
                case Manifest.permission.CALL_PHONE:
                case Manifest.permission.READ_CALL_LOG:
                case Manifest.permission.WRITE_CALL_LOG:
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                case ADD_VOICEMAIL_PERMISSION:
                case Manifest.permission.USE_SIP:
                case Manifest.permission.PROCESS_OUTGOING_CALLS:
                case Manifest.permission.READ_PHONE_NUMBERS:
                case Manifest.permission.ANSWER_PHONE_CALLS: {
                    String name = context.getString(R.string.permission_name_phone);
                    if (!labels.contains(name)) {
                        labels.add(name);
                    }
                    break;
                }
                case Manifest.permission.BODY_SENSORS: {
                    String name = context.getString(R.string.permission_name_sensors);
                    if (!labels.contains(name)) {
                        labels.add(name);
                    }
                    break;
                }
                // All five SMS, WAP push and MMS permissions share one label.
                case Manifest.permission.SEND_SMS:
                case Manifest.permission.RECEIVE_SMS:
                case Manifest.permission.READ_SMS:
                case Manifest.permission.RECEIVE_WAP_PUSH:
                case Manifest.permission.RECEIVE_MMS: {
                    String name = context.getString(R.string.permission_name_sms);
                    if (!labels.contains(name)) {
                        labels.add(name);
                    }
                    break;
                }
                // Read and write storage collapse into a single storage label.
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE: {
                    String name = context.getString(R.string.permission_name_storage);
                    if (!labels.contains(name)) {
                        labels.add(name);
                    }
                    break;
                }
            }
        }
        // Entries are resource strings, so their text follows the context's locale configuration.
        return labels;
    }

    /**
     * Permission Groups
     */
    public static final class PermissionGroups {

        /**
         * Each array can be passed straight to the getPermissionLabels overloads.
         */
        public static final String[] CALENDAR_PERMISSIONS = new String[]{READ_CALENDAR_PERMISSION, WRITE_CALENDAR_PERMISSION};
        public static final String[] CAMERA_PERMISSIONS = new String[]{CAMERA_PERMISSION};
        public static final String[] CONTACTS_PERMISSIONS = new String[]{READ_CONTACTS_PERMISSION, WRITE_CONTACTS_PERMISSION, GET_ACCOUNTS_PERMISSION};
        public static final String[] LOCATION_PERMISSIONS = new String[]{ACCESS_FINE_LOCATION_PERMISSION, ACCESS_COARSE_LOCATION_PERMISSION};
        /**
         * Not final, unlike its neighbours, and assigned in the static block rather than inline.
         */
        public static String[] PHONE_PERMISSIONS;
        /**
         * Declared final but assigned in the static block, which Java allows because exactly one
         * assignment runs.
         */
        public static final String[] SENSORS_PERMISSIONS;
        public static final String[] SMS_PERMISSIONS;
        public static final String[] STORAGE_PERMISSIONS = new String[]{READ_EXTERNAL_STORAGE_PERMISSION, WRITE_EXTERNAL_STORAGE_PERMISSION};
        public static final String[] MICROPHONE_PERMISSIONS = new String[]{RECORD_AUDIO_PERMISSION};

        static {
            // On Android O and later the phone group has nine entries, adding READ_PHONE_NUMBERS
            // and ANSWER_PHONE_CALLS; on older devices it has seven. The check runs once, when
            // PermissionGroups is initialized.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PHONE_PERMISSIONS = new String[]{READ_PHONE_STATE_PERMISSION, CALL_PHONE_PERMISSION, READ_CALL_LOG_PERMISSION, WRITE_CALL_LOG_PERMISSION, VOICEMAIL_ADD_PERMISSION, USE_SIP_PERMISSION, PROCESS_OUTGOING_CALLS_PERMISSION, READ_PHONE_NUMBERS_PERMISSION, ANSWER_PHONE_CALLS_PERMISSION};
            } else {
                PHONE_PERMISSIONS = new String[]{READ_PHONE_STATE_PERMISSION, CALL_PHONE_PERMISSION, READ_CALL_LOG_PERMISSION, WRITE_CALL_LOG_PERMISSION, VOICEMAIL_ADD_PERMISSION, USE_SIP_PERMISSION, PROCESS_OUTGOING_CALLS_PERMISSION};
            }
            SENSORS_PERMISSIONS = new String[]{BODY_SENSORS_PERMISSION};
            SMS_PERMISSIONS = new String[]{SEND_SMS_PERMISSION, RECEIVE_SMS_PERMISSION, READ_SMS_PERMISSION, RECEIVE_WAP_PUSH_PERMISSION, RECEIVE_MMS_PERMISSION};
        }
    }

}
