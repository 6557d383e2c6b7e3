/*
 * A param listed under an action in the configuration XML; the action hands the list on through
 * getDatasetRef and reads nothing of a param itself.
 */
package oracle.as.install.engine.modules.configuration.xml;

public class Param {
}
