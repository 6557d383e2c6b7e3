/*
 * Stand-in for the installer library: thrown when the update server refuses a sign-in, or when a
 * request is made before signing in.
 */
package oracle.sysman.oii.oiim;

public class OiimARUAuthException extends Exception {

    public OiimARUAuthException(String message) {
        super(message);
    }
}
