/*
 * Static helpers that return the local host name, run an external command and return its standard
 * output, map the current platform id to a directory name, and flatten an exception's stack frames
 * into text. getPlatformDir uses getOutput on Linux, running uname -a to choose between the 32-bit
 * and 64-bit directory names.
 */
package oracle.as.install.engine.modules.util.others;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.sysman.oii.oiix.OiixPlatform;

public class GenericUtils 
{
    /**
     * Split on single spaces into the arguments uname and -a before execution.
     */
    private static final String command="uname -a";
	public static final String getCurrentHostName()
	{
	    try
	    {
	        InetAddress addr = InetAddress.getLocalHost();
	        
	        // Get hostname
	        return addr.getCanonicalHostName();
	    }
	    catch (UnknownHostException e) 
	    {
	        e.printStackTrace();
	        // Fallback host name when the local address cannot be resolved; no exception reaches
	        // the caller.
	        return "localhost";
	    }  
	}
	
	   public static String getOutput( String[] cmd) throws IOException, InterruptedException {
	        Runtime rt = Runtime.getRuntime();
	        Process proc = rt.exec(cmd, null, null);
	        BufferedReader stdOutput = new BufferedReader(new InputStreamReader(proc.getInputStream()));
	        // The process is waited on before any output is read; only standard output is
	        // collected, lines are joined with '\n' and no trailing newline, and the result is an
	        // empty string when nothing is ready to read.
	        proc.waitFor();
	        StringBuffer sb = new StringBuffer();
	        if (stdOutput.ready()) {
	            sb.append(stdOutput.readLine());
	            while (stdOutput.ready()) {
	                sb.append('\n' + stdOutput.readLine());
	            }           
	        }
	        stdOutput.close();
	        proc.getErrorStream().close();
	        proc.getOutputStream().close();
	        return sb.toString();
	    }
	   
	public static String getPlatformDir() {
		String platform_dir = null;		
		// Any platform id not listed below leaves platform_dir null, so callers must handle a null
		// result.
		switch (OiixPlatform.getCurrentPlatform()) {
		case 46: // Linux
			platform_dir = "linux";
			String temp = null;
			try {
                temp = getOutput( command.split(" "));
            } catch (Exception e) {
                e.printStackTrace();
            }
			// For example, output containing "x86_64" yields "linux64"; if the command fails, temp
			// stays null and the result is "linux".
			if (temp != null && temp.toLowerCase().indexOf("x86_64") != -1)
                platform_dir = "linux64";
			else
                platform_dir = "linux";
			break;
		case 197: // HP-UX Itanium
			platform_dir = "hpia64";
			break;
		case 2: // HP-UX
			platform_dir = "hpunix";
			break;
		case 453: // Solaris
			platform_dir = "solaris";
			break;
		case 173: // Solaris Intel
			platform_dir = "intelsolaris";
			break;
		case 233: // Windows 64-bit
			platform_dir = "win64";
			break;
		case 912: // Windows
			platform_dir = "win";
			break;
		case 610: // AIX
			platform_dir = "aix";
			break;
		case 211: // Linux on S/390
			platform_dir = "linuxS390";
			break;
		default:
			break;
		}
		return platform_dir;
	}
	
	
	/**
	 * One frame per line with no exception message or cause chain; an empty stack yields an empty
	 * string.
	 */
	public static String getStackTrace(Exception e)
    {
        StringBuffer stackTrace = new StringBuffer();
        StackTraceElement arrSTE[] = e.getStackTrace();
        for(int i =0;i<arrSTE.length;i++)
        {
        	if(i > 0)
        	{
	            stackTrace.append("\n");
        	}
            stackTrace.append(arrSTE[i].toString());
        }
        return stackTrace.toString();
    }
	
	
	
}
