package reader;

import java.io.IOException;

/** Alias of Glide's DefaultImageHeaderParser as far as its reader's end-of-file signal (private there). */
public final class DefaultImageHeaderParser {
    private DefaultImageHeaderParser() {
    }

    public static final class Reader {
        private Reader() {
        }

        public static final class EndOfFileException extends IOException {
            public EndOfFileException() {
                super("Unexpectedly reached end of a file");
            }
        }
    }
}
