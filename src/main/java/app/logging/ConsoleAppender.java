/*
 * Sends StatusAppender's output to standard output.
 */
package app.logging;

import java.io.PrintStream;

public class ConsoleAppender extends StatusAppender {
    @Override
    public PrintStream getStream() {
        return System.out;
    }
}
