package com.quanedor.angelphotoframeshd;

/**
 * Told which frame (its drawable id) was picked in a strip of frame thumbnails.
 */
public interface FrameSelectCallback {
    void onFrameSelected(int frameId);
}
