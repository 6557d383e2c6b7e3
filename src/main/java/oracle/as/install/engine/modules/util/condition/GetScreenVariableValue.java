/*
 * Gives the values the installer's screens collected, by variable name.
 */
package oracle.as.install.engine.modules.util.condition;

import oracle.as.install.engine.datamodel.content.DataCenter;

public class GetScreenVariableValue {

    /** The screen value kept under the name, or null when no screen set it. */
    public static String getGlobalVariableValue(String name) {
        return DataCenter.getInstance().getValue(name);
    }
}
