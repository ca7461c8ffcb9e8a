/* Line queries over a laid-out text in global offsets and lines, answered by the paragraph holding them. */
package unnamed;

import java.util.List;

/**
 * Answers queries in global offsets, lines and y positions by finding the holding paragraph with
 * ParagraphLookup. It then asks that paragraph's layout in local terms and shifts the answer back
 * by the paragraph's start index, first line or top.
 */
public final class LayoutResult {
    public final ParagraphsLayout paragraphs;

    public LayoutResult(ParagraphsLayout paragraphs) {
        this.paragraphs = paragraphs;
    }

    /**
     * Only line lookups check their range first, through requireLineIndexInRange. Offset and y
     * lookups rely on ParagraphLookup alone.
     */
    private ParagraphInfo byLine(int line) {
        paragraphs.requireLineIndexInRange(line);
        List<ParagraphInfo> list = paragraphs.paragraphInfoList;
        return list.get(ParagraphLookup.findParagraphByLineIndex(line, list));
    }

    private ParagraphInfo byOffset(int offset) {
        List<ParagraphInfo> list = paragraphs.paragraphInfoList;
        return list.get(ParagraphLookup.findParagraphByIndex(offset, list));
    }

    public int getLineForOffset(int offset) {
        ParagraphInfo info = byOffset(offset);
        return info.startLineIndex + info.paragraph.layout.getLineForOffset(offset - info.startIndex);
    }

    public float getLineTop(int line) {
        ParagraphInfo info = byLine(line);
        return info.top + info.paragraph.layout.getLineTop(line - info.startLineIndex);
    }

    public int getLineForVerticalPosition(float y) {
        List<ParagraphInfo> list = paragraphs.paragraphInfoList;
        ParagraphInfo info = list.get(ParagraphLookup.findParagraphByY(y, list));
        // y is made local by subtracting the paragraph's top before the line is found. The
        // paragraph's first line number is then added back.
        return info.startLineIndex + info.paragraph.layout.getLineForVertical(y - info.top);
    }

    public int getLineStart(int line) {
        ParagraphInfo info = byLine(line);
        return info.startIndex + info.paragraph.layout.getLineStart(line - info.startLineIndex);
    }

    public ResolvedDirection getParagraphDirection(int offset) {
        return byOffset(offset).paragraph.direction;
    }
}
