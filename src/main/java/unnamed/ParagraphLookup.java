/* Binary searches for the paragraph holding a character offset, a global line or a y position. */
package unnamed;

import java.util.List;

public final class ParagraphLookup {
    private static final int BY_INDEX = 0;
    private static final int BY_LINE = 1;
    private static final int BY_Y = 2;

    public static int findParagraphByIndex(int index, List<ParagraphInfo> paragraphs) {
        return lastStartingAtOrBefore(paragraphs, BY_INDEX, index);
    }

    public static int findParagraphByLineIndex(int lineIndex, List<ParagraphInfo> paragraphs) {
        return lastStartingAtOrBefore(paragraphs, BY_LINE, lineIndex);
    }

    public static int findParagraphByY(float y, List<ParagraphInfo> paragraphs) {
        return lastStartingAtOrBefore(paragraphs, BY_Y, y);
    }

    // The last paragraph whose start is at or before the value; the first one for a value before all.
    private static int lastStartingAtOrBefore(List<ParagraphInfo> paragraphs, int key, float value) {
        int low = 0;
        int high = paragraphs.size() - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            ParagraphInfo info = paragraphs.get(mid);
            float start = key == BY_INDEX ? info.startIndex : key == BY_LINE ? info.startLineIndex : info.top;
            if (start <= value) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return low;
    }
}
