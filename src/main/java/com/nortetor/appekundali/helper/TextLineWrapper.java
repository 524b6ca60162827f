/*
 * Greedy fitting of whole words into a pixel width, returning the fitted prefix and the leftover
 * width as an Object pair.
 */
package com.nortetor.appekundali.helper;

import android.graphics.Paint;

public class TextLineWrapper
{
    static final Paint sharedPaint = new Paint();

    /**
     * If the whole text fits, it returns {text, Float.MIN_VALUE}. Otherwise it adds words while
     * they fit, charging spaceWidth after each one. Example: maxWidth 100, spaceWidth 5, words of
     * 40, 50 and 30 give "w1 w2 " with 5 left over.
     */
    protected static Object[] wrapText(String text, Paint paint, float spaceWidth,  float maxWidth) 
    {
        float textW = paint.measureText(text);
        if (textW <= maxWidth) return new Object[] {text, Float.MIN_VALUE}; 

        float charWidth;
        String newText = "";
        String[] words = text.split("\\s");
        for (String word : words)
        {
            charWidth = paint.measureText(word);
            float remaining = maxWidth - charWidth;
            if (remaining <= 0) return new Object[] {newText, remaining + charWidth + spaceWidth};
            newText += word + " ";
            maxWidth = remaining - spaceWidth;
        }

        return new Object[] {newText, maxWidth};
    }    
}
