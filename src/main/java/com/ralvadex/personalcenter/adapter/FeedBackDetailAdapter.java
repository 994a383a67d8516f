/*
 * Builds a feedback detail page as one list of three row types: the original feedback with its
 * photo grid, a nested list of replies, and a submit row with a text box and a photo picker grid.
 * The String items only make up the rows; all shown content comes from the FeedBackDetail given to
 * setFeedBackDetail. The submit row saves its EditText and picker adapter in fields, which
 * getInputContent and notifyPhotosChanged then use, so both need that row to have been bound
 * first. The hosting context is cast to FeedBackDetailActivity, which receives the picker and
 * submit clicks.
 */
package com.ralvadex.personalcenter.adapter;

import app.util.FeedBackPresenter;
import app.util.ShareNavigator;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.activity.FeedBackDetailActivity;
import com.ralvadex.personalcenter.model.FeedBackDetail;
import com.ralvadex.personalcenter.tools.StyledTextUtil;
import com.ralvadex.personalcenter.view.SubmitView;
import com.ralvadex.personalcenter.widgets.RecyclerSpace;
import com.ralvadex.personalcenter.widgets.supperadapter.LayoutProvider;
import com.ralvadex.personalcenter.widgets.supperadapter.OnItemClickListener;
import com.ralvadex.personalcenter.widgets.supperadapter.SuperAdapter;
import com.ralvadex.taoche.widget.supperadapter.SuperViewHolder;
import com.drarono.root.image.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeedBackDetailAdapter extends SuperAdapter<String> {
    /**
     * View type values that convert switches on; any other type binds nothing.
     */
    public static final int TYPE_MAIN_FEEDBACK = 1;
    public static final int TYPE_DETAIL_LIST = 2;
    public static final int TYPE_SUBMIT = 3;

    /**
     * Source of the picked image paths shown in the submit row's picker grid.
     */
    private FeedBackPresenter photoProvider;
    private FeedBackDetail feedBackDetail;
    private EditText contentEdit;
    private GetPhotosAdapter photosAdapter;

    public FeedBackDetailAdapter(Context context, List<String> list, LayoutProvider<String> layoutProvider, FeedBackPresenter photoProvider) {
        super(context, list, layoutProvider);
        this.photoProvider = photoProvider;
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int layoutPosition, String item) {
        // Every row stays empty until setFeedBackDetail is called, and that setter then rebinds
        // all rows.
        if (feedBackDetail == null) return;
        switch (viewType) {
            case TYPE_MAIN_FEEDBACK:
                FeedBackDetail.MainfeedbackBean mainfeedback = feedBackDetail.getMainfeedback();
                // Only the first content entry of the main feedback is shown.
                FeedBackDetail.MainfeedbackBean.ContentBean contentSingle = mainfeedback.getContent().get(0);
                holder.setText(R.id.tv_feedback_faq, contentSingle.getContent());
                holder.setText(R.id.tv_date, mainfeedback.getCreatetime());
                String images = mainfeedback.getImages();
                if (!StringUtils.isEmpty(images)) {
                    // images is a comma-separated list, so a.jpg,b.jpg gives two cells in a
                    // three-column grid.
                    String[] imageList = images.split(",");
                    if (!CollectionUtils.isArrayEmpty(imageList)) {
                        setupPhotos(holder.getView(R.id.rv_photos), imageList);
                    }
                }
                break;
            case TYPE_DETAIL_LIST:
                List<FeedBackDetail.DetaillistBean> detaillist = feedBackDetail.getDetaillist();
                // With no replies the nested list is left as it was.
                if (CollectionUtils.isCollectionEmpty(detaillist)) {
                    break;
                }
                setupDetailList(holder.getView(R.id.recycler_view), detaillist);
                break;

            case TYPE_SUBMIT:
                SubmitView submitView = holder.getView(R.id.submit_content);
                // contentEdit points at the last bound submit row; getInputContent reads from it. Each
                // bind clears the typed text.
                contentEdit = holder.getView(R.id.et_feedback_content);
                contentEdit.setText("");
                // SubmitView is the text watcher, so it sees each change to the typed content.
                contentEdit.addTextChangedListener(submitView);
                RecyclerView recyclerView = holder.getView(R.id.rv_get_photo);
                // A fresh picker adapter over photoProvider's current paths is made on each bind;
                // notifyPhotosChanged refreshes this latest one.
                this.photosAdapter = new GetPhotosAdapter(getContext(), photoProvider.getImagePaths());
                recyclerView.setAdapter(photosAdapter);
                // nested list: the outer list does the scrolling
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                // Both casts need the adapter's context to be a FeedBackDetailActivity; any other
                // context throws ClassCastException here.
                photosAdapter.setListener((FeedBackDetailActivity) getContext());
                submitView.setOnClickListener((FeedBackDetailActivity) getContext());
                break;
            default:
                break;
        }
    }

    public void setFeedBackDetail(FeedBackDetail feedBackDetail) {
        this.feedBackDetail = feedBackDetail;
        notifyDataSetChanged();
    }

    /**
     * Builds a new ReplyAdapter for the replies on each bind, inside a vertical list that doesn't
     * scroll itself.
     */
    private void setupDetailList(RecyclerView recyclerView, final List<FeedBackDetail.DetaillistBean> list) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        ReplyAdapter replyAdapter = new ReplyAdapter(getContext(), list, R.layout.personcenter_adapter_feedback_complement);
        recyclerView.setAdapter(replyAdapter);
    }

    private void setupPhotos(RecyclerView recyclerView, String[] imageList) {
        // An empty array leaves the recycler as it was.
        if (CollectionUtils.isArrayEmpty(imageList)) {
            return;
        }
        // The click handler uses this same list for the gallery, so the clicked position
        // indexes the image that was tapped.
        final ArrayList<String> images = new ArrayList<>(Arrays.asList(imageList));
        PhotoAdapter photoAdapter = new PhotoAdapter(getContext(), images, R.layout.personcenter_adapter_show_pic);
        recyclerView.setAdapter(photoAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The tag under R.id.rv_photos marks that the 4dp spacer is already added, so rebinding
        // the same recycler doesn't stack another decoration.
        if (recyclerView.getTag(R.id.rv_photos) == null) {
            RecyclerSpace space = new RecyclerSpace(ResourceUtils2.dpToPx(4), ResourceUtils2.getColor(R.color.personcenter_skin_color_tx_5));
            recyclerView.addItemDecoration(space);
            recyclerView.setTag(R.id.rv_photos, space);
        }
        //点击图片预览
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, int position) {
                // The gallery only opens when the context is an Activity; otherwise the tap does
                // nothing.
                if (getContext() instanceof Activity) {
                    ShareNavigator.openGallery((Activity) getContext(), images, position);
                }
            }
        });
    }

    /**
     * Inner rather than static, so convert can call the outer setupPhotos for each reply's
     * pictures.
     */
    class ReplyAdapter extends SuperAdapter<FeedBackDetail.DetaillistBean> {

        public ReplyAdapter(Context context, List<FeedBackDetail.DetaillistBean> list, int layoutResId) {
            super(context, list, layoutResId);
        }

        @Override
        public void convert(SuperViewHolder holder, int viewType, int layoutPosition, FeedBackDetail.DetaillistBean item) {
            List<FeedBackDetail.DetaillistBean.ContentBeanX> contentList = item.getContent();
            if (!CollectionUtils.isCollectionEmpty(contentList)) {
                FeedBackDetail.DetaillistBean.ContentBeanX firstContent = contentList.get(0);
                TextView tvReply = holder.getView(R.id.tv_reply);
                StyledTextUtil.setStyledText(tvReply, firstContent.getContent(), firstContent.getStyle());
            }

            String images = item.getImages();
            if (!StringUtils.isEmpty(images)) {
                String[] imageList = images.split(",");
                if (!CollectionUtils.isArrayEmpty(imageList)) {
                    RecyclerView rvPhotos = holder.getView(R.id.rv_photos);
                    setupPhotos(rvPhotos, imageList);
                }
            }

            // The label names who wrote the reply, taken from its datatype.
            holder.setText(R.id.tv_feedback_faq, getDataTypeLabel(item.getDatatype()));
            holder.setText(R.id.tv_date, item.getCreatetime());
        }

        /**
         * Datatype 1 gives the question-supplement label, 2 gives the online customer service
         * reply label, and any other value gives the auto-reply label.
         */
        CharSequence getDataTypeLabel(int type) {
            if (type == 1) {
                return "问题补充:";
            }
            if (type == 2) {
                return "在线客服回复:";
            }
            return "自动回复:";
        }
    }

    class PhotoAdapter extends SuperAdapter<String> {

        public PhotoAdapter(Context context, List<String> list, int layoutResId) {
            super(context, list, layoutResId);
        }

        @Override
        public void convert(SuperViewHolder holder, int viewType, int layoutPosition, String item) {
            ImageView photo = holder.getView(R.id.iv_picture);
            // Each cell loads one image path or URL from the split list.
            ImageLoader.load(item).into(photo);
        }

    }

    /**
     * photosAdapter is only set when the submit row binds, so this call must come after that.
     */
    public void notifyPhotosChanged() {
        photosAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the submit box text with surrounding whitespace trimmed, so '  ok ' gives 'ok';
     * contentEdit is only set once the submit row binds.
     */
    public String getInputContent() {
        return contentEdit.getText().toString().trim();
    }
}
