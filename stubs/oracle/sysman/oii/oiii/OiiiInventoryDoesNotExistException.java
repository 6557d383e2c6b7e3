/*
 * Stand-in for the installer library: raised when no inventory is found where the inventory
 * pointer (oracle.installer.invPtrLoc) leads.
 */
package oracle.sysman.oii.oiii;

public class OiiiInventoryDoesNotExistException extends Exception {

    public OiiiInventoryDoesNotExistException(String message) {
        super(message);
    }
}
