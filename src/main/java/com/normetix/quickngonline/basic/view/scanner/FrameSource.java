package com.normetix.quickngonline.basic.view.scanner;

import android.graphics.Bitmap;

/**
 * Supplies the pictures NormetixCaptureActivity looks for a code in, one per call; null when no
 * picture is available yet. The camera is a device; a run or a test hands its pictures in through
 * NormetixCaptureActivity.setFrameSource.
 */
public interface FrameSource {

    /**
     * A source that never has a picture.
     */
    FrameSource NONE = new FrameSource() {
        @Override
        public Bitmap nextFrame() {
            return null;
        }
    };

    Bitmap nextFrame();
}
