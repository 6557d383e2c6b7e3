/*
 * Stand-in for the installer library: thrown when an ini file has a line that is neither a
 * section header, a key=value pair, a comment nor blank.
 */
package oracle.sysman.oii.oiix;

public class OiixIniParsingException extends Exception {

    public OiixIniParsingException(String message) {
        super(message);
    }
}
