/*
 * Runs the manual ID-card capture step. The user photographs the card front and then the back with
 * the system camera. Each photo is decoded at reduced size, shown, and handed to IdCardPresenter
 * for upload, and the presenter reports back through uploadCallback. The front photo also goes
 * through FVSdk.cropFaceFromBitmap, and the face crop, kept on the activity's bmAvatar, is
 * uploaded with the card. Upload results set frontValid and backValid, and the next button calls
 * complete on the presenter only once both are true.
 */
package com.lorritor.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.lorritor.R;
import com.lorritor.builder.AuthBuilder;
import com.lorritor.util.AppLogger;
import com.lorritor.util.AppUtil;
import com.lorritor.util.PermissionUtil;
import com.lorritor.idcard.IdCardPresenter;
import com.lorritor.model.BaseResponse;
import com.lorritor.model.IdCardOcrResponse;
import com.evvemex.capture.FVSdk;
import com.google.gson.Gson;

import java.io.File;

public class CardManualFragment extends BaseFragment {

    /**
     * Built in onCreate with uploadCallback and the "mode" argument; every upload outcome comes
     * back through uploadCallback.
     */
    private IdCardPresenter uploader;
    /**
     * Both flags become true only in the upload callbacks, which first reset them to false, so a
     * failed retake clears an earlier success.
     */
    private boolean frontValid = false;
    private boolean backValid = false;
    /**
     * Bitmaps currently shown in the image views; each is recycled when a newer decode replaces
     * it.
     */
    private Bitmap frontBitmap;
    private Bitmap backBitmap;
    private View nextButton;
    private ImageView frontStatus;
    private ImageView backStatus;
    private View frontExample;
    private View backExample;
    private ImageView frontImage;
    private ImageView backImage;
    private View frontArea;
    private View backArea;
    /**
     * Fixed file names in the app image directory; the camera writes its output here and the load
     * tasks decode from here.
     */
    private String frontPath;
    private String backPath;
    /**
     * Last requested capture, kept so onPermissionsGranted can repeat it after the permission
     * dialog.
     */
    private String pendingPath;
    private int pendingRequestCode;
    private FVSdk faceSdk;

    /**
     * The flow value goes under "mode" and onCreate reads it back, so the fragment must be created
     * here; without arguments getArguments is null and onCreate fails.
     */
    public static CardManualFragment newInstance(String flow) {
        CardManualFragment fragment = new CardManualFragment();
        Bundle args = new Bundle();
        args.putString("mode", flow);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failed SDK init only shows a toast, and capture and upload still go ahead.
        initFaceSdk();
        String mode = getArguments().getString("mode");
        uploader = new IdCardPresenter(uploadCallback, activity, mode);
        if (savedInstanceState != null) {
            frontPath = savedInstanceState.getString("id_front");
            backPath = savedInstanceState.getString("id_back");
        }
        // Sets both paths to id_front.jpg and id_back.jpg under AppUtil.getImageDir; each new
        // capture of a side writes to the same file.
        initImagePaths();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("id_front", frontPath);
        outState.putString("id_back", backPath);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.super_fragment_card_manual, container, false);
        // bindViews must run before setListeners, because the listeners use the view fields it
        // fills.
        bindViews(view);
        setListeners();
        return view;
    }

    private void initFaceSdk() {
        faceSdk = FVSdk.getInstance();
        if (faceSdk.init(activity, "YOUR_FVSDK_LICENSE_KEY") != true) {
            Toast.makeText(activity, R.string.super_face_init_fail, Toast.LENGTH_SHORT).show();
        }
    }

    private void bindViews(View view) {
        nextButton = view.findViewById(R.id.tv_next);
        frontStatus = (ImageView) view.findViewById(R.id.iv_id_front_status);
        backStatus = (ImageView) view.findViewById(R.id.iv_id_back_status);
        frontExample = view.findViewById(R.id.iv_id_front_example);
        backExample = view.findViewById(R.id.iv_id_back_example);
        frontImage = (ImageView) view.findViewById(R.id.iv_id_front);
        backImage = (ImageView) view.findViewById(R.id.iv_id_back);
        frontArea = view.findViewById(R.id.v_front);
        backArea = view.findViewById(R.id.v_back);
    }

    private void setListeners() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitIfValid();
            }
        });
        frontArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks repeated taps from launching a second capture; onActivityResult
                // re-enables it whatever the result.
                frontArea.setClickable(false);
                takePhoto(frontPath, 102);
            }
        });

        backArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back can only be captured after the front upload passed all its checks;
                // until then a tap only shows a toast.
                if (!frontValid) {
                    Toast.makeText(getActivity(), "请先上传身份证正面照！", Toast.LENGTH_LONG).show();
                    return;
                }
                backArea.setClickable(false);
                takePhoto(backPath, 103);
            }
        });
    }

    private void initImagePaths() {
        String imageDir = AppUtil.getImageDir(activity);
        frontPath = imageDir + File.separator + "id_front.jpg";
        backPath = imageDir + File.separator + "id_back.jpg";
    }

    /**
     * Records the request first, so that a permission prompt can be retried with the same path and
     * code.
     */
    private void takePhoto(String path, int requestCode) {
        pendingPath = path;
        pendingRequestCode = requestCode;
        // A permission request is pending; onPermissionsGranted retries with the saved path
        if (PermissionUtil.requestMissingPermissions(this, new String[]{
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100)) {
            // No camera activity starts on this branch, so onActivityResult will not re-enable the
            // areas; both are re-enabled here instead.
            frontArea.setClickable(true);
            backArea.setClickable(true);
            return;
        }
        // With EXTRA_OUTPUT the camera writes the full image to the file, which is why
        // onActivityResult ignores the returned Intent and decodes from the path.
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        File image = new File(path);
        // Deleting the old file before capture means the camera has to write the file afresh.
        if (image.exists()) {
            image.delete();
        }
        Uri uri = Uri.fromFile(image);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Decodes on a worker thread and updates views in onPostExecute on the UI thread; the face
     * crop replaces and recycles any earlier activity.bmAvatar.
     */
    private void loadFrontImage() {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                BitmapFactory.Options opts = new BitmapFactory.Options();
                // Sample size 4 keeps every fourth pixel per axis: a 4000x3000 photo decodes as
                // 1000x750, one sixteenth of the memory.
                opts.inSampleSize = 4;
                Bitmap in = BitmapFactory.decodeFile(frontPath, opts);
                if (activity.bmAvatar != null && !activity.bmAvatar.isRecycled()) {
                    activity.bmAvatar.recycle();
                }
                activity.bmAvatar = FVSdk.cropFaceFromBitmap(in);
                return in;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                frontImage.setImageBitmap(bitmap);
                // The old bitmap is recycled only after the view has been given the new one, so
                // the view never draws a recycled bitmap.
                if (frontBitmap != null && !frontBitmap.isRecycled()) {
                    frontBitmap.recycle();
                }
                frontBitmap = bitmap;
                frontExample.setVisibility(View.GONE);
                frontStatus.setVisibility(View.GONE);
                // Without a face crop nothing is uploaded; the front shows the error icon and
                // frontValid keeps its earlier value.
                if (activity.bmAvatar != null) {
                    uploader.uploadIdCardImages(frontBitmap, activity.bmAvatar);
                } else {
                    Toast.makeText(activity, R.string.super_focus_on_card, Toast.LENGTH_LONG).show();
                    frontStatus.setVisibility(View.VISIBLE);
                    frontStatus.setImageResource(R.drawable.super_ic_id_error);
                }
            }
        }.execute();
    }

    /**
     * Same reduced decode as the front, but with no face crop, and the result is always passed to
     * uploadBackImage.
     */
    private void loadBackImage() {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inSampleSize = 4;
                return BitmapFactory.decodeFile(backPath, opts);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                backImage.setImageBitmap(bitmap);
                if (backBitmap != null && !backBitmap.isRecycled()) {
                    backBitmap.recycle();
                }
                backBitmap = bitmap;
                backExample.setVisibility(View.GONE);
                backStatus.setVisibility(View.GONE);
                uploader.uploadBackImage(bitmap);
            }
        }.execute();
    }

    @Override
    public void onPermissionsGranted() {
        // Repeats the capture that was held back for permissions, using the saved path and request
        // code.
        takePhoto(pendingPath, pendingRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The tapped area is re-enabled whatever the result code, so a cancelled capture can be
        // retried.
        if (requestCode == 102) {
            frontArea.setClickable(true);
        } else if (requestCode == 103) {
            backArea.setClickable(true);
        }
        // Only RESULT_OK loads a photo; a cancel keeps the previous image and status.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 102) {
                loadFrontImage();
            } else if (requestCode == 103) {
                loadBackImage();
            }
        }
    }

    private void submitIfValid() {
        if (frontValid && backValid) {
            // Disabled to block a double submit; onSuperPhotoFailed re-enables it.
            nextButton.setClickable(false);
            uploader.complete();
        }
    }

    private IdCardPresenter.IdCardView uploadCallback = new IdCardPresenter.IdCardView() {
        @Override
        public void setLoading(boolean isLoading) {
            if (isLoading) {
                activity.toggleLoading(true);
            } else {
                activity.toggleLoading(false);
            }
        }

        @Override
        public void showError(BaseResponse response) {
            Toast.makeText(activity, R.string.super_upload_timeout, Toast.LENGTH_LONG).show();
            if (!frontValid) {
                frontStatus.setVisibility(View.VISIBLE);
                frontStatus.setImageResource(R.drawable.super_ic_id_error);
            } else {
                backStatus.setVisibility(View.VISIBLE);
                backStatus.setImageResource(R.drawable.super_ic_id_error);
            }
        }

        @Override
        public void onFrontUploaded(BaseResponse response) {
            frontValid = false;
            frontStatus.setVisibility(View.VISIBLE);
            if (!response.isSuccess()) {
                Toast.makeText(activity, response.getRet_msg(), Toast.LENGTH_LONG).show();
                frontStatus.setImageResource(R.drawable.super_ic_id_error);
                return;
            }
            // Converts the response to JSON and back to read it as IdCardOcrResponse with its OCR
            // fields.
            IdCardOcrResponse idInfo = new Gson().fromJson(response.toJson(), IdCardOcrResponse.class);
            if (idInfo.id_no == null) {
                Toast.makeText(getActivity(), R.string.super_tip_unmatched_id_no, Toast.LENGTH_LONG).show();
                frontStatus.setImageResource(R.drawable.super_ic_id_error);
                return;
            }
            // An empty AuthBuilder.idNo skips the comparison, and the match ignores case, so "…x"
            // matches "…X".
            if (!TextUtils.isEmpty(AuthBuilder.idNo) && !idInfo.id_no.equalsIgnoreCase(AuthBuilder.idNo)) {
                Toast.makeText(getActivity(), R.string.super_tip_unmatched_id_no, Toast.LENGTH_LONG).show();
                frontStatus.setImageResource(R.drawable.super_ic_id_error);
                return;
            }
            frontStatus.setImageResource(R.drawable.super_ic_id_right);
            frontValid = true;
        }

        @Override
        public void onBackUploaded(BaseResponse response) {
            backValid = false;
            backStatus.setVisibility(View.VISIBLE);
            // The back is judged by the success flag alone, with no OCR checks.
            if (response.isSuccess()) {
                backStatus.setImageResource(R.drawable.super_ic_id_right);
                backValid = true;
            } else {
                Toast.makeText(activity, response.getRet_msg(), Toast.LENGTH_LONG).show();
                backStatus.setImageResource(R.drawable.super_ic_id_error);
            }
        }

        @Override
        public void onSuperPhotoFailed(BaseResponse response) {
            nextButton.setClickable(true);
            AppLogger.log("superPhoto response:" + response.toJson());
            if (!response.isSuccess()) {
                Toast.makeText(activity, response.getRet_msg(), Toast.LENGTH_LONG).show();
            }
        }
    };
}
