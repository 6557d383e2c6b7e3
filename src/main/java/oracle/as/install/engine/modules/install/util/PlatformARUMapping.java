/*
 * Maps the installer's current-platform code to a numeric platform ID and a description string.
 * getARUID switches on OiixPlatform.getCurrentPlatform(), and for code 46 runs "uname -a" through
 * getOutput to choose between the 32-bit and 64-bit Linux IDs. The chosen ID is stored in the
 * static aruID field, which getARUDescription reads, so getARUID must run first.
 */
package oracle.as.install.engine.modules.install.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * Values are taken from ARU
 */
public class PlatformARUMapping {
    
    /**
     * GENERIC_ID and WIN64_IA_ID are never assigned by getARUID; only getARUDescription recognises
     * them.
     */
    public static final int GENERIC_ID = 2000;
    public static final int LINUX_X86_ID = 46;
    public static final int LINUX_X86_64_ID = 226;
    public static final int WIN32_ID = 912;
    public static final int WIN64_IA_ID = 208;
    public static final int WIN64_AMD_ID = 233;
    public static final int SOLARIS_SPARC64_ID = 23;
    public static final int SOLARIS_INTEL_ID = 267;
    public static final int IBM_AIX_ID = 212;
    public static final int HP_UX_ITANIUM_ID = 197;
    public static final int HP_UX_PARISC64_ID = 59;
    
    public static final String GENERIC_DESC = "Generic";
    public static final String LINUX_X86_DESC = "Linux x86";
    public static final String LINUX_X86_64_DESC = "Linux x86-64";
    public static final String WIN32_DESC = "Microsoft Windows (32-bit)";
    public static final String WIN64_IA_DESC = "Microsoft Windows (64-bit IA)";
    public static final String WIN64_AMD_DESC = "Microsoft Windows Server 2003 (64-bit AMD)";
    public static final String SOLARIS_SPARC64_DESC = "Solaris Operating System (SPARC 64-bit)";
    public static final String SOLARIS_INTEL_DESC = "Solaris Operating System (Intel 64-bit)";
    public static final String IBM_AIX_DESC = "IBM_AIX";
    public static final String HP_UX_ITANIUM_DESC = "HP-UX Itanium";
    public static final String HP_UX_PARISC64_DESC = "HP-UX PA-RISC (64-bit)";
    
    
    /**
     * Command whose output tells whether linux is 64 bit
     */
    private static final String command = "uname -a";
    
    /**
     * Shared between the two methods; it starts at 0, which matches no case in getARUDescription
     * and so gives "".
     */
    private static int aruID = 0;
    
    /**
     * This method will get current platform and return corresponding ARU Platform Id
     */
    public static int getARUID() {
        int currentPlatform = OiixPlatform.getCurrentPlatform();
        // cases are the platform ids returned by OiixPlatform
        switch (currentPlatform) {
            // Platform codes with no case leave aruID unchanged, so it keeps the previous call's
            // result, which is 0 on the first call.
            case 2:
                aruID = HP_UX_PARISC64_ID;
                break;
            case 197:
                aruID = HP_UX_ITANIUM_ID;
                break;
            case 610:
                aruID = IBM_AIX_ID;
                break;
            case 46:
                break;
            case 453:
                aruID = SOLARIS_SPARC64_ID;
                break;
            case 912:
                aruID = WIN32_ID;
                break;
            case 233:
                aruID = WIN64_AMD_ID;
                break;
            case 173:
                aruID = SOLARIS_INTEL_ID;
                break;
            default:
                break;
        }
        // For code 46, output containing "x86_64" in any letter case selects 226; a failed command
        // or other output selects 46. For example, "Linux host ... x86_64 GNU/Linux" gives 226.
        if(currentPlatform == 46){
            String temp = null;
            try {
                // Splitting on spaces gives ["uname", "-a"], which is run directly without a
                // shell.
                temp = getOutput(command.split(" "));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if( temp != null && temp.toLowerCase().indexOf("x86_64")!= -1 ) {
                aruID = LINUX_X86_64_ID;
            } else {
                aruID = LINUX_X86_ID;
            }
        }
        return aruID;
    }
    
    /**
     * Returns the description that maps to the ARUID
     * @return the description, or an empty string if the ARUID is not known
     */
    public static String getARUDescription( ) {
        String description = "";
        switch (aruID) {
        case GENERIC_ID:
            description = GENERIC_DESC;
            break;
        case LINUX_X86_ID:
            description = LINUX_X86_DESC;
            break;
        case LINUX_X86_64_ID:
            description = LINUX_X86_64_DESC;
            break;
        case WIN32_ID:
            description = WIN32_DESC;
            break;
        case WIN64_IA_ID:
            description = WIN64_IA_DESC;
            break;
        case WIN64_AMD_ID:
            description = WIN64_AMD_DESC;
            break;
        case SOLARIS_SPARC64_ID:
            description = SOLARIS_SPARC64_DESC;
            break;
        case SOLARIS_INTEL_ID:
            description = SOLARIS_INTEL_DESC;
            break;
        case IBM_AIX_ID:
            description = IBM_AIX_DESC;
            break;
        case HP_UX_ITANIUM_ID:
            description = HP_UX_ITANIUM_DESC;
            break;
        case HP_UX_PARISC64_ID:
            description = HP_UX_PARISC64_DESC;
            break; 
        
        }
        return description;

    }
    
    /**
     * Runs the command and waits for it to exit, then reads only stdout lines already available.
     * Lines are joined with '\n' and no trailing newline; if nothing is ready, the result is an
     * empty string.
     */
    public static String getOutput(String[] commandArray) throws IOException, InterruptedException {
        Runtime runtime = Runtime.getRuntime();
        Process process = runtime.exec(commandArray, null, null);
        BufferedReader outputReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        process.waitFor();
        StringBuffer buffer = new StringBuffer();
        // The first line is added without a separator and later lines with a leading '\n', so
        // lines "a" and "b" become "a\nb".
        if (outputReader.ready()) {
            buffer.append(outputReader.readLine());
            while (outputReader.ready()) {
                buffer.append('\n' + outputReader.readLine());
            }
        }
        outputReader.close();
        process.getErrorStream().close();
        process.getOutputStream().close();
        return buffer.toString();
    }
}
