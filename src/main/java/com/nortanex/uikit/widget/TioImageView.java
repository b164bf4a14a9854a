/*
 * Image view built on WtImageView that routes thumbnail and original URL mapping through
 * ImageUrlUtils and styles corners and borders after starting a load. Network images go through
 * loadUrl, local files through loadFile and resources through setResourceImage. The three
 * size-matched loaders then read the current layout params. For square views only, they convert
 * the width to dp and pick a radius from a fixed table. getLayoutParams() must not return null
 * when those loaders run, since lp is dereferenced without a check.
 */
package com.nortanex.uikit.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.nortanex.audiorecord.internal.WtImageView;

import lib.common.uikit.ImageUrlUtils;
import lib.common.uikit.util.ScreenUtils;

/**
 * 圆角头像/图片
 */
public class TioImageView extends WtImageView {
    public TioImageView(Context context) {
        super(context);
    }

    public TioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // region # Override
    @Override
    public String toThumbUrl(String url) {
        return ImageUrlUtils.toThumb(url);
    }

    @Override
    public String toOriginalUrl(String url) {
        return ImageUrlUtils.toOriginal(url);
    }
    // endregion

    // region # 加载网络图片

    /**
     * 加载头像
     */
    public void loadAvatar(String url) {
        // Starts the load first, then applies a fixed radius of 4 and a 1-unit opaque white border
        // (0xFFFFFFFF is Color.WHITE); unlike the loaders below it ignores the view size.
        loadUrl(url);
        setRoundRadius(4);
        setBorder(0xFFFFFFFF, 1);
    }

    /**
     * 加载圆角预览图
     *
     * @param url    网络图片地址
     * @param width  图片宽度
     * @param height 图片高度
     */
    public void loadPreviewRounded(String url, int width, int height) {
        loadUrl(url);
        setRoundRadius(14);
        // Passes the image width and height, the 1.3f factor and 160 dp converted to pixels to the
        // base class's adjustSize, which decides the final size.
        adjustSize(width, height, 1.3f, ScreenUtils.dp2px(160));
        setBorder(Color.WHITE, 1f);
    }

    // endregion

    // region # 加载本地图片
    public void loadLocalRounded(String imgPath) {
        loadFile(imgPath);
        ViewGroup.LayoutParams lp = getLayoutParams();
        // Only square views get a rule; non-square views get no radius or border call here.
        if (lp.width == lp.height) {
            // Example: a 48 dp square at density 3 has width 144 px, px2dp gives 48 and the radius
            // becomes 4; a size outside the table, such as 50, matches no case and nothing is set.
            int sizeDp = ScreenUtils.px2dp(lp.width);
            switch (sizeDp) {
                case 67:
                    setRoundRadius(8);
                    break;
                case 77:
                    // A 77 dp square also gets a 4-unit white border on top of the radius of 8.
                    setRoundRadius(8);
                    setBorder(Color.WHITE, 4);
                    break;
                case 38:
                case 42:
                case 44:
                case 48:
                case 58:
                    setRoundRadius(4);
                    break;
            }
        }
    }

    public void loadResource(int resourceId) {
        // The same square-size table as loadLocalRounded follows the image set from the resource.
        setResourceImage(resourceId, false);
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp.width == lp.height) {
            int sizeDp = ScreenUtils.px2dp(lp.width);
            switch (sizeDp) {
                case 67:
                    setRoundRadius(8);
                    break;
                case 77:
                    setRoundRadius(8);
                    setBorder(Color.WHITE, 4);
                    break;
                case 38:
                case 42:
                case 44:
                case 48:
                case 58:
                    setRoundRadius(4);
                    break;
            }
        }
    }
    // endregion

    /**
     * 根据控件尺寸加载对应圆角网络图片
     */
    public void loadUrlRounded(String imgUrl) {
        loadUrl(imgUrl);

        // 匹配自定义图片圆角规则
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp.width == lp.height) {
            int sizeDp = ScreenUtils.px2dp(lp.width);
            switch (sizeDp) {
                case 67:
                    setRoundRadius(8);
                    break;
                case 77:
                    setRoundRadius(8);
                    setBorder(Color.WHITE, 4);
                    break;
                case 38:
                case 42:
                case 44:
                case 48:
                case 58:
                    setRoundRadius(4);
                    break;
            }
        }
    }
}
