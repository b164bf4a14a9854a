package lib.base.image;

import com.nortanex.audiorecord.internal.WtImageView;

import app.prefs.ServerConfig;

/**
 * Loads server images (paths on the resource server or full URLs) into image views.
 */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void load(WtImageView view, String url) {
        // Same resolution as UrlUtils.toUrl, so a path and its full URL load the same image.
        view.loadUrl(ServerConfig.resolveUrl(url));
    }
}
