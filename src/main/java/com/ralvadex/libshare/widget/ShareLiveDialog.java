/*
 * Shows a cover image in a centred full-screen dialog with close and save buttons. Save checks
 * read and write external storage permissions through PermissionRequester on the owner activity
 * and saves the image, either at once or after they are granted. The dialog is dismissed right
 * after the click either way. A non-empty imageUrl is downloaded through ImageLoader; otherwise
 * the held bitmap is written as a JPEG to the public pictures folder. Both paths end in
 * shareImage, which hands the bitmap and the type picked by selectByIndex to ShareManager.shareTo;
 * the download path reaches it only on success.
 */
package com.ralvadex.libshare.widget;

import app.util.PermissionCallback;
import app.util.PermissionRequester;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libshare.ShareManager;
import com.ralvadex.libshare.R;
import com.ralvadex.libshare.model.ExtraBtnType;
import com.drarono.root.image.SaveCallback;
import com.drarono.root.image.ImageLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class ShareLiveDialog extends Dialog implements View.OnClickListener {

    private View rootView;

    private View closeView;

    private View saveView;

    private ImageView coverView;

    /**
     * Source for both the saved JPEG and the bitmap handed to ShareManager.
     */
    private Bitmap bitmap;

    private String imageUrl;

    /**
     * Null until selectByIndex finds a match; shareImage passes it as is.
     */
    private ExtraBtnType selectedType;

    public ShareLiveDialog(@NonNull Context context) {
        super(context, R.style.share_dialog);
        initView();

    }

    private void initView() {
        rootView = View.inflate(getContext(), R.layout.share_live_dialog, null);

        setContentView(rootView);

        final Window window = getWindow();

        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);

        setCancelable(true);

        setCanceledOnTouchOutside(true);

        closeView = rootView.findViewById(R.id.iv_dialog_close);

        coverView = rootView.findViewById(R.id.iv_cover);

        saveView = rootView.findViewById(R.id.tv_save);

        saveView.setOnClickListener(this);

        closeView.setOnClickListener(this);

    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        coverView.setImageBitmap(bitmap);
    }

    /**
     * Scans every constant and keeps the last one whose index matches; an index with no match
     * leaves the previous selection unchanged.
     */
    public void selectByIndex(int index) {
        for (ExtraBtnType type : ExtraBtnType.values()) {
            if (type.getIndex() == index){
                selectedType = type;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_dialog_close) {
            dismiss();
        } else if (id == R.id.tv_save) {
            // Both storage permissions must already be held for the image to be saved straight
            // away.
            if (PermissionRequester.of(getOwnerActivity()).hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                saveImage();
            } else {
                PermissionRequester.of(getOwnerActivity()).request(new PermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions) {
                                saveImage();
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                                ToastUtils.show("请开启权限");
                            }
                        },
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                );
            }
            // Runs right after the permission request starts, so the dialog closes before the user
            // answers and saveImage may run after it is gone.
            dismiss();
        }
    }

    private void saveImage() {
        // A non-empty URL wins over the bitmap; with neither, nothing is saved and nothing is
        // shared.
        if (!TextUtils.isEmpty(imageUrl)) {
            downloadImage();
        } else {
            if (bitmap != null) {
                saveBitmap(getContext(), bitmap);
            }
        }
    }

    private void shareImage() {
        // The bitmap is set on the ShareManager singleton before shareTo is called; on the
        // download path this is still the held bitmap, which may be null.
        ShareManager.getInstance().setBitmap(bitmap);
        ShareManager.getInstance().shareTo(getOwnerActivity(), selectedType);
    }

    private void saveBitmap(Context context, Bitmap bitmap) {
        // Without mounted external storage the method returns early, so nothing is saved or
        // shared.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        File appDir = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            appDir = appDir.getAbsoluteFile();
        }

        // Saved under a drarono folder inside the public pictures directory, which is created on
        // first use.
        File drarono = new File(appDir, "drarono");
        if (!drarono.exists()) {
            drarono.mkdirs();
        }
        // A millisecond timestamp keeps file names distinct between saves.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(drarono, fileName);
        FileOutputStream fos = null;
        // Write errors are only printed; the MediaStore insert, the scan broadcast and the share
        // below still run.
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            // Inserts a copy into the system gallery, using the file name as its title.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Asks the media scanner to index the written file so that it appears in gallery apps.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(new File(file.getPath()))));

        shareImage();
    }

    private void downloadImage() {
        ImageLoader.load(imageUrl)
                .save(getContext(), new SaveCallback() {
                    @Override
                    public void onFailed() {
                        ToastUtils.show("下载失败");
                    }

                    @Override
                    public void onSaved(String filePath) {
                        ToastUtils.show("已保存至系统相册");
                        // The share only follows a successful download; onFailed just shows a
                        // toast.
                        shareImage();
                    }
                });
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Throwable e) {

        }
    }

    @Override
    public void cancel() {
        try {
            super.cancel();
        } catch (Throwable e) {

        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Throwable e) {

        }
    }
}
