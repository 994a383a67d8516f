/*
 * Shows one car card in the personal center, either as an empty "add car" placeholder or filled
 * from an OwnCar. The constructor picks the type, initView inflates and binds the layout, and
 * updateVisibility switches between the two view groups. Only the has-car path runs bindData,
 * which creates the OwnCarPresenter, requests violation data and fills the text, image and
 * identity status. Violation data is applied in setCardServiceData, which also stores it on
 * car.vivolation. Every bound control goes through onClick, which routes to login, the car info
 * form, violation lists, identity pages, valuation or the car menu, depending on type and car
 * state.
 */
package com.ralvadex.personalcenter.view;

import app.util.CarViolationContract;
import app.util.ClickTracker;
import com.ralvadex.libcommon.tools.DisplayUtils;
import app.util.OwnCarPresenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.constraint.Group;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.webview.WebViewLauncher;
import com.ralvadex.libcommon.widgets.dialog.DialogBuilder;
import com.ralvadex.libcommon.widgets.dialog.DialogClickListener;
import com.ralvadex.libcommon.widgets.dialog.DialogItem;
import com.ralvadex.libcommon.widgets.loading.DialogHelper;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.R2;
import com.ralvadex.personalcenter.database.model.OwnCar;
import com.ralvadex.personalcenter.model.CarViolation;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.ralvadex.personalcenter.widgets.BottomDialog;
import com.drarono.root.image.ImageLoader;

public class CarItemView extends ConstraintLayout implements CarViolationContract.CarViolationView {
    @BindView(R2.id.txt_car_1)
    TextView mTxtCar1;
    @BindView(R2.id.txt_car_2)
    TextView mTxtCar2;
    @BindView(R2.id.txt_car_plate)
    TextView mTxtCarPlate;
    @BindView(R2.id.txt_default_car)
    TextView tvDefaultCar;
    @BindView(R2.id.status)
    TextView mStatus;
    @BindView(R2.id.arrow)
    View mArrow;
    @BindView(R2.id.img_car)
    ImageView mImgCar;

    @BindView(R2.id.tv_violation_num)
    TextView mTvViolationNum;
    @BindView(R2.id.group_empty)
    Group groupEmpty;
    @BindView(R2.id.group_has_car)
    Group groupHasCar;
    @BindView(R2.id.view_bg)
    View viewBg;
    private ConstraintSet constraintSet = new ConstraintSet();
    /**
     * The two values of type, set by the constructors.
     */
    public static final int TYPE_HAS_CAR = 0;
    public static final int TYPE_EMPTY = 1;
    /**
     * Set only by the constructors and read by updateVisibility and onClick, so a view never
     * switches between the empty and has-car layouts after creation.
     */
    private int type;
    /**
     * Created only in bindData, so it stays null for a TYPE_EMPTY view; that view's menu and
     * delete paths are unreachable because its arrow is hidden.
     */
    private OwnCarPresenter presenter;

    /**
     * Null for a TYPE_EMPTY view; the click paths that can fire in that state either check type or
     * test car for null before reading it.
     */
    public OwnCar car;
    /**
     * carCount and position are passed on to the violation result list; carCount also decides
     * whether the default badge appears.
     */
    private int carCount;
    private int position;

    /**
     * Used when inflated from XML, which always yields the empty placeholder.
     */
    public CarItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        type = TYPE_EMPTY;
        initView();
    }

    /**
     * Fields are assigned before initView because initView reaches bindData, which reads car and
     * carCount.
     */
    public CarItemView(@NonNull Context context, OwnCar car, int position, int carCount) {
        super(context);
        type = TYPE_HAS_CAR;
        this.car = car;
        this.carCount = carCount;
        this.position = position;
        initView();
    }

    public CarItemView(@NonNull Context context) {
        super(context);
        type = TYPE_EMPTY;
        initView();
    }

    /**
     * Binding must come before updateVisibility, since updateVisibility and bindData touch the
     * bound views.
     */
    private void initView() {
        View root = ResourceUtils2.inflate(getContext(), R.layout.personcenter_view_car_item, this, true);
        ButterKnife.bind(root);
        updateVisibility();
    }

    /**
     * Hiding the arrow, status and background in the empty case also removes the menu, identity
     * and card-background click targets, because GONE views receive no clicks.
     */
    private void updateVisibility() {
        if (type == TYPE_EMPTY) {
            groupEmpty.setVisibility(View.VISIBLE);
            groupHasCar.setVisibility(View.GONE);
            mArrow.setVisibility(View.GONE);
            mStatus.setVisibility(GONE);
            viewBg.setVisibility(View.GONE);
        } else {
            groupEmpty.setVisibility(View.GONE);
            groupHasCar.setVisibility(View.VISIBLE);
            mArrow.setVisibility(View.VISIBLE);
            mStatus.setVisibility(View.VISIBLE);
            viewBg.setVisibility(View.VISIBLE);
            bindData();
        }
    }

    /**
     * The presenter must exist before getCarViolation runs. The status color and background chosen
     * from hasDefaultStatus act as defaults that the identity branches below overwrite.
     */
    private void bindData() {
        presenter = new OwnCarPresenter(this);
        getCarViolation();
        mTxtCar1.setText(StringUtils.isEmpty(car.getSerialName()) ? "" : car.getSerialName());
        mTxtCar2.setText(car.getTypeName());
        // The badge shows only for the default car and only when the user has more than one car;
        // with a single car it stays hidden.
        tvDefaultCar.setVisibility(car.isdefault() && carCount > 1 ? View.VISIBLE : View.GONE);
        String url = car.getSerialImage();
        // the image url may carry a "{0}" placeholder, filled with "1"
        String mUrl = !StringUtils.isEmpty(url) && url.contains("{0}") ? url.replace("{0}", "1") : url;
        ImageLoader.load(mUrl).into(mImgCar);
        // The status label's left margin follows the plate: 0dp when there is no prefix number,
        // 8dp when the plate is shown. setLayoutParams applies the edited params object.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mStatus.getLayoutParams();
        if (StringUtils.isEmpty(car.getPrefixNum())) {
            mTxtCarPlate.setVisibility(GONE);
            params.leftMargin = ResourceUtils2.dpToPx(0);
        } else {
            mTxtCarPlate.setText(car.getPrefixNum());
            mTxtCarPlate.setVisibility(VISIBLE);
            params.leftMargin = ResourceUtils2.dpToPx(8);
            mTxtCarPlate.setBackgroundResource(R.drawable.personcenter_add_car_coin_bg);
        }
        mStatus.setLayoutParams(params);
        boolean hasDefaultStatus = car.getIdentityStatus() == -1;
        mStatus.setTextColor(ResourceUtils2.getColor(
                hasDefaultStatus ? R.color.personcenter_color_3377ff : R.color.personcenter_color_FF222222));
        mStatus.setBackgroundDrawable(
                ResourceUtils2.getDrawable(hasDefaultStatus ?
                        R.drawable.personcenter_shape_radius_4_color_10_persenter_3377ff :
                        R.drawable.personcenter_shape_radius_4_color_f8f8f8));
        // Each branch replaces the background set just above. For identity values other than 0, 1
        // and -1, the label keeps the earlier color and background, and its text stays as the
        // layout defines it.
        if (car.getIdentityStatus() == 0) {
            mStatus.setText(R.string.personcenter_identifing);
            mStatus.setBackgroundResource(R.drawable.personcenter_shape_color_f8_radius_6_bg);
        } else if (car.getIdentityStatus() == 1) {
            mStatus.setText(R.string.personcenter_identified);
            Drawable drawable = ResourceUtils2.getDrawable(R.drawable.personcenter_car_renzheng);
            // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
            // drawable's intrinsic size first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mStatus.setCompoundDrawables(drawable, null, null, null);
            mStatus.setCompoundDrawablePadding(DisplayUtils.dpToPx(getContext(), 4f));
            mStatus.setBackgroundResource(R.drawable.personcenter_shape_color_f8_radius_6_bg);
        } else if (car.getIdentityStatus() == -1) {
            mStatus.setTextColor(ResourceUtils2.getColor(R.color.personcenter_color_90_persent_3377ff));
            mStatus.setText(R.string.personcenter_go_to_identify);
            mStatus.setBackgroundResource(R.drawable.personcenter_shape_color_f8_radius_6_bg2);
        }
        // Reapplies violation data already stored on the car; a null value leaves the violation
        // label untouched.
        setCardServiceData(car.vivolation);
    }

    /**
     * Requests violation data for the car from the presenter; skipped when car is null or its
     * owner id is -1.
     */
    public void getCarViolation() {
        if (car != null && car.getOwnerId() != -1) {
            presenter.onCarSelected(car);
        }
    }

    /**
     * One handler serves all six bound controls and dispatches on view id.
     */
    @OnClick({R2.id.arrow, R2.id.tv_add, R2.id.view_bg, R2.id.tv_violation_num, R2.id.tv_appraisement, R2.id.status})
    public void onClick(View view) {
        if (view.getId() == R.id.arrow) {
            showCarMenu(car);
        } else if (view.getId() == R.id.tv_add) {
            ClickTracker.trackAddCar();
            if (!RouterBridge.isLoggedIn()) {
                RouterBridge.startLoginGuide((Activity) getContext());
            } else {
                addCar();
            }
        } else if (view.getId() == R.id.view_bg) {
            handleIdentityClick(false);
        } else if (view.getId() == R.id.status) {
            handleIdentityClick(true);
        } else if (view.getId() == R.id.tv_violation_num) {
            ClickTracker.trackViolationQuery();
            if (type == TYPE_EMPTY) {
                if (!RouterBridge.isLoggedIn()) {
                    RouterBridge.startLoginGuide((Activity) getContext());
                } else {
                    RouterBridge.openCarInfoViolationForResult((Activity) getContext(), 0, 3);
                }
            } else {
                if (StringUtils.isEmpty(car.getPrefixNum())) {
                    RouterBridge.openCarInfoViolationForResult((Activity) getContext(), car.getOwnerId(), 3);
                } else {
                    RouterBridge.openViolationResultList((Activity) getContext(), car.getOwnerId(), position, carCount);
                }
            }
        } else if (view.getId() == R.id.tv_appraisement) {
            ClickTracker.trackCarValuation();
            // Logged in, valuation opens right away; otherwise it opens from the login callback.
            if (!RouterBridge.isLoggedIn()) {
                RouterBridge.loginGuideForResult((Activity) getContext(), result -> {
                    openValuation();
                });
            } else {
                openValuation();
            }
        }
    }

    /**
     * isStatus separates the status label (true) from the card background (false). identityStatus
     * starts at -2, so with no car neither branch matches and nothing opens. For -1, the label
     * goes to deCertify and the background to the car info form with request 1; 0 or 1 open the
     * certificate page from either source.
     */
    private void handleIdentityClick(boolean isStatus) {
        ClickTracker.trackAicheCard();
        int identityStatus = -2;
        int ownerId = 0;
        if (car != null) {
            ownerId = car.getOwnerId();
            identityStatus = car.getIdentityStatus();
        }
        if (identityStatus == -1) {
            if (isStatus) {
                RouterBridge.deCertify((Activity) getContext(), ownerId, position, 0);
            } else {
                RouterBridge.openCarInfoViolationForResult((Activity) getContext(), ownerId, 1);
            }
        } else if (identityStatus == 0 || identityStatus == 1) {
            RouterBridge.openCertificate((Activity) getContext(), ownerId);
        }
    }

    /**
     * Builds the valuation page address by appending the car's type id, or 0 when there is no car,
     * and opens it in the in-app web view.
     */
    private void openValuation() {
        StringBuilder url = new StringBuilder(
                "https://gw.carapp.example/web-app/app/valuation.html?Carid=");
        int typeId = 0;
        if (car != null) {
            typeId = car.getTypeId();
        }
        url.append(typeId);
        WebViewLauncher.launchWebView((Activity) getContext(), url.toString());
    }

    /**
     * The menu always has cancel and delete; set-default is added only when the given car is not
     * already the default.
     */
    public void showCarMenu(OwnCar car) {
        BottomDialog dialog = BottomDialog.create(getContext());
        BottomDialog menu = dialog.addItemWithId(BottomDialog.ITEM_CANCEL, v -> {
            ResourceUtils2.dismissDialogIfAlive((Activity) getContext(), dialog);
        });
        if (!car.isdefault())
            menu.addItem(getContext().getString(R.string.personcenter_set_def_car)
                    , v -> {
                        ClickTracker.trackSetDefaultCar();
                        setDefaultCar(car.getOwnerId());
                        ResourceUtils2.dismissDialogIfAlive((Activity) getContext(), dialog);
                    });
        menu.addItem(getContext().getString(R.string.personcenter_delete_car), v -> {
            // Delete closes the menu first, then opens the confirmation dialog.
            ResourceUtils2.dismissDialogIfAlive((Activity) getContext(), dialog);
            confirmDelete(car.getOwnerId());
        });
        ResourceUtils2.showDialog(dialog);
    }

    private void setDefaultCar(int ownerId) {
        presenter.setDefaultCarOwner(ownerId);
    }

    /**
     * Two-item confirmation: the first item only supplies text, while the second dismisses the
     * dialog and hands ownerId to the presenter's onViolationSelected.
     */
    private void confirmDelete(final int ownerId) {
        DialogBuilder.create().setMessage(ResourceUtils2.getString(R.string.personcenter_delete_my_car_hint)).setItems(new DialogItem() {
            @Override
            public String text() {
                return "取消";
            }
        }, new DialogItem() {
            @Override
            public DialogClickListener clickListener() {
                return new DialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        presenter.onViolationSelected(ownerId);
                    }
                };
            }

            @Override
            public String text() {
                return "确定";
            }
        }).build((Activity) getContext()).show();
    }

    @SuppressLint("CheckResult")
    private void addCar() {
        // The context check guards the cast; with a non-Activity context this does nothing.
        if (getContext() instanceof Activity) {
            RouterBridge.openCarInfoViolationForResult((Activity) getContext(), 0, 1);
        }
    }


    @Override
    public boolean isAlive() {
        // The cast assumes the context is an Activity; a finishing Activity reports the view as
        // not alive.
        return getContext() != null && !((Activity) getContext()).isFinishing();
    }

    @Override
    public void setCardServiceData(CarViolation vivolation) {
        // A null argument returns early and keeps the current label. Otherwise the data is stored
        // on car.vivolation, so a later bindData reapplies it.
        if (vivolation == null) {
            return;
        }
        car.vivolation = vivolation;
        String violationMessage = vivolation.violationMessage;
        // Horizontal padding is 28dp per side for a message longer than 4 characters and 38dp
        // otherwise, including an empty one: a 6-character message gets 28dp, a 3-character one
        // 38dp.
        int paddingSize = violationMessage.length() > 4 ? ResourceUtils2.dpToPx(28) : ResourceUtils2.dpToPx(38);
        if (StringUtils.isEmpty(violationMessage)) {
            paddingSize = ResourceUtils2.dpToPx(38);
        }
        mTvViolationNum.setPadding(paddingSize, 0, paddingSize, 0);
        // With violations the text uses personcenter_color_ff4b3b. Without them, it uses
        // personcenter_color_a7 when hasQueryViolation is true and personcenter_color_22 when it
        // is false.
        final boolean hasViolation = vivolation.hasViolation();
        if (!hasViolation) {
            mTvViolationNum.setText(violationMessage);
            int color = vivolation.hasQueryViolation() ? R.color.personcenter_color_a7 : R.color.personcenter_color_22;
            mTvViolationNum.setTextColor(ResourceUtils2.getColor(color));
        } else {
            mTvViolationNum.setText(violationMessage);
            mTvViolationNum.setTextColor(ResourceUtils2.getColor(R.color.personcenter_color_ff4b3b));
        }
    }

    @Override
    public void showLoading() {
        // The loading dialog is keyed to this view's context, and hideLoading dismisses it through
        // the same context.
        DialogHelper.showDialog(getContext(), ResourceUtils2.getString(R.string.personcenter_login_dialog_loading));
    }

    @Override
    public void hideLoading() {
        DialogHelper.dismissDialog(getContext());
    }

}
