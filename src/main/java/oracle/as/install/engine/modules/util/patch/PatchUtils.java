/*
 * Selects, from one directory, the jar named by a given prefix followed by a version, and returns
 * the file name with the highest version as judged by DownloadUtils.isGreater.
 */
package oracle.as.install.engine.modules.util.patch;

import java.io.File;
import java.util.List;
import java.util.Vector;

import oracle.as.install.engine.modules.install.util.FileUtils;
import oracle.as.install.engine.modules.prereq.util.download.DownloadUtils;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;

public class PatchUtils
{	 
    
	public static void uninstallWLSPatch(String oracleHome, List<ComponentInfoDetail> components) 
	{
    	//Do nothing
    }
	
    public static void uninstallWLSPatch(String oracleHome)
    {
    	//Do nothing
    }
    
    public static void uninstallWLSPatch_Old(String oracleHome)
    {
    	//Do nothing
    }
    
    public static void applyWLSPatch(String middlewareHomeLocation, String patchXMLLocation, String patchDirLocation, List<ComponentInfoDetail> components)
	{
    	//Do nothing
    }
    
    public static void applyWLSPatch(String middlewareHomeLocation)
    {
    	//Do nothing
    }
    
    public static void applyWLSPatch_Old(String middlewareHomeLocation)
    {
    	//Do nothing
    }
    
    public static String getLatestVersionOfTheJar(String baseLocation, String jarName)
    {
        // A null base location or one that is not an existing directory throws
        // IllegalArgumentException with text from EngineResourceBundle; a null or blank jarName is
        // then returned unchanged, without any scan.
        if(baseLocation == null)
        {
        	throw new IllegalArgumentException(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "BASE_LOCATION_CANNOT_BE_NULL"));
        }
        if(!FileUtils.doesDirectoryExist(baseLocation))
        {
        	throw new IllegalArgumentException(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "BASE_LOCATION_DOES_NOT_EXIST"));
        }
        if(jarName == null || jarName.trim().length() == 0)
        {
        	return jarName;
        }
        
        File baseDir = new File(baseLocation);
        
        Vector<String> availableVersions = new Vector<String>();
        
        if(baseDir != null) 
        {
        	if(baseDir.exists())
        	{
        		String[] contents = baseDir.list();
        		if(null != contents && contents.length > 0) 
        		{
        			for (int i = 0; i < contents.length; i++) 
        			{	
        				String fileName = contents[i];
        				// For example, with jarName "foo_" and files "foo_1.2.jar", "foo_10.0.jar"
        				// and "foo_bar.jar", the candidates become "1.2" and "10.0", while "bar"
        				// is rejected below.
        				if(fileName.startsWith(jarName) && fileName.endsWith(".jar"))
        				{
        					String version = fileName.substring(jarName.length());
        					version = version.replace(".jar","");
        					//manually test if the first char is integer
        					try
        					{
        						// A file named exactly jarName plus ".jar" leaves an empty
        						// version, so substring throws and the file is skipped, just like
        						// one whose suffix starts with a non-digit.
        						String firstChar = version.substring(0, 1);
        						Integer.parseInt(firstChar);
        						availableVersions.add( version );
        					}
        					catch(Exception x)
        					{
        						//do not add this as the suffix does not start with a version number
        					}
        				}
        			}
        		}
        	}
        }
        
        int size = availableVersions.size();
        String latestVersion = null;
        if(size > 0)
        {
        	latestVersion = availableVersions.get(0);
        	for (int i = 1; i < size; i++) 
        	{
        		String version = availableVersions.get(i);
        		// The candidate replaces the current pick only when isGreater returns 1; any other
        		// result keeps the earlier entry, so ties keep whichever came first in the
        		// directory listing.
        		if(DownloadUtils.isGreater(latestVersion, version) == 1)
        		{
        			latestVersion = version;
        		}
        	}
        	return jarName + latestVersion + ".jar";
        }
        else
        {
        	// No matching jar gives null, whereas a blank jarName earlier returns jarName itself.
        	return null;
        }
    }
     
}
