/* Where a paragraph sits in the whole text: its character range, its global lines and its top. */
package unnamed;

public final class ParagraphInfo {
    public final TextParagraph paragraph;
    public final int startIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(TextParagraph paragraph, int startIndex, int startLineIndex, float top) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = startLineIndex + paragraph.layout.getLineCount();
        this.top = top;
        this.bottom = top + paragraph.layout.getHeight();
    }
}
