package app.util;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.react.bridge.Promise;

import java.io.UnsupportedEncodingException;

public final class TextUtils {

    /**
     * Characters outside ASCII are not rejected: getBytes writes the charset's replacement byte
     * '?' for each of them.
     */
    public static byte[] toAsciiBytes(String text) {
        try {
            return text.getBytes("ASCII");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must provide US-ASCII. The checked exception is rethrown
            // unchecked so callers need no handler.
            throw new RuntimeException("ASCII not found!", e);
        }
    }

    // Dismisses the dialog fragment registered under the given tag and resolves with whether one was found.
    public static void closeDialog(FragmentActivity activity, String dialogTag, Promise promise) {
        if (activity == null) {
            promise.reject("E_NO_ACTIVITY", "Tried to close a " + dialogTag + " dialog while not attached to an Activity");
        } else {
            try {
                // If the fragment under this tag is not a DialogFragment, the cast throws a
                // ClassCastException, which rejects the promise below.
                DialogFragment fragment = (DialogFragment)activity.getSupportFragmentManager().findFragmentByTag(dialogTag);
                boolean found;
                if (fragment != null) {
                    found = true;
                } else {
                    found = false;
                }

                if (found) {
                    fragment.dismiss();
                }
                // A missing tag resolves false rather than rejecting, so closing the same dialog
                // twice is not an error.
                promise.resolve(found);
            } catch (Exception e) {
                promise.reject(e);
            }

        }
    }

    // Returns the index just after the nearest preceding '\n', or 0 if there is none.
    public static final int findLineStart(int index, String string) {
        int previous;
        // Scans backward starting at index - 1. For example, with "ab\ncd" and index 4 it checks
        // 'c' at 3, then '\n' at 2, and returns 3. An index of 0 or less returns 0, and an index
        // past the length throws.
        for (; index > 0; index = previous) {
            previous = index - 1;
            if (string.charAt(previous) == '\n') {
                return index;
            }
        }

        return 0;
    }

    // Returns the index of the next '\n' starting at index, or the string length if there is none.
    public static final int findLineEnd(int index, String string) {
        int length = string.length();

        // The start index itself is checked. With "ab\ncd", starting at 0 or at 2 both return 2.
        for (; index < length; index++) {
            if (string.charAt(index) == '\n') {
                return index;
            }
        }

        return string.length();
    }

    public static boolean regionMatches(byte[] source, byte[] testBytes, int index) {
        // This check keeps source[index + offset] below source.length. For example, a source of
        // length 5 with 3 test bytes at index 3 gives 6 > 5, so it returns false. Only the upper
        // end is tested, so index must not be negative.
        if (testBytes.length + index > source.length) {
            return false;
        }
        // Empty testBytes match at any index from 0 up to source.length.
        for (int offset = 0; offset < testBytes.length; offset++) {
            if (source[index + offset] != testBytes[offset]) {
                return false;
            }
        }
        return true;
    }
}
