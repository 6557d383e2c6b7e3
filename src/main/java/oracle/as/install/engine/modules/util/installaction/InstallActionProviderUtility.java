/*
 * Runs each install lifecycle phase (before and after copy, before and after config, before and
 * after deinstall) through a fixed set of engine-wide actions first, and then through at most one
 * product-supplied provider. The single instance is built when the class is initialised. Its
 * constructor reads a provider class name from ConfigurationStore and loads that class through
 * ShiphomeJarLoader, falling back to this class's own loader. It then instantiates the class and
 * keeps the object in one of three fields, chosen by the richest interface it implements.
 * ConfigurationStore must already hold the property at that moment, because the lookup never runs
 * again.
 */
package oracle.as.install.engine.modules.util.installaction;

import java.util.logging.Logger;

import oracle.as.install.engine.util.ConfigurationStore;
import oracle.as.install.engine.util.IDisposable;
import oracle.as.install.engine.util.ShiphomeJarLoader;
import oracle.core.ojdl.logging.ODLLevel;

public class InstallActionProviderUtility implements IDisposable
{
	/**
	 * Created eagerly, so the provider lookup runs once, the first time the class is touched;
	 * destroy and dispose clear this reference, after which getInstance returns null and no new
	 * lookup happens.
	 */
	private static InstallActionProviderUtility installActionProviderUtility = new InstallActionProviderUtility();
	
	private Logger logger = Logger.getLogger("oracle.as.install.engine");
	
	/**
	 * At most one of these three fields is non-null, because getInstallActionProvider stops at the
	 * first interface the loaded object matches; all three stay null when no provider is
	 * configured or loading fails.
	 */
	private InstallActionProvider installActionProvider = null;
	private InstallActionProviderNew installActionProviderNew = null;
	private InstallActionProvider2 installActionProvider2 = null;
    /**
     * Always created, whether or not a provider was found, so every phase runs the generic
     * actions.
     */
    private EngineGenericInstallActions genericActions = null;
	private InstallActionProviderUtility()
	{
		// Lookup failures are printed, logged at TRACE and swallowed, so construction never fails
		// on a missing or broken provider class.
		getInstallActionProvider();
		genericActions = new EngineGenericInstallActions();
	}
	
	public static InstallActionProviderUtility getInstance()
	{
		return installActionProviderUtility;
	}
	
	/*
	 * Check if the install action provider implements InstallActionProvider2 first.
	 * If so, then invoke this method. Next check if implements InstallActionProviderNew
	 * If so, then invoke. The InstallActionProvider is not invoked here.
	 */
	public void invokeExecuteBeforeCopy() throws InstallActionException
	{ 
        // Generic actions run before the provider's; if they throw InstallActionException, the
        // provider step for that phase is skipped and the exception propagates.
        genericActions.executeBeforeCopy();
	    if(installActionProvider2 != null)
	    {
	        installActionProvider2.executeBeforeCopy();
	    }
	    else if(installActionProviderNew != null)
		{
	    	installActionProviderNew.executeBeforeCopy();
		}
	}
	
	/*
	 * Check if the install action provider implements InstallActionProvider2 first.
	 * If so, then invoke this method. Next check if implements InstallActionProviderNew
	 * If so, then invoke. The InstallActionProvider is not invoked here.
	 */
	public void invokeExecuteBeforeDeinstall() throws InstallActionException
	{
        genericActions.executeBeforeDeinstall();
        if(installActionProvider2 != null)
	    {
	        installActionProvider2.executeBeforeDeinstall();
	    }
	    else if(installActionProviderNew != null)
		{
	    	installActionProviderNew.executeBeforeDeinstall();
		}	
	}

	/*
	 * Check if the install action provider implements InstallActionProvider2 first.
	 * If so, then invoke this method. 
	 * Next check if the install action provider implements InstallActionProviderNew.
	 * If so, then invoke this method. 
	 * If not, then invoke this method only for the V1 IA.
	 */
	public void invokeExecuteAfterCopy() throws InstallActionException
	{
        genericActions.executeAfterCopy();
        if(installActionProvider2 != null)
	    {
	        installActionProvider2.executeAfterCopy();
	    }
	    else if(installActionProviderNew != null)
		{
	    	installActionProviderNew.executeAfterCopy();
		}
		else if(installActionProvider != null)
		{
			// Reached only when the loaded class implements neither newer interface; such a
			// provider receives after-copy, before-config, after-config and after-deinstall calls
			// but nothing before copy or before deinstall.
			installActionProvider.executeAfterCopy();
		}
	}
	
	/*
	 * Check if the install action provider implements InstallActionProvider2 first.
	 * If so, then invoke this method. 
	 * Next check if the install action provider implements InstallActionProviderNew.
	 * If so, then invoke this method. 
	 * If not, then invoke this method only for the V1 IA.
	 */
	public void invokeExecuteBeforeConfig() throws InstallActionException
	{
        genericActions.executeBeforeConfig();
        if(installActionProvider2 != null)
	    {
	        installActionProvider2.executeBeforeConfig();
	    }
	    else if(installActionProviderNew != null)
		{
	    	installActionProviderNew.executeBeforeConfig();
		}
		else if(installActionProvider != null)
		{
			installActionProvider.executeBeforeConfig();
		}
	}

	/*
	 * Check if the install action provider implements InstallActionProvider2 first.
	 * If so, then invoke this method. 
	 * Next check if the install action provider implements InstallActionProviderNew.
	 * If so, then invoke this method. 
	 * If not, then invoke this method only for the V1 IA.
	 */
	public void invokeExecuteAfterDeinstall() throws InstallActionException
	{
        genericActions.executeAfterDeinstall(); 
        if(installActionProvider2 != null)
	    {
	        installActionProvider2.executeAfterDeinstall();
	    }
	    else if(installActionProviderNew != null)
		{
	    	installActionProviderNew.executeAfterDeinstall();
		}
		else if(installActionProvider != null)
		{
			installActionProvider.executeAfterDeinstall();
		}
	}
	
	/*
	 * Check if the install action provider implements InstallActionProvider2 first.
	 * If so, then invoke this method. 
	 * Next check if the install action provider implements InstallActionProviderNew.
	 * If so, then invoke this method. 
	 * If not, then invoke this method only for the V1 IA.
	 */
	public void invokeExecuteAfterConfig() throws InstallActionException
	{
        genericActions.executeAfterConfig();
        if(installActionProvider2 != null)
	    {
	        installActionProvider2.executeAfterConfig();
	    }
	    else if(installActionProviderNew != null)
		{
	    	installActionProviderNew.executeAfterConfig();
		}
		else if(installActionProvider != null)
		{
			installActionProvider.executeAfterConfig();
		}
	}
	
	/**
	 * Clears only the plain InstallActionProvider field; a provider held as InstallActionProvider2
	 * or InstallActionProviderNew keeps receiving calls afterwards.
	 */
	public void destroyInstallActionProvider()
	{
		installActionProvider = null; 
	}
	
	public void destroy()
	{
		installActionProviderUtility = null;
	}
	
    @SuppressWarnings("unchecked")
	private void getInstallActionProvider()
    {
        Class installActionProviderClass = null;

        try
        {
        	/*
             * Get install action provider class from ConfigurationStore
             */
            ConfigurationStore configStore = ConfigurationStore.getInstance();

            // A null value means no provider, leaving only generic actions; the name is trimmed
            // before each load so surrounding whitespace in the configured value does not break
            // loading.
            String installActionProviderClassName = configStore.getProperty("oracle.install.engine.installaction.provider");

			if(installActionProviderClassName != null)
	        {
	        	//Try the shiphome jar loader first, then this class's own loader
		        try
		        {		
                    // Any failure here is logged and leaves the class null, which triggers the
                    // fallback to this class's own loader below.
                    installActionProviderClass = ShiphomeJarLoader.getInstance().loadClass(installActionProviderClassName.trim());            
		        }
		        catch(Exception x)
		        {
					x.printStackTrace();
					logger.log(ODLLevel.TRACE, x.getMessage(), x);
		            installActionProviderClass = null;
		        }        
		        
		        if(installActionProviderClass == null)	        
		        {
		        	try
		        	{
		        		installActionProviderClass = getClass().getClassLoader().loadClass(installActionProviderClassName.trim());
		        	}
			        catch(Exception x)
			        {
			        	x.printStackTrace();
						logger.log(ODLLevel.TRACE, x.getMessage(), x);
			        	installActionProviderClass = null;
			        }
		        }
	        	
				if(installActionProviderClass != null)
				{
					// newInstance needs an accessible no-argument constructor; any exception it
					// throws is caught by the outer handler, leaving all provider fields null.
					Object obj = installActionProviderClass.newInstance();
                    // Order matters: a class implementing both InstallActionProvider2 and
                    // InstallActionProviderNew is stored only as InstallActionProvider2, and an
                    // object implementing none of the three is dropped without a log entry.
                    if(obj instanceof InstallActionProvider2)
	                {
	                    installActionProvider2 = (InstallActionProvider2)obj;
	                }
	                else if(obj instanceof InstallActionProviderNew)
					{
	                	installActionProviderNew = (InstallActionProviderNew)obj;
					}
					else if(obj instanceof InstallActionProvider)
					{
						installActionProvider = (InstallActionProvider)obj;
					}			        
				}
	        }        
        }
        catch(Exception e)
        {
        	e.printStackTrace();
			logger.log(ODLLevel.TRACE, e.getMessage(), e);
        }
    }


	public void dispose()
	{
		// Same effect as destroy: only the static reference is cleared.
		installActionProviderUtility = null;
	}	
}
