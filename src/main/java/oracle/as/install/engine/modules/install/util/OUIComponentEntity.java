/*
 * A component installed in a home, by name and version, as OracleHomeTypeUtil reports it.
 */
package oracle.as.install.engine.modules.install.util;

public class OUIComponentEntity {

    private String name;

    private String version;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
