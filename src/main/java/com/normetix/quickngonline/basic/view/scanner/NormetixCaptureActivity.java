/*
 * Runs a decode loop on the main thread. onResume starts scanTask, which pulls one picture, shows
 * it and tries to decode it, then reposts itself until a code is found or onPause stops it. The
 * frame source is static, so one source serves every instance and can be set before the activity
 * starts. A single MultiFormatReader is configured in onCreate and reused for every picture.
 */
package com.normetix.quickngonline.basic.view.scanner;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.normetix.quickngonline.R;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

/**
 * Scans a QR code (or another barcode): every FRAME_INTERVAL ms it takes the next picture from the
 * FrameSource, shows it and decodes it; the first code found is returned as the String extra
 * "result" with RESULT_OK. Back returns RESULT_CANCELED without data.
 */
public class NormetixCaptureActivity extends AppCompatActivity {

    private static final String EXTRA_RESULT = "result";
    private static final long FRAME_INTERVAL = 200;

    /**
     * Volatile so that a source set from another thread is seen by the next run.
     */
    private static volatile FrameSource frameSource = FrameSource.NONE;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MultiFormatReader reader = new MultiFormatReader();
    private ImageView imgFrame;
    private boolean isScanning;

    private final Runnable scanTask = new Runnable() {
        @Override
        public void run() {
            // A run that is already going when onPause or onScanned clears the flag returns here
            // without reposting, which ends the loop.
            if (!isScanning) {
                return;
            }
            Bitmap frame = frameSource.nextFrame();
            if (frame != null) {
                imgFrame.setImageBitmap(frame);
                String text = decode(frame);
                if (text != null) {
                    onScanned(text);
                    // Returning without reposting stops the loop after the first code.
                    return;
                }
            }
            // A missing picture or a failed decode both wait 200 ms, so at most about five
            // pictures are tried per second.
            handler.postDelayed(this, FRAME_INTERVAL);
        }
    };

    /**
     * Where the pictures come from; null puts back the source with no pictures.
     */
    public static void setFrameSource(FrameSource source) {
        frameSource = source == null ? FrameSource.NONE : source;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normetix_capture);
        setTitle(R.string.title_normetix_capture);
        imgFrame = (ImageView) findViewById(R.id.img_capture_frame);

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Restricting the reader to these four formats means fewer readers are tried per picture.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX,
                BarcodeFormat.CODE_128, BarcodeFormat.EAN_13));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isScanning = true;
        // Posting rather than running lets onResume return before the first picture is read.
        handler.post(scanTask);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isScanning = false;
        // Dropping the queued run keeps pause and resume from stacking a second loop.
        handler.removeCallbacks(scanTask);
    }

    /**
     * The text of the code in the picture, or null when none is found.
     */
    private String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One ARGB int per pixel; a 640×480 picture fills 307200 entries.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            // decodeWithState keeps the hints set in onCreate, where a plain decode would reset
            // them.
            Result result = reader.decodeWithState(binaryBitmap);
            return result.getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            // Done in finally, so the reader's state is also cleared after a failed picture.
            reader.reset();
        }
    }

    private void onScanned(String text) {
        isScanning = false;
        Intent data = new Intent();
        data.putExtra(EXTRA_RESULT, text);
        setResult(RESULT_OK, data);
        finish();
    }
}
