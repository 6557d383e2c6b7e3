package oracle.as.install.engine.modules.presentation.util;

/**
 * Description:
 * Client property keys the presentation components put on Swing components.
 */
public interface JDK15Constants
{
    /* Client property that asks for antialiased text, set with a Boolean value */
    public final static String AA_TEXT_PROPERTY_KEY = "AATextPropertyKey";
}
