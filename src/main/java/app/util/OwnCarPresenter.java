/*
 * Handles a user's car-owner cards for a CarViolationView: it fetches violation data for a
 * selected car, deletes a card and marks an owner as default. Each request goes through
 * UserCenterRepository and is subscribed with a ResponseObserver that receives this presenter.
 * Deletes and default changes report back through the EventBus default instance, with DeleteEvent
 * and IntValue carrying the affected id, so other subscribers can update.
 */
package app.util;

import com.ralvadex.libcommon.filecache.rxcache.data.CacheResult;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.net.retrofit2.YCCallAdapter;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.database.model.OwnCar;
import com.ralvadex.personalcenter.model.CarViolation;
import com.ralvadex.personalcenter.tools.DebugTrace;

import org.json.JSONObject;

public class OwnCarPresenter extends BasePresenter implements CarViolationContract.CarViolationCallback {
    /**
     * The constructor sets this to 3 for every instance.
     */
    public final int viewType;
    private UserCenterRepository model;
    private CarViolationContract.CarViolationView view;

    public OwnCarPresenter(CarViolationContract.CarViolationView view) {
        this.viewType = 3;
        this.model = new UserCenterRepository();
        this.view = view;
    }

    @Override
    public void onCarSelected(OwnCar car) {
        // The response comes wrapped in a CacheResult, and only its inner HttpResult is read.
        model.getCarViolations(car.getOwnerId()).subscribe(new ResponseObserver<CacheResult<HttpResult<CarViolation>>>(this) {
            @Override
            public void onSuccess(CacheResult<HttpResult<CarViolation>> data) {
                if (!view.isAlive() || data == null) {
                    return;
                }
                HttpResult<CarViolation> result = data.getData();
                // Nothing is shown when the result fails or carries no data, and errors are only
                // logged.
                if (result.isSuccess() && result.data != null) {
                    view.setCardServiceData(result.data);
                }
            }

            @Override
            public void onError(Throwable e) {
                DebugTrace.logException(e);
            }
        });
    }

    @Override
    public void onViolationSelected(int id) {
        // -1 is treated as no selection, and no request is sent.
        if (id == -1) {
            return;
        }
        // The id is copied into a final local so the callbacks can post it in a DeleteEvent.
        final int carId = id;
        view.showLoading();
        // Both callbacks hide the loading indicator shown above, as long as the view is still
        // alive.
        model.deleteCarOwnerCard(carId).subscribe(new ResponseObserver<HttpResult<Object>>(this) {
            @Override
            public void onSuccess(HttpResult<Object> data) {
                if (!view.isAlive()) {
                    return;
                }
                view.hideLoading();
                org.greenrobot.eventbus.EventBus.getDefault().post(new DeleteEvent(carId));
                ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_delete_success));
            }

            @Override
            public void onError(Throwable throwable) {
                if (!view.isAlive()) {
                    return;
                }
                view.hideLoading();
                if (throwable instanceof YCCallAdapter.APIRuntimeError) {
                    String json = ((YCCallAdapter.APIRuntimeError) throwable).getOriginJsonString();
                    try {
                        // Reads the "msg" string inside the "data" object of the raw error JSON.
                        // If the JSON cannot be parsed or has no "data" object, the exception is
                        // caught and printed, and no toast appears.
                        ToastUtils.show(((JSONObject) new JSONObject(json).opt("data")).optString("msg"));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                } else {
                    // Errors of any other type show a generic delete-failed string.
                    ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_net_error_delete_failed));
                }
            }
        });
    }

    public void setDefaultCarOwner(final int ownerId) {
        // As with deletion, -1 means no owner, and nothing is requested.
        if (ownerId == -1) {
            return;
        }
        view.showLoading();
        model.setDefaultCarOwner(ownerId).subscribe(new ResponseObserver<HttpResult<Object>>(this) {
            @Override
            public void onSuccess(HttpResult<Object> data) {
                if (!view.isAlive()) {
                    return;
                }
                view.hideLoading();
                // The id is posted wrapped in IntValue so subscribers learn which owner is now the
                // default.
                org.greenrobot.eventbus.EventBus.getDefault().post(new IntValue(ownerId));
            }

            @Override
            public void onError(Throwable e) {
                if (!view.isAlive()) {
                    return;
                }
                view.hideLoading();
                // The exception's own message is shown as the toast text.
                ToastUtils.show(e.getMessage());
            }
        });
    }

    public void reset() {

    }

    /**
     * Event posted after a successful delete. It is an inner class, so each instance also holds a
     * reference to its presenter.
     */
    public class DeleteEvent {
        private final int deletedId;

        public DeleteEvent(int carId) {
            this.deletedId = carId;
        }

        public int getDeletedId() {
            return deletedId;
        }
    }
}
