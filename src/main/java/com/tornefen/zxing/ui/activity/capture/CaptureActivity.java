package com.tornefen.zxing.ui.activity.capture;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tornefen.core.CoreActivity;
import com.tornefen.zxing.R;

import java.util.EnumMap;
import java.util.Map;

/**
 * 扫一扫: reads QR codes from the camera's frames and shows the text of the first one found.
 * The camera is a device: the host that runs the screen hands it each frame through onFrame.
 */
@Route(path = "/zxing/capture")
public class CaptureActivity extends CoreActivity {

    private ImageView ivFrame;
    private TextView tvResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxing_activity_capture);
        Toolbar toolbar = (Toolbar) findViewById(R.id.capture_title);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.zxing_capture_title);
        toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(v -> finish());
        ivFrame = (ImageView) findViewById(R.id.iv_frame);
        tvResult = (TextView) findViewById(R.id.tv_result);
    }

    /**
     * Shows one camera frame and decodes the QR code in it; returns the code's text, shown under
     * the frame, or null when the frame holds none, and the hint stays.
     */
    public String onFrame(Bitmap frame) {
        // This touches views, so call it on the main thread. The frame is shown whether or not it
        // holds a code.
        ivFrame.setImageBitmap(frame);
        int width = frame.getWidth();
        int height = frame.getHeight();
        // One int per pixel: a 640x480 frame needs 307,200 ints, about 1.2 MB, allocated for every
        // frame.
        int[] pixels = new int[width * height];
        // A stride equal to the width packs rows with no gap, the layout RGBLuminanceSource reads.
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER trades speed for accuracy on each frame. CHARACTER_SET makes UTF-8 the
        // charset for byte-mode text.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            // A new reader is made per frame, so no state carries over between frames.
            String text = new QRCodeReader()
                    .decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints)
                    .getText();
            tvResult.setText(text);
            return text;
        } catch (ReaderException e) {
            // ReaderException covers no code found as well as checksum and format failures.
            // tvResult keeps its previous text.
            return null;
        }
    }
}
