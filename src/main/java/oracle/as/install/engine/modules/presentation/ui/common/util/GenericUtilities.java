package oracle.as.install.engine.modules.presentation.ui.common.util;

import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.JComponent;

import oracle.bali.ewt.imageCanvas.ImageCanvas;

/**
 * Helpers shared by the presentation screens.
 */
public class GenericUtilities
{
    /**
     * Reads the image at imageURL into the canvas and adds the canvas to the component.
     */
    public static void addImageToComponent(ImageCanvas imageCanvas, URL imageURL, JComponent component) throws IOException
    {
        imageCanvas.setImage(ImageIO.read(imageURL));
        component.add(imageCanvas);
    }
}
