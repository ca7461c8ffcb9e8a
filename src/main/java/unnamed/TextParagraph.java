/* One paragraph of a text (no line breaks inside): its direction and its lines. */
package unnamed;

import android.graphics.Paint;
import java.text.Bidi;

public final class TextParagraph {
    public final ResolvedDirection direction;
    public final LineLayout layout;

    public TextParagraph(String text, Paint paint, float width, float lineHeight) {
        // The first strong character decides; a paragraph without one is left to right.
        direction = new Bidi(text, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT).baseIsLeftToRight()
                ? ResolvedDirection.Ltr : ResolvedDirection.Rtl;
        layout = new LineLayout(text, paint, width, lineHeight);
    }
}
