// Stand-in for the in-house ad kit (not served here): the star rating shown on a native ad, as
// five star characters.
package polaris.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class StarLevelLayoutView extends TextView {
    public StarLevelLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRating(int stars) {
        StringBuilder text = new StringBuilder();
        for (int i = 1; i <= 5; i++) {
            text.append(i <= stars ? '\u2605' : '\u2606');
        }
        setText(text);
    }
}
