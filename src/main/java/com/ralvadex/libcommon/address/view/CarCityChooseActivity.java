/*
 * City chooser screen. onCreate loads the cities synchronously through CityFacade and feeds them
 * to the main list, the search filter and the letter index bar. Nearby cities arrive later from a
 * request and are pushed into the adapter. Each edit of the search field refilters the loaded
 * list, and a letter scrolls the main list to its section. Tapping a city records it as recent,
 * reports it, and returns it as JSON under requestKey with RESULT_OK; back first closes an open
 * search panel.
 */
package com.ralvadex.libcommon.address.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.util.LocationManager2;
import app.util.RequestListener;

import com.google.gson.Gson;
import com.ralvadex.component.R;
import com.ralvadex.libcommon.BPBaseActivity;
import com.ralvadex.libcommon.address.adapter.CityChooseAdapter;
import com.ralvadex.libcommon.address.adapter.CitySearchAdapter;
import com.ralvadex.libcommon.address.beans.AroundCityResponseBean;
import com.ralvadex.libcommon.locate.model.CommonCityBean;
import com.ralvadex.libcommon.widgets.QuickIndexBar;

import java.util.Collections;
import java.util.List;

/**
 * The city chooser: the located city, nearby and recently chosen cities, then every city by
 * initial, with a search by name. The chosen city becomes the selected city and goes back to the
 * caller as JSON under the key it gave.
 */
public class CarCityChooseActivity extends BPBaseActivity implements View.OnClickListener, CitySearchAdapter.OnItemClickListener {

    public static final String EXTRA_CITY_ID = "cityId";
    public static final String EXTRA_REQUEST_KEY = "requestKey";

    /**
     * The single source of city data, recent cities, filtering and reporting for this screen.
     */
    private final CityFacade facade = new CityFacade();
    /**
     * Loaded once in onCreate and reused for search, the index letters and the located-city
     * lookup.
     */
    private List<CommonCityBean> cities;
    private CityChooseAdapter cityAdapter;
    private CitySearchAdapter searchAdapter;
    private LinearLayoutManager cityLayoutManager;
    private View searchPanel;
    private EditText searchView;
    /**
     * Name of the result extra, copied from the starting intent.
     */
    private String requestKey;

    /**
     * cityId is the city around which nearby cities are listed (the selected city when empty);
     * requestKey names the result extra.
     */
    public static Intent createIntent(Context context, String cityId, String requestKey) {
        Intent intent = new Intent(context, CarCityChooseActivity.class);
        intent.putExtra(EXTRA_CITY_ID, cityId);
        intent.putExtra(EXTRA_REQUEST_KEY, requestKey);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.component_activity_car_city_choose);
        requestKey = getIntent().getStringExtra(EXTRA_REQUEST_KEY);
        String cityId = getIntent().getStringExtra(EXTRA_CITY_ID);
        // An empty or missing id falls back to the current city id from LocationManager2.
        if (TextUtils.isEmpty(cityId)) {
            cityId = LocationManager2.getCityId();
        }

        findViewById(R.id.iv_back).setOnClickListener(this);
        searchPanel = findViewById(R.id.ll_city_search_panel);
        searchView = (EditText) findViewById(R.id.et_city_search);

        cities = facade.loadCities(this);
        cityAdapter = new CityChooseAdapter(this, this);
        cityAdapter.setSearchListener(this);
        // Recent cities are handed to the adapter before the full list.
        cityAdapter.setRecentCities(facade.getRecentCities());
        cityAdapter.setCities(cities);
        RecyclerView cityList = (RecyclerView) findViewById(R.id.rv_city_list);
        cityLayoutManager = new LinearLayoutManager(this);
        cityList.setLayoutManager(cityLayoutManager);
        cityList.setAdapter(cityAdapter);

        searchAdapter = new CitySearchAdapter(this);
        searchAdapter.setItemClickListener(this);
        RecyclerView searchList = (RecyclerView) findViewById(R.id.rv_city_search);
        searchList.setLayoutManager(new LinearLayoutManager(this));
        searchList.setAdapter(searchAdapter);
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyword is trimmed, and every edit refilters the full list, including when
                // the keyword is empty.
                String keyword = s.toString().trim();
                searchAdapter.setResults(facade.filterByName(keyword, cities), keyword);
            }
        });

        QuickIndexBar indexBar = (QuickIndexBar) findViewById(R.id.qib_city_index);
        indexBar.setLetterArr(facade.getSectionIndexes(cities));
        indexBar.setOnLetterChangeListener(new QuickIndexBar.OnLetterChangeListener() {
            @Override
            public void onLetterChanged(String letter) {
                // '#' jumps to the top of the list. Any other letter uses its first char, and a
                // negative position, where the letter has no section, leaves the list where it is.
                int position = "#".equals(letter) ? 0 : cityAdapter.getPositionForLetter(letter.charAt(0));
                if (position >= 0) {
                    // Offset 0 puts the section start at the top of the list rather than just
                    // somewhere on screen.
                    cityLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }

            @Override
            public void onLetterReleased() {
            }
        });

        // Tagged with the class's simple name. canReceive returns false once the activity is
        // finishing, so late results are not applied.
        facade.requestNearbyCities(getClass().getSimpleName(), cityId, new RequestListener() {
            @Override
            public boolean canReceive() {
                return !isFinishing();
            }

            @Override
            public void onRequestStart(String key) {
            }

            @Override
            public void onRequestSuccess(String key, Object data) {
                // Responses of any other type are ignored, and a failure changes nothing.
                if (data instanceof AroundCityResponseBean) {
                    cityAdapter.setAroundCities(((AroundCityResponseBean) data).getList());
                }
            }

            @Override
            public void onRequestFail(String key, Throwable throwable) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.cv_search_content) {
            searchPanel.setVisibility(View.VISIBLE);
            searchView.requestFocus();
        } else if (id == R.id.tv_carmodel_reset_city) {
            // The adapter clicks this while binding its header, so the list is changed afterwards.
            v.post(new Runnable() {
                @Override
                public void run() {
                    showLocatedCity();
                }
            });
        }
    }

    private void showLocatedCity() {
        // Looks the located city up in the loaded list; when it is not found, the current-city
        // section is left as it was.
        CommonCityBean located = facade.resolveCityById(LocationManager2.getLocationCityId(), cities);
        if (located != null) {
            cityAdapter.setCurrentCities(Collections.singletonList(located));
        }
    }

    /**
     * A city row or tag was tapped; the view's tag is the city.
     */
    @Override
    public void onItemClickListener(View view) {
        Object tag = view.getTag();
        // Taps on views without a CommonCityBean tag are ignored.
        if (!(tag instanceof CommonCityBean)) {
            return;
        }
        CommonCityBean city = (CommonCityBean) tag;
        // The city is saved as recent and reported before the result is built and the screen
        // finishes.
        facade.addRecentCity(city);
        facade.reportEvent(city.getShortName(), city.getCityId());
        Intent data = new Intent();
        // Serialized with a new Gson instance; the caller reads the string back under the key it
        // passed in createIntent.
        data.putExtra(requestKey, new Gson().toJson(city));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back with search open only hides the panel, keeping the typed keyword and its results.
        if (searchPanel.getVisibility() == View.VISIBLE) {
            searchPanel.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }
}
