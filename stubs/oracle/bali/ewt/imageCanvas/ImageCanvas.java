/*
 * Stand-in for the outside library's image canvas: a transparent container that paints the
 * image it is given at its top left corner, under its children.
 */
package oracle.bali.ewt.imageCanvas;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

public class ImageCanvas extends JPanel
{
    private Image image;

    public ImageCanvas()
    {
        setOpaque(false);
    }

    public void setImage(Image image)
    {
        this.image = image;
        repaint();
    }

    protected void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        if (image != null)
        {
            g.drawImage(image, 0, 0, this);
        }
    }
}
