/*
 * A TextView that can draw its text justified. When setTextWithDrawMode enables this, onDraw
 * splits the text on newlines and asks TextLineWrapper which words fit each row, then spreads the
 * leftover width across the gaps. The rest of a long line is fed back into the same loop until it
 * is used up. With the drawing cache on, the first custom draw renders into a bitmap, which later
 * draws reuse until the text or the size changes.
 */
package com.nortetor.appekundali.helper;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class TextViewEx extends TextView
{
    private Paint paint = new Paint();
    private float spaceWidth = 0;
    private float cursorX = 0;
    private String[] words;
    private String currentLine;
    private float baselineY = 0;
    private String[] lines;
    private float lineHeight = 0;
    private float maxWidth = 0;
    /**
     * Set only by setTextWithDrawMode; plain setText keeps whichever mode was chosen last.
     */
    private boolean useCustomDraw = false;
    int drawCount = 0;
    private Bitmap cacheBitmap = null;
    /**
     * Holds the flag from the overridden setDrawingCacheEnabled, which does not call super, so the
     * View's own cache setting is left as it was.
     */
    private boolean drawingCacheEnabled = false;

    private String fittedText;
    private float remainingWidth;
    
    private Object[] wrapResult;
    private float wordSpacing;

    public TextViewEx(Context context)
    {
        super(context);
        
        // This goes through the overridden setPadding, so left and right padding each end up as
        // 20.
        setPadding(10, 0, 10, 0);
    }

    public TextViewEx(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        
        setPadding(10, 0, 10, 0);
    }

    public TextViewEx(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        
        setPadding(10, 0, 10, 0);
    }

    public void setTextWithDrawMode(String text, boolean useCustomDraw)
    {
        this.useCustomDraw = useCustomDraw;
        super.setText(text);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        if (!useCustomDraw)
        {
            super.onDraw(canvas);
            return;
        }

        Canvas mcanvas = canvas;

        if (drawingCacheEnabled)
        {
            if (cacheBitmap != null)
            {
                canvas.drawBitmap(cacheBitmap, 0, 0, paint);
                return;
            }

            // The bitmap is sized from the current view size. onTextChanged and onSizeChanged
            // clear it, so it is rebuilt on the next draw.
            cacheBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_4444);
            mcanvas = new Canvas(cacheBitmap);
        }

        paint.setColor(getCurrentTextColor());
        paint.setTypeface(getTypeface());
        paint.setTextSize(getTextSize());
        maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();

        // getMaxLines exists only from API 16, so older versions draw without a line limit.
        int maxLines = Build.VERSION.SDK_INT >= 16 ? getMaxLines() : Integer.MAX_VALUE;

        // The lookaround split keeps each newline as its own element: "a\n\nb" becomes "a", "\n",
        // "\n", "b", so each blank line can move the baseline down.
        lines = getText().toString().split("((?<=\n)|(?=\n))");
        lineHeight = getLineHeight() - 0.5f;
        baselineY = lineHeight;

        spaceWidth = paint.measureText(" ");

        // linesprinted counts drawn rows, including rows drawn from the remainder of a line, and
        // drawing stops once it passes maxLines.
        for (int i = 0, linesprinted = 1; i < lines.length && linesprinted <= maxLines; i++)
        {
            currentLine = lines[i];
            cursorX = 0;
            if (currentLine.length() == 0) continue;
            if (currentLine.equals("\n"))
            {
                baselineY += lineHeight;
                continue;
            }

            currentLine = currentLine.trim();
            if (currentLine.length() == 0) continue;

            wrapResult = TextLineWrapper.wrapText(currentLine, paint, spaceWidth, maxWidth);
            fittedText = (String) wrapResult[0];
            remainingWidth = (Float) wrapResult[1];
            // When even the first word is wider than the row, wrapText returns an empty prefix, so
            // that word is drawn alone with normal spacing.
            if (fittedText.length() == 0)
            {
                fittedText = currentLine.split(" ")[0];
                remainingWidth = Float.MIN_VALUE;
            }

            words = fittedText.split(" ");
            // Leftover width is shared equally between the gaps: 3 words with 12 px left get 6 px
            // extra per gap. Float.MIN_VALUE marks a row drawn with plain spacing, such as text
            // that fits whole.
            wordSpacing = (remainingWidth != Float.MIN_VALUE) ? remainingWidth / (words.length - 1) : 0;

            for (int x = 0; x < words.length; x++)
            {
                String word = words[x];
                // On the last allowed row, the final word is replaced by "..." at the cursor
                // position.
                if (linesprinted == maxLines && x == words.length - 1)//last line so print ...
                    mcanvas.drawText("...", cursorX, baselineY, paint);
                else if (x == 0) //first word
                {
                	mcanvas.drawText(word, getPaddingLeft(), baselineY, paint);
                	cursorX+=getPaddingLeft();
                }
                else
                	mcanvas.drawText(word, cursorX, baselineY, paint);
                // The cursor moves past the word by its measured width, one normal space and the
                // shared extra gap.
                cursorX += (spaceWidth + wordSpacing + paint.measureText(word));
            }
            linesprinted++;

            // The element is replaced by the text left after the fitted prefix, and i-- revisits
            // it, so one long line is drawn over several rows. The baseline moves down only while
            // some text remains.
            if (lines[i].length() > 0)
            {
                lines[i] = currentLine.substring(fittedText.length());
                baselineY += (lines[i].length() > 0) ? lineHeight:0;
                i--;
            }
        }

        // Whatever was drawn into the bitmap through mcanvas is copied onto the real canvas here.
        if (drawingCacheEnabled)
            canvas.drawBitmap(cacheBitmap, 0, 0, paint);
    }

    @Override
    public void setDrawingCacheEnabled(boolean enabled)
    {
        // Only records the flag; super is not called.
        drawingCacheEnabled = enabled;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter)
    {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        cacheBitmap = null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        cacheBitmap = null;
    }
    
    @Override
    public void setPadding(int left,
    		int top,
    		int right,
    		int bottom)
    {
        // Adds 10 to the left and right padding on every call, so getPaddingLeft reads 10 more
        // than the value passed in.
        super.setPadding(left+10,  top , right+10,  bottom);
    }
}
