/*
 * Stand-in for the outside picture selector library (not served by any registry): openPhoto lists
 * the image files on the device (the shared DCIM and Pictures folders and the app's own pictures
 * folder) in a dialog; with a limit of 1 the tapped image is handed back alone, cut to its whole
 * frame (the crop step's frame left as it opens), else up to the
 * limit are checked and handed back as a list. Cancelling hands back nothing.
 */
package com.luck.picture.lib.model;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;

import com.yalantis.ucrop.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PictureConfig {
    private static final PictureConfig INSTANCE = new PictureConfig();

    private FunctionOptions options = new FunctionOptions();

    public static PictureConfig getInstance() {
        return INSTANCE;
    }

    public void init(FunctionOptions options) {
        this.options = options;
    }

    public void openPhoto(Activity activity, OnSelectResultCallback callback) {
        final List<File> images = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), images);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), images);
        collect(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), images);
        String[] names = new String[images.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = images.get(i).getName();
        }
        final int max = options.getMaxSelectNum();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("选择图片 (" + Math.max(max, 1) + ")")
                .setNegativeButton(android.R.string.cancel, null);
        if (images.isEmpty()) {
            builder.setMessage("没有图片");
        } else if (max <= 1) {
            builder.setItems(names, (dialog, which) -> {
                // A single picture goes through the crop step, whose frame is the whole picture.
                LocalMedia media = new LocalMedia(images.get(which).getAbsolutePath());
                media.setCutPath(media.getPath());
                media.setCut(true);
                callback.onSelectSuccess(media);
            });
        } else {
            final boolean[] checked = new boolean[names.length];
            builder.setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> {
                int count = 0;
                for (boolean c : checked) {
                    count += c ? 1 : 0;
                }
                if (isChecked && count > max) {
                    checked[which] = false;
                    ((AlertDialog) dialog).getListView().setItemChecked(which, false);
                }
            }).setPositiveButton(android.R.string.ok, (dialog, which) -> {
                List<LocalMedia> result = new ArrayList<>();
                for (int i = 0; i < checked.length; i++) {
                    if (checked[i]) {
                        result.add(new LocalMedia(images.get(i).getAbsolutePath()));
                    }
                }
                callback.onSelectSuccess(result);
            });
        }
        builder.show();
    }

    private static void collect(File dir, List<File> out) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            String name = f.getName().toLowerCase(Locale.ROOT);
            if (f.isDirectory()) {
                collect(f, out);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".webp") || name.endsWith(".gif") || name.endsWith(".bmp")) {
                out.add(f);
            }
        }
    }

    public interface OnSelectResultCallback {
        void onSelectSuccess(List<LocalMedia> resultList);

        void onSelectSuccess(LocalMedia media);
    }
}
