/*
 * Stand-in for the maker's logging library: the log levels the engine passes to
 * java.util.logging loggers, mapped onto the standard level values.
 */
package oracle.core.ojdl.logging;

import java.util.logging.Level;

public class ODLLevel extends Level {

    public static final ODLLevel ERROR = new ODLLevel("ERROR", Level.SEVERE.intValue());
    public static final ODLLevel WARNING = new ODLLevel("WARNING", Level.WARNING.intValue());
    public static final ODLLevel INFO = new ODLLevel("INFO", Level.INFO.intValue());
    public static final ODLLevel TRACE = new ODLLevel("TRACE", Level.FINE.intValue());

    protected ODLLevel(String name, int value) {
        super(name, value);
    }
}
