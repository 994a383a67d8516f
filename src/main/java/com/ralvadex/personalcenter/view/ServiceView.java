/*
 * Shows service entries in a five-column grid inside a ConstraintLayout and turns taps on them
 * into navigation. init inflates the layout, binds mRecycler and wires up the layout manager,
 * adapter and click listener; setData then replaces the items. Every tap is tracked first. An
 * entry whose URL schema, before the '?', equals the violation-check scheme goes to the
 * ViolationListener, the last entry opens the full service list, and any other entry is routed by
 * its URL.
 */
package com.ralvadex.personalcenter.view;

import app.util.ClickTracker;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.RouterUtils;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.adapter.ServiceAdapter;
import com.ralvadex.personalcenter.model.SuggerBeanItem;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.ralvadex.personalcenter.widgets.FullyGridLayoutManager;
import com.ralvadex.personalcenter.widgets.RowItemDecoration;
import com.ralvadex.personalcenter.widgets.supperadapter.OnItemClickListener;

import java.util.List;

public class ServiceView extends ConstraintLayout {
    private static final int SPAN_COUNT = 5;
    @BindView(2131493245)
    RecyclerView mRecycler;
    private ServiceAdapter adapter;
    private ViolationListener violationListener;

    public interface ViolationListener {
        void onViolationCheck();
    }

    public ServiceView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ServiceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ServiceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = ResourceUtils2.inflate(context, R.layout.personcenter_view_service, this, true);
        // Binding fills mRecycler, which every following line uses, so it has to come first.
        ButterKnife.bind(view);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), SPAN_COUNT);
        // resize the list to the height measured by the layout manager
        manager.setOnLayoutCompletedListener((rowCount, size) -> {
            // size is the height the manager reports once all rows are laid out; fixing the list
            // to that height makes it exactly as tall as its rows.
            ConstraintLayout.LayoutParams layoutParams = (LayoutParams) mRecycler.getLayoutParams();
            layoutParams.height = size;
            mRecycler.setLayoutParams(layoutParams);
        });
        mRecycler.setLayoutManager(manager);
        mRecycler.addItemDecoration(new RowItemDecoration(ResourceUtils2.dpToPx(13.0F)));
        adapter = new ServiceAdapter(getContext());
        mRecycler.setAdapter(adapter);
        // Lets item views draw beyond the list's own bounds.
        mRecycler.setClipChildren(false);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, int position) {
                // Negative positions, such as RecyclerView.NO_POSITION, are ignored before the
                // data list is indexed.
                if (position < 0) return;
                SuggerBeanItem item = adapter.getData().get(position);
                String[
                        ] schema = item.getUrlschema().split("\\?");
                ClickTracker.trackBannerItem(item.getButton(), position);
                String uri = item.getUrlschema();
                // This entry goes to the listener even when it is the last one, and a tap on it
                // does nothing if no listener is set.
                if (schema[0].equals("demoapp://app.example/postmarket.checkviolation")){
                    if (violationListener != null)
                        violationListener.onViolationCheck();
                }else {
                    openServiceAt(position, uri);
                }

            }
        });
    }


    /**
     * Position is checked before the URL: with 8 entries, position 7 opens the service list
     * whatever its URL is. The view's context must be an Activity for that cast to succeed.
     */
    private void openServiceAt(int position, String uri) {
        // the last item opens the full service list
        if (position == adapter.getCount() - 1) {
            RouterBridge.openMoreService((Activity) getContext());

        } else {
            openUrl(uri);
        }
    }

    public void setData(List<SuggerBeanItem> data) {
        adapter.replaceAll(data);
    }

    private void openUrl(String uri) {
        RouterUtils.routeByUri(uri)
                .go(getContext());
    }


    /**
     * Replaces any earlier listener; passing null makes taps on the violation-check entry do
     * nothing.
     */
    public void setViolationListener(ViolationListener listener) {
        this.violationListener = listener;
    }
}
