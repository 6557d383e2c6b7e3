/*
 * Stand-in for the outside library's look and feel: a plain look and feel on Swing's own Metal
 * look and feel, so the dialogs that install it run without that library.
 */
package oracle.bali.ewt.olaf2;

import javax.swing.plaf.metal.MetalLookAndFeel;

public class OracleLookAndFeel extends MetalLookAndFeel
{
}
