/*
 * Replaces the field's text with a view of it that keeps only the length: length() follows source
 * as characters are typed or deleted, while charAt, subSequence and toString yield nothing but
 * asterisks.
 */
package app.util;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/** Shows every character of a PIN field as '*', the last typed one included. */
public class MaskTransformation extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(final CharSequence source, View view) {
        return new CharSequence() {
            @Override
            public int length() {
                return source.length();
            }

            @Override
            public char charAt(int index) {
                return '*';
            }

            @Override
            public CharSequence subSequence(int start, int end) {
                return toString().substring(start, end);
            }

            @Override
            public String toString() {
                // A new char array starts filled with '\0', and each one is replaced by '*', so a
                // four-digit PIN gives "****".
                return new String(new char[length()]).replace('\0', '*');
            }
        };
    }
}
