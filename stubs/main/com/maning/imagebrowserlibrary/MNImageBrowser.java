/*
 * Shows one image from a url or a list in a dialog, loaded through the given engine, once show()
 * is called after the setters.
 */
package com.maning.imagebrowserlibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.ArrayList;

/**
 * Stand-in for MNImageBrowser: show() opens a full-screen dialog on a black background with the
 * image at the current position (the single url, or the list entry), loaded through the engine
 * with the progress view over it. A tap closes it.
 */
public class MNImageBrowser {
    private final Context context;
    private ImageEngine imageEngine;
    private boolean fullScreen;
    private int progressLayoutId;
    private int currentPosition;
    private final ArrayList<String> urls = new ArrayList<>();

    private MNImageBrowser(Context context) {
        this.context = context;
    }

    public static MNImageBrowser with(Context context) {
        return new MNImageBrowser(context);
    }

    public MNImageBrowser setImageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public MNImageBrowser setFullScreenMode(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public MNImageBrowser setProgressViewLayoutId(int layoutId) {
        this.progressLayoutId = layoutId;
        return this;
    }

    public MNImageBrowser setCurrentPosition(int position) {
        this.currentPosition = position;
        return this;
    }

    public MNImageBrowser setImageUrl(String url) {
        urls.clear();
        urls.add(url);
        return this;
    }

    public MNImageBrowser setImageList(ArrayList<String> list) {
        urls.clear();
        urls.addAll(list);
        return this;
    }

    public void show(View anchor) {
        if (urls.isEmpty() || imageEngine == null) {
            return;
        }
        // A position outside the list, such as -1 or the list size, falls back to the first image.
        int position = currentPosition >= 0 && currentPosition < urls.size() ? currentPosition : 0;

        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View progress = progressLayoutId != 0
                ? LayoutInflater.from(context).inflate(progressLayoutId, root, false)
                : new ProgressBar(context);
        root.addView(progress, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        root.setOnClickListener(v -> dialog.dismiss());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (fullScreen) {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        dialog.show();
        // Only the image at this position is shown, with no swiping to the other list entries,
        // unlike MNImageBrowser, which pages through the whole list.
        imageEngine.loadImage(context, urls.get(position), imageView, progress);
    }
}
