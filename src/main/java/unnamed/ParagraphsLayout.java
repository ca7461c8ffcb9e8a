/* A text laid out paragraph by paragraph (split at '\n'); line indexes and tops run on across them. */
package unnamed;

import android.graphics.Paint;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds one ParagraphInfo per newline-separated part. Each part starts where the previous one
 * ended in characters, global lines and height. The total line count is kept for range checks.
 */
public final class ParagraphsLayout {
    public final List<ParagraphInfo> paragraphInfoList = new ArrayList<>();
    public final int lineCount;

    public ParagraphsLayout(String text, Paint paint, float width, float lineHeight) {
        int start = 0;
        int lines = 0;
        float top = 0f;
        // The -1 limit keeps trailing empty parts, so a text ending in a newline gets an empty
        // last paragraph.
        for (String part : text.split("\n", -1)) {
            ParagraphInfo info = new ParagraphInfo(new TextParagraph(part, paint, width, lineHeight), start, lines, top);
            paragraphInfoList.add(info);
            // The +1 counts the dropped '\n'; for "ab\ncd" the second paragraph starts at index 3.
            start += part.length() + 1;
            lines = info.endLineIndex;
            top = info.bottom;
        }
        lineCount = lines;
    }

    public void requireLineIndexInRange(int lineIndex) {
        if (lineIndex < 0 || lineIndex >= lineCount) {
            throw new IllegalArgumentException("lineIndex(" + lineIndex + ") is out of bounds [0, " + lineCount + ")");
        }
    }
}
