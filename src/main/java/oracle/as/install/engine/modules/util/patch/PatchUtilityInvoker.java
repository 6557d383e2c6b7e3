/*
 * Holds a middleware home location, set at construction and replaceable through the setter, with
 * no validation, so null is stored as given.
 */
package oracle.as.install.engine.modules.util.patch;

public class PatchUtilityInvoker
{
	private String middlewareHomeLocation = null;	

	public PatchUtilityInvoker(String middlewareHomeLocation)
	{
		setMiddlewareHomeLocation(middlewareHomeLocation);
	}
	
	/**
	 * @return the middlewareHomeLocation
	 */
	public String getMiddlewareHomeLocation() {
		return middlewareHomeLocation;
	}

	/**
	 * @param middlewareHomeLocation the middlewareHomeLocation to set
	 */
	public void setMiddlewareHomeLocation(String middlewareHomeLocation) {
		this.middlewareHomeLocation = middlewareHomeLocation;
	} 
}
