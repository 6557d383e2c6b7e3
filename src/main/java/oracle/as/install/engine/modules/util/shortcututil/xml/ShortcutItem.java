package oracle.as.install.engine.modules.util.shortcututil.xml;

/**
 * A shortcut to create: its Start Menu folder and name, the program it starts with its
 * parameters and working directory, and its icon file.
 */
public class ShortcutItem extends RemoveShortcutItem
{
    private String executable;
    private String parameters;
    private String workingDirectory;
    private String iconFile;

    public String getExecutable()
    {
        return executable;
    }

    public void setExecutable(String executable)
    {
        this.executable = executable;
    }

    public String getParameters()
    {
        return parameters;
    }

    public void setParameters(String parameters)
    {
        this.parameters = parameters;
    }

    public String getWorkingDirectory()
    {
        return workingDirectory;
    }

    public void setWorkingDirectory(String workingDirectory)
    {
        this.workingDirectory = workingDirectory;
    }

    public String getIconFile()
    {
        return iconFile;
    }

    public void setIconFile(String iconFile)
    {
        this.iconFile = iconFile;
    }
}
