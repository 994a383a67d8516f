/*
 * Process-wide singleton that holds the collection questionnaire state fetched through CollectApi.
 * That state is the question pages, the primary and secondary task configs, and whether the user
 * already has car-owner cards. Each load method subscribes to one api call and, on success, stores
 * the result in a field before notifying an optional callback. In loadCollection, fetchTask and
 * checkHasCollection a failure does nothing, so a waiting callback is never called. The class also
 * builds the fixed car-type group from three parallel static arrays and submits a chosen car,
 * posting the outcome as a CollectCarEvent on the default EventBus.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.KeyValueStore;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.collection.CollectionTagDialog;
import com.ralvadex.personalcenter.collection.model.CollectInfo;
import com.ralvadex.personalcenter.collection.model.CollectionData;
import com.ralvadex.personalcenter.collection.model.GroupItem;
import com.ralvadex.personalcenter.collection.model.TaskInfo;
import com.ralvadex.personalcenter.database.model.OwnCar;
import com.ralvadex.personalcenter.model.MyCarsVerifyModel;
import com.drarono.viewmodel.carmodel.i.ICarBean;

import java.util.ArrayList;
import java.util.List;

public class CollectionManager {

    public static final int CODE_283 = 283;
    public static final int CODE_281 = 281;
    public static String favoriteCarTitle = "您喜欢的车型是";

    public static final int TYPE_MID_SIZE = 63;
    public static final int TYPE_MPV = 7;
    public static final int TYPE_HATCHBACK = 8;
    public static final int TYPE_SPORTS = 9;
    public static final int TYPE_NEW_ENERGY = -1;
    public static final int TYPE_SUV_5_SEATS = 82;
    public static final int TYPE_SUV_7_SEATS = 81;
    public static final int TYPE_WAGON = 6;

    /**
     * carTypeIcons, carTypeNames and carTypeIds are read at the same index in buildCarTypeGroup,
     * so all three must keep the same length and order. For example, index 1 pairs the MPV icon,
     * the name "MPV" and TYPE_MPV.
     */
    public static Integer[] carTypeIcons = new Integer[]{
            R.drawable.personcenter_skin_drawable_ic_zhongxingche_selector,
            R.drawable.personcenter_skin_drawable_ic_mpv_selector,
            R.drawable.personcenter_skin_drawable_ic_paoche_selector,
            R.drawable.personcenter_skin_drawable_electric_vehicle_selector,
            R.drawable.personcenter_skin_drawable_ic_suv_selector,
            R.drawable.personcenter_skin_drawable_ic_suv_7_selector
    };
    public static String[] carTypeNames = new String[]{
            "轿车", "MPV", "跑车", "新能源", "5座SUV", "7座SUV"
    };
    public static Integer[] carTypeIds = new Integer[]{
            TYPE_MID_SIZE, TYPE_MPV, TYPE_SPORTS, TYPE_NEW_ENERGY, TYPE_SUV_5_SEATS, TYPE_SUV_7_SEATS
    };

    public static final int TASK_SECONDARY = 30;
    private static CollectionManager instance;

    private CollectInfo collectInfo;

    /**
     * Returns a clone rather than the stored object. The result is null until loadCollection has
     * stored a non-null result.
     */
    public CollectInfo getCollectInfo() {
        if (collectInfo == null) {
            return null;
        }
        return collectInfo.clone();
    }

    /**
     * Unlike getCollectInfo, this returns the stored object itself. Both loadPrimaryTask and
     * showCollectionGuide set it.
     */
    public TaskInfo getTaskInfo() {
        return taskInfo;
    }

    /**
     * Reflects only the last successful checkHasCollection response, and is false before any
     * response arrives.
     */
    public boolean hasCollection() {
        return hasCollection;
    }

    public interface TaskInfoCallback {
        void onTaskLoaded(TaskInfo taskInfo);
    }

    private TaskInfo taskInfo;// 一次任务
    private TaskInfo secondTaskInfo;// 二次任务

    /**
     * Held between setPendingCar and submitPendingCar. collectCar clears it once the server
     * answers, whether or not the request succeeded.
     */
    private ICarBean pendingCar;// 待提交的车型

    public void setPendingCar(ICarBean car) {
        pendingCar = car;
    }

    public void submitPendingCar() {
        // With no car pending, collectCar returns without sending a request.
        collectCar(pendingCar);
    }

    private boolean hasCollection;

    private final CollectApi api = new CollectApi();

    public static final int TASK_PRIMARY = 38;

    private CollectionManager() {
    }

    /**
     * Lazily creates the single instance. The second null test inside the lock stops two threads
     * that both passed the first test from each constructing one.
     */
    public static CollectionManager getInstance() {
        if (instance == null) {
            synchronized (CollectionManager.class) {
                if (instance == null) {
                    instance = new CollectionManager();
                }
            }
        }
        return instance;
    }

    @SuppressLint("CheckResult")
    public void showCollectionGuide(final Activity activity) {
        // Fetches the primary task config and stores it. If the guide is still due, it shows the
        // collection tag dialog and records the showing. Otherwise, and also when the request
        // fails, it shows the material dialog instead.
        api.getTaskConfig(TASK_PRIMARY)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> {
                    taskInfo = result.data;
                    if (shouldShowGuide()) {
                        CollectionTagDialog.show(activity).recordShown();
                    } else {
                        MaterialDialogManager.getInstance().showMaterialDialog(activity);
                    }
                }, e -> {
                    e.printStackTrace();
                    MaterialDialogManager.getInstance().showMaterialDialog(activity);
                });
    }

    /**
     * The guide is due only while the stored show count is at most 1 and the done flag is unset. A
     * count of 2 or a done flag of true suppresses it. Absent keys read as 0 and false.
     */
    private boolean shouldShowGuide() {
        return !(KeyValueStore.getDefaultInstance().getInt("key_show_collection", 0) > 1
                || KeyValueStore.getDefaultInstance().getBoolean("key_collection_done", false));

    }

    public interface DoneCallback {
        void onDone();
    }

    public void loadCollection(final DoneCallback callback) {
        api.getQa().subscribe(new CallbackObserver<HttpResult<CollectInfo>>() {

            @Override
            public void onSuccess(HttpResult<CollectInfo> data) {
                // Replaces any earlier info with whatever arrived, even null; the callback still
                // runs in that case.
                collectInfo = data.data;
                if (collectInfo != null) {
                    // Copies each group's single flag down onto its entries, for all three pages.
                    applySingleFlags(collectInfo.getPage1());
                    applySingleFlags(collectInfo.getPage2());
                    applySingleFlags(collectInfo.getPage3());
                }
                if (callback != null) {
                    callback.onDone();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Skips empty pages, groups with no entries and null entries. Every other entry takes the
     * isSingle value of its group.
     */
    private void applySingleFlags(List<GroupItem> group) {
        if (CollectionUtils.isCollectionEmpty(group)) {
            return;
        }
        for (GroupItem groupItem : group) {
            if (CollectionUtils.isCollectionEmpty(groupItem.getContent())) {
                continue;
            }
            for (CollectionData data : groupItem.getContent()) {
                if (data != null) {
                    data.setSingle(groupItem.isSingle());
                }
            }
        }
    }

    /**
     * Runs the same fetch as showCollectionGuide but shows no dialog, and fills taskInfo only when
     * fetchTask reports a result.
     */
    public void loadPrimaryTask(final TaskInfoCallback callback) {
        fetchTask(TASK_PRIMARY, new TaskInfoCallback() {
            @Override
            public void onTaskLoaded(TaskInfo info) {
                taskInfo = info;
                if (callback != null) {
                    callback.onTaskLoaded(taskInfo);
                }
            }
        });
    }

    public void loadSecondaryTask(final TaskInfoCallback callback) {
        fetchTask(TASK_SECONDARY, new TaskInfoCallback() {
            @Override
            public void onTaskLoaded(TaskInfo info) {
                secondTaskInfo = info;
                if (callback != null) {
                    callback.onTaskLoaded(secondTaskInfo);
                }
            }
        });
    }

    /**
     * The callback runs only when the response reports success. An unsuccessful response or a
     * request error leaves it uncalled.
     */
    public void fetchTask(int taskId, final TaskInfoCallback callback) {
        api.getTaskConfig(taskId).subscribe(new CallbackObserver<HttpResult<TaskInfo>>() {

            @Override
            public void onSuccess(HttpResult<TaskInfo> data) {
                if (data.isSuccess() && callback != null) {
                    callback.onTaskLoaded(data.data);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    public void checkHasCollection() {
        api.syncCarOwnerCards().subscribe(new CallbackObserver<HttpResult<List<Object>>>() {

            @Override
            public void onSuccess(HttpResult<List<Object>> data) {
                if (data.isSuccess()) {
                    // True when the returned card list has at least one element. A failed or
                    // unsuccessful response keeps the previous value.
                    hasCollection = !CollectionUtils.isCollectionEmpty(data.data);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Builds the car-type group with type 1000, which CollectionGroupView lays out in three
     * columns. It holds one single-choice entry for each index of the static arrays, six in all,
     * and the method returns a clone of the group it built.
     */
    public GroupItem buildCarTypeGroup() {
        GroupItem group = new GroupItem();
        group.setType(1000);
        group.setTitle(favoriteCarTitle);
        List<CollectionData> contents = new ArrayList<>();
        for (int i = 0; i < carTypeNames.length; i++) {
            CollectionData data = new CollectionData();
            data.setSingle(true);
            data.setType(carTypeIds[i]);
            data.setDrawableResId(carTypeIcons[i]);
            data.setText(carTypeNames[i]);
            contents.add(data);
        }
        group.setContent(contents);
        return group.clone();
    }

    /**
     * Returns silently for a null car or an empty serial id. The request sends the car id parsed
     * with Integer.parseInt, which throws NumberFormatException for a non-numeric id.
     */
    public void collectCar(ICarBean car) {
        if (car == null || StringUtils.isEmpty(car.getSerialId())) {
            return;
        }
        api.updateOwnCar(Integer.parseInt(car.getCarId())).subscribe(new CallbackObserver<HttpResult<MyCarsVerifyModel>>() {
            @Override
            public void onSuccess(HttpResult<MyCarsVerifyModel> data) {
                pendingCar = null;
                // Only a successful response carrying a positive ownerId counts as collected; the
                // event then carries an OwnCar built from the local car data. Any other response
                // posts an event whose error is a plain RuntimeException.
                if (data.isSuccess() && data.data != null && data.data.ownerId > 0) {
                    OwnCar result = toOwnCar(car);
                    result.setOwnerId(data.data.ownerId);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new CollectCarEvent(result));
                } else {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new CollectCarEvent(new RuntimeException()));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                pendingCar = null;
                org.greenrobot.eventbus.EventBus.getDefault().post(new CollectCarEvent(throwable));
            }
        });
    }

    /**
     * Sets the identity status to -1 and replaces the {0} placeholder in the white image URL with
     * 4. The type id is set only when a car id is present. The serial id must parse as an int.
     */
    private OwnCar toOwnCar(ICarBean car) {
        OwnCar result = new OwnCar();
        result.setIdentityStatus(-1);
        if (car.getWhiteImg() != null) {
            result.setSerialImage(car.getWhiteImg().replace("{0}", "4"));
        }
        result.setSerialId(Integer.parseInt(car.getSerialId()));
        result.setSerialName(car.getSerialName());
        if (!TextUtils.isEmpty(car.getCarId())) {
            result.setTypeId(Integer.parseInt(car.getCarId()));
        }
        result.setTypeName(car.getCarName());
        return result;
    }


    /**
     * Exactly one of car or error is set, depending on which constructor was used, so subscribers
     * can test getError for null to tell the outcome.
     */
    public class CollectCarEvent {

        private OwnCar car;
        private Throwable error;

        CollectCarEvent(OwnCar car) {
            this.car = car;
        }

        CollectCarEvent(Throwable error) {
            this.error = error;
        }

        public OwnCar getCar() {
            return car;
        }

        public Throwable getError() {
            return error;
        }
    }

    public void reset() {
        // Drops the singleton so that the next getInstance builds a fresh manager with empty
        // state. Code still holding this object keeps using its old state.
        instance = null;
    }

    private void release() {

    }
}
