/*
 * Stand-in for the installer library: a component version as written in the inventory.
 */
package oracle.sysman.oii.oiii;

public class OiiiVersion {

    private final String verString;

    public OiiiVersion(String verString) {
        this.verString = verString;
    }

    public String getVerString() {
        return verString;
    }
}
