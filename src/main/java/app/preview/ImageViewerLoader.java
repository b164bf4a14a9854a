/*
 * Loads each image the MNImageBrowser requests with Glide, showing the browser's progress view
 * while the request runs and hiding it again once the request succeeds or fails.
 */
package app.preview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.maning.imagebrowserlibrary.ImageEngine;

public class ImageViewerLoader implements ImageEngine {

    public ImageViewerLoader() {

    }

    @Override
    public void loadImage(Context context, String url, final ImageView imageView, View progress) {
        // The progress view is made visible before the request starts, so even an immediate result
        // is followed by the listener hiding it.
        progress.setVisibility(View.VISIBLE);
        RequestBuilder<Drawable> builder = Glide.with(context).load(url);
        // Both callbacks return false, so Glide still carries out its default handling of placing
        // the result or error in the view.
        builder.listener(new RequestListener<Drawable>()
        {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                             boolean isFirstResource)
            {
                progress.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model,
                             Target<Drawable> target, DataSource dataSource,
                             boolean isFirstResource)
            {
                progress.setVisibility(View.GONE);
                return false;
            }
        });
        builder.into(imageView);
    }
}
