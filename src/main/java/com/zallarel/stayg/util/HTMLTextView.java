/*
 * Adds nothing to AppCompatTextView: each of its three constructors passes its arguments unchanged
 * to the matching superclass constructor, so layouts can inflate it with or without a style
 * attribute.
 */
package com.zallarel.stayg.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Body text view of the web_content layout (WebContentBinding2.bodyText). */
public class HTMLTextView extends AppCompatTextView {
    public HTMLTextView(Context context) {
        super(context);
    }

    public HTMLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HTMLTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
