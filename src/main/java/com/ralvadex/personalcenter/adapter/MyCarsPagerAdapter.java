/*
 * Pages through the user's own cars with one CarItemView per page. setPrimaryItem remembers the
 * page on screen, which getCurrentCarView hands out. Every page is rebuilt after setData.
 */
package com.ralvadex.personalcenter.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ralvadex.personalcenter.database.model.OwnCar;
import com.ralvadex.personalcenter.view.CarItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * One card per own car; the empty car (owner id -1) gets the add-a-car card.
 */
public class MyCarsPagerAdapter extends PagerAdapter {

    private final List<OwnCar> cars = new ArrayList<>();
    /**
     * This is null until the pager sets a primary item. After that it holds the page currently
     * shown.
     */
    private CarItemView currentCarView;

    public void setData(List<OwnCar> list) {
        cars.clear();
        if (list != null) {
            cars.addAll(list);
        }
        notifyDataSetChanged();
    }

    public CarItemView getCurrentCarView() {
        return currentCarView;
    }

    @Override
    public int getCount() {
        return cars.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        OwnCar car = cars.get(position);
        CarItemView view = car.getOwnerId() == -1 ? new CarItemView(container.getContext())
                : new CarItemView(container.getContext(), car, position, cars.size());
        // The view is added to the container and returned as the page key. isViewFromObject
        // matches the two by identity.
        container.addView(view);
        return view;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The object is always a CarItemView here, because instantiateItem creates nothing else.
        currentCarView = (CarItemView) object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Cars are added and removed, so every page is rebuilt on notifyDataSetChanged.
        return POSITION_NONE;
    }
}
