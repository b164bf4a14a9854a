/*
 * A process-wide holder for badge drawing: a red anti-aliased fill paint, a white centred 12sp
 * text paint and the baseline offset for that text, each built lazily on first access. It also
 * keeps visible and selected flags and reports selection changes to an optional listener.
 */
package ui.paint.badge;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;

import lib.common.uikit.util.ScreenUtils;

public class BadgePaints
{
    /**
     * Both sizes are converted to pixels once, when the class loads.
     */
    public static final int TEXT_SIZE = ScreenUtils.sp2px(12);
    public static final int PADDING = ScreenUtils.dp2px(10);

    public static BadgePaints instance;

    // 背景颜色
    public Paint bgPaint;
    // 文字颜色
    public TextPaint textPaint;

    public Object tag;
    public boolean visible;
    public boolean selected;

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public synchronized static BadgePaints getInstance()
    {
        if (instance == null)
        {
            instance = new BadgePaints();
        }
        return instance;
    }

    public Paint getBgPaint()
    {
        if (bgPaint == null)
        {
            bgPaint = new Paint();
            bgPaint.setColor(Color.RED);
            bgPaint.setAntiAlias(true);
        }
        return bgPaint;
    }

    public Object getTag()
    {
        return tag;
    }

    public TextPaint getTextPaint()
    {
        if (textPaint == null)
        {
            textPaint = new TextPaint();
            textPaint.setAntiAlias(true);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(TEXT_SIZE);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Equals (-ascent - descent) / 2; with ascent -11 and descent 3 that gives 4. Added to
            // a vertical centre, it centres the glyphs.
            baseline = -fm.ascent - (-fm.ascent + fm.descent) / 2;
        }
        return textPaint;
    }

    public float baseline;

    public float getBaseline()
    {
        // Makes sure baseline has been computed; until the text paint is built, the field is still
        // 0.
        getTextPaint();
        return baseline;
    }

    public void initPaints()
    {
        getBgPaint();
        getTextPaint();
    }

    public boolean isVisible()
    {
        return visible;
    }

    /**
     * Returns true whenever visible is false, otherwise the selected flag.
     */
    public boolean isActive()
    {
        if (!visible)
        {
            return true;
        }
        return selected;
    }

    public VisibilityListener listener;

    /**
     * The listener fires on every call, even when the value does not change.
     */
    public void setSelected(boolean selected)
    {
        this.selected = selected;
        if (listener == null)
        {
            return;
        }
        if (!selected)
        {
            listener.onHide();
        }
        else
        {
            listener.onShow();
        }
    }

    public interface VisibilityListener
    {
        void onShow();

        void onHide();
    }
}
