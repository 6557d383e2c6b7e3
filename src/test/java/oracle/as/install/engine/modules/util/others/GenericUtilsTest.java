/*
 * Checks GenericUtils and PlatformARUMapping against the machine running the tests. The exact ARU
 * id, description and platform folder are compared only when the current platform id is 46, with
 * the 64-bit or 32-bit values chosen by whether uname -a mentions x86_64. getOutput is checked
 * with small shell commands, and getStackTrace by comparing its lines with the stack frames.
 */
package oracle.as.install.engine.modules.util.others;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import oracle.as.install.engine.modules.install.util.PlatformARUMapping;
import oracle.sysman.oii.oiix.OiixPlatform;

import org.junit.jupiter.api.Test;

class GenericUtilsTest {

    @Test
    void givesThisMachinesPlatformIdDescriptionAndFolder() throws Exception {
        int aruID = PlatformARUMapping.getARUID();
        String description = PlatformARUMapping.getARUDescription();
        String platformDir = GenericUtils.getPlatformDir();
        if (OiixPlatform.getCurrentPlatform() == 46) {
            boolean x86_64 = GenericUtils.getOutput(new String[] {"uname", "-a"}).toLowerCase().contains("x86_64");
            assertEquals(x86_64 ? PlatformARUMapping.LINUX_X86_64_ID : PlatformARUMapping.LINUX_X86_ID, aruID);
            assertEquals(x86_64 ? PlatformARUMapping.LINUX_X86_64_DESC : PlatformARUMapping.LINUX_X86_DESC, description);
            assertEquals(x86_64 ? "linux64" : "linux", platformDir);
        }
        // Checked on every platform, unlike the values above.
        assertNotNull(GenericUtils.getCurrentHostName());
    }

    @Test
    void outputJoinsLinesWithoutTrailingNewline() throws Exception {
        // The Java text passes backslash-n to printf, which prints "a", newline, "b", newline;
        // getOutput drops the final newline, and a command with no output gives "".
        assertEquals("a\nb", GenericUtils.getOutput(new String[] {"printf", "a\\nb\\n"}));
        assertEquals("", GenericUtils.getOutput(new String[] {"true"}));
    }

    @Test
    void stackTraceHasOneFramePerLine() {
        Exception e = new Exception("message");
        String trace = GenericUtils.getStackTrace(e);
        // One line per frame and nothing else: there is no header line with the exception's class
        // or message, so the message text must not appear.
        assertEquals(e.getStackTrace().length, trace.split("\n").length);
        assertEquals(e.getStackTrace()[0].toString(), trace.split("\n")[0]);
        assertFalse(trace.contains("message"));
    }
}
