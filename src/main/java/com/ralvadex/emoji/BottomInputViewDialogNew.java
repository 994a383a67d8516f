/*
 * A comment composer shown as a bottom-anchored dialog, with a text field, an @-mention button, an
 * emoji/gif panel and a send button. onCreate sets up the window and calls findViews, which wires
 * every view and listener, so the views exist only after the dialog has been created. Each text
 * change stores the trimmed text in mContentCash and recomputes the send button. Picking a gif
 * stores its key and shows a preview. Send passes the text, gif key and gif path to the
 * SendListener, and the dialog closes when that listener returns true or when none is set.
 */
package com.ralvadex.emoji;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.data.Eventor;
import com.ralvadex.emoji.down.EmojiListBeen;
import com.ralvadex.emoji.emoji.EmojiPanelHolder;
import com.ralvadex.emoji.emoji.EmojiPanelLayout;
import com.ralvadex.emoji.model.UpdateModel;
import com.ralvadex.funcemoji.R;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.drarono.root.image.ImageLoader;
import com.drarono.router.Router;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * The dialog is its own dismiss listener, text watcher, click handler and mention listener, so all
 * of these callbacks share the fields below.
 */
public class BottomInputViewDialogNew extends Dialog implements DialogInterface.OnDismissListener, TextWatcher, View.OnClickListener, MentionEditText.OnMentionInputListener {


    public static final String TAG = "BottomInputViewDialogNew";
    public IBottomInputDismissRun mIBottomInputDismissRun;
    private AppCompatActivity mActivity;
    // 底部 Emoji 按钮
    private ImageButton mIbEmoji;
    // 底部 at 按钮
    private ImageView mAiteIv;
    private ImageView inputImageView; // 表情图片显示区
    private RelativeLayout rlGif; // 表情图片父布局
    private ImageView ivDelete; // 表情删除
    // 发送按钮
    private TextView mSendTv;
    // gif key
    private String key;
    // gif path
    private String gif;
    private SendListener mSendListener;
    private OnEditTextChangeListener onEditTextChangeListener;
    private BottomInputEditTextNew mInputEt;
    /**
     * The trimmed text from the last onTextChanged, or null before any change; getContent returns
     * it and setSendButton treats null as empty.
     */
    private String mContentCash;
    /**
     * The minimum length, measured by ResourceUtils2.getLength on the trimmed text, needed to
     * enable send when no gif is chosen.
     */
    private int minSize = 1;
    private BIDissmissListener biDissmissListener;
    /**
     * The cursor position recorded in dismiss.
     */
    private int mEditPosition;
    private InputMethodManager inputMethodManager;
    /**
     * True when the mention list was opened by typing "@", so insertAit leaves the typed "@" and
     * adds only the name; false when it was opened from the @ button.
     */
    private boolean isInsertAiT;
    //表情
    private EmojiPanelHolder mEmojiPanelHolder;
    // 表情布局
    private EmojiPanelLayout mEmojiPanel;
    private String mTextHint = null;
    /**
     * Rebuilt by setCountLimit as "/" plus the limit, for example 300 gives "/300".
     */
    private String COMMENT_TOTAL_COUNT = "/500";
    //是否显示At标记
    private boolean isShowAiT = true;
    //是否显示表情按钮
    private boolean isShowEmoji = true;
    //是否显示一晓晒tab
    private boolean isShowYiXiaoSha = true;
    //填多少字可以输入
    private int countLimit = 1500;

    /**
     * Only stores the activity and applies the bottom dialog style; the views are created later,
     * in onCreate.
     */
    public BottomInputViewDialogNew(AppCompatActivity activity) {
        super(activity, R.style.emoji_common_live_dialog_bottom);
        this.mActivity = activity;
    }

    /**
     * 设置是否显示用户标签TAG
     *
     * @param showAt true:显示
     */
    public BottomInputViewDialogNew setShowAiT(boolean showAt) {
        this.isShowAiT = showAt;
        return this;
    }


    private void insertAit(String name, String id) {
        Editable editable = mInputEt.getEditableText();
        int start = mInputEt.getSelectionStart();
        editable.insert(start, (isInsertAiT ? new StringBuilder() : new StringBuilder("@")).append(name).append(" ").toString());
        mInputEt.addAttention(name, id);
    }


    /**
     * The parameter shadows the key field and does not set it, so callers must set the field
     * themselves for send to use the gif. The preview uses the motionless match path, while send
     * uses getMatchPath.
     */
    public void setGif(String key) {
        String path = YcEmojiMatchingUtil.getMotionlessMatchPath(mActivity, key);
        rlGif.setVisibility(View.VISIBLE);
        ImageLoader.load(path).into(inputImageView);
    }

    @Override
    public void onMentionCharacterInput(String character) {
        // Reacts only to exactly "@" and only while mentions are enabled.
        if (!TextUtils.isEmpty(character) && character.equals("@") && isShowAiT) {
            isInsertAiT = true;
            openAttentionList();
        }
    }

    public BottomInputViewDialogNew(AppCompatActivity activity, String textHint) {
        this(activity);
        mTextHint = textHint;
    }

    public BottomInputViewDialogNew(AppCompatActivity activity, SendListener mSendListener) {
        this(activity);
        this.mSendListener = mSendListener;
    }

    public BottomInputViewDialogNew(AppCompatActivity activity, SendListener mSendListener, boolean isShowAiT) {//显示AiT标记
        this(activity);
        this.mSendListener = mSendListener;
        this.isShowAiT = isShowAiT;
    }

    public BottomInputViewDialogNew(AppCompatActivity activity, SendListener mSendListener, boolean isShowAiT, boolean isShowEmoji) {
        this(activity);
        this.mSendListener = mSendListener;
        this.isShowAiT = isShowAiT;
        this.isShowEmoji = isShowEmoji;
    }

    /**
     * The flags are read in findViews, so they take effect only when they are set before the
     * dialog is first created.
     */
    public BottomInputViewDialogNew(AppCompatActivity activity, SendListener mSendListener, boolean isShowAiT, boolean isShowEmoji, boolean isShowYiXiaoSha) {
        this(activity);
        this.mSendListener = mSendListener;
        this.isShowAiT = isShowAiT;
        this.isShowEmoji = isShowEmoji;
        this.isShowYiXiaoSha = isShowYiXiaoSha;
    }

    public void setOnEditTextChangeListener(OnEditTextChangeListener listener) {
        this.onEditTextChangeListener = listener;
    }

    /**
     * The send button starts disabled and grey until setSendButton runs. The ViewStub can be
     * inflated only once, so this must run only once per dialog, which onCreate ensures.
     */
    private void findViews() {
        mInputEt = (BottomInputEditTextNew) findViewById(R.id.inputEditText);
        mInputEt.setOnMentionInputListener(this);
        rlGif = (RelativeLayout) findViewById(R.id.rl_gif);
        mAiteIv = (ImageView) findViewById(R.id.emoji_aite_iv);
        inputImageView = (ImageView) findViewById(R.id.inputImageView);
        ivDelete = (ImageView) findViewById(R.id.iv_delete);
        ivDelete.setOnClickListener(this);
        mInputEt.setInputView(this);
        mInputEt.addTextChangedListener(this);
        mInputEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(countLimit)});
        mSendTv = (TextView) findViewById(R.id.sendButton);
        mSendTv.setEnabled(false);
        mSendTv.setTextColor(ContextCompat.getColor(getContext(), R.color.emoji_cccccc));
        if (!TextUtils.isEmpty(mTextHint))
            mInputEt.setHint(mTextHint);
        mSendTv.setOnClickListener(this);
        mAiteIv.setOnClickListener(this);
        mAiteIv.setVisibility(isShowAiT ? View.VISIBLE : View.GONE);
        mIbEmoji = (ImageButton) findViewById(R.id.emojiButton);
        mIbEmoji.setOnClickListener(this);
        mIbEmoji.setVisibility(isShowEmoji ? View.VISIBLE : View.GONE);
        inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        //初始化表情
        mEmojiPanel = (EmojiPanelLayout) ((ViewStub) findViewById(R.id.sns_stub_emotion_panel)).inflate().findViewById(R.id.sns_emotion_panel);
        mEmojiPanel.setEmojiVisible(isShowYiXiaoSha);
        mEmojiPanel.setVisibility(View.GONE);

        // The holder is built after the panel, the input method manager and the field exist, and
        // initEmojiPanelListener needs it to be set.
        this.mEmojiPanelHolder = new EmojiPanelHolder(mEmojiPanel, inputMethodManager, mInputEt, true);
        initEmojiPanelListener();
        // Registers this dialog so that onDismiss runs its panel, listener and keyboard cleanup.
        this.setOnDismissListener(this);
    }

    private void initEmojiPanelListener() {
        mEmojiPanel.setOnGifSendListener(new EmojiPanelLayout.GifSendListener() {
            @Override
            public void sendGif(int position) {
                // A position below 0 or an empty UpdateModel.mEmojiListBeens shows a "send failed"
                // toast. Otherwise the gif is not sent yet: its key is stored, the preview is
                // shown and send is enabled.
                if (position > -1) {

                    ArrayList<EmojiListBeen> emojiListBeens = UpdateModel.mEmojiListBeens;
                    if(!CollectionUtils.isCollectionEmpty((Collection) emojiListBeens)){
                        key = emojiListBeens.get(position).key;
                        setGif(key);
                        setSendButton();
                    } else {
                        ToastUtils.show("发送失败");
                    }

                } else {
                    ToastUtils.show("发送失败");
                }

            }
        });
        mEmojiPanelHolder.setEmojiEditTextOnTouchListener(new EmojiPanelHolder.EmojiEditTextOnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the field switches the emoji button back to its emoji icon, even if the
                // button was showing the keyboard icon.
                if (isShowEmoji) {
                    mIbEmoji.setVisibility(View.VISIBLE);
                    mIbEmoji.setImageDrawable(getContext().getResources().getDrawable(R.drawable.emoji_common_comment_ic_emoji_normal));
                }
                return false;
            }
        });
        mEmojiPanelHolder.setEmojiChangeListener(new EmojiPanelHolder.EmojiPanelChangeListener() {
            @Override
            public void onHidePanel() {
            }

            @Override
            public void onChangeToEmojiPanel() {
                // While the emoji panel is open, the button shows the system keyboard icon so that
                // it reads as "switch back".
                mIbEmoji.setImageDrawable(getContext().getResources().getDrawable(R.drawable.emoji_common_ic_system_panel));
            }

            @Override
            public void onChangeToInputMethodPanel() {
                mIbEmoji.setImageDrawable(getContext().getResources().getDrawable(R.drawable.emoji_common_comment_ic_emoji_normal));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both send branches hide the preview first. With a gif, the full match path goes along
        // with the key; without one, key and gif are both null. The key is cleared by the show
        // methods and the delete button, not by sending.
        if (v == mSendTv) {
            if (!TextUtils.isEmpty(key)) {
                rlGif.setVisibility(View.GONE);
                sendMessage(mInputEt.getSendData(), key, YcEmojiMatchingUtil.getMatchPath(mActivity, key));
            } else {
                rlGif.setVisibility(View.GONE);
                sendMessage(mInputEt.getSendData(), null, null);
            }
        } else if (v == mIbEmoji) {
            this.mEmojiPanelHolder.changeToEmojiOrInputMethodPanel();
        } else if (v == ivDelete) {
            // Clears the gif choice and recomputes send, which stays enabled only if the text
            // alone meets minSize.
            rlGif.setVisibility(View.GONE);
            key = "";
            setSendButton();
        } else if(v == mAiteIv){
            // Marks the mention as coming from the button so that insertAit adds the "@", then
            // reports the "pinglunat" click.
            isInsertAiT = false;
            openAttentionList();
            pointClickCtitle("pinglunat");
        }


    }

    /**
     * Asks Router for an Observable of result Intents from the follow-list screen; a null result
     * means the route gave nothing, and nothing happens. Each Intent's name and id are inserted as
     * a mention, and a missing id becomes "-1". Errors are ignored.
     */
    private void openAttentionList() {
        Observable followResult = (Observable) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/personal.core")
                .setMethodValue("startMyFollowActivityForResult")
                .addMethodParams("activity", mActivity)
                .execute();
        if (followResult != null) {
            followResult.subscribe(new Observer<Intent>() {
                @Override
                public void onNext(Intent intent) {
                    String name = intent.getStringExtra("name");
                    int id = intent.getIntExtra("id", -1);
                    insertAit(name, id+"");
                    pointClickCtitle("pinglunnicheng");
                }

                @Override
                public void onError(Throwable t) {
                }

                @Override
                public void onComplete() {
                }

                @Override
                public void onSubscribe(Disposable d) {
                }
            });
        }
    }

    /**
     * The listener decides whether to close: true dismisses, false keeps the dialog and its text
     * open. With no listener, the dialog always dismisses and the text is not delivered anywhere.
     */
    private void sendMessage(String text,String key,String gif) {
        if (null != mSendListener) {
            if (mSendListener.send(text,key, gif,mInputEt))
                ResourceUtils2.dismissDialog(BottomInputViewDialogNew.this);
        } else {
            ResourceUtils2.dismissDialog(BottomInputViewDialogNew.this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emoji_view_bottom_input_new);

        // The window fills the width, sits at the bottom and resizes above the soft keyboard.
        // findViews runs last because it needs the content view.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams wlParams = window.getAttributes();
            wlParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlParams.gravity = Gravity.BOTTOM;
            window.setAttributes(wlParams);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        findViews();
    }

    public void show(String hint) {
        show(hint, null, null);
    }

    public void show(SendListener sendListener) {
        show("", sendListener, null);
    }

    public void show(String hint, SendListener sendListener) {
        show(hint, sendListener, null);
    }

    /**
     * ResourceUtils2.showDialog is called first because the following lines use views created in
     * onCreate. setText("") fires onTextChanged while the old key is still set, so setSendButton
     * is called again after key is cleared. The listeners are replaced, even with null.
     */
    public void show(String hint, SendListener sendListener, IBottomInputDismissRun iBottomInputDismissRun) {
        ResourceUtils2.showDialog(BottomInputViewDialogNew.this);
        mInputEt.setText("");
        mInputEt.setHint(hint);
        key = "";
        rlGif.setVisibility(View.GONE);
        setSendButton();
        mSendListener = sendListener;
        mIBottomInputDismissRun = iBottomInputDismissRun;
    }

    public void showKeepingInput(String hint) {
        showKeepingInput(hint, null, null);
    }

    public void showKeepingInput(SendListener sendListener) {
        showKeepingInput("", sendListener, null);
    }

    public void showKeepingInput(String hint, SendListener sendListener) {
        showKeepingInput(hint, sendListener, null);
    }

    /**
     * Only the hint is set. The existing text and any chosen gif are kept.
     */
    public void showKeepingInput(String hint, SendListener sendListener, IBottomInputDismissRun iBottomInputDismissRun) {
        // Recomputes send for the kept text and gif, and replaces the listeners.
        ResourceUtils2.showDialog(BottomInputViewDialogNew.this);
        mInputEt.setHint(hint);
        setSendButton();
        mSendListener = sendListener;
        mIBottomInputDismissRun = iBottomInputDismissRun;
    }

    /**
     * Clears the text, the gif key and the preview without showing the dialog.
     */
    public void clearContent() {
        mInputEt.setText("");
        key = "";
        rlGif.setVisibility(View.GONE);
    }

    public void showContent(String content) {
        showContent(content, null, null);
    }

    public void showContent(String content, SendListener sendListener) {
        showContent(content, sendListener, null);
    }

    /**
     * Keeps any chosen gif. setText fires onTextChanged, which updates mContentCash and the send
     * button.
     */
    public void showContent(String content, SendListener sendListener, IBottomInputDismissRun iBottomInputDismissRun) {
        ResourceUtils2.showDialog(BottomInputViewDialogNew.this);
        mSendListener = sendListener;
        mIBottomInputDismissRun = iBottomInputDismissRun;
        mInputEt.setText(content);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Stores the trimmed text but passes the untrimmed text to the listener: "  hi " stores "hi"
     * and reports "  hi ".
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        mContentCash = s.toString().trim();
        setSendButton();
        if (onEditTextChangeListener != null) {
            onEditTextChangeListener.editChange(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Send is disabled only when the text is too short and there is no gif. With minSize 1, empty
     * text and no key disables send, while empty text with a gif key enables it.
     */
    private void setSendButton() {


        if (ResourceUtils2.getLength(mContentCash == null ? "" : mContentCash) < minSize && TextUtils.isEmpty(key)) {
            mSendTv.setEnabled(false);
            mSendTv.setTextColor(ContextCompat.getColor(getContext(), R.color.emoji_cccccc));
        } else {
            mSendTv.setEnabled(true);
            mSendTv.setTextColor(ContextCompat.getColor(getContext(), R.color.emoji_white));
        }
    }

    public void clearEditContent() {
        if (null != mInputEt) {
            mInputEt.setText("");
        }
    }

    public void setMinSize(int minSize) {
        this.minSize = minSize;
    }

    @Override
    public void dismiss() {
        // The cursor position is read after the dialog is closed, from the field, which still
        // holds its text.
        super.dismiss();
        if (mInputEt != null) {
            mEditPosition = Selection.getSelectionStart(mInputEt.getText());
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (null != this.mEmojiPanelHolder) {
            this.mEmojiPanelHolder.hidePanel();
        }
        if (mEmojiPanel != null) {
            // The panel is kept for the next show and is destroyed and dropped only when the
            // activity is finishing.
            if (mActivity == null || mActivity.isFinishing()) {
                mEmojiPanel.onDestory();
                mEmojiPanel = null;
            }
        }
        if (biDissmissListener != null) {
            biDissmissListener.onBottomInputViewDissmissed();
        }
        if (inputMethodManager != null && mInputEt != null) {
            inputMethodManager.hideSoftInputFromWindow(mInputEt.getWindowToken(), 0);
        }
    }

    public BottomInputViewDialogNew setBIDissmissListener(BIDissmissListener bIDissmissListener) {
        this.biDissmissListener = bIDissmissListener;
        return this;
    }

    public void setCancelBtnColor(ColorStateList colorStateList) {
    }

    public void setPublishBtnColor(ColorStateList colorStateList) {
    }

    /**
     * Drops the three listener references; a send after this dismisses without delivering the
     * text.
     */
    public void recycle() {
        biDissmissListener = null;
        mSendListener = null;
        onEditTextChangeListener = null;
    }

    public String getContent() {
        return mContentCash;
    }

    public interface IBottomInputSendTempForMVP {
        boolean send(String text);
    }

    public interface IBottomInputDismissRun {
        boolean runWhileDismiss(String content);
    }

    public interface OnEditTextChangeListener {
        void editChange(String content);
    }

    /**
     * The length filter is installed only once the input view exists. A call before onCreate
     * stores the limit, which findViews applies. setFilters replaces any filters already on the
     * field.
     */
    public BottomInputViewDialogNew setCountLimit(int countLimit) {
        // Example: setCountLimit(300) gives a 300-character filter and the suffix "/300".
        this.countLimit = countLimit;
        COMMENT_TOTAL_COUNT = "/" + countLimit;
        if (mInputEt != null) {
            mInputEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.countLimit)});
        }
        return this;
    }

    public BottomInputEditTextNew getInputEt() {
        return mInputEt;
    }

    /**
     * Reports a click event with the given title under "ctitle". Exceptions are caught and
     * printed, so a reporting failure does not interrupt the click handling.
     */
    public static void pointClickCtitle(String title) {
        try {
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("ctitle", title);
            Eventor.report(Eventor.Type.CLICK, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Return true to dismiss the dialog. key and gif are null when no gif was chosen, and the
     * field is passed so the listener can read or change it.
     */
    public interface SendListener {
        boolean send(String text, String key, String gif,EditText inputEditText);
    }

    /**
     * Called from onDismiss after the emoji panel cleanup and before the keyboard is hidden.
     */
    public interface BIDissmissListener {
        void onBottomInputViewDissmissed();
    }
}
