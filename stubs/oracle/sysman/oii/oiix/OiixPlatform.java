/*
 * Stand-in for the installer library: tells the platform code of the running JVM, from its
 * os.name and os.arch, using the codes the engine switches on; 0 for any other system.
 */
package oracle.sysman.oii.oiix;

public class OiixPlatform {

    public static int getCurrentPlatform() {
        String os = System.getProperty("os.name", "").toLowerCase();
        String arch = System.getProperty("os.arch", "").toLowerCase();
        if (os.startsWith("linux")) {
            return arch.startsWith("s390") ? 211 : 46;
        }
        if (os.startsWith("windows")) {
            return arch.indexOf("64") != -1 ? 233 : 912;
        }
        if (os.startsWith("sunos") || os.startsWith("solaris")) {
            return arch.startsWith("sparc") ? 453 : 173;
        }
        if (os.startsWith("hp-ux")) {
            return arch.startsWith("ia64") ? 197 : 2;
        }
        if (os.startsWith("aix")) {
            return 610;
        }
        return 0;
    }
}
