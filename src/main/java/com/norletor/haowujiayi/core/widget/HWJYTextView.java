/*
 * Draws a TextView's text line by line and stretches every line except the last so it spans the
 * view width. onDraw takes line bounds from the framework Layout and keeps a running baseline in a
 * field. It passes each justifiable line to drawJustifiedLine, which places characters one at a
 * time with extra space between them; other lines are drawn plainly. super.onDraw is never called,
 * so TextView's own text drawing is skipped.
 */
package com.norletor.haowujiayi.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

public class HWJYTextView extends AppCompatTextView {

    private int viewWidth;
    /**
     * Baseline y of the line being drawn; onDraw resets and advances it, and drawJustifiedLine
     * reads it.
     */
    private int baseline = 0;

    public HWJYTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void drawJustifiedLine(Canvas canvas, int start, String string, float width) {
        float start2 = 0;

        // After the two-space indent is drawn, those two characters are cut from the line.
        if (hasIndent(start, string)) {
            String indent = "  ";
            canvas.drawText(indent, 0, baseline, getPaint());
            start2 += StaticLayout.getDesiredWidth(indent, this.getPaint());
            // remove white spaces that are at the beginning
            string = string.substring(2);
        }

        int spaceNum = string.length() - 1;

        int begin = 0;
        // draw leading ideographic spaces unstretched before the justified characters
        if (string.length() > 2 && string.charAt(0) == 0x3000 &&
                string.charAt(1) == 0x3000) {
            String tmp = string.substring(0, 2);
            float width_tmp = StaticLayout.getDesiredWidth(tmp, this.getPaint());
            canvas.drawText(tmp, start2, baseline, this.getPaint());
            start2 += width_tmp;
            begin = 2;
        }

        float x;
        // Extra space added after each character. For example, viewWidth 300, a line width of 280
        // and 11 characters give (300-280)/10 = 2 px per gap. For a one-character line spaceNum is
        // 0 and x becomes infinite or NaN, but it is only added after that character is drawn.
        x = (viewWidth - width) / spaceNum;
        for (int i = begin; i < string.length(); i++) {
            String c = String.valueOf(string.charAt(i));
            float cw = StaticLayout.getDesiredWidth(c, this.getPaint());
            canvas.drawText(c, start2, baseline, this.getPaint());
            start2 += cw + x;
        }
    }

    private boolean hasIndent(int start, String string) {
        // Needs more than 3 characters, so the substring(2) in the caller cannot go out of range.
        return string.length() > 3 && string.charAt(0) == ' ' && string.charAt(1) == ' ';
    }

    private boolean isJustifiable(String string) {
        // A line ending in '\n' closes a paragraph and is drawn unstretched.
        return null != string && string.length() != 0 &&
                string.charAt(string.length() - 1) != '\n';
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        viewWidth = getMeasuredWidth();
        String txt = getText().toString();
        baseline = 0;
        // The first baseline sits one text size below the top of the view.
        baseline += getTextSize();
        Layout layout = getLayout();
        if (null != layout) {
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            int fontHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
            // Line step: a font height of 20 with multiplier 1.5 and add 2 gives 32 px, and the
            // cast truncates any fraction.
            int spacing = (int) (fontHeight * layout.getSpacingMultiplier() + layout.getSpacingAdd());

            for (int i = 0; i < layout.getLineCount(); i++) {
                int end = layout.getLineEnd(i);
                int start = layout.getLineStart(i);
                float desiredWidth = StaticLayout.getDesiredWidth(txt, start, end, getPaint());
                String lineText = txt.substring(start, end);
                // The last line is never justified, whatever it ends with.
                if (isJustifiable(lineText) && i < layout.getLineCount() - 1) {
                    drawJustifiedLine(canvas, start, lineText, desiredWidth);
                } else {
                    canvas.drawText(lineText, 0, baseline, paint);
                }
                baseline += spacing;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
