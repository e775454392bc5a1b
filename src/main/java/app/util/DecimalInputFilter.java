package app.util;

import android.text.InputFilter;
import android.text.Spanned;

/** Lets an amount field take a number with at most the given count of digits after the point. */
public class DecimalInputFilter implements InputFilter {

    private final int digitsAfterPoint;

    public DecimalInputFilter(int digitsAfterPoint) {
        this.digitsAfterPoint = digitsAfterPoint;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        return result.matches("[0-9]*(\\.[0-9]{0," + digitsAfterPoint + "})?") ? null : "";
    }
}
