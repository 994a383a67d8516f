/*
 * Null checks that return the checked value or throw NullPointerException, with an optional
 * message built by format().
 */
package app.util;

import android.support.annotation.Nullable;

public class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if(reference == null) {
            throw new NullPointerException();
        } else {
            return reference;
        }
    }

    public static <T> T checkNotNull(T reference, @Nullable Object errorMessage) {
        if(reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        } else {
            return reference;
        }
    }

    /**
     * The message is only formatted when the reference is null.
     */
    public static <T> T checkNotNull(T reference, @Nullable String errorMessageTemplate, @Nullable Object... errorMessageArgs) {
        if(reference == null) {
            throw new NullPointerException(format(errorMessageTemplate, errorMessageArgs));
        } else {
            return reference;
        }
    }

    static String format(String template, @Nullable Object... args) {
        // A null template becomes the text "null" rather than failing.
        template = String.valueOf(template);
        int templateStart = 0;

        // The capacity guesses 16 chars per argument; the builder grows if more is needed.
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int i;

        for(i = 0; i < args.length; ++i) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if(placeholderStart == -1) {
                break;
            }

            builder.append(template.substring(templateStart, placeholderStart));
            builder.append(args[i]);
            // Skips past the two-char placeholder.
            templateStart = placeholderStart + 2;
        }

        builder.append(template.substring(templateStart));
        // Arguments left over once the placeholders run out are appended in brackets:
        // format("x=%s", 1, 2) gives "x=1 [2]". A %s with no argument left stays as written.
        if(i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);

            while(i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }

            builder.append(']');
        }

        return builder.toString();
    }
}
