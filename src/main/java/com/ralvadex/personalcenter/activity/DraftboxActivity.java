/*
 * Lists locally stored drafts from DraftBoxManager. A tap opens a draft in the video or post
 * publisher according to its type, a long press deletes one draft, and the title-bar right text
 * deletes all drafts, each after a confirm dialog. Successful deletions post an "UPDATE_DRAFT_BOX"
 * KeyValue on EventBus. The activity's own sticky subscriber receives that event and reloads the
 * list, the clear label and the empty or content state. Registration comes last in onCreate and is
 * undone in onDestroy.
 */
package com.ralvadex.personalcenter.activity;

import app.util.ClickTracker;
import app.util.KeyValue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.widgets.dialog.DialogBuilder;
import com.ralvadex.libcommon.widgets.dialog.DialogClickListener;
import com.ralvadex.libcommon.widgets.dialog.DialogItem;
import com.ralvadex.libcommon.widgets.loading.Loading;
import com.ralvadex.libcommon.widgets.navigation.NavigationBar;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.adapter.DraftBoxAdapter;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;
import com.ralvadex.personalcenter.model.DraftBoxInfo;
import com.ralvadex.personalcenter.tools.DraftBoxManager;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.ralvadex.personalcenter.widgets.RecycleViewDivider;
import com.ralvadex.personalcenter.widgets.supperadapter.OnItemClickListener;
import com.ralvadex.personalcenter.widgets.supperadapter.OnItemLongClickListener;
import com.sudi.route.annotation.ActivityRouter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityRouter(interceptor = "uri_login_interceptor", value = "user/draft", name = "", type = "draronoApp")
public class DraftboxActivity extends BasePersonalCenterActivity {

    @BindView(R.id.recycler_view)
    RecyclerView mDraftBoxRecy;

    @BindView(R.id.ll_content)
    ViewGroup mRlContent;


    private NavigationBar titleNavigation;


    private DraftBoxAdapter adapter;
    private Loading loading;


    public static void start(Context context){
        context.startActivity(new Intent(context, DraftboxActivity.class));
    }

    public static void startWithDraft(Context context, DraftBoxInfo info){
        Intent intent = new Intent(context, DraftboxActivity.class);
        intent.putExtra("draft_box", info);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personcenter_activity_draft_box);
        // bind must come before initLoading, which wraps mRlContent.
        ButterKnife.bind(this);
        initLoading();
        // The title bar must exist before loadDrafts, which sets its right text, and before the
        // scroll listener can toggle its shadow.
        initTitleBar();
        initRecycler();
        loadDrafts();
        // Registering last matters because a sticky KeyValue already posted is delivered during
        // register and triggers loadDrafts. By then the adapter, loading view and title bar are
        // ready.
        EventBus.getDefault().register(this);


    }

    private void initLoading() {
        loading = Loading.create(this, mRlContent);
        // The reload action only shows the empty state with fixed text and does not reload drafts.
        loading.setReloadListener(status -> {
            loading.showStatus(Loading.Status.EMPTY, "暂无草稿", null);
        });

    }

    private void initRecycler() {
        mDraftBoxRecy.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DraftBoxAdapter(this);
        mDraftBoxRecy.addItemDecoration(new RecycleViewDivider(this, 0, ResourceUtils2.dpToPx(0.5F),
                ResourceUtils2.getColor(R.color.personcenter_color_ee)));
        mDraftBoxRecy.setAdapter(adapter);
        // The long-pressed position is passed on and read from the adapter only when the delete
        // button is pressed.
        adapter.setOnItemLongClickListener((OnItemLongClickListener) (cView, viewType, position) -> {
            showDeleteDialog(position);
        });
        adapter.setOnItemClickListener((OnItemClickListener) (cView, viewType, position) -> {
            // A type of "VIDEO" goes to the video publisher and "COMMENT" to the post publisher,
            // and any other type is ignored. Both calls pass the id through intValue(), so an id
            // above Integer.MAX_VALUE keeps only its low 32 bits. For example, 4294967301 becomes
            // 5.
            String jsonStringData = adapter.getData().get(position).getJsonStringData();
            String type = adapter.getData().get(position).getType();
            Long id = adapter.getData().get(position).getId();
            if("VIDEO".equals(type)){
                ClickTracker.trackCustomClick("xiaoshipincaogao");
                RouterBridge.openVideoPublishOrWarn(this, id.intValue(), jsonStringData);
            }else if("COMMENT".equals(type)){
                ClickTracker.trackDraftShow();
                RouterBridge.publishPostFromDraft(this, (long) id.intValue(), jsonStringData);
            }
        });
        mDraftBoxRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The shadow shows whenever the list can still scroll up, that is, whenever it is
                // not at the top.
                titleNavigation.setShadowVisible(mDraftBoxRecy.canScrollVertically(-1));
            }
        });

    }

    private void loadDrafts() {
        List<DraftBoxInfo> list = DraftBoxManager.getInstance().getAllDrafts();
        // The right text is empty when there are no drafts, so the clear label appears only while
        // the list has entries.
        titleNavigation.setRightText(CollectionUtils.isCollectionEmpty(list) ? "" : ResourceUtils2.getString(R.string.personcenter_clear));
        adapter.setData(list);
        updateEmptyState();
    }

    private void updateEmptyState() {
        // The empty check uses a fresh loadAll() from the manager rather than the adapter's list,
        // so it reflects storage even after adapter.clear().
        if(DraftBoxManager.getInstance().loadAll().size() == 0){
            loading.showStatus(Loading.Status.EMPTY, getString(R.string.personcenter_now_no_draft_box), null );
            mDraftBoxRecy.setVisibility(View.GONE);
        }else{
            loading.showStatus(Loading.Status.SUCCESS);
            mDraftBoxRecy.setVisibility(View.VISIBLE);
        }
    }


    private void clearAllDrafts() {

        // Nothing changes on screen when deleteAll reports failure. On success, the MAIN-mode
        // subscriber runs synchronously during postSticky when posting from the main thread, so
        // loadDrafts runs before the clear and the state update below.
        if (DraftBoxManager.getInstance().deleteAll()){
            EventBus.getDefault().postSticky(new KeyValue("UPDATE_DRAFT_BOX", null));
            adapter.clear();
            updateEmptyState();
        }
    }


    private void initTitleBar(){
        titleNavigation = titleStyle()
                .showBackButton()
                .setTitle(ResourceUtils2.getString(R.string.personcenter_draft_box))
                .setRightTextClickListener(v -> showClearAllDialog());
    }

    private void showClearAllDialog(){
        String value = ResourceUtils2.getString(R.string.personcenter_clean_all_draft_box);
        DialogBuilder.create()
                .setTitle(ResourceUtils2.getString(R.string.personcenter_draft_box)).setMessage(value).setItems(new DialogItem() {
            @Override
            public String text() {
                return ResourceUtils2.getString(R.string.personcenter_push_close_cancel_txt);
            }

            @Override
            public DialogClickListener clickListener() {
                return new DialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                    }
                };
            }
        }, new DialogItem() {
            @Override
            public String text() {
                return ResourceUtils2.getString(R.string.personcenter_sure);
            }

            @Override
            public DialogClickListener clickListener() {
                return new DialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        // Clearing happens before the dialog is dismissed, and it runs on the main
                        // thread from the button click.
                        clearAllDrafts();
                        dialog.dismiss();
                    }
                };
            }
        }
        ).build(this).show();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super keeps further KeyValue events from reaching the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home/up item closes the screen directly.
        if(id == android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showDeleteDialog(int position){
        String value = ResourceUtils2.getString(R.string.personcenter_delete_all_draft_box);
        DialogBuilder.create()
                .setTitle(ResourceUtils2.getString(R.string.personcenter_draft_box)).setMessage(value).setItems(new DialogItem() {
            @Override
            public String text() {
                return ResourceUtils2.getString(R.string.personcenter_push_close_cancel_txt);
            }

            @Override
            public DialogClickListener clickListener() {
                return new DialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                    }
                };
            }
        }, new DialogItem() {
            @Override
            public String text() {
                return ResourceUtils2.getString(R.string.personcenter_shan_chu);
            }

            @Override
            public DialogClickListener clickListener() {
                return new DialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        // The item is read by position at click time. A successful delete posts a
                        // non-sticky UPDATE_DRAFT_BOX, which the subscriber below turns into
                        // loadDrafts. If the delete fails, the list stays as it was without any
                        // message.
                        DraftBoxInfo info = adapter.getData().get(position);
                        if (DraftBoxManager.getInstance().deleteByKey(info.getId())){
                            EventBus.getDefault().post(new KeyValue("UPDATE_DRAFT_BOX", null));
                        }
                        dialog.dismiss();
                    }
                };
            }
        }
        ).build(this).show();

    }

    /**
     * Sticky, so the latest sticky KeyValue is delivered on registration. Both recognised keys
     * reload the drafts and any other key is ignored. The first comparison calls equals on the key
     * itself, so a KeyValue with a null key throws there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDraftBoxUpdated(KeyValue keyValue){
        if (keyValue.getKey().equals("UPDATE_DRAFT_BOX_DATA") ){
            loadDrafts();
        }else if ("UPDATE_DRAFT_BOX".equals(keyValue.getKey())){
            loadDrafts();
        }
    }


}
