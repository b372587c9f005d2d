// Stand-in for NiceImageView (com.shehuan.niv, not served): an ImageView that keeps its border colour.
package com.shehuan.niv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view with a border colour; it draws as its base ImageView does.
 */
public class NiceImageView extends AppCompatImageView {
    private int borderColor;

    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getBorderColor() {
        return borderColor;
    }

    /**
     * Kept, never drawn; NiceImageView draws this border.
     */
    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }
}
