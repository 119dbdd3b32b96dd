/*
 * Gives FastParser a field reader that passes the parser and its BufferedReader to the static
 * FastParser.f and returns that result unchanged.
 */
package response.parsers;

import com.google.android.gms.common.server.response.FastParser;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Implements {@link FastParser.a_2} by delegating to FastParser.f(parser, reader).
 */
public final class StringMapParser implements FastParser.a_2 {

    @Override
    public final Object a(FastParser parser, BufferedReader br) throws FastParser.ParseException, IOException {
        // ParseException and IOException from f pass through to the caller uncaught.
        return FastParser.f(parser,br);
    }
}
