/*
 * Computes page-sized text ranges for accessibility traversal from a text layout and the on-screen
 * height of its node. getPreviousWordBoundaries reaches forward from an offset by one node height
 * and getNextWordBoundaries reaches backward by one. Both turn line numbers into character offsets
 * through getLineEnd, which returns a line's start or its last character depending on direction.
 * The node and layoutResult fields must be set before either method is called; a missing one is
 * reported through ObjectUtil.throwUninitialized.
 */
package unnamed;

import java.util.ArrayList;

public final class TextAccessibilityDelegate extends TextSegmentIterator {
    public static final ResolvedDirection RTL = ResolvedDirection.Rtl;
    public static final ResolvedDirection LTR = ResolvedDirection.Ltr;
    public static TextAccessibilityDelegate sInstance;
    public AccessibleNode node;
    public LayoutResult layoutResult;

    @Override
    public final int[] getPreviousWordBoundaries(int offset) {
        // There is no range for empty text or for an offset at or past the end.
        if (getText().length() <= 0 || offset >= getText().length()) {
            return null;
        }
        // The page height is the node's bounds height rounded to whole pixels. An
        // IllegalStateException while reading the bounds gives no range.
        int pageHeight;
        try {
            AccessibleNode node = this.node;
            if (node != null) {
                BoundsRect bounds = node.getBounds();
                pageHeight = Math.round(bounds.bottom - bounds.top);
            } else {
                ObjectUtil.throwUninitialized("node");
                throw null;
            }
        } catch (IllegalStateException unused) {
            return null;
        }
        if (offset <= 0) {
            offset = 0;
        }
        LayoutResult c = this.layoutResult;
        if (c == null) {
            ObjectUtil.throwUninitialized("layoutResult");
            throw null;
        }
        int line = c.getLineForOffset(offset);
        LayoutResult c2 = this.layoutResult;
        if (c2 == null) {
            ObjectUtil.throwUninitialized("layoutResult");
            throw null;
        }
        // The target y is one page below the top of the offset's line. If it lies above the top of
        // the last line, the line at that y ends the range; otherwise the range runs to the last
        // line. Example: a line top of 100 and a page height of 400 give a target of 500, which
        // picks the line covering y = 500.
        float lineEnd = c2.getLineTop(line) + pageHeight;
        LayoutResult c3 = this.layoutResult;
        if (c3 == null) {
            ObjectUtil.throwUninitialized("layoutResult");
            throw null;
        }
        float lastLineTop = c3.getLineTop(c3.paragraphs.lineCount - 1);
        LayoutResult c4 = this.layoutResult;
        if (c4 == null) {
            ObjectUtil.throwUninitialized("layoutResult");
            throw null;
        }
        ParagraphsLayout multiParagraph = c4.paragraphs;
        int end = lineEnd < lastLineTop ? c4.getLineForVerticalPosition(lineEnd) : multiParagraph.lineCount;
        // end - 1 is the last line the range covers. getLineEnd with LTR gives that line's last
        // character in left-to-right text, and adding 1 moves one past it.
        return this.getRange(offset, getLineEnd(end - 1, LTR) + 1);
    }

    @Override
    public final int[] getNextWordBoundaries(int offset) {
        // There is no range for empty text or for an offset at or before the start.
        if (getText().length() <= 0 || offset <= 0) {
            return null;
        }
        int pageHeight;
        try {
            AccessibleNode node = this.node;
            if (node != null) {
                BoundsRect bounds = node.getBounds();
                pageHeight = Math.round(bounds.bottom - bounds.top);
            } else {
                ObjectUtil.throwUninitialized("node");
                throw null;
            }
        } catch (IllegalStateException unused) {
            return null;
        }
        int length = getText().length();
        // An offset past the text is clamped to the text length.
        int end = offset;
        if (length <= offset) {
            end = length;
        }
        LayoutResult c = this.layoutResult;
        if (c == null) {
            ObjectUtil.throwUninitialized("layoutResult");
            throw null;
        }
        int line = c.getLineForOffset(end);
        LayoutResult c2 = this.layoutResult;
        if (c2 == null) {
            ObjectUtil.throwUninitialized("layoutResult");
            throw null;
        }
        float top = c2.getLineTop(line) - pageHeight;
        int lineStart;
        if (top > 0.0f) {
            LayoutResult c3 = this.layoutResult;
            if (c3 == null) {
                ObjectUtil.throwUninitialized("layoutResult");
                throw null;
            }
            lineStart = c3.getLineForVerticalPosition(top);
        } else {
            lineStart = 0;
        }
        // When the offset is at the end of the text and the start line lies above the offset's
        // line, the start moves down one line. For left-to-right paragraphs, RTL here gives the
        // start of that line. The clamped offset ends the range.
        return getRange(getLineEnd(end == getText().length() && lineStart < line ? lineStart + 1 : lineStart, RTL), end);
    }

    /**
     * Maps a global line index to one edge of that line. The paragraph direction is read at the
     * line's first character.
     */
    public final int getLineEnd(int line, ResolvedDirection layoutDirection) {
        LayoutResult layoutResult = this.layoutResult;
        if (layoutResult == null) {
            ObjectUtil.throwUninitialized("layoutResult");
            throw null;
        }
        int lineStart = layoutResult.getLineStart(line);
        LayoutResult layoutResult2 = this.layoutResult;
        if (layoutResult2 == null) {
            ObjectUtil.throwUninitialized("layoutResult");
            throw null;
        }
        ResolvedDirection lineStartLayoutDirection = layoutResult2.getParagraphDirection(lineStart);
        LayoutResult layoutResult3 = this.layoutResult;
        // Against the paragraph direction the edge is the line start, otherwise the last character of the line
        if (layoutDirection != lineStartLayoutDirection) {
            if (layoutResult3 == null) {
                ObjectUtil.throwUninitialized("layoutResult");
                throw null;
            }
            return layoutResult3.getLineStart(line);
        }
        if (layoutResult3 == null) {
            ObjectUtil.throwUninitialized("layoutResult");
            throw null;
        }
        ParagraphsLayout multiParagraph = layoutResult3.paragraphs;
        // The line must be in range before the paragraph lookup. The global line index is then
        // made local to the paragraph that holds it.
        multiParagraph.requireLineIndexInRange(line);
        ArrayList paragraphInfoList = (ArrayList) multiParagraph.paragraphInfoList;
        ParagraphInfo localParagraphInfo = (ParagraphInfo) paragraphInfoList.get(ParagraphLookup.findParagraphByLineIndex(line, paragraphInfoList));
        TextParagraph paragraph = localParagraphInfo.paragraph;
        int localLineIndex = line - localParagraphInfo.startLineIndex;
        LineLayout lineLayout = paragraph.layout;
        // The paragraph layout returns a line end local to its paragraph, so the paragraph's start
        // offset is added. Subtracting 1 gives the line's last character instead of the offset
        // after it. Example: a paragraph starting at 50 with a local line end of 12 gives 61.
        return lineLayout.getLineEnd(localLineIndex) + localParagraphInfo.startIndex - 1;
    }
}
