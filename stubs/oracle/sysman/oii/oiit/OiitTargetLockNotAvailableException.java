/*
 * Stand-in for the installer library: raised when a lock on the inventory cannot be had.
 */
package oracle.sysman.oii.oiit;

public class OiitTargetLockNotAvailableException extends Exception {

    public OiitTargetLockNotAvailableException(String message) {
        super(message);
    }
}
