package oracle.as.install.engine.modules.util.fileutils;

import java.io.File;
import java.io.IOException;

import oracle.sysman.oii.oiix.OiixIniFile;
import oracle.sysman.oii.oiix.OiixIniParsingException;

/**
 * Reads values of an ini file (such as oraparam.ini) by section and key.
 */
public class INIFileReaderUtilities
{
    private File iniFile;

    public INIFileReaderUtilities(File iniFile)
    {
        this.iniFile = iniFile;
    }

    /** The value of the key in the section as the file holds it now, or null when absent. */
    public String getPropertyValueForSection(String section, String key)
        throws OiixIniParsingException, IOException
    {
        OiixIniFile ini = new OiixIniFile(iniFile.getPath());
        ini.readFile();
        return ini.getValue(section, key);
    }
}
