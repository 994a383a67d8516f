/*
 * Filter bar for forum results, with a time button and a forum button in a RadioGroup plus an
 * order checkbox. Checking a control builds its popup on first use, registers this view as that
 * popup's selection and dismiss listener, and hands it to OnFilterChangeListener.onPopupOpened;
 * this class calls no show method on the popups itself. Selections come back through
 * onSortSelected and onPriceSelected, which update button labels and pass ids on to the listener.
 * Each dismissal clears the radio group's check, so the same button can fire again. setForumData
 * rebuilds the forum list that feeds the forum popup.
 */
package com.ralvadex.search.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.search.R;
import com.ralvadex.search.adapter.SearchPriceAdapter;
import com.ralvadex.search.adapter.SearchSortAdapter;
import com.ralvadex.search.bean.DefSortDatra;
import com.ralvadex.search.bean.SearchForumBean;
import com.ralvadex.search.utils.SearchEventTracker;

import java.util.ArrayList;
import java.util.List;

public class SearchForumFilterView extends LinearLayout implements CompoundButton.OnCheckedChangeListener
        , PopupWindow.OnDismissListener, FiltratePricePopupWindow.OnPriceSelectListener, SortPopupWindow.OnSortSelectedListener {

    private RadioButton timeButton;
    private RadioButton forumButton;
    private CheckBox orderCheckBox;
    private RadioGroup filterGroup;
    private SortPopupWindow timePopup;
    private FiltratePricePopupWindow forumPopup;
    private SortPopupWindow sortPopup;
    private OnFilterChangeListener listener;
    /**
     * Sort options with ids "1" and "3", returned through the sort popup's filter type 1.
     */
    private List<SearchSortAdapter.SortOption> sortItems;
    /**
     * The time options have fixed ids "1" to "4". Id "1" is the first entry and resets the time
     * button to its default label in onSortSelected.
     */
    private List<SearchSortAdapter.SortOption> timeItems=new ArrayList<>(4);
    /**
     * Rebuilt by setForumData: index 0 is the empty-id "any" entry, followed by up to 10 forums,
     * hence the capacity of 11.
     */
    private List<SearchPriceAdapter.PriceOption> forumItems;
    /**
     * Position in forumItems of the selected forum, where 0 means the empty-id entry. It seeds the
     * forum popup when that popup is first built.
     */
    private int selectedForumIndex;

    public SearchForumFilterView(Context context) {
        this(context, null);
    }

    public SearchForumFilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        timeItems.add(new DefSortDatra("1", "全部"));
        timeItems.add(new DefSortDatra("2", "最近一周"));
        timeItems.add(new DefSortDatra("3", "最近一个月"));
        timeItems.add(new DefSortDatra("4", "最近半年"));
        sortItems=new ArrayList<>(2);
        sortItems.add(new DefSortDatra("1", "最相关"));
        sortItems.add(new DefSortDatra("3", "最新发表"));
        forumItems=new ArrayList<>(11);
        initView(context);
    }

    private void initView(Context context) {
        ResourceUtils2.inflate(context, R.layout.search_view_forum_filter, this, true);
        setOrientation(HORIZONTAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        filterGroup = findViewById(R.id.rg_item_filter);
        timeButton = findViewById(R.id.rb_filter_time);
        forumButton = findViewById(R.id.rb_filter_forum);
        orderCheckBox = findViewById(R.id.cb_forum_order);
        timeButton.setOnCheckedChangeListener(this);
        forumButton.setOnCheckedChangeListener(this);
        orderCheckBox.setOnCheckedChangeListener(this);
    }

    /**
     * With no forum data, the button is hidden as INVISIBLE and keeps its slot in the row. When
     * filter is true, the current list, selection and labels are kept and only the button is shown
     * again; when false, the list is rebuilt.
     */
    public void setForumData(SearchForumBean.Forum data, String forumId, String forumName, boolean filter) {
        if (data == null || CollectionUtils.isCollectionEmpty(data.queryForumList)) {
            forumButton.setVisibility(INVISIBLE);
            return;
        }
        if (!filter) {
            selectedForumIndex = 0;
            forumItems.clear();
            forumItems.add(new DefSortDatra("", "不限"));
            // at most 10 forums after the "any" entry
            for (int i = 0; i < (data.queryForumList.size() <= 10 ? data.queryForumList.size() : 10); i++) {
                if (data.queryForumList.get(i).id.equals(forumId)) {
                    // The index is shifted by one for the leading "any" entry, so a forumId that
                    // matches the third forum (i = 2) selects index 3. If nothing matches, the
                    // index stays 0; with duplicate ids, the last match wins.
                    selectedForumIndex = i + 1;
                }
                forumItems.add(new DefSortDatra(data.queryForumList.get(i).id, data.queryForumList.get(i).forumName));
            }
            // A popup that already exists gets the new items. One not yet built reads forumItems
            // and selectedForumIndex when it is first opened.
            if (forumPopup != null)
            forumPopup.setItems(forumItems);
            updateFilterLabels(forumId,forumName);
            updateSelection(selectedForumIndex);
        }
        forumButton.setVisibility(VISIBLE);
    }

    /**
     * A rebuilt forum list resets the sort and time popups' selections and moves the forum popup
     * to the new index.
     */
    private void updateSelection(int selectedIndex) {
        if (sortPopup != null) {
            sortPopup.resetSelection();
        }
        if (timePopup != null) {
            timePopup.resetSelection();
        }
        if (forumPopup != null) {
            forumPopup.setSelectedIndex(selectedIndex);
        }
    }

    private void updateFilterLabels(String forumId, String forumName) {
        timeButton.setText(ResourceUtils2.getString(R.string.search_forum_filter_time));
        // An empty forumId shows the generic related-forum string resource; otherwise the given
        // forum name is shown.
        forumButton.setText(TextUtils.isEmpty(forumId) ? ResourceUtils2.getString(R.string.search_forum_filter_relate) : forumName);
    }

    public void dismissPopups() {
        if (sortPopup != null && sortPopup.isShowing()) {
            sortPopup.dismiss();
        }
        if (timePopup != null && timePopup.isShowing()) {
            timePopup.dismiss();
        }
        if (forumPopup != null && forumPopup.isShowing()) {
            forumPopup.dismiss();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The checkbox reacts to both checked and unchecked changes, so every toggle tracks a
        // click and hands the sort popup out again.
        if (buttonView == orderCheckBox) {
            SearchEventTracker.sendTitledClick("paixushaixuan");
            if (sortPopup == null) {
                sortPopup = new SortPopupWindow.SortPopupWindowBuilder(getContext())
                        .setSortItems(sortItems)
                        .setFilterType(1)
                        .setSelectListener(this)
                        .build();
                sortPopup.setOnDismissListener(this);
            }
            if (listener == null) {
                return;
            }
            listener.onPopupOpened(sortPopup);
        } else if (buttonView == timeButton) {
            // Radio buttons act only when checked. The unchecked calls that come from clearCheck
            // in onDismiss, or from the group unchecking a sibling, are ignored.
            if (isChecked) {
                SearchEventTracker.sendTitledClick("shijianshaixuan");
                if (timePopup == null) {
                    timePopup = new SortPopupWindow.SortPopupWindowBuilder(getContext())
                            .setSortItems(timeItems)
                            .setFilterType(2)
                            .setSelectListener(this)
                            .build();
                    timePopup.setOnDismissListener(this);
                }
                if (listener == null) {
                    return;
                }
                listener.onPopupOpened(timePopup);
            }
        } else if (buttonView == forumButton) {
            if (isChecked) {
                SearchEventTracker.sendTitledClick("luntanshaixuan");
                if (forumPopup == null) {
                    // onPriceSelected checks for type 4 to recognise this popup's selections.
                    forumPopup = new FiltratePricePopupWindow.Builder(getContext())
                            .setType(4)
                            .setItems(forumItems)
                            .setSelectedIndex(selectedForumIndex)
                            .setSelectListener(this)
                            .build();
                    forumPopup.setOnDismissListener(this);
                }
                if (listener == null) {
                    return;
                }
                listener.onPopupOpened(forumPopup);
            }
        }
    }

    @Override
    public void onPriceSelected(String id, String label, int type) {
        // An empty id is the leading "any" entry, which resets the label to the fixed
        // related-forum text instead of showing its own label. The label changes before the
        // listener check.
        if (type == 4) {
            forumButton.setText("".equals(id) ? "相关论坛" : label);
            if (listener == null) {
                return;
            }
            listener.onForumSelected(id);
        }
    }

    @Override
    public void onDismiss() {
        // Clearing the group's check on every popup dismissal lets the next tap on the same radio
        // button count as a new check and reopen its popup.
        filterGroup.clearCheck();
        if (listener == null) {
            return;
        }
        listener.onFilterDismissed();
    }

    @Override
    public void onSortSelected(String id, String label, int type) {
        if (listener == null) {
            return;
        }
        // Type 1 comes from the sort popup and type 2 from the time popup, matching the filter
        // types set when each was built. The listener check comes first, so without a listener the
        // time label is not updated either.
        switch (type) {
            case 1:
                listener.onSortSelected(id);
                break;
            case 2:
                timeButton.setText("1".equals(id)? "发布时间" : label);
                listener.onTimeSelected(id);
                break;
            default:
                break;
        }
    }

    public void setForumCheckedChangeListener(OnFilterChangeListener listener) {
        this.listener = listener;
    }

    public interface OnFilterChangeListener {
        /**
         * Receives whichever popup was just opened; despite the parameter name, this can be the
         * sort, time or forum popup.
         */
        void onPopupOpened(PopupWindow forumPopup);

        void onSortSelected(String sortId);

        void onFilterDismissed();

        void onForumSelected(String forumId);

        void onTimeSelected(String timeId);
    }
}
