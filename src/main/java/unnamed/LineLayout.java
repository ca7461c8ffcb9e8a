/*
 * The lines of one paragraph: its text broken greedily after spaces (or inside a word too long for
 * a line) to fit a width measured with a Paint, each line one line height tall. Offsets are local.
 */
package unnamed;

import android.graphics.Paint;

public final class LineLayout {
    private final float lineHeight;
    private final int[] lineEnds;

    public LineLayout(String text, Paint paint, float width, float lineHeight) {
        this.lineHeight = lineHeight;
        int length = text.length();
        int[] ends = new int[length + 1];
        int count = 0;
        int start = 0;
        do {
            int end = start;
            while (end < length && paint.measureText(text, start, end + 1) <= width) {
                end++;
            }
            if (end < length) {
                int space = text.lastIndexOf(' ', end);
                if (space >= start) {
                    end = space + 1;
                } else if (end == start) {
                    end = start + 1;
                }
            }
            ends[count++] = end;
            start = end;
        } while (start < length);
        lineEnds = java.util.Arrays.copyOf(ends, count);
    }

    public int getLineCount() {
        return lineEnds.length;
    }

    public float getHeight() {
        return lineEnds.length * lineHeight;
    }

    public int getLineStart(int line) {
        return line == 0 ? 0 : lineEnds[line - 1];
    }

    /* The offset after the line's last character. */
    public int getLineEnd(int line) {
        return lineEnds[line];
    }

    public float getLineTop(int line) {
        return line * lineHeight;
    }

    public int getLineForOffset(int offset) {
        int line = 0;
        while (line < lineEnds.length - 1 && lineEnds[line] <= offset) {
            line++;
        }
        return line;
    }

    public int getLineForVertical(float y) {
        return Math.max(0, Math.min(lineEnds.length - 1, (int) (y / lineHeight)));
    }
}
