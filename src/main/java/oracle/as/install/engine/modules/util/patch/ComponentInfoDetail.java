/*
 * Details of a component a WLS patch applies to; the PatchUtils WLS patch methods that take a
 * list of these do nothing, so the type carries no members.
 */
package oracle.as.install.engine.modules.util.patch;

public class ComponentInfoDetail {
}
