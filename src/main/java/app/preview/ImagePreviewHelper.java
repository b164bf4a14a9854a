/*
 * Opens a full-screen MNImageBrowser for one or more image urls when a view is tapped. Subclasses
 * supply resolveUrl, which rewrites each raw url before display. bindPreview installs a click
 * listener that calls showPreview, which resolves the urls, fixes the start index and configures
 * the browser with ImageViewerLoader.
 */
package app.preview;

import android.view.View;

import com.maning.imagebrowserlibrary.MNImageBrowser;

import java.util.ArrayList;

import com.scyc.vchat.R;

public abstract class ImagePreviewHelper {

    public abstract String resolveUrl(String url);

    public void bindSinglePreview(View imageView, String url) {
        this.bindPreview(imageView, 0, url);
    }

    /**
     * 将imageView上的图像进行预览
     * 当图像被点击时进行预览
     * 需要preview的notNull
     */
    public void bindPreview(View imageContainer, int index, String... preview) {
        if (!imageContainer.isClickable()) {
            imageContainer.setClickable(true);
        }
        // The varargs array is captured as given, so resolveUrl runs again on every tap.
        imageContainer.setOnClickListener(view -> {
            this.showPreview(view, index, preview);
        });
    }


    /**
     * 将imageView上的图像进行预览
     */
    public void showPreview(View v, int index, String... preview){

        String url = null;
        ArrayList<String> urls = null;
        // An empty list opens nothing.
        if(preview.length == 0){
            return ;
        }else if(preview.length == 1){
            url = resolveUrl(preview[0]);
            // With one url the caller's index is ignored.
            index = 0 ;
        }else{
            urls = new ArrayList<>();
            for (String s : preview) {
                urls.add(resolveUrl(s));
            }
            // An out-of-range index falls back to the first image; for example, index 3 with three
            // urls becomes 0.
            if (index < 0 || index > urls.size() - 1) {
                index = 0;
            }
        }
        MNImageBrowser imageViewer = MNImageBrowser.with(v.getContext());
        imageViewer.setImageEngine(new ImageViewerLoader());
        imageViewer.setFullScreenMode(true);
        imageViewer.setProgressViewLayoutId(R.layout.pic_viewer_progress);
        imageViewer.setCurrentPosition(index);

        if(url != null){
            // The single url has already passed through resolveUrl once.
            imageViewer.setImageUrl(url);
        }else if(urls != null){
            imageViewer.setImageList(urls);
        }
        imageViewer.show(v);
    }

}
