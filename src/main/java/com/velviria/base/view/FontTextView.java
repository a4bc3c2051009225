/*
 * A text view that applies a typeface named by its MMCFont XML attribute. It checks the FontHelper
 * cache first. On a miss, a path starting with "http" is loaded from a URL and any other path from
 * assets.
 */
package com.velviria.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import font.FontHelper;

import oms.mmc.R;

public class FontTextView extends AppCompatTextView {

    public FontTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context
                .obtainStyledAttributes(attrs, R.styleable.OMSMMCFontText);

        // In the layout editor preview no font is loaded, so the default typeface stays.
        if (!isInEditMode()) {
            String fontPath = typedArray.getString(R.styleable.OMSMMCFontText_MMCFont);
            // Null, empty and whitespace-only paths are skipped.
            if (fontPath != null && fontPath.length() > 0 && fontPath.trim().length() > 0) {
                Typeface typeface = FontHelper.getCachedTypeface(fontPath);

                if (typeface == null) {
                    if (fontPath.startsWith("http")) {
                        typeface = FontHelper.loadFromUrl(fontPath);

                    } else {
                        typeface = FontHelper.loadFromAssets(context, fontPath);
                    }
                }
                // If a load returns null, the view keeps its current typeface.
                if (typeface != null) {
                    setTypeface(typeface);
                }
            }
        }

        // This runs in every case, including edit mode, because the array was always obtained.
        typedArray.recycle();
    }

}
