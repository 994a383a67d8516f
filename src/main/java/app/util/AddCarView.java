/*
 * Provides a scrolling page on which the user picks one car model, and reports that choice as a
 * single "car_id" answer. Tapping the car-type row opens a car-model picker that returns its
 * result. The JSON extra stored under "car_type" is parsed with Gson into a CarBean and passed to
 * setCarModel. That method stores the id, loads the image, shows the name, marks the page selected
 * and notifies the listener. getSelections later turns the stored id into the list of answers to
 * post.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.collection.model.CollectionPostData;
import com.ralvadex.personalcenter.collection.model.GroupItem;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.google.gson.Gson;
import com.drarono.root.image.ImageLoader;
import com.drarono.viewmodel.carmodel.i.ICarBean;
import com.drarono.viewmodel.carmodel.model.CarBean;

import java.util.ArrayList;
import java.util.List;

public class AddCarView extends ScrollView implements SelectionPage, View.OnClickListener {
    private static final String CAR_TYPE_KEY = "car_type";
    private static final String TAG = "it";
    private ICarBean carModel;
    private ImageView carImage;
    private TextView titleView;
    private RelativeLayout carTypeLayout;
    private TextView carTypeText;
    private String carId;
    /**
     * Set to true by every setCarModel call, and nothing in this class sets it back to false.
     */
    private boolean selected;

    /**
     * May be null; setCarModel checks it before calling onChanged.
     */
    private final OnCarChangedListener listener;
    public interface OnCarChangedListener {
        void onChanged();

    }
    public AddCarView(Context context, OnCarChangedListener listener) {
        super(context);
        this.initViews(context);
        this.listener = listener;
    }


    private void initViews(Context context) {
        inflate(context, R.layout.personcenter_view_add_car, this);
        // The page sets its own MATCH_PARENT layout params, so it fills a RelativeLayout parent
        // without the caller sizing it.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        setLayoutParams(params);
        carImage = findViewById(R.id.iv_image);
        titleView = findViewById(R.id.tv_title);
        carTypeLayout = findViewById(R.id.rl_car_type);
        carTypeText = findViewById(R.id.tv_car_type);
        // The whole car-type row, not just its text, handles clicks, so tapping anywhere on it
        // opens the picker.
        carTypeLayout.setOnClickListener(this);

    }


    /**
     * Gives an empty list until a car with a non-empty id has been set. After that it gives
     * exactly one entry, titled "car_id", whose content is the stored id.
     */
    @Override
    public List<CollectionPostData> getSelections() {
        List<CollectionPostData> list = new ArrayList<>();
        if (!StringUtils.isEmpty(carId)) {
            CollectionPostData item = new CollectionPostData();
            item.setTitle("car_id").setContent(carId);
            list.add(item);
        }
        return list;
    }

    /**
     * Gives null rather than an empty list, so callers must check for null.
     */
    @Override
    public List<GroupItem> getSelectionData() {
        return null;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * getContext() is cast to Activity, so this view must be built with an Activity context or the
     * click throws ClassCastException.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        RouterBridge
                .openCarModelForResult(
                        ((Activity) getContext()),
                        String.valueOf(240),
                        CAR_TYPE_KEY,
                        3,
                        3,
                        1,
                        intent -> {
                            // A null result or an empty "car_type" extra leaves the current model,
                            // id and selected flag unchanged.
                            if (intent == null) {
                                return;
                            }
                            if (StringUtils.isEmpty(intent.getStringExtra(CAR_TYPE_KEY))) {
                                return;
                            }
                            // The picker's JSON is always parsed as the concrete CarBean type,
                            // even though the field is the ICarBean interface.
                            carModel = new Gson().fromJson(intent.getStringExtra(CAR_TYPE_KEY), CarBean.class);
                            setCarModel(carModel);
                        });
    }

    public ICarBean getCarModel() {
        return carModel;
    }

    /**
     * Needs a non-null model, because getCarId is called on it without a check. Also called from
     * the picker result with the freshly parsed bean.
     */
    public void setCarModel(ICarBean carModel) {
        this.selected = true;
        this.carId = carModel.getCarId();
        String imageUrl = carModel.getWhiteImg();
        // When the white image URL is empty, no load happens and the previous image stays on
        // screen.
        if (!StringUtils.isEmpty(imageUrl)) {
            // The image URL carries a "{0}" placeholder.
            String url = imageUrl.replace("{0}", "1");
            ImageLoader.load(url).setUseCache(true).into(carImage);
        }
        // Label is series name, a space, then car name, e.g. "S" and "X" give "S X".
        carTypeText.setText(carModel.getSerialName() + " " + carModel.getCarName());
        if (listener != null) {
            listener.onChanged();
        }
    }


}
