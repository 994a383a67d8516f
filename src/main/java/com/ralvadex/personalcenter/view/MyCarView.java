/*
 * Shows the user's cars as swipeable cards in a ViewPager, with a row of dot indicators, and
 * switches between a has-cars layout group and an empty layout group. The car list lives in one
 * field and is pushed to the pager adapter after each change. setCarList must run first, since
 * addCar returns early on an empty list and removeCar walks the list. While fewer than
 * MAX_CAR_COUNT entries exist, a placeholder car with ownerId -1 trails the list, and adding,
 * removing and delete events keep it in step. Deletions arrive as EventBus events on the main
 * thread, and page swipes redraw the dots.
 */
package com.ralvadex.personalcenter.view;

import app.util.ClickTracker;
import app.util.OwnCarPresenter;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.R2;
import com.ralvadex.personalcenter.adapter.MyCarsPagerAdapter;
import com.ralvadex.personalcenter.database.model.OwnCar;
import com.ralvadex.personalcenter.tools.RouterBridge;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCarView extends ConstraintLayout {
    /**
     * Upper bound on pager entries, placeholder included: setCarList appends the placeholder only
     * below it, and addCar drops the last entry when the list is at it.
     */
    public static final int MAX_CAR_COUNT = 10;
    @BindView(R2.id.viewpager)
    ViewPager mViewPager;
    @BindView(R2.id.layout_indicator)
    LinearLayout mLayoutIndicator;
    @BindView(R2.id.group_car)
    Group groupHasCar;
    @BindView(R2.id.group_empty)
    Group groupEmpty;
    @BindView(R2.id.tv_mo_card_flag)
    TextView tvMoCardFlag;

    /**
     * Remembered so that showEmptyState can show the flag again after a switch back to the empty
     * group; see setMoCardFlag.
     */
    private boolean moCardFlag;

    /**
     * Null until setCarList runs; after that it is a copy held by this view, not the caller's
     * list.
     */
    private List<OwnCar> cars;
    private MyCarsPagerAdapter pagerAdapter;

    public MyCarView(Context context) {
        super(context);
        init(context);
    }

    public MyCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyCarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Registers with EventBus at construction so delete events arrive even before attachment. The
     * layout must be inflated and bound before mViewPager is used below, or the bound fields are
     * still null.
     */
    private void init(Context context) {
        EventBus.getDefault().register(this);
        View view = ResourceUtils2.inflate(context, R.layout
                .personcenter_view_my_car, this, true);
        ButterKnife.bind(view);
        // Fixed height of 184 dp at full parent width.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourceUtils2.dpToPx(184f)));

        pagerAdapter = new MyCarsPagerAdapter();
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setPageMargin(ResourceUtils2.dpToPx(20f));

        // Each page selection records a slide and resizes the dots to the new position; the two
        // scroll callbacks do nothing.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ClickTracker.trackCardSlide();
                setIndicotorIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus rejects registering the same subscriber twice, and init already registered. So
        // this only registers again when the view is attached again after a detach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops delete events reaching a view that is off screen.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelCarSuccess(OwnCarPresenter.DeleteEvent event){
        removeCar(event.getDeletedId());

        int count = pagerAdapter.getCount();
        int lastPos = count - 2; // 倒数第二个
        if (count > 1) {
            updateIndicator(count, Math.min(mViewPager.getCurrentItem(), lastPos));
        } else {
            mLayoutIndicator.removeAllViews();
        }
    }

    @OnClick({R2.id.view_add, R2.id.tv_authentication, R2.id.tv_violation_num_free})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.view_add) {
            ClickTracker.trackAddCar();
            if (!RouterBridge.isLoggedIn()) {
                RouterBridge.startLoginGuide((Activity) getContext());
                return;
            }
            RouterBridge.openCarInfoViolationForResult((Activity) getContext(), 0, 1);
        } else if (id == R.id.tv_violation_num_free) {
            ClickTracker.trackViolationFreeCard();
            if (!RouterBridge.isLoggedIn()) {
                RouterBridge.startLoginGuide((Activity) getContext());
                return;
            }
            RouterBridge.openCarInfoViolationForResult((Activity) getContext(), 0, 3);
        } else if (id == R.id.tv_authentication) {
            ClickTracker.trackCertifyCard();
            if (!RouterBridge.isLoggedIn()) {
                RouterBridge.startLoginGuide((Activity) getContext());
                return;
            }
            RouterBridge.openCarInfoViolationForResult((Activity) getContext(), 0, 2);
        }
    }

    /**
     * Matches carId against getOwnerId. There is no break, so the last match wins, and an unknown
     * id leaves the list and the views untouched.
     */
    public void removeCar(int carId) {
        OwnCar deleteCar = null;
        for (OwnCar car : cars) {
            if (car.getOwnerId() == carId) {
                deleteCar = car;
            }
        }
        if (deleteCar == null) {
            return;
        }
        // Example: with 10 real cars and no placeholder, removing one leaves 9, so a placeholder
        // is appended and the pager still shows 10 pages. With one real car plus the placeholder,
        // removing the car leaves only the placeholder, which is then cleared.
        cars.remove(deleteCar);
        // 只剩一个空车
        if (cars.size() == 1 && isLastCarEmpty(cars)) {
            // An empty list here makes updateEmptyState below switch to the empty group.
            cars.clear();
        }
        //移除成功 原本10辆车，现在有9辆车
        if (cars.size() == 9 && !isLastCarEmpty(cars)) {
            // 该车的数据没有空车
            cars.add(OwnCar.getEmptyCar());
        }

        //      移除成功 原本有车
        updateEmptyState(cars);
        // The adapter is refreshed after the visibility switch; the dots are left to the caller,
        // as onDelCarSuccess does.
        pagerAdapter.setData(cars);
    }

    /**
     * True only for a non-empty list whose last entry has ownerId -1; a null or empty list gives
     * false.
     */
    private boolean isLastCarEmpty(List<OwnCar> cars) {
        if (!CollectionUtils.isCollectionEmpty(cars)) {
            // ownerId 为 -1 表示空车占位
            return cars.get(cars.size() - 1).getOwnerId() == -1;
        }
        return false;
    }


    /**
     * Null or empty selects the empty group and anything else the has-car group, so a list holding
     * only the placeholder counts as having cars.
     */
    private void updateEmptyState(List<OwnCar> cars) {
        if (CollectionUtils.isCollectionEmpty(cars)) {
            showEmptyState();
        } else {
            showHasCarState();
        }
    }

    /**
     * The new car goes first and the dots reset to page 0. Example: 9 real cars plus the
     * placeholder make 10 entries, so entry 9 (the placeholder) is removed before the insert,
     * giving 10 real cars and no add page.
     */
    public void addCar(OwnCar car) {
        // Does nothing before setCarList has filled the list, or after clearCars.
        if (CollectionUtils.isCollectionEmpty(cars)) {
            return;
        }

        if (cars.size() == MAX_CAR_COUNT) {
            // 删除最后一辆车
            cars.remove(9);
        }
        cars.add(0, car);
        pagerAdapter.setData(cars);
        updateEmptyState(cars);

        if (cars.size() > 1) {
            updateIndicator(cars.size(), 0);
        } else {
            mLayoutIndicator.removeAllViews();
        }
    }

    /**
     * Visibility is decided from the caller's list before the placeholder is added, so an empty
     * input shows the empty group while the pager still holds one placeholder page. Example: 3
     * cars give 4 pages and 4 dots at page 0; 0 cars give 1 page and no dots.
     */
    public void setCarList(List<OwnCar> cars) {
        updateEmptyState(cars);
        this.cars = new ArrayList<>();
        this.cars.addAll(cars);
        if (cars.size() < MAX_CAR_COUNT) {
            this.cars.add(OwnCar.getEmptyCar());
        }

        pagerAdapter.setData(this.cars);

        if (this.cars.size() > 1) {
            updateIndicator(this.cars.size(), 0);
        } else {
            mLayoutIndicator.removeAllViews();
        }
    }

    /**
     * Empties the list in place without refreshing the adapter or the groups; addCar then returns
     * early until setCarList is called again.
     */
    public void clearCars() {
        if (cars != null) {
            cars.clear();
        }
    }

    /**
     * Applies the stored moCardFlag again, since showHasCarState hides the flag.
     */
    private void showEmptyState() {
        setFlagVisible(moCardFlag);
        groupEmpty.setVisibility(VISIBLE);
        groupHasCar.setVisibility(GONE);
    }

    public void setFlagVisible(boolean visible) {
        tvMoCardFlag.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * The flag is hidden whenever cars are shown, whatever moCardFlag holds.
     */
    private void showHasCarState() {
        setFlagVisible(false);
        groupEmpty.setVisibility(GONE);
        groupHasCar.setVisibility(VISIBLE);
    }

    /**
     * Replaces the list reference, refreshes the adapter and jumps to the first page; the dots are
     * not rebuilt here.
     */
    private void setCars(List<OwnCar> cars) {
        this.cars = cars;
        pagerAdapter.setData(this.cars);
        mViewPager.setCurrentItem(0);
    }

    /**
     * Rebuilds one dot per page, the first with no left margin and the rest 4 dp apart, with only
     * currentPos enabled. The old dots are removed before setCurrentItem, so a page-selected
     * callback fired by that call finds no dots to resize. Does nothing if the container field is
     * null.
     */
    public void updateIndicator(int size, int currentPos) {
        if (mLayoutIndicator == null) return;

        mLayoutIndicator.removeAllViews();
        mViewPager.setCurrentItem(currentPos);
        for (int i = 0; i < size; i++) {
            ImageView view = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                    .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = i == 0 ? 0 : ResourceUtils2.dpToPx(4);
            view.setLayoutParams(params);
            view.setEnabled(i == currentPos);
            view.setBackgroundResource(R.drawable.personcenter_indicator_point_bg);
            mLayoutIndicator.addView(view);
        }
    }

    /**
     * Resizes the existing dots in place: the selected dot is 10 dp wide and enabled, the others
     * are 4 dp and disabled. The cast assumes the dots came from updateIndicator, which gives them
     * LinearLayout params. An index past the last dot leaves every dot disabled.
     */
    public void setIndicotorIndex(int index) {
        int childCount = mLayoutIndicator.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View indicatorChild = mLayoutIndicator.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)
                    indicatorChild.getLayoutParams();
            params.width = (i == index) ? ResourceUtils2.dpToPx(10) : ResourceUtils2.dpToPx(4);
            indicatorChild.setLayoutParams(params);
            indicatorChild.setEnabled(i == index);
        }
    }


    /**
     * Marks the car whose ownerId equals carId as default and every other car as not default, then
     * moves that car to the front and shows page 0. With no match, every flag is cleared but the
     * order and the page stay as they were.
     */
    public void setDefaultCar(int carId) {
        List<OwnCar> cars = this.cars;
        if (CollectionUtils.isCollectionEmpty(cars)) {
            return;
        }

        OwnCar defaultCar = null;
        for (int i = 0; i < cars.size(); i++) {
            OwnCar car = cars.get(i);
            if (car.getOwnerId() == carId) {
                car.setDefault();
                defaultCar = car;
            } else {
                car.setUnDefault();
            }
        }

        if (defaultCar != null) {
            cars.remove(defaultCar);
            cars.add(0, defaultCar);
            setCars(cars);
        }
    }

    /**
     * Asks the adapter's current car view to load its violation data; does nothing when there is
     * no adapter or no current view.
     */
    public void refreshViolation() {
        if (pagerAdapter != null && pagerAdapter.getCurrentCarView() != null) {
            pagerAdapter.getCurrentCarView().getCarViolation();
        }
    }

    /**
     * The flag shows only while no real car exists; the stored value is reused later by
     * showEmptyState.
     */
    public void setMoCardFlag(boolean moCardFlag) {
        this.moCardFlag = moCardFlag;
        setFlagVisible(!hasRealCar() && this.moCardFlag);
    }

    /**
     * A car counts as real when its ownerId is above 0, so the -1 placeholder alone gives false,
     * as does a null or empty list.
     */
    private boolean hasRealCar() {
        if (CollectionUtils.isCollectionEmpty(cars)) {
            return false;
        }

        boolean hasRealCar = false;
        for(OwnCar car: cars) {
            if (car.getOwnerId() > 0) {
                hasRealCar = true;
            }
        }
        return hasRealCar;
    }
}
