package org.webrtc;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for WebRTC's SurfaceViewRenderer (a native video renderer that cannot run here): a
 * plain dark area where the call screen would show video.
 */
public class SurfaceViewRenderer extends View {
    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }
}
