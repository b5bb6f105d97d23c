/*
 * Paints a white full-screen background with a logo that is loaded once from the application
 * resources, and centres the logo when the canvas size is known.
 */
package b;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import lib.Canvas;

public class LogoCanvas extends Canvas{

    private int width = getWidth();
    private int height = getHeight();
    private int x, y;
    private Image logo;

    public LogoCanvas(){
        
        setFullScreenMode(true);

        try{
            logo = Image.createImage("/logo.png");
        } catch (Exception e) {
            System.out.println("Unable to load image: " + e.getMessage());
        }
    }

    public void PAINT(Graphics g) {
        width = getWidth();
        height = getHeight();
        g.setColor(255, 255, 255);
        g.fillRect(0, 0, width, height);

        g.setColor(0, 0, 0);
        
        // If either dimension is zero, the logo is drawn at x, y instead; these are never
        // assigned, so it goes at the top-left corner (0, 0).
        if((width != 0) && (height != 0)) {
            g.drawImage(logo, width/2, height/2, Graphics.HCENTER | Graphics.VCENTER);
        } else {
             g.drawImage(logo, x, y, Graphics.TOP | Graphics.LEFT);
        }
    }

}
