/*
 * Bottom-anchored input dialog with an emoji-aware text field, a send button, and an emoji panel
 * that swaps places with the soft keyboard. Typing drives onTextChanged, which enables the send
 * button once the trimmed text reaches minSize and caches that text for getContent. Sending,
 * either from the button or from a tapped GIF entry, goes through sendMessage. That method closes
 * the dialog when no SendListener is set or when the listener returns true. On dismiss the emoji
 * panel is destroyed and the dismiss listener is notified.
 */
package com.ralvadex.emoji;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.TextView;

import com.ralvadex.emoji.down.EmojiListBeen;
import com.ralvadex.emoji.emoji.EmojiPanelHolder;
import com.ralvadex.emoji.emoji.EmojiPanelLayout;
import com.ralvadex.emoji.model.UpdateModel;
import com.ralvadex.funcemoji.R;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;

import java.util.ArrayList;

public class BottomInputViewDialog extends Dialog implements DialogInterface.OnDismissListener, TextWatcher, View.OnClickListener {
    public static final String TAG = "BottomInputViewDialog";
    /**
     * Minimum length of the trimmed text, as measured by ResourceUtils2.getLength, needed to
     * enable send. The default of 1 keeps send disabled for whitespace-only input.
     */
    private int minSize = 1;
    private String mTextHint;
    private TextView mSendTv;
    private BottomInputEditText mInputEt;
    private ImageButton mIbEmoji;
    private EmojiPanelLayout mEmojiPanel;
    private EmojiPanelHolder mEmojiPanelHolder;

    private InputMethodManager inputMethodManager;
    private String COMMENT_TOTAL_COUNT="/500";
    /**
     * Maximum number of characters, enforced by the LengthFilter installed in findViews and
     * reinstalled by setCountLimit.
     */
    private int countLimit = 500;
    private AppCompatActivity mActivity;
    private SendListener mSendListener;
    private BIDissmissListener biDissmissListener;
    private OnEditTextChangeListener onEditTextChangeListener;

    public IBottomInputDismissRun mIBottomInputDismissRun;

    private int mEditPosition;
    /**
     * Trimmed text from the latest change, returned by getContent; it stays null until the first
     * edit.
     */
    private String mContentCash;

    public BottomInputViewDialog(AppCompatActivity activity) {
        super(activity, R.style.emoji_common_live_dialog_bottom);
        mActivity = activity;
    }

    public BottomInputViewDialog(AppCompatActivity activity, String hint) {
        this(activity);
        mTextHint = hint;
    }

    public BottomInputViewDialog(AppCompatActivity activity, SendListener listener) {
        this(activity);
        mSendListener = listener;
    }

    public void setOnEditTextChangeListener(
            OnEditTextChangeListener onEditTextChangeListener) {
        this.onEditTextChangeListener = onEditTextChangeListener;
    }

    private void findViews() {
        // The field gets this dialog so that a back key in it dismisses the dialog, and the dialog
        // becomes the field's text watcher.
        mInputEt = (BottomInputEditText) findViewById(R.id.inputEditText);
        mInputEt.setInputView(this);
        mInputEt.addTextChangedListener(this);
        mSendTv = (TextView) findViewById(R.id.sendButton);
        // Send starts disabled and grey until onTextChanged sees enough text.
        mSendTv.setEnabled(false);
        mSendTv.setTextColor(ContextCompat.getColor(getContext(), R.color.emoji_cccccc));
        // A constructor hint is applied only if it is non-empty, and the show methods replace it
        // anyway.
        if (!TextUtils.isEmpty(mTextHint)) {
            mInputEt.setHint(mTextHint);
        }
        // Uses countLimit as it stands now; a later setCountLimit reinstalls the filter itself.
        mInputEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(countLimit)});
        mSendTv.setOnClickListener(this);
        mIbEmoji = (ImageButton) findViewById(R.id.emojiButton);
        mIbEmoji.setOnClickListener(this);
        inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        ViewStub stub = (ViewStub) findViewById(R.id.sns_stub_emotion_panel);
        // Inflating removes the stub from the layout, so this lookup succeeds only on the first
        // call.
        final View inflate = stub.inflate();
        mEmojiPanel = (EmojiPanelLayout) inflate.findViewById(R.id.sns_emotion_panel);
        mEmojiPanel.setVisibility(View.GONE);
        mEmojiPanelHolder = new EmojiPanelHolder(mEmojiPanel, inputMethodManager, mInputEt, true);
        initEmojiPanelListener();
        setOnDismissListener(this);
    }

    private void initEmojiPanelListener() {
        mEmojiPanel.setOnGifSendListener(new EmojiPanelLayout.GifSendListener() {
            @Override
            public void sendGif(int position) {
                // A negative position, or an empty shared UpdateModel list, shows a failure toast.
                // Otherwise the entry's key is sent as the message text, e.g. position 2 sends the
                // key of the third entry.
                if (position > -1) {
                    ArrayList<EmojiListBeen> mEmojiListBeens = UpdateModel.mEmojiListBeens;
                    if (!CollectionUtils.isCollectionEmpty(mEmojiListBeens)) {
                        sendMessage(mEmojiListBeens.get(position).key);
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
                // Touching the field shows the emoji button with its emoji icon. Returning false
                // lets the touch carry on to the field.
                mIbEmoji.setVisibility(View.VISIBLE);
                mIbEmoji.setImageDrawable(getContext().getResources().getDrawable(R.drawable.emoji_common_comment_ic_emoji_normal));
                return false;
            }
        });
        mEmojiPanelHolder.setEmojiChangeListener(new EmojiPanelHolder.EmojiPanelChangeListener() {
            @Override
            public void onChangeToEmojiPanel() {
                // While the emoji panel is up the button shows the keyboard icon, and while the
                // keyboard is up it shows the emoji icon, so it offers the other panel.
                mIbEmoji.setImageDrawable(getContext().getResources().getDrawable(R.drawable.emoji_common_ic_system_panel));
            }

            @Override
            public void onChangeToInputMethodPanel() {
                mIbEmoji.setImageDrawable(getContext().getResources().getDrawable(R.drawable.emoji_common_comment_ic_emoji_normal));
            }

            @Override
            public void onHidePanel() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == mSendTv) {
            // Sends the untrimmed text, even though the button is enabled only when the trimmed
            // text meets minSize.
            sendMessage(mInputEt.getText().toString());
        } else if (v == mIbEmoji) {
            mEmojiPanelHolder.changeToEmojiOrInputMethodPanel();
        }
    }

    private void sendMessage(String sendContent) {
        // The listener's result decides whether to close: false keeps the dialog open. With no
        // listener the dialog closes at once and the text goes nowhere.
        if (mSendListener != null) {
            if (mSendListener.send(sendContent,mInputEt)){
                ResourceUtils2.dismissDialog(BottomInputViewDialog.this);
            }

        } else {
            ResourceUtils2.dismissDialog(BottomInputViewDialog.this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emoji_view_bottom_input);
        Window d_window = getWindow();
        WindowManager.LayoutParams d_lp = d_window.getAttributes();
        // Full-width window pinned to the bottom; ADJUST_RESIZE shrinks it so the field stays
        // above the keyboard.
        d_lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        d_lp.gravity = Gravity.BOTTOM;
        d_window.setAttributes(d_lp);
        //控制键盘弹出显示
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Must follow setContentView, because findViews looks up views in that layout.
        findViews();
    }


    public void show(String hint) {
        show(hint, null, null);
    }

    public void show(final SendListener listener) {
        show("", listener, null);
    }

    public void show(final String hint, final SendListener listener) {
        show(hint, listener, null);
    }

    public void show(final String hint, SendListener sendListener,IBottomInputDismissRun iBottomInputDismissRun) {
        // mInputEt is assigned only in onCreate, so the dialog has to be shown and its views
        // created before the field is touched.
        ResourceUtils2.showDialog(this);
        // Clears earlier text and replaces the hint and listener on each show. A null listener
        // means send just closes the dialog.
        mInputEt.setText("");
        mInputEt.setHint(hint);
        this.mSendListener = sendListener;
        mIBottomInputDismissRun = iBottomInputDismissRun;
    }

    public void showContent(String content) {
        showContent(content, null, null);
    }

    public void showContent(String content, final SendListener listener) {
        showContent(content, listener, null);
    }

    public void showContent(String content, final SendListener listener, IBottomInputDismissRun iBottomInputDismissRun) {
        ResourceUtils2.showDialog(this);
        this.mSendListener = listener;
        mIBottomInputDismissRun = iBottomInputDismissRun;
        // Unlike show, the hint is left as it was. Setting the text fires onTextChanged, so send
        // is enabled for prefilled content.
        mInputEt.setText(content);

    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming first means, for example, "  a " counts as length 1 for the minSize check,
        // while the change listener still receives the raw text.
        mContentCash = s.toString().trim();
        if (ResourceUtils2.getLength(mContentCash) >= minSize) {
            mSendTv.setEnabled(true);
            mSendTv.setTextColor(ContextCompat.getColor(getContext(), R.color.emoji_white));
        } else {
            mSendTv.setEnabled(false);
            mSendTv.setTextColor(ContextCompat.getColor(getContext(), R.color.emoji_cccccc));
        }
        if (onEditTextChangeListener != null) {
            onEditTextChangeListener.editChange(s.toString());
        }
    }

    public void setPublishBtnColor(ColorStateList color) {
    }

    public void setCancelBtnColor(ColorStateList color) {
    }

    /**
     * Does nothing if called before onCreate has created the field.
     */
    public void clearEditContent() {
        if (mInputEt != null) {
            mInputEt.setText("");
        }
    }

    /**
     * 最小已经输入的字符数量
     *
     * @param minSize
     */
    public void setMinSize(int minSize) {
        // Takes effect only on the next text change; the current enabled state of send is not
        // recomputed.
        this.minSize = minSize;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mInputEt != null) {
            // Records where the cursor was when the dialog closed.
            mEditPosition = Selection.getSelectionStart(mInputEt.getText());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (mEmojiPanel != null) {
            // Destroys the panel and drops the reference, so a second dismiss skips this block.
            mEmojiPanel.onDestory();
            mEmojiPanel = null;
        }
        if (biDissmissListener != null) {
            biDissmissListener.onBottomInputViewDissmissed();
        }
    }

    public BottomInputViewDialog setBIDissmissListener(BIDissmissListener biDissmissListener) {
        this.biDissmissListener = biDissmissListener;
        return this;
    }

    /**
     * Drops the three callbacks without closing the dialog; a send afterwards simply closes it
     * because mSendListener is null.
     */
    public void recycle() {
        biDissmissListener = null;
        mSendListener = null;
        onEditTextChangeListener = null;
    }

    public interface OnEditTextChangeListener {
        void editChange(String s);
    }

    public interface BIDissmissListener {
        public void onBottomInputViewDissmissed();
    }

    public interface IBottomInputSendTempForMVP {
        public boolean send(String s);
    }

    public interface SendListener {
        public boolean send(String text, EditText editText);
    }

    public interface IBottomInputDismissRun {
        public boolean runWhileDismiss(String text);
    }

    public String getContent() {
        return mContentCash;
    }

    /**
     * Works before or after the views exist: if the field is already there the filter is replaced
     * now, otherwise findViews picks up the new limit. For example, 140 sets a 140-character
     * filter and the suffix "/140".
     */
    public BottomInputViewDialog setCountLimit(int countLimit) {
        this.countLimit = countLimit;
        COMMENT_TOTAL_COUNT = "/" + this.countLimit;
        if (mInputEt != null) {
            mInputEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.countLimit)});
        }
        return this;
    }
}
