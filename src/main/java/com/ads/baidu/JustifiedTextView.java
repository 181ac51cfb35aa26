/*
 * Draws a TextView's text itself, taking line breaks from the superclass Layout and placing each
 * character by hand so that lines inside a paragraph stretch to the view width. onDraw resets the
 * shared fields, then walks the lines top to bottom. Each line inside a paragraph goes through
 * drawJustifiedLine, which returns the gap it used. Lines that end a paragraph go through
 * drawSpacedText, which reuses that gap as letterSpacing after computeLetterSpacing may shrink it.
 * The last two lines are drawn together, a final line shorter than 3 characters takes one
 * character from the line above, and a first line starting with a digit and a period goes through
 * drawNumberedItem.
 */
package com.ads.baidu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.app.util.StringDecoder;

import app.common.format.text.builder.MessageBuilder;
import app.assetconfig.LogUtils;

public class JustifiedTextView extends TextView {

    /**
     * Text of the line being drawn and of the last line, taken by substring from the layout
     * offsets.
     */
    private String currentLine;
    private String nextLine;

    /**
     * Holds the gap returned by the latest justified line, so a paragraph's closing line is spaced
     * like the line above it.
     */
    private float letterSpacing = 0;

    /**
     * drawNumberedItem reads lineIndex and lineCount to choose between justified and left-aligned
     * drawing for the rest of the line.
     */
    private int lineIndex = 0;
    private int nextLineIndex = 0;

    /**
     * Character offsets into the text from Layout.getLineStart and getLineEnd; each end is
     * exclusive.
     */
    private int lineStart, lineEnd;
    private int nextLineStart, nextLineEnd;

    /**
     * Measured width, used as the target width for justification and as the overflow limit in
     * computeLetterSpacing.
     */
    private int viewWidth;
    private int lineHeight;

    /**
     * Y of the current baseline; drawSpacedText and drawNumberedItem read this field directly, so
     * it must be advanced before they draw the next line.
     */
    private int baselineY;
    private int lineCount;
    /**
     * Desired width of the current line; drawNumberedItem passes this field on, so it must be set
     * before that call.
     */
    private float lineWidth;

    public JustifiedTextView(Context context) {
        super(context);
    }

    public JustifiedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public JustifiedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public JustifiedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Every drawing value lives in fields, so this runs at the start of each onDraw; without it a
     * redraw would start below the previous last line.
     */
    private void resetState() {
        baselineY = 0;
        letterSpacing = 0;
        lineStart = 0;
        lineEnd = 0;
        nextLineStart = 0;
        nextLineEnd = 0;
        lineWidth = 0;
        currentLine = "";
        nextLine = "";
        lineHeight = 0;
        lineIndex = 0;
        nextLineIndex = 0;
    }

    @Override
    public void onDraw(Canvas canvas) {

        resetState();

        // The TextView's own paint is set up with the current color and drawable state before
        // characters are drawn one by one.
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();

        viewWidth = getMeasuredWidth();
        String text = getText().toString();

        // The first baseline sits at the text size: with a 16px text size the first line is drawn
        // at y=16.
        baselineY += getTextSize();

        StringBuilder builder = new StringBuilder();
        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 20), MessageBuilder.appendMessage(new byte[]{}, 163, builder, text) != null ?
                "" + text.length() : StringDecoder.decodeString(new byte[]{}, 172));

        Layout layout = getLayout();
        // Before the first layout pass there is no Layout, so nothing is drawn.
        if (layout == null) return;

        // 줄 높이 계산
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Example: ascent -14.8 and descent 3.9 give ceil(18.7)=19; a multiplier of 1.2 gives
        // 22.8, plus spacingAdd 2 gives 24 after truncation.
        lineHeight = (int) Math.ceil(fm.descent - fm.ascent);
        float spacedHeight = lineHeight * layout.getSpacingMultiplier();
        lineHeight = (int) (spacedHeight + layout.getSpacingAdd());

        lineCount = layout.getLineCount();

        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 33), StringDecoder.decodeString(new byte[]{}, 163) + lineCount);

        // A single line is drawn once at x=0 with no justification.
        if(lineCount == 1) {      // 1줄이면 그냥 출력 / 좌측정렬
            canvas.drawText(text, 0, baselineY, getPaint());
        }else if(lineCount > 1 ) {

            boolean isNeedFinalParagraph = false;
            // Numbered handling in the final-pair branch applies only to two-line text; in longer
            // text the first line is handled by the lineIndex 0 check below.
            if(lineCount == 2) isNeedFinalParagraph = true;     // 전체가 2줄일 때만 첫 줄의 번호 항목 처리

            while (lineIndex < lineCount) {

                nextLineIndex = lineIndex + 1;

                // 마지막 두 줄 처리: 이번 줄과 마지막 줄을 그리고 종료
                if (nextLineIndex == lineCount - 1 ) {

                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 73), StringDecoder.decodeString(new byte[]{}, 253));
                    // Reached when lineIndex is the second-to-last line, so the last two lines are
                    // laid out together here and the loop ends with the break.
                    lineStart = layout.getLineStart(lineIndex);
                    lineEnd = layout.getLineEnd(lineIndex);
                    nextLineStart = layout.getLineStart(nextLineIndex);
                    nextLineEnd = layout.getLineEnd(nextLineIndex);

                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 115), StringDecoder.decodeString(new byte[]{}, 111) + lineStart + StringDecoder.decodeString(new byte[]{}, 128) + lineEnd);
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 1), StringDecoder.decodeString(new byte[]{}, 141) + nextLineStart + StringDecoder.decodeString(new byte[]{}, 40) + nextLineEnd + StringDecoder.decodeString(new byte[]{}, 52) + (nextLineEnd - nextLineStart));

                    // 다음 줄이 3글자 미만이면 이번 줄의 마지막 글자를 다음 줄로 넘김
                    if(nextLineEnd - nextLineStart < 3) {

                        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 47), StringDecoder.decodeString(new byte[]{}, 236));
                        lineWidth = StaticLayout.getDesiredWidth(text, lineStart, lineEnd - 1 , getPaint());
                        currentLine = text.substring(lineStart, lineEnd - 1);

                        nextLine = text.substring(nextLineStart - 1, nextLineEnd);
                        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 82), StringDecoder.decodeString(new byte[]{}, 95) + nextLine + StringDecoder.decodeString(new byte[]{}, 131) + currentLine + StringDecoder.decodeString(new byte[]{}, 155) + lineWidth);

                    }else {

                        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 180), StringDecoder.decodeString(new byte[]{}, 136));
                        // Otherwise both lines are used exactly as the Layout broke them.
                        lineWidth = StaticLayout.getDesiredWidth(text, lineStart, lineEnd , getPaint());
                        currentLine = text.substring(lineStart, lineEnd);
                        nextLine = text.substring(nextLineStart, nextLineEnd);
                        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 60), StringDecoder.decodeString(new byte[]{}, 156) + nextLine + StringDecoder.decodeString(new byte[]{}, 162) + currentLine + StringDecoder.decodeString(new byte[]{}, 174) + lineWidth);

                    }

                    // 이번 라인 그리기

                    // 첫줄이 숫자.으로 시작하면 별도 처리
                    if(isNeedFinalParagraph && isNumberedItem(currentLine)) {
                        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 22), StringDecoder.decodeString(new byte[]{}, 91));
                        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 55), StringDecoder.decodeString(new byte[]{}, 152) + currentLine + StringDecoder.decodeString(new byte[]{}, 229) + lineWidth + StringDecoder.decodeString(new byte[]{}, 50) + baselineY);
                        drawNumberedItem(canvas, currentLine, baselineY);
                    }else {

                        // The returned gap is kept so drawSpacedText spaces the last line the same
                        // way.
                        letterSpacing = drawJustifiedLine(canvas, currentLine, lineWidth, baselineY, 0 );

                    }

                    // Advanced before drawing the last line, since drawSpacedText reads baselineY.
                    baselineY += lineHeight;

                    // 다음줄 그리기. 좌측 정렬
                    drawSpacedText(canvas, nextLine, 0);

                    // Both remaining lines are drawn, so the loop stops here.
                    break;
                }

                // 문단 행 처리
                lineStart = layout.getLineStart(lineIndex);;
                lineEnd = layout.getLineEnd(lineIndex);
                // This width drives the gap: the shortfall against viewWidth is what gets spread
                // between characters.
                lineWidth = StaticLayout.getDesiredWidth(text, lineStart, lineEnd , getPaint());

                LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 163), StringDecoder.decodeString(new byte[]{}, 113)+(lineEnd - lineStart)+ StringDecoder.decodeString(new byte[]{}, 20) + lineStart + StringDecoder.decodeString(new byte[]{}, 138) + lineEnd);

                // The substring keeps a trailing newline when the line ends a paragraph;
                // endsWithoutNewline relies on that to tell lines inside a paragraph from closing
                // lines.
                currentLine = text.substring(lineStart, lineEnd);

                // 첫 줄이 숫자.로 시작하면 별도 처리
                if(lineIndex == 0 && isNumberedItem(currentLine) ) {
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 53), StringDecoder.decodeString(new byte[]{}, 159));
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 183), StringDecoder.decodeString(new byte[]{}, 183) + currentLine + StringDecoder.decodeString(new byte[]{}, 146) + lineWidth + StringDecoder.decodeString(new byte[]{}, 55) + baselineY);
                    drawNumberedItem(canvas, currentLine, baselineY);
                    baselineY += lineHeight;
                }
                else if( endsWithoutNewline(currentLine)  && lineIndex != lineCount - 1) {
                    // Lines with no trailing newline sit inside a paragraph and are stretched to
                    // full width.
                    letterSpacing = drawJustifiedLine(canvas, currentLine, lineWidth, baselineY, 0 );
                    baselineY += lineHeight;
                }
                else {  // 문단 마지막 행 처리
                    // A line ending in a newline closes its paragraph and is drawn from x=0 with
                    // the last gap, possibly reduced.
                    drawSpacedText(canvas, currentLine, 0);
                    baselineY += lineHeight;
                }

                lineIndex++;
            }
        }
    }

    /**
     * Example: "1. Item" passes, "12. Item" fails because its second character is '2', and "1."
     * fails because it has only 2 characters.
     */
    private boolean isNumberedItem(String line) {
        if(line == null) return false;

        return !line.isEmpty() && line.length() > 2 &&
                Character.isDigit(line.charAt(0)) &&    // 숫자로 시작
                line.charAt(1) == '.';                  // 두 번째 문자가 .
    }

    private void drawNumberedItem(Canvas canvas, String line, float baseline) {
        // The first two characters are drawn plainly at x=0 and the rest starts right after them;
        // the rest is justified only when it has no trailing newline.
        if (line == null || line.isEmpty() || line.length() < 2) return;

        // 예: "1." 추출
        String number = line.substring(0, 2); // "1."
        String rest = line.substring(2);

        // 숫자 출력
        canvas.drawText(number, 0, baseline, getPaint());

        // 번호 뒤 공백과 나머지 텍스트 출력
        float startX = StaticLayout.getDesiredWidth(number.substring(0, 1), getPaint());
        startX += StaticLayout.getDesiredWidth(number.substring(1, 2), getPaint());


        if(endsWithoutNewline(rest) && lineIndex != lineCount - 1) {              // 문단 중간 행 처리
            // Justification uses the lineWidth and baselineY fields, so the gap covers the whole
            // line's width, number included, spread over the rest's characters.
            letterSpacing = drawJustifiedLine(canvas, rest, lineWidth, baselineY, startX );
        }else {                                         // 문단 마지막 행 처리 - 좌측 정렬
            drawSpacedText(canvas, rest, startX);
        }

    }

    // ▶ 문장 시작 부분이 들여쓰기일 경우
    // ( 2개의 공백으로 시작 )
    private boolean startsWithIndent(String line) {
        // True only for lines longer than 3 characters that open with two ASCII spaces.
        return  line.length() > 3 &&
                line.charAt(0) == ' ' &&
                line.charAt(1) == ' ';
    }

    private boolean endsWithoutNewline(String line) {
        if(line == null) return false;
        // Null or empty lines count as ending with a newline, so they are never justified.
        return !line.isEmpty() && line.charAt(line.length() - 1) != '\n';
    }

    private void drawSpacedText(Canvas canvas, String text, float startX) {

        // A line wider than the view produces a negative gap; it is clamped to 0 here so
        // characters never overlap.
        if (letterSpacing < 0) letterSpacing = 0;

        // Each character is then drawn at the current baselineY, followed by letterSpacing.
        letterSpacing = computeLetterSpacing(text, startX, letterSpacing);

        float x = startX;
        for (int i = 0; i < text.length(); i++) {
            String ch = String.valueOf(text.charAt(i));
            float charWidth = StaticLayout.getDesiredWidth(ch, getPaint());
            canvas.drawText(ch, x, baselineY, getPaint());
            x += charWidth + letterSpacing; // ← 문자 폭 + 문자 간격
        }
    }

    // ▶ 양쪽맞춤 정렬
    private float drawJustifiedLine(Canvas canvas, String line, float width, int baseline, float startX ) {

        // Spreads viewWidth minus width evenly over the length-1 spaces between characters and
        // returns that gap for reuse; width stays the full line's width even when a prefix is
        // drawn separately.
        float charWidth = 0;
        boolean isIndent = startsWithIndent(line);

        // For an indented line, one decoded string is drawn at startX, startX moves by the width
        // of another, and only the text after the first 3 characters is justified.
        if(isIndent) {
            TextPaint paint = getPaint();
            canvas.drawText(StringDecoder.decodeString(new byte[]{}, 243), startX, baseline, paint);
            startX += StaticLayout.getDesiredWidth(StringDecoder.decodeString(new byte[]{}, 241), paint);

            // 앞 3글자를 뺀 문장만 양쪽맞춤 하기
            line = line.substring(3);
        }

        int i = 0;
        // With a one-character line remainCount is 0, so the float division gives a non-finite
        // gap.
        int remainCount = line.length()-1;

        // 전각 공백 2개로 시작하면 그대로 먼저 출력
        if(line.length() > 2 && line.charAt(0) == '\u3000' && line.charAt(1) == '\u3000') {

            // Two leading ideographic spaces (U+3000) are drawn as one block, and the loop below
            // starts at index 2.
            String prefix = line.substring(0, 2);
            float prefixWidth = StaticLayout.getDesiredWidth(prefix, getPaint());
            canvas.drawText(prefix, startX, baseline, getPaint());
            startX += prefixWidth;

            i = 2;
        }

        // 교정 정렬 하는데 남은 길이 구하는 공식
        float gap = (viewWidth - width) / (float)remainCount;

        // Example: viewWidth 300, width 280 and 11 characters give remainCount 10, so the gap is
        // 2px after each character.
        float x = startX;
        for (; i < line.length(); i++) {
            String ch = String.valueOf(line.charAt(i));
            charWidth = StaticLayout.getDesiredWidth(ch, getPaint());
            canvas.drawText(ch, x, baseline, getPaint());
            x += charWidth + gap;
        }

        return gap;
    }

    // 한 줄에 다 들어가도록 문자 간격 계산
    private float computeLetterSpacing(String line, float lineWidth, float letterSpacing ) {

        // The lineWidth parameter starts at the caller's startX and sums each character width plus
        // spacing; the last character's width is then added once more before the test against
        // viewWidth.
        if(line == null || TextUtils.isEmpty(line)) return letterSpacing;

        float finalCharWidth = 0;
        String lastChar = line.substring(line.length() -1 );
        finalCharWidth = StaticLayout.getDesiredWidth(lastChar, getPaint());

        for (int i = 0; i < line.length(); i++) {
            String ch = String.valueOf(line.charAt(i));
            float charWidth = StaticLayout.getDesiredWidth(ch, getPaint());
            lineWidth += charWidth + letterSpacing;
        }

        // 글자 줄 길이 계산. 한 줄에 다 안들어가면 간격을 조금 줄이기
        if(lineWidth + finalCharWidth >= viewWidth) {
            // The reduction happens once per call: a spacing of 3 becomes 2.
            letterSpacing -= letterSpacing / 3f;
        }

        return letterSpacing;
    }
}
