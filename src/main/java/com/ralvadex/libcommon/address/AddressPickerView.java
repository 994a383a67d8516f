/*
 * Builds a four-level region picker for province, city, district and street: a tab row above one
 * RecyclerView whose adapter is swapped per level. Construction either starts blank with only
 * provinces loaded or, when province, city and district ids are given, resolves them through
 * AddressManager and preselects each level. A pick on one level clears every deeper level,
 * advances currentTab and loads that level's children by the picked region id. Picking a street,
 * or loading a city or district list that comes back empty, reports the chosen ids and names to
 * the AddressSelectListener. selectedIndexes, the four lists and currentTab are shared state that
 * every handler reads and writes.
 */
package com.ralvadex.libcommon.address;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.component.R;
import com.ralvadex.libcommon.address.adapter.CityAdapter;
import com.ralvadex.libcommon.address.adapter.DistrictAdapter;
import com.ralvadex.libcommon.address.adapter.OnPositionClickListener;
import com.ralvadex.libcommon.address.adapter.ProvinceAdapter;
import com.ralvadex.libcommon.address.adapter.StreetAdapter;
import com.ralvadex.libcommon.address.beans.City;
import com.ralvadex.libcommon.address.beans.District;
import com.ralvadex.libcommon.address.beans.Province;
import com.ralvadex.libcommon.address.beans.Street;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.NumberParser;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressPickerView implements OnPositionClickListener {

    /**
     * Number of levels; it sizes the adapter, tab and index arrays, and the tab loops run to it or
     * to those arrays' lengths.
     */
    private static final int TAB_COUNT = 4;
    /**
     * Inflated in initViews and returned by getView; it stays null if inflation throws.
     */
    View rootView;
    private LinearLayout tabsLayout;
    private RecyclerView recyclerView;
    /**
     * One adapter per level in tab order (0 province, 1 city, 2 district, 3 street); the casts
     * throughout depend on this order.
     */
    private RecyclerView.Adapter[] adapters = new RecyclerView.Adapter[TAB_COUNT];
    /**
     * Backing data per level; after setup the city, district and street lists are cleared and
     * refilled in place, then the matching adapter is notified.
     */
    private List<Province> provinces = null;
    private List<City> cities = null;
    private List<District> districts = null;
    private List<Street> streets = null;
    private TextView[] tabViews = new TextView[TAB_COUNT];
    /**
     * Chosen row per level, starting at Java's default 0; -1 marks a level cleared by a higher
     * pick, which notifyResult reports as empty strings.
     */
    private int[] selectedIndexes = new int[TAB_COUNT];
    /**
     * Level on screen and the level onPositionClick applies a tap to; loadChildren also branches
     * on it, so it must be advanced before that call.
     */
    private int currentTab = 0;
    /**
     * Name and region id of the latest pick; the region id is the parent key handed to
     * loadChildren.
     */
    private String selectedName;
    private long selectedRegionId;
    private Context context;
    /**
     * Set from the stored ids by the restore methods and read by initViews for the initial tab
     * labels.
     */
    Province selectedProvince = null;
    City selectedCity = null;
    District selectedDistrict = null;
    Street selectedStreet = null;
    private ImageView cancelView;
    private AddressSelectListener listener;

    /**
     * Starts blank: the stored ids are null, so initSelection loads only provinces and every tab
     * shows the prompt label.
     */
    public AddressPickerView(Context context) {
        this.context = context;
        initSelection();
        initViews();
    }

    /**
     * The ids are stored before initSelection and initViews because both test them to choose
     * between a blank and a restored picker; an empty or non-positive streetId means no street.
     */
    public AddressPickerView(Context context, String provinceId, String provinceName, String cityId,
                                String cityName, String districtId, String districtName,
                                String streetId, String streetName) {
        this.provinceId = provinceId;
        this.provinceName = provinceName;
        this.cityId = cityId;
        this.cityName = cityName;
        this.districtId = districtId;
        this.districtName = districtName;
        this.streetId = streetId;
        this.streetName = streetName;
        this.context = context;
        initSelection();
        initViews();
    }

    public View getView() {
        return rootView;
    }

    /**
     * Restoring needs all three of province, city and district ids; if any is empty, the street id
     * is ignored too and the picker starts blank.
     */
    private void initSelection() {
        if (StringUtils.isEmpty(provinceId) || StringUtils.isEmpty(cityId)
                || StringUtils.isEmpty(districtId)) {
            initEmptyAdapters();
        } else {
            restoreSelection();
        }
    }

    private void initViews() {
        try {
            // All view setup sits in one try block, so an exception is printed and swallowed and
            // any views after the failing step stay unset.
            rootView = LayoutInflater.from(context).inflate(R.layout.component_address_layout,
                    null);
            tabsLayout = rootView.findViewById(R.id.lin_tabs);
            cancelView = rootView.findViewById(R.id.iv_cancel);
            recyclerView = rootView.findViewById(R.id.recyclerView);

            final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);

            // Removes any tabs from the layout file so the row holds only the generated ones.
            tabsLayout.removeAllViews();
            for (int i = 0; i < TAB_COUNT; i++) {
                View view = LayoutInflater.from(context).inflate(
                        R.layout.component_address_tab_textview, null);

                // Same test as initSelection, and a failed restore set provinceId to null, so that
                // case also lands here with blank labels.
                if (StringUtils.isEmpty(provinceId) || StringUtils.isEmpty(cityId)
                        || StringUtils.isEmpty(districtId)) {
                    ((TextView) view).setText("请选择");

                } else {
                    if (0 == i) {
                        // Each restore call marks the stored entity's row in its adapter and
                        // records that row in selectedIndexes.
                        restoreProvince(i);
                        ((TextView) view).setText(selectedProvince.getCityName());

                    } else if (1 == i) {
                        restoreCity(i);
                        ((TextView) view).setText(selectedCity.getCityName());

                    } else if (2 == i) {
                        restoreDistrict(i);
                        ((TextView) view).setText(selectedDistrict.getCityName());

                    } else if (3 == i) {
                        // An empty or non-positive street id selects row 0, the placeholder that
                        // restoreSelection put at the head of the street list.
                        if (StringUtils.isEmpty(streetId) ||
                                0 >= NumberParser.parseLong(streetId)) {
                            ((TextView) view).setText("暂不选择");
                            selectedIndexes[i] = 0;
                            ((StreetAdapter) adapters[3]).setSelectedPosition(0);

                        } else {
                            restoreStreet(i);
                            // A street id that AddressManager cannot resolve falls back to the
                            // placeholder row.
                            if (null == selectedStreet) {
                                ((TextView) view).setText("暂不选择");
                                ((StreetAdapter) adapters[3]).setSelectedPosition(0);
                            } else {
                                ((TextView) view).setText(selectedStreet.getCityName());
                            }
                        }
                        ((TextView) view).setTextColor(
                                context.getResources()
                                        .getColor(R.color.common_address_dialog_tab));
                    }

                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(
                            selectedIndexes[i], 0);
                    ((LinearLayoutManager) layoutManager).setStackFromEnd(false);
                    // In the restored path each pass scrolls the one shared layout manager, so
                    // each request replaces the last and the street row, matching currentTab 3, is
                    // the one left pending.
                    adapters[i].notifyDataSetChanged();
                }
                // Copied to a final local so each click listener keeps its own tab index.
                final int position = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Returns without switching if any tab slot is still unset, as it is when
                        // setup stopped partway.
                        for (int i = 0; i < tabViews.length; i++) {
                            if (null == tabViews[i]) {
                                return;
                            }
                            if (position == i) {
                                tabViews[i].setTextColor(context.getResources().getColor(R.color.common_address_dialog_tab));
                            } else {
                                tabViews[i].setTextColor(context.getResources().getColor(R.color.common_title_txt_default));
                            }
                        }
                        // Switching tabs only changes which level is shown; selections and lists
                        // are left as they are.
                        currentTab = position;
                        recyclerView.setAdapter(adapters[position]);
                        // A level cleared by a higher pick holds -1 and is not scrolled.
                        if (selectedIndexes[position] != -1) {
                            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(
                                    selectedIndexes[position], 0);
                            ((LinearLayoutManager) layoutManager).setStackFromEnd(false);
                        }
                        updateTabVisibility(currentTab);
                    }
                });
                tabsLayout.addView(view);
                tabViews[i] = (TextView) view;
            }
            // Initial enablement and visibility follow currentTab: 0 when blank, 3 after a full
            // restore.
            updateTabVisibility(currentTab);
            recyclerView.setAdapter(adapters[currentTab]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refills the level named by currentTab with the children of parentId, the region id of the
     * row just picked one level up; an empty city or district result means there is no deeper
     * level, so the selection so far is reported at once.
     */
    void loadChildren(long parentId) {
        try {
            if (currentTab == 1) {
                cities.clear();
                cities.addAll(AddressManager.getInstance().getCities(parentId));
                // Example: a province whose region id yields no cities ends the pick here, and
                // city, district and street are reported as empty strings because onPositionClick
                // set their indexes to -1.
                if (cities.size() == 0) {
                    notifyResult();
                }
            } else if (currentTab == 2) {
                districts.clear();
                districts.addAll(AddressManager.getInstance().getDistricts(parentId));
                if (districts.size() == 0) {
                    notifyResult();
                }
            } else if (currentTab == 3) {
                streets.clear();
                // Row 0 is the placeholder, so a street level can be left unchosen; its -1 ids are
                // what notifyResult reports when it is picked.
                streets.add(createUnselectedStreet());
                streets.addAll(AddressManager.getInstance().getStreets(parentId));
                if (streets.size() == 0) {
                    notifyResult();
                }
            }
            // The adapter is reattached so the list switches to the level just filled.
            adapters[currentTab].notifyDataSetChanged();
            recyclerView.setAdapter(adapters[currentTab]);
            updateTabVisibility(currentTab);
            int nextTab = currentTab < 3 ? currentTab : 3;
            currentTab = nextTab;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides each tab whose level list is empty, caps tab widths, and disables only the tab at
     * index so the current level's tab takes no clicks.
     */
    private void updateTabVisibility(int index) {
        try {
            // Screen width less fixed margins, split four ways; for a screen width of 1080, (1080
            // - 48 - 40 - 8 - 24) / 4 = 240.
            int maxWidth = (DisplayUtils.getScreenWidth(context) - 24 * 2 - 40 - 8 - 24) / 4;
            for (int i = 0; i < tabViews.length; i++) {
                TextView textView = tabViews[i];
                if (i == 0) {
                    textView.setVisibility(provinces.size() == 0 ? View.GONE : View.VISIBLE);
                    tabViews[0].setMaxWidth(maxWidth);
                } else if (i == 1) {
                    textView.setVisibility(cities.size() == 0 ? View.GONE : View.VISIBLE);
                    tabViews[1].setMaxWidth(maxWidth);
                } else if (i == 2) {
                    textView.setVisibility(districts.size() == 0 ? View.GONE : View.VISIBLE);
                    tabViews[2].setMaxWidth(maxWidth);
                } else if (i == 3) {
                    // getWidth reads 0 for tabs not yet laid out, so on the first pass the street
                    // tab's cap is the full screen width.
                    textView.setVisibility(streets.size() == 0 ? View.GONE : View.VISIBLE);
                    // the street tab may use whatever width the other three tabs leave
                    tabViews[3].setMaxWidth(DisplayUtils.getScreenWidth(context)
                            - tabViews[0].getWidth() - tabViews[1].getWidth()
                            - tabViews[2].getWidth());
                }
                textView.setEnabled(index != i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies a row tap on the current level. A street tap finishes the pick; any other tap resets
     * every deeper level, moves to the next level and loads its children, so the user goes from
     * province to street in order.
     */
    @Override
    public void onPositionClick(int position) {
        try {
            // Recorded first so that notifyResult, which reads selectedIndexes, sees this pick.
            selectedIndexes[currentTab] = position;
            if (currentTab == 0) {
                selectedName = provinces.get(position).getCityName();
                // The region id, not the city id, keys the child lookup; notifyResult reports
                // getCityId instead.
                selectedRegionId = provinces.get(position).getRegionId();
                ((ProvinceAdapter) adapters[currentTab]).setSelectedPosition(position);
            } else if (currentTab == 1) {
                selectedName = cities.get(position).getCityName();
                ((CityAdapter) adapters[currentTab]).setSelectedPosition(position);
                selectedRegionId = cities.get(position).getRegionId();
            } else if (currentTab == 2) {
                selectedName = districts.get(position).getCityName();
                ((DistrictAdapter) adapters[currentTab]).setSelectedPosition(position);
                selectedRegionId = districts.get(position).getRegionId();
            } else if (currentTab == 3) {
                selectedName = streets.get(position).getCityName();
                ((StreetAdapter) adapters[currentTab]).setSelectedPosition(position);
                selectedRegionId = streets.get(position).getRegionId();
            }
            tabViews[currentTab].setText(selectedName);
            adapters[currentTab].notifyDataSetChanged();
            // Street is the last level, so there is nothing to load and the result is sent now;
            // tapping the placeholder row reports a street id of "-1".
            if (currentTab == 3) {
                notifyResult();
                return;
            }
            // Every deeper level gets the prompt label, an empty list, no highlighted row and
            // index -1; re-picking a province after a full pick thus wipes city, district and
            // street before the new cities load.
            for (int i = currentTab + 1; i < TAB_COUNT; i++) {
                tabViews[i].setText("请选择");
                if (i == 1) {
                    cities.clear();
                    ((CityAdapter) adapters[i]).setSelectedPosition(-1);
                } else if (i == 2) {
                    districts.clear();
                    ((DistrictAdapter) adapters[i]).setSelectedPosition(-1);
                } else if (i == 3) {
                    streets.clear();
                    ((StreetAdapter) adapters[i]).setSelectedPosition(-1);
                }
                adapters[i].notifyDataSetChanged();
                selectedIndexes[i] = -1;
            }
            // Called before the increment: this disables the next level's tab, and the
            // just-cleared deeper lists hide their tabs until loadChildren refills one.
            updateTabVisibility(currentTab + 1);
            // Must come before loadChildren, which picks the list to fill from currentTab.
            currentTab++;
            loadChildren(selectedRegionId);
            // Highlights the now-current tab and gives the rest the default color.
            for (int i = 0; i < tabViews.length; i++) {
                if (currentTab == i) {
                    tabViews[i].setTextColor(context.getResources()
                            .getColor(R.color.common_address_dialog_tab));
                } else {
                    tabViews[i].setTextColor(context.getResources()
                            .getColor(R.color.common_title_txt_default));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns selectedIndexes into the eight strings for the listener and does nothing without one.
     * For city, district and street, a null list or an index of -1 gives an empty id and name; for
     * example, indexes {2, 5, -1, -1} report the third province and sixth city with empty district
     * and street. Ids come from getCityId, not from the region id used for loading.
     */
    private void notifyResult() {
        try {
            if (listener != null) {
                String provinceId = "";
                String provinceName = "";
                String cityId = "";
                String cityName = "";
                String districtId = "";
                String districtName = "";
                String streetId = "";
                String streetName = "";
                for (int i = 0; i < TAB_COUNT; i++) {
                    if (i == 0) {
                        Province province = null;
                        if (null != provinces && -1 != selectedIndexes[i]) {
                            province = provinces.get(selectedIndexes[i]);
                        }
                        provinceId = String.valueOf(province.getCityId());
                        provinceName = province.getCityName();
                    } else if (i == 1) {
                        City city = null;
                        if (null != cities && -1 != selectedIndexes[i]) {
                            city = cities.get(selectedIndexes[i]);
                        }
                        cityId = null == city ? "" : String.valueOf(city.getCityId());
                        cityName = null == city ? "" : city.getCityName();
                    } else if (i == 2) {
                        District district = null;
                        if (null != districts && -1 != selectedIndexes[i]) {
                            district = districts.get(selectedIndexes[i]);
                        }
                        districtId = null == district ? "" : String.valueOf(district.getCityId());
                        districtName = null == district ? "" : district.getCityName();
                    } else if (i == 3) {
                        Street street = null;
                        if (null != streets && -1 != selectedIndexes[i]) {
                            street = streets.get(selectedIndexes[i]);
                        }
                        streetId = null == street ? "" : String.valueOf(street.getCityId());
                        streetName = null == street ? "" : street.getCityName();
                    }
                }
                // Reached from onPositionClick on a street pick and from loadChildren when a city
                // or district list is empty.
                listener.onAddressSelected(provinceId, provinceName, cityId, cityName, districtId,
                        districtName, streetId, streetName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the head row of every street list with -1 ids and the no-street label, so choosing it
     * reports a street id of -1.
     */
    private Street createUnselectedStreet() {
        Street street = new Street();
        street.setCityId(-1L);
        street.setCityName("暂不选择");
        street.setParentId(-1L);
        street.setRegionId(-1L);
        street.setTimestamp(0L);
        return street;
    }

    public AddressSelectListener getListener() {
        return listener;
    }

    /**
     * Returns this so the listener can be set in the same expression as construction.
     */
    public AddressPickerView setListener(AddressSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * No handler is attached to the cancel button here; callers add their own.
     */
    public ImageView getCancelView() {
        return cancelView;
    }

    /**
     * Blank start: provinces come from AddressManager, the deeper levels get empty lists, and each
     * adapter reports taps back to this view. It is also the fallback when restoreSelection cannot
     * resolve an id, which is why it replaces every adapter and resets currentTab.
     */
    private void initEmptyAdapters() {
        try {
            provinces = AddressManager.getInstance().getProvinces();
            adapters[0] = new ProvinceAdapter(context, provinces);
            ((ProvinceAdapter) adapters[0]).setListener(this);

            cities = new ArrayList<>();
            adapters[1] = new CityAdapter(context, cities);
            ((CityAdapter) adapters[1]).setListener(this);

            districts = new ArrayList<>();
            adapters[2] = new DistrictAdapter(context, districts);
            ((DistrictAdapter) adapters[2]).setListener(this);

            streets = new ArrayList<>();
            adapters[3] = new StreetAdapter(context, streets);
            ((StreetAdapter) adapters[3]).setListener(this);

            currentTab = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stored ids from the restoring constructor, parsed with NumberParser by the restore methods;
     * provinceId is set to null when a restore fails so that initViews also builds blank tabs.
     */
    String provinceId;
    String provinceName;
    String cityId;
    String cityName;
    String districtId;
    String districtName;
    String streetId;
    String streetName;

    /**
     * Rebuilds each level's list from the stored ids, stopping at the first id that AddressManager
     * cannot resolve. The picker then falls back to the empty, unrestored state.
     */
    private void restoreSelection() {
        try {
            provinces = AddressManager.getInstance().getProvinces();
            adapters[0] = new ProvinceAdapter(context, provinces);
            ((ProvinceAdapter) adapters[0]).setListener(this);

            Province province = AddressManager.getInstance()
                    .getProvince(NumberParser.parseLong(provinceId));
            if (null == province) {
                provinceId = null;
                initEmptyAdapters();
                return;
            }
            // Children are looked up by the parent's region id, while the stored ids are resolved
            // directly.
            cities = AddressManager.getInstance().getCities(province.getRegionId());
            adapters[1] = new CityAdapter(context, cities);
            ((CityAdapter) adapters[1]).setListener(this);

            City city = AddressManager.getInstance()
                    .getCity(NumberParser.parseLong(cityId));
            if (null == city) {
                provinceId = null;
                initEmptyAdapters();
                return;
            }
            districts = AddressManager.getInstance().getDistricts(city.getRegionId());
            adapters[2] = new DistrictAdapter(context, districts);
            ((DistrictAdapter) adapters[2]).setListener(this);

            // Placeholder first and real streets after, the same layout that loadChildren builds.
            streets = new ArrayList<>();
            streets.add(createUnselectedStreet());

            District district = AddressManager.getInstance()
                    .getDistrict(NumberParser.parseLong(districtId));
            if (null == district) {
                provinceId = null;
                initEmptyAdapters();
                return;
            }
            streets.addAll(AddressManager.getInstance().getStreets(district.getRegionId()));
            adapters[3] = new StreetAdapter(context, streets);
            ((StreetAdapter) adapters[3]).setListener(this);

            // Leaves the street level current, so the restored picker opens on streets.
            currentTab = 3;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds where the stored province sits in provinces by region id and marks that row; if the id
     * does not resolve or no row matches, selectedIndexes keeps its earlier value.
     */
    private void restoreProvince(int position) {
        selectedProvince = AddressManager.getInstance().getProvince(NumberParser.parseLong(provinceId));
        if (null == selectedProvince) {
            return;
        }
        if (CollectionUtils.isCollectionEmpty(provinces) || null == adapters[0]) {
            return;
        }
        int len = provinces.size();
        for (int i = 0; i < len; i++) {
            if (provinces.get(i).getRegionId() == selectedProvince.getRegionId()) {
                selectedIndexes[position] = i;
                ((ProvinceAdapter) adapters[0]).setSelectedPosition(i);
                break;
            }
        }
    }

    /**
     * Searches only the city list that restoreSelection loaded for the stored province, so a city
     * outside that list leaves its index unchanged.
     */
    private void restoreCity(int position) {
        selectedCity = AddressManager.getInstance().getCity(NumberParser.parseLong(cityId));
        if (null == selectedCity) {
            return;
        }
        if (CollectionUtils.isCollectionEmpty(cities) || null == adapters[1]) {
            return;
        }
        int len = cities.size();
        for (int i = 0; i < len; i++) {
            if (cities.get(i).getRegionId() == selectedCity.getRegionId()) {
                selectedIndexes[position] = i;
                ((CityAdapter) adapters[1]).setSelectedPosition(i);
                break;
            }
        }
    }

    /**
     * Same search over the districts loaded for the stored city.
     */
    private void restoreDistrict(int position) {
        selectedDistrict = AddressManager.getInstance().getDistrict(NumberParser.parseLong(districtId));
        if (null == selectedDistrict) {
            return;
        }
        if (CollectionUtils.isCollectionEmpty(districts) || null == adapters[2]) {
            return;
        }
        int len = districts.size();
        for (int i = 0; i < len; i++) {
            if (districts.get(i).getRegionId() == selectedDistrict.getRegionId()) {
                selectedIndexes[position] = i;
                ((DistrictAdapter) adapters[2]).setSelectedPosition(i);
                break;
            }
        }
    }

    /**
     * The search covers the list with the placeholder at row 0, so the index found lines up with
     * what the street adapter shows.
     */
    private void restoreStreet(int position) {
        selectedStreet = AddressManager.getInstance().getStreet(NumberParser.parseLong(streetId));
        if (null == selectedStreet) {
            return;
        }
        if (CollectionUtils.isCollectionEmpty(streets) || null == adapters[3]) {
            return;
        }
        int len = streets.size();
        for (int i = 0; i < len; i++) {
            if (streets.get(i).getRegionId() == selectedStreet.getRegionId()) {
                selectedIndexes[position] = i;
                ((StreetAdapter) adapters[3]).setSelectedPosition(i);
                break;
            }
        }
    }

}
