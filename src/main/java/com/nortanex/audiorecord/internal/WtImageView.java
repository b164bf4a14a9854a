package com.nortanex.audiorecord.internal;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;

import com.scyc.vchat.R;

import java.io.File;

public class WtImageView extends SimpleDraweeView {
    public WtImageView(Context context) {
        super(context);
        init(context, null);
    }

    public WtImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WtImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Every constructor runs this, so each instance starts with the color placeholder until
        // setResourceImage clears it.
        setPlaceholder(R.color.black_26000000);
    }

    public void setResourceImage(int resId, boolean isGif) {
        // The placeholder is cleared first so the old color does not show behind the resource
        // image.
        getHierarchy().setPlaceholderImage(null);

        Uri uri = new Uri.Builder()
                .scheme("res")
                .path(String.valueOf(resId))
                .build();

        // Load the resource image through a new controller that replaces the current one.
        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
        // Passing the current controller lets the builder reuse it instead of building a fresh one
        // each call.
        controllerBuilder.setOldController(getController());
        PipelineDraweeControllerBuilder uriBuilder = controllerBuilder.setUri(uri);
        // The flag is forwarded for every load, so a static drawable must be loaded with false.
        uriBuilder.setAutoPlayAnimations(isGif);
        setController(uriBuilder.build());
    }

    public void setPlaceholder(int color) {
        ColorDrawable placeholderColor = new ColorDrawable(getResources().getColor(color));
        getHierarchy().setPlaceholderImage(placeholderColor);
    }

    /**
     * 设置圆角半径。
     */
    public void setRoundRadius(float radius) {
        getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(SizeUtils.dp2px(radius)));
    }

    /**
     * Loads a network image: the thumbnail first, replaced by the original once it arrives. The
     * two addresses come from toThumbUrl and toOriginalUrl.
     */
    public void loadUrl(String url) {
        setController(Fresco.newDraweeControllerBuilder()
                .setOldController(getController())
                .setLowResImageRequest(ImageRequest.fromUri(toThumbUrl(url)))
                .setImageRequest(ImageRequest.fromUri(toOriginalUrl(url)))
                .build());
    }

    public void loadFile(String path) {
        setImageURI(Uri.fromFile(new File(path)));
    }

    /**
     * The address of the small image for url; the url itself unless a subclass knows better.
     */
    public String toThumbUrl(String url) {
        return url;
    }

    /**
     * The address of the full image for url; the url itself unless a subclass knows better.
     */
    public String toOriginalUrl(String url) {
        return url;
    }

    /**
     * Draws a border of the given colour and width (dp) along the current rounding.
     */
    public void setBorder(int color, float width) {
        RoundingParams params = getHierarchy().getRoundingParams();
        if (params == null) {
            params = new RoundingParams();
        }
        params.setBorder(color, SizeUtils.dp2px(width));
        getHierarchy().setRoundingParams(params);
    }

    /**
     * Sizes the view for an image of width x height: its longer side becomes maxSize (px) and its
     * aspect ratio is kept within maxRatio (e.g. 1.3 : 1 either way).
     */
    public void adjustSize(int width, int height, float maxRatio, int maxSize) {
        float ratio = height > 0 ? (float) width / height : 1f;
        ratio = Math.max(1f / maxRatio, Math.min(maxRatio, ratio));
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (ratio >= 1f) {
            lp.width = maxSize;
            lp.height = (int) (maxSize / ratio);
        } else {
            lp.height = maxSize;
            lp.width = (int) (maxSize * ratio);
        }
        setLayoutParams(lp);
    }
}
