/*
 * Stand-in for the installer library: one home registered in the inventory (index, name and
 * location).
 */
package oracle.sysman.oii.oiii;

public class OiiiOracleHomeInfo {

    private final int index;
    private final String name;
    private final String location;

    public OiiiOracleHomeInfo(int index, String name, String location) {
        this.index = index;
        this.name = name;
        this.location = location;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    String getLocation() {
        return location;
    }
}
